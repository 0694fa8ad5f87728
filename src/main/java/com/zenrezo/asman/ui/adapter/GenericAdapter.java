package com.zenrezo.asman.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * GenericAdapter: a list or spinner adapter over tList whose rows the subclass builds in getMyView.
 * The row view is returned as built, so its id and tag reach the item-selected listener.
 *
 * @param <T> for the item type
 */
public abstract class GenericAdapter<T> extends BaseAdapter {

    protected List<T> tList;

    /**
     * The context is not kept: subclasses take theirs from their own screen.
     */
    public GenericAdapter(Context context, List<T> tList) {
        this.tList = tList;
    }

    @Override
    public int getCount() {
        return tList.size();
    }

    @Override
    public T getItem(int position) {
        return tList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getMyView(position, convertView, parent, tList.get(position));
    }

    public abstract View getMyView(int position, View convertView, ViewGroup parent, T item);
}
