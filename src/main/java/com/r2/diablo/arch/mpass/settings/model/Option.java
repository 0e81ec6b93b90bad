/*
 * Pairs a value with the title shown for it. selected stays mutable so the chosen option can move
 * between entries.
 */
package com.r2.diablo.arch.mpass.settings.model;

public class Option<T> {
    public final String title;
    public final T value;
    public boolean selected;

    public Option(String title, T value, boolean selected) {
        this.title = title;
        this.value = value;
        this.selected = selected;
    }
}
