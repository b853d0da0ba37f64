/*
 * Binds each product attribute into a row showing its title and its value.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.BaseBindingAdapter;
import com.beldalia.texnet.databinding.AttrBinding;
import com.beldalia.texnet.mvvm.mode.ProductAttr;
import com.beldalia.texnet.utils.DensityUtils;

public class ProductAttrAdapter extends BaseBindingAdapter<ProductAttr, AttrBinding> {

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.layout_product_attrs;
    }

    @Override
    protected void bindItem(AttrBinding binding, ProductAttr attr, int position) {
        // The 24 dp left indent is converted to pixels for the current screen on every bind, so
        // rows line up across screen densities.
        binding.attrNameView.setPadding(DensityUtils.dp2px(getContext(), 24.0F), 0, 0, 0);
        binding.attrNameView.setText(attr.getTitle());
        // A null value clears the value view.
        if (attr.getVal() != null)
            binding.attrValueView.setText(attr.getVal());
        else
            binding.attrValueView.setText("");
    }
}
