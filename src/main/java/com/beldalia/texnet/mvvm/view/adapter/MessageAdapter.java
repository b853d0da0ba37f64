/*
 * Lists messages, binding each row to its message through data binding. Each row shows a
 * plain-text preview of the message's HTML content, cut to at most 20 characters. Row taps go to
 * the listener stored in this adapter's own field, which receives the row's data position.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.MessageItemBinding;
import com.beldalia.texnet.mvvm.mode.IMessage;

public class MessageAdapter extends RecyclerArrayAdapter<IMessage> {
    public MessageAdapter() {
        super(null);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        MessageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_recycler_item_message, parent, false);
        return new MessageViewHolder(binding);
    }
    /**
     * Set through the setOnItemClickListener override and read by each row's click handler.
     */
    private OnItemClickListener clickListener;
    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        clickListener = onItemClickListener;
    }

    class MessageViewHolder extends BaseViewHolder<IMessage>{
        MessageItemBinding binding;
        public MessageViewHolder(MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setData(IMessage data) {
            super.setData(data);
            binding.setMessage(data);
            HtmlSpanner spanner = new HtmlSpanner(getContext());
            // Null content leaves text null, which clears the preview.
            CharSequence text = null;
            if (data.getContent() != null) {
                text = spanner.fromHtml(data.getContent());
            }
            // Keeps the first 20 characters of the parsed text: a 35-character result becomes
            // characters 0 to 19, while text of 20 characters or fewer is left whole.
            if (text != null && text.length() > 20) {
                text = text.subSequence(0, 20);
            }
            binding.tvContent.setText(text);

            binding.getRoot().setOnClickListener(v -> {
                // The field is read at tap time, so a listener set after binding still receives
                // taps.
                if (clickListener != null) {
                    clickListener.onItemClick(getDataPosition());
                }
            });
        }
    }
}
