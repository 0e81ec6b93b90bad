package com.r2.diablo.arch.component.hradapter.viewholder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

// Stand-in for the maker's adapter library.
public class ItemViewHolderFactory<D> {
    public final PositionToViewTypeConverter<D> converter;
    private final SparseIntArray layoutIds = new SparseIntArray();
    private final SparseArray<Class<? extends ItemViewHolder>> holderClasses = new SparseArray<>();

    public ItemViewHolderFactory(PositionToViewTypeConverter<D> converter) {
        this.converter = converter;
    }

    public void add(int viewType, int layoutId, Class<? extends ItemViewHolder> holderClass) {
        layoutIds.put(viewType, layoutId);
        holderClasses.put(viewType, holderClass);
    }

    public ItemViewHolder<D> create(ViewGroup parent, int viewType) {
        try {
            return holderClasses.get(viewType).getConstructor(View.class)
                    .newInstance(LayoutInflater.from(parent.getContext()).inflate(layoutIds.get(viewType), parent, false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface PositionToViewTypeConverter<D> {
        int convert(List<D> dataList, int position);
    }
}
