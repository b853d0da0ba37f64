/*
 * Lists news related to one product passed as a serializable "product" extra. The product name
 * plus a fixed suffix becomes the title, and its pid is given to the view model before the first
 * load. Further pages load through the same loadProductNews call when the load-more footer
 * appears. Only responses with an empty exp are appended.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.NewsListBinding;
import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.view.adapter.MixedItemAdapter;
import com.beldalia.texnet.mvvm.viewmodel.NewsViewModel;

public class NewsActivity extends AacBaseActivity<NewsListBinding, NewsViewModel> {

    /**
     * Receives every news page in order; it is never cleared.
     */
    public MixedItemAdapter newsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(NewsViewModel.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Smooth scrollbar and auto-measure are turned off on the layout manager before it is
        // attached to the list.
        linearLayoutManager.setSmoothScrollbarEnabled(false);
        linearLayoutManager.setAutoMeasureEnabled(false);
        binding.recyclerNews.setLayoutManager(linearLayoutManager);
        binding.recyclerNews.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        newsAdapter = new MixedItemAdapter();
        newsAdapter.setContext(this);
        newsAdapter.setMore(R.layout.layout_load_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                viewModel.loadProductNews();
            }

            @Override
            public void onMoreClick() {

            }
        });
        newsAdapter.setNoMore(R.layout.layout_load_no_more);
        newsAdapter.setError(R.layout.layout_load_error);
        binding.recyclerNews.setAdapter(newsAdapter);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getNewsResult().observe(this, response -> {
            if (response != null && TextUtils.isEmpty(response.getExp())) {
                newsAdapter.addAll(response.getNews());
            }
        });
        if (getIntent() != null) {
            // The product id must be set on the view model before loadProductNews, since later
            // load-more calls reuse it.
            BaseProduct product = (BaseProduct) getIntent().getSerializableExtra("product");
            binding.tvTitle.setText(product.getProduct().concat("相关动态"));
            viewModel.setProductId(product.getPid());
            viewModel.loadProductNews();
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

}
