/*
 * Lists CollectBean entries, each drawn through a data-bound row layout, and opens ProductActivity
 * for the entry that is tapped. Each row's click handler is replaced on every bind, so it always
 * refers to the entry now shown.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.CollectItemBinding;
import com.beldalia.texnet.mvvm.mode.CollectBean;
import com.beldalia.texnet.mvvm.view.activity.ProductActivity;

public class CollectAdapter extends RecyclerArrayAdapter<CollectBean> {
    public CollectAdapter() {
        super(null);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        CollectItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_recycler_item_my_collection, parent, false);
        return new CollectViewHolder(binding);
    }

    class CollectViewHolder extends BaseViewHolder<CollectBean> {

        private CollectItemBinding binding;

        public CollectViewHolder(CollectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setData(final CollectBean data) {
            super.setData(data);
            binding.setCollectBean(data);
            binding.getRoot().setOnClickListener((view) -> {
                Intent intent = new Intent(getContext(), ProductActivity.class);
                // The entry's collect_id is what ProductActivity receives as its "pid" extra.
                intent.putExtra("pid", data.getCollect_id());
                // NEW_TASK allows the start to succeed even when the holder's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            });
        }

    }
}
