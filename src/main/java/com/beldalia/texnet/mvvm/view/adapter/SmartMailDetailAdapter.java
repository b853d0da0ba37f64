/*
 * Binds a list of string key/value entries to rows: the row at position 0 uses the title layout
 * and shows only the entry's value, and every other row uses the content layout, where the entry's
 * key decides what is shown. getViewType returns the position itself, so OnCreateViewHolder gives
 * the title holder only for position 0. Content rows either load a picture named by the value,
 * render the value as HTML, or pair the key as caption with the value as text.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.R;

import java.util.Map;

public class SmartMailDetailAdapter extends RecyclerArrayAdapter<Map.Entry<String, String>> {


    public SmartMailDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new EnquiryTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_enquiry_detail_title, parent, false));
        else
            return new EnquiryContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_enquiry_detail_content, parent, false));
    }

    @Override
    public int getViewType(int position) {
        // Each position is its own view type, e.g. position 3 gives type 3, which
        // OnCreateViewHolder turns into a content holder; only 0 selects the title layout.
        return position;
    }

    class EnquiryTitleHolder extends BaseViewHolder<Map.Entry<String, String>> {

        private TextView titleView;

        public EnquiryTitleHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void setData(Map.Entry<String, String> data) {
            super.setData(data);
            // The key of the title entry is not shown.
            titleView.setText(data.getValue());
        }
    }

    class EnquiryContentHolder extends BaseViewHolder<Map.Entry<String, String>> {

        private TextView captionView;
        private TextView valueView;
        private ImageView iconView;

        public EnquiryContentHolder(View itemView) {
            super(itemView);
            captionView = itemView.findViewById(R.id.tvCaption);
            valueView = itemView.findViewById(R.id.tvValue);
            iconView= itemView.findViewById(R.id.iv);
        }

        @Override
        public void setData(Map.Entry<String, String> data) {
            super.setData(data);
            // Visibility is reset before the branches, so a holder bound again does not keep the
            // views that an earlier bind hid or showed.
            captionView.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            // A key such as "pic1" marks a picture: the value is a file name appended to the fixed
            // image path, and the caption and value views are hidden.
            if (data.getKey().startsWith("pic")) {
                captionView.setVisibility(View.GONE);
                valueView.setVisibility(View.GONE);
                Glide.with(getContext()).load("http://img.album.example/smartmail_cn/0-0/" + data.getValue()).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The drawable arrives after setData has returned, while the icon is
                        // already made visible below.
                        iconView.setImageDrawable(resource);
                    }
                });
                iconView.setVisibility(View.VISIBLE);
            }
            else if (data.getKey().contains("内") && data.getKey().contains("容")) {
                captionView.setText(data.getKey());
            } else if ("".equals(data.getKey())) {
                captionView.setVisibility(View.GONE);
                HtmlSpanner spanner = new HtmlSpanner(getContext());
                valueView.setText(spanner.fromHtml(data.getValue()));
            } else {
                // Any other key is a plain caption beside its value.
                captionView.setText(data.getKey());
                valueView.setText(data.getValue());
            }
        }
    }
}
