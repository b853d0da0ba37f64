/*
 * Keeps one list of categories behind a spinner, and each add or clear notifies the spinner so it
 * redraws. The closed spinner and its drop-down both render through bindView and differ only in
 * the platform layout used. Positions index straight into that list.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.mode.BaseCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter listing category names, in the order the lists were added.
 */
public class CategorySpinnerAdapter extends BaseAdapter {

    private final List<BaseCategory> categories = new ArrayList<>();

    public void addCategories(List<? extends BaseCategory> list) {
        categories.addAll(list);
        notifyDataSetChanged();
    }

    public void clearCategories() {
        categories.clear();
        notifyDataSetChanged();
    }

    public BaseCategory getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return getCategory(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a clear and re-add the same id can name a
        // different category.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindView(int position, View convertView, ViewGroup parent, int layout) {
        // A given convertView is reused as is. The TextView cast relies on both platform spinner
        // layouts having a TextView as their root. A position outside the list makes getCategory
        // throw IndexOutOfBoundsException.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((TextView) view).setText(getCategory(position).getName());
        return view;
    }
}
