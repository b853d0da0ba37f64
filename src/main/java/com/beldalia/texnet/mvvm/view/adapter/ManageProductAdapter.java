/*
 * Shows products in data-bound rows, and taps on a whole row, on its delete icon and on its copy
 * icon all go to one AdapterView.OnItemClickListener. All three pass the same position, so the
 * listener tells them apart only by the view it receives.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.widget.AdapterView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.BaseBindingAdapter;
import com.beldalia.texnet.databinding.ManageProductItemBinding;
import com.beldalia.texnet.mvvm.mode.ManageProduct;

public class ManageProductAdapter extends BaseBindingAdapter<ManageProduct, ManageProductItemBinding> {


    AdapterView.OnItemClickListener itemClickListener;

    @Override
    protected int getLayoutRes(int itemType) {
        return R.layout.layout_recycler_item_commodity;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected void bindItem(ManageProductItemBinding binding, final ManageProduct data, int position) {
        binding.setProduct(data);
        // Position is captured when the row is bound, so a tap reports the position the row had at
        // its last bind.
        binding.getRoot().setOnClickListener(view -> {
            if (itemClickListener != null) {
                // No AdapterView is passed in, and the position also serves as the id argument.
                itemClickListener.onItemClick(null, view, position, position);
            }
        });
        // The listener receives the delete icon view, which is how it can tell this from a tap on
        // the row.
        binding.ivDelete.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(null, view, position, position);
            }

        });
        // The listener receives the copy icon view, which is how it can tell this from a delete or
        // a row tap.
        binding.ivCopy.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(null, view, position, position);
            }

        });
    }


}
