package com.r2.diablo.arch.component.hradapter.model;

// Stand-in for the maker's adapter library.
public interface TypeItem {
    int getItemType();

    Object getEntry();
}
