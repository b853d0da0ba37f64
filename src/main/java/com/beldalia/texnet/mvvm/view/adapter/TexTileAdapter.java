/*
 * Lists textile entries and binds each one into its row with fixed styling: a white background,
 * dark text and a 14 sp text size converted to pixels.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.TexTileBinding;
import com.beldalia.texnet.mvvm.mode.TexTile;
import com.beldalia.widget.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class TexTileAdapter extends RecyclerArrayAdapter<TexTile> {

    public TexTileAdapter() {
        super(null);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own inflated binding, which it keeps for setData.
        TexTileBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_textile_item, parent, false);

        return new TexTileViewHolder(binding);
    }

    class TexTileViewHolder extends BaseViewHolder<TexTile>{
        private TexTileBinding binding;

        public TexTileViewHolder(TexTileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            Map<String,String> map  = new HashMap<>();
            map.put("1","2");

            for (Map.Entry<String,String> entry: map.entrySet()
                 ) {
                
            }

        }

        @Override
        public void setData(TexTile data) {
            super.setData(data);
            // The background is set again on every bind, so a recycled row always comes back
            // white.
            binding.getRoot().setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.colorWhite, null));
            int textcolor = ResourcesCompat.getColor(getContext().getResources(), R.color.colorDark, null);
            // The 14 sp size is converted to pixels for the current screen before it is passed in
            // as a binding variable, so the layout receives a pixel value.
            float textsize = ScreenUtils.sp2px(getContext(),14);
            binding.setTextsize(textsize);
            binding.setTextcolor(textcolor);
            binding.setTextile(data);
        }
    }
}
