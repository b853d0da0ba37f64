/*
 * Binds category names into a popup list and reports the tapped row's view and category to one
 * optional listener.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.BaseBindingAdapter;
import com.beldalia.texnet.databinding.TitleClickBinding;
import com.beldalia.texnet.mvvm.mode.BaseCategory;

public class CategoryPopupAdapter extends BaseBindingAdapter<BaseCategory, TitleClickBinding> {

    public interface OnCategoryClickListener {
        void onCategoryClick(View v, BaseCategory category);
    }

    private OnCategoryClickListener listener;

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.layout_spinner_item_category;
    }

    @Override
    protected void bindItem(TitleClickBinding binding, BaseCategory category, int position) {
        binding.setTitle(category.getName());
        // The click handler is attached only when a listener is already set at bind time, so set
        // the listener before the items are bound or rows bound earlier will not report taps.
        if (listener != null)
            binding.setClickListener(v -> listener.onCategoryClick(v, category));
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onClickListener) {
        listener = onClickListener;
    }

}
