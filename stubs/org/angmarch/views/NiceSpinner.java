// Stand-in for NiceSpinner (org.angmarch.views): a TextView that shows the chosen entry, opens its list on a tap and reports the choice.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

public class NiceSpinner extends TextView {
    private ListAdapter adapter;
    private ListPopupWindow popup;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            if (popup != null && popup.isShowing()) dismissDropDown();
            else showDropDown();
        });
    }

    public <T> void attachDataSource(List<T> dataset) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, dataset));
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null && adapter.getCount() > 0) setText(String.valueOf(adapter.getItem(0)));
        if (popup != null) popup.setAdapter(adapter);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setSelectedIndex(int position) {
        // This stub silently ignores a null adapter or an out-of-range position and leaves the
        // text unchanged, unlike NiceSpinner, which throws IllegalArgumentException for a position
        // past its adapter's count.
        if (adapter != null && position >= 0 && position < adapter.getCount()) setText(String.valueOf(adapter.getItem(position)));
    }

    private void showDropDown() {
        if (adapter == null || adapter.getCount() == 0) return;
        if (popup == null) {
            popup = new ListPopupWindow(getContext());
            popup.setAnchorView(this);
            popup.setModal(true);
            popup.setAdapter(adapter);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                setSelectedIndex(position);
                dismissDropDown();
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(parent, view, position, id);
            });
        }
        popup.show();
    }

    private void dismissDropDown() {
        if (popup != null) popup.dismiss();
    }
}
