/*
 * Feeds viewModel.marketAdapter into a three-column grid and loads more as the user scrolls.
 * initView gets the fragment-scoped view model, gives its adapter the activity context and a
 * load-more footer, and sets the span lookup; observeData then starts the first load. Paging state
 * lives in the view model: this fragment only calls loadNews, both at start and each time the
 * footer appears. The floating button scrolls back to the top.
 */
package com.beldalia.texnet.mvvm.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacFragment;
import com.beldalia.texnet.databinding.InformationMarketBinding;
import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.viewmodel.InformationMarketViewModel;

/**
 * Feed built from viewModel.marketAdapter, shown in a three-column grid, with more items loaded on
 * scroll.
 */
public class InformationMarketFragment extends AacFragment<InformationMarketBinding, InformationMarketViewModel> {

    public static InformationMarketFragment newInstance() {

        Bundle args = new Bundle();

        InformationMarketFragment fragment = new InformationMarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_market;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(InformationMarketViewModel.class);
        // The adapter belongs to the view model, so the context is handed to it again each time
        // the view is built.
        viewModel.marketAdapter.setContext(getActivity());
        viewModel.marketAdapter.setMore(R.layout.layout_load_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // No page is passed; the view model decides what loadNews fetches next.
                viewModel.loadNews();
            }

            @Override
            public void onMoreClick() {

            }
        });

        /*products*/
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // Only BaseProduct items at positions before productList.getCount() take one of the three
        // columns. Everything else spans all 3.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The bounds check comes first because positions past getCount are adapter extras
                // such as the footer. Example: with 10 items, position 10 gets 3 columns, and
                // position 4 holding a non-BaseProduct item also gets 3.
                if (position < viewModel.marketAdapter.getCount()) {
                    Object item = viewModel.marketAdapter.getItem(position);
                    if (item instanceof BaseProduct) {
                        return 1;
                    }
                }
                // Reads the count from the manager, so it stays 3 only as long as the constructor
                // above says 3.
                return layoutManager.getSpanCount();
            }
        });

        binding.recyclerNews.setLayoutManager(layoutManager);
        binding.recyclerNews.setAdapter(viewModel.marketAdapter);

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recyclerNews.smoothScrollToPosition(0);

            }
        });
    }

    @Override
    public void observeData(Bundle savedInstanceState) {

        // First load, after the adapter and its footer are in place.
        viewModel.loadNews();
    }

    @Override
    public boolean isLoadOnCreate() {
        return false;
    }
}
