/*
 * Shows the store's products in a two-column grid and opens an enquiry screen for the product the
 * user taps. initView takes the view model from the activity scope and sets up the grid.
 * observeData then registers the result observer, builds and attaches the adapter with its click
 * handler, and only then asks the view model to load products. Each non-null response replaces the
 * whole list.
 */
package com.beldalia.texnet.mvvm.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.NetworkRecyclerBinding;
import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.view.activity.EnquiryActivity;
import com.beldalia.texnet.mvvm.view.adapter.ProductItemAdapter;
import com.beldalia.texnet.mvvm.viewmodel.TheStoreViewModel;

/***
 * 旺铺首页
 */
public class StoreHomeFragment extends TabFragment<NetworkRecyclerBinding, TheStoreViewModel> {

    private ProductItemAdapter adapter;

    /**
     * The arguments bundle is empty, so the fragment needs no input to be created.
     */
    public static StoreHomeFragment createInstance() {
        Bundle args = new Bundle();
        StoreHomeFragment fragment = new StoreHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "旺铺首页";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_home_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Scoping the view model to the activity means every fragment in that activity that asks
        // for TheStoreViewModel gets this same instance and its state, including the company info
        // read on item click.
        viewModel = ViewModelProviders.of(getActivity(), getViewModelFactory()).get(TheStoreViewModel.class);
        // The grid has two columns, so products appear two per row.
        binding.recyclerProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    public void observeData(Bundle savedInstanceState) {
        viewModel.getProductsIndexResult().observe(this, response -> {
            // A null response is ignored and the current list stays on screen; otherwise clear
            // followed by addAll replaces the contents instead of appending to them.
            if (response != null) {
                adapter.clear();
                adapter.addAll(response.getProducts());
            }
        });
        adapter = new ProductItemAdapter();
        adapter.setShowModel(ProductItemAdapter.ShowModel.HOME_1);
        // The enquiry screen receives the tapped product's pid as "id", the fixed type "product",
        // the product name as "theme", and the company name from the shared view model.
        adapter.setOnItemClickListener((RecyclerArrayAdapter.OnItemClickListener) position -> {
            BaseProduct product = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), EnquiryActivity.class);
            intent.putExtra("id", product.getPid());
            intent.putExtra("type", "product");
            intent.putExtra("theme", product.getProduct());
            intent.putExtra("company", viewModel.getCompanyInfo().getCompany());
            startActivity(intent);
        });
        binding.recyclerProduct.setAdapter(adapter);
        // The request starts after the adapter is attached, so the observer above has a list to
        // fill.
        viewModel.loadIndexProducts();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }
}
