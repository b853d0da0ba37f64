/*
 * Shows an enquiry's details as a list of key/value entries. The first row is drawn as a title
 * from its entry's value, and every later row as a caption and a value. getViewType picks the row
 * kind by position alone, and OnCreateViewHolder inflates the matching layout. Each holder reads
 * its text sizes from UiUtils at bind time, which is why onFontSizeChanged only has to rebind.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.mvvm.mode.Event.ResetFontSizeEvent;
import com.beldalia.texnet.utils.UiUtils;

import java.util.Map;

public class EnquiryDetailAdapter extends RecyclerArrayAdapter<Map.Entry<String, String>> {

    public EnquiryDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_enquiry_detail_title, parent, false);
                return new TitleViewHolder(itemView);
            case 2:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_enquiry_detail_content, parent, false);
                return new ContentViewHolder(itemView);
            default:
                return null;
        }
    }

    @Override
    public int getViewType(int position) {
        // Position 0 gives type 1, the title row; any other position gives type 2, so position 3
        // becomes a content row.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * The size argument is not read; rebinding makes every visible holder fetch the current sizes
     * from UiUtils again.
     */
    public void onFontSizeChanged(ResetFontSizeEvent.FontSize fontSize) {
        notifyDataSetChanged();
    }

    class TitleViewHolder extends BaseViewHolder<Map.Entry<String, String>> {
        private TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void setData(Map.Entry<String, String> data) {
            super.setData(data);
            titleView.setTextSize(UiUtils.getTitleSize());
            // The title row shows only the entry's value; its key is not displayed.
            titleView.setText(data.getValue());
        }
    }

    class ContentViewHolder extends BaseViewHolder<Map.Entry<String, String>> {
        private TextView captionView, valueView;
        private ImageView imageView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            captionView = itemView.findViewById(R.id.tvCaption);
            valueView = itemView.findViewById(R.id.tvValue);
            imageView = itemView.findViewById(R.id.iv);
        }

        @Override
        public void setData(Map.Entry<String, String> data) {
            super.setData(data);
            captionView.setTextSize(UiUtils.getContentSize());
            valueView.setTextSize(UiUtils.getContentSize());
            captionView.setText(data.getKey());
            // Keys starting with this character mark an attachment. Its value is treated as an
            // image file name, placed after a fixed base address and the 0-0/ segment, and shown
            // in the image view instead of as text.
            if (data.getKey().startsWith("附")) {
                valueView.setText("");
                imageView.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load("http://img.album.example/enquiry_cn/" + "0-0/" + data.getValue())
                        .into(imageView);
            } else {
                // Hiding the image and clearing its drawable keeps a recycled holder from still
                // showing an earlier attachment.
                imageView.setVisibility(View.GONE);
                imageView.setImageDrawable(null);
                valueView.setText(data.getValue());
            }
        }
    }

}
