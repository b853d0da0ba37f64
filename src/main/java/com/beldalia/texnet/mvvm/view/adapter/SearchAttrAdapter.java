/*
 * Lists search filter attributes, drawing KEY entries as plain headings and every other entry as a
 * toggle chip. Tapping a chip flips its checked flag, restyles it at once, and adds it to or
 * removes it from selectedAttrs. getSelectedAttrs hands out that list directly, and clearItems
 * empties it along with the items.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.BaseBindingAdapter;
import com.beldalia.texnet.databinding.FilterItemBinding;
import com.beldalia.texnet.mvvm.mode.SearchAttr;

import java.util.ArrayList;
import java.util.List;

public class SearchAttrAdapter extends BaseBindingAdapter<SearchAttr, FilterItemBinding> {

    private List<SearchAttr> selectedAttrs = new ArrayList<>();

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.layout_filter_item;
    }

    @Override
    protected void bindItem(FilterItemBinding binding, SearchAttr attr, int position) {
        // View type 0 marks a KEY heading; headings get no click handler and no checked styling.
        if (getItemViewType(position) == 0) {
            binding.titleView.setGravity(Gravity.CENTER_VERTICAL);
            binding.titleView.setLeft(0);
        } else {
            // The starting style follows the stored checked flag, so a chip checked earlier keeps
            // its look when it is rebound.
            if (attr.isChecked()) {
                binding.titleView.setTextColor(getContext().getResources().getColor(R.color.white));
                binding.titleView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.primary_light_5_cornor, null));
            } else {
                binding.titleView.setTextColor(getContext().getResources().getColor(R.color.colorDark));
                binding.titleView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.white_light_5_cornor, null));
            }
            binding.titleView.setOnClickListener(v -> {
                // The flag is flipped first and the branch reads the new value. An unchecked chip
                // becomes checked and is added; a checked one becomes unchecked and is removed.
                attr.setChecked(!attr.isChecked());
                if (!attr.isChecked()) {
                    if (selectedAttrs.contains(attr)) {
                        selectedAttrs.remove(attr);
                    }
                    binding.titleView.setTextColor(getContext().getResources().getColor(R.color.colorDark));
                    binding.titleView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.white_light_5_cornor, null));
                } else {
                    selectedAttrs.add(attr);
                    binding.titleView.setTextColor(getContext().getResources().getColor(R.color.white));
                    binding.titleView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.primary_light_5_cornor, null));
                }
            });
        }
        binding.setTitle(attr.getValue());
        binding.executePendingBindings();  //This forces any pending bindings to be executed
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the attribute itself, so each position's kind follows its data, not
        // its index.
        if (getItems().get(position).getType() == SearchAttr.Type.KEY)
            return 0;
        else
            return 1;
    }

    public List<SearchAttr> getSelectedAttrs() {
        // Returns the live list rather than a copy, so callers see later taps and clears.
        return selectedAttrs;
    }

    @Override
    public void clearItems() {
        super.clearItems();
        // The selection is cleared along with the items, so it never holds attributes that are no
        // longer listed, and the attributes it held are drawn unselected when listed again.
        for (SearchAttr attr : selectedAttrs) {
            attr.setChecked(false);
        }
        selectedAttrs.clear();
    }
}
