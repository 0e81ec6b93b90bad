package com.r2.diablo.arch.component.hradapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.r2.diablo.arch.component.hradapter.viewholder.ItemViewHolder;
import com.r2.diablo.arch.component.hradapter.viewholder.ItemViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the maker's adapter library.
public class RecyclerViewAdapter<D> extends RecyclerView.Adapter<ItemViewHolder<D>> {
    private final ItemViewHolderFactory<D> factory;
    private final List<D> dataList = new ArrayList<>();

    public RecyclerViewAdapter(Context context, ItemViewHolderFactory<D> factory) {
        this.factory = factory;
    }

    public void addAll(List<D> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public List<D> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return factory.converter.convert(dataList, position);
    }

    @Override
    public ItemViewHolder<D> onCreateViewHolder(ViewGroup parent, int viewType) {
        return factory.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<D> holder, int position) {
        holder.onBindItemData(dataList.get(position));
    }
}
