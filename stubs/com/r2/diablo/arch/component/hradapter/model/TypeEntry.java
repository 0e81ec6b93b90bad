package com.r2.diablo.arch.component.hradapter.model;

// Stand-in for the maker's adapter library.
public class TypeEntry implements TypeItem {
    private final Object entry;

    private TypeEntry(Object entry) {
        this.entry = entry;
    }

    public static TypeEntry toEntry(Object entry) {
        return new TypeEntry(entry);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public Object getEntry() {
        return entry;
    }
}
