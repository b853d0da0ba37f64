/*
 * Shows the user's collected items in a paged list. The first page is requested when the screen
 * starts. Every later request comes from the load-more footer appearing and calls the same view
 * model method. Each successful response is appended to the adapter and nothing is ever cleared,
 * so the list only grows while the screen lives.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.MyCollectionBinding;
import com.beldalia.texnet.mvvm.view.adapter.CollectAdapter;
import com.beldalia.texnet.mvvm.viewmodel.MyCollectionViewModel;

public class MyCollectionActivity extends AacBaseActivity<MyCollectionBinding, MyCollectionViewModel> {

    private CollectAdapter collectionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(MyCollectionViewModel.class);
        collectionAdapter = new CollectAdapter();
        binding.recyclerMyCollection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerMyCollection.setAdapter(collectionAdapter);
        collectionAdapter.setMore(R.layout.layout_load_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The same call serves every page, so the next page number is kept by the view
                // model.
                viewModel.requestCollectionList();
            }

            @Override
            public void onMoreClick() {

            }
        });
        collectionAdapter.setNoMore(R.layout.layout_load_no_more);
        collectionAdapter.setError(R.layout.layout_load_error);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getCollectionResult().observe(this, response -> {
            if (response != null) {
                // A null or empty exp counts as success, as in the view model's page count.
                if (TextUtils.isEmpty(response.getExp())) {
                    // A response with a non-empty exp is skipped without touching the list, so a
                    // failed page adds nothing.
                    collectionAdapter.addAll(response.getCollects());
                }
            }
        });
        viewModel.requestCollectionList();
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }
}
