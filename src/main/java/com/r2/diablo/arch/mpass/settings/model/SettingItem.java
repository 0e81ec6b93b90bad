/*
 * One named setting: target is the object a choice is applied to, and options, empty at first,
 * holds the choices in the order they are shown.
 */
package com.r2.diablo.arch.mpass.settings.model;

import java.util.ArrayList;
import java.util.List;

public class SettingItem<T, V> {
    public final String name;
    public T target;
    public final List<Option<V>> options = new ArrayList<>();

    public SettingItem(String name) {
        this.name = name;
    }
}
