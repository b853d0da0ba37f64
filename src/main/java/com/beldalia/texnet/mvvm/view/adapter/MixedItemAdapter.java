/*
 * Shows one list that mixes section titles, products and news items, stored together as plain
 * objects in the order they were added. getViewType maps each item's runtime class to a view type,
 * and OnCreateViewHolder maps that type to a layout and holder. Each holder binds its item and
 * opens a screen for it when tapped. Because titles are stored as Strings, any String added to the
 * list is drawn as a title row.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.BaseProductBinding;
import com.beldalia.texnet.databinding.NewsItemBinding;
import com.beldalia.texnet.databinding.TitleBinding;
import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.mode.News;
import com.beldalia.texnet.mvvm.view.activity.NewsActivity;
import com.beldalia.texnet.mvvm.view.activity.NewsDetailActivity;

import java.util.List;

//资讯+商品展示
public class MixedItemAdapter extends RecyclerArrayAdapter<Object> {

    public MixedItemAdapter() {
        super(null);
    }

    public void addTitle(String title) {
        add(title);
    }

    public void addProduct(BaseProduct product) {
        add(product);
    }

    /**
     * Appends the news items in list order after whatever is already stored.
     */
    public void addNewsList(List<? extends News> newsList) {
        addAll(newsList);
    }

    @Override
    public int getViewType(int position) {
        // Checks run in the order BaseProduct, News, String. An item of any other class falls back
        // to the superclass view type, which OnCreateViewHolder below has no case for and answers
        // with null.
        Object o = getItem(position);
        if (o instanceof BaseProduct)
            return 1001;
        else if (o instanceof News)
            return 1002;
        else if (o instanceof String)
            return 1003;
        return super.getViewType(position);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case must match a type returned by getViewType: 1001 for products, 1002 for news
        // and 1003 for titles.
        switch (viewType) {
            case 1001:
                return new ProductRowHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_recycler_item_raw_material, parent, false));
            case 1002:
                return new NewsRowHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_recycler_item_news, parent, false));
            case 1003:
                return new TitleRowHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_recycler_item_market_title, parent, false));
            default:
                return null;
        }
    }

    class ProductRowHolder extends BaseViewHolder<BaseProduct> {
        BaseProductBinding binding;
        public ProductRowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void setData(BaseProduct data) {
            super.setData(data);
            binding.setProduct(data);
            // A product tap opens the news screen and passes the whole product object as the
            // product extra, rather than an id.
            binding.setClickListener(v -> {
                Intent intent = new Intent(getContext(), NewsActivity.class);
                intent.putExtra("product", data);
                // The new-task flag lets the start work from whatever context this holder has.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            });
        }

    }

    class NewsRowHolder extends BaseViewHolder<News> {

        private NewsItemBinding binding;

        public NewsRowHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void setData(News data) {
            super.setData(data);
            binding.setNews(data);
            // The content text is set directly on tvContent as well as through the bound news
            // object.
            binding.tvContent.setText(data.getContent());
            binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                // A news tap passes only the item's id to the detail screen.
                intent.putExtra("id", data.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            });
        }
    }

    class TitleRowHolder extends BaseViewHolder<String> {

        private TitleBinding binding;

        public TitleRowHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void setData(String data) {
            super.setData(data);
            binding.setTitle(data);
        }
    }
}
