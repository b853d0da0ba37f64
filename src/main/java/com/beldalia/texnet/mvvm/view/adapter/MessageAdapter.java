package com.beldalia.texnet.mvvm.view.adapter;

import android.databinding.f_2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.b.a;
import com.jude.easyrecyclerview.b.e_2;
import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.MessageItemBinding;
import com.beldalia.texnet.mvvm.mode.IMessage;

public class MessageAdapter extends e_2<IMessage> {
    public MessageAdapter() {
        super(null);

    }

    @Override
    public a a(ViewGroup parent, int viewType) {
        MessageItemBinding binding = f_2.a(LayoutInflater.from(c()), R.layout.layout_recycler_item_message, parent, false);
        return new MessageViewHolder(binding);
    }
    /**
     * Set through the a(e_3) override and read by each row's click handler.
     */
    private e_3 clickListener;
    @Override
    public void a(e_3 onItemClickListener) {
        clickListener = onItemClickListener;
    }

    class MessageViewHolder extends a<IMessage>{
        MessageItemBinding binding;
        public MessageViewHolder(MessageItemBinding binding) {
            super(binding.e());
            this.binding = binding;
        }

        @Override
        public void a(IMessage data) {
            super.a(data);
            binding.setMessage(data);
            HtmlSpanner spanner = new HtmlSpanner(a());
            // Null content leaves text null, which the TextView shows as empty.
            CharSequence text = null;
            if (data.getContent() != null) {
                text = spanner.fromHtml(data.getContent());
            }
            // Cut after HTML rendering, so tags never count toward the limit. A 35-character
            // rendered message shows only its first 20 characters.
            if (text != null && text.length() > 20) {
                text = text.subSequence(0, 20);
            }
            binding.tvContent.setText(text);

            binding.e().setOnClickListener(v -> {
                // Clicks do nothing until a listener has been set.
                if (clickListener != null) {
                    clickListener.a(b());
                }
            });
        }
    }
}
