package com.r2.diablo.arch.component.hradapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Stand-in for the maker's adapter library.
public abstract class ItemViewHolder<D> extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBindItemData(D data);
}
