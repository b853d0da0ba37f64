/*
 * Shows a company's products in a paged view that switches between a two-column grid and a
 * one-column list. initView takes the activity-scoped TheStoreViewModel and builds the adapter
 * with an enquiry click, a load-more footer and a no-more footer. observeData then subscribes to
 * the products result and asks for page 1. Each arriving page sets currentPage, and the load-more
 * callback increments it to request the following page. The show-mode button's view tag, "1" or
 * "2", records which layout is showing, and onClick flips it.
 */
package com.beldalia.texnet.mvvm.view.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.ProductListBinding;
import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyProductsResponse;
import com.beldalia.texnet.mvvm.view.activity.EnquiryActivity;
import com.beldalia.texnet.mvvm.view.adapter.ProductItemAdapter;
import com.beldalia.texnet.mvvm.viewmodel.TheStoreViewModel;

public class AllProductFragment extends TabFragment<ProductListBinding, TheStoreViewModel>
        implements View.OnClickListener {
    /**
     * Holds the page number the server last reported. Each response overwrites it and onMoreShow
     * increments it before requesting, so after a response for page 3 the next scroll to the
     * footer asks for page 4.
     */
    private int currentPage;
    private ProductItemAdapter productAdapter;

    public static AllProductFragment newInstance() {

        Bundle args = new Bundle();

        AllProductFragment fragment = new AllProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_products;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Scoped to the activity rather than the fragment, so any other component of the same
        // activity that asks ViewModelProviders for TheStoreViewModel gets this instance,
        // including its company info.
        this.viewModel = ViewModelProviders.of(getActivity(), getViewModelFactory()).get(TheStoreViewModel.class);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        // Positions at or past productAdapter.getCount() span both columns and all others take one. The
        // lookup only runs during layout, which happens after productAdapter is assigned below.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position >= productAdapter.getCount() ? 2 : 1;
            }
        });

        binding.recyclerAllProduct.setLayoutManager(manager);

        productAdapter = new ProductItemAdapter();

        productAdapter.setContext(getActivity());
        productAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The enquiry carries the product id, the fixed type "product", the product name
                // as theme and the company; getCompanyInfo() is dereferenced, so it has to be set
                // before a product can be tapped.
                BaseProduct product = productAdapter.getItem(position);

                Intent intent = new Intent(getActivity(), EnquiryActivity.class);
                intent.putExtra("id", product.getPid());
                intent.putExtra("type", "product");
                intent.putExtra("theme", product.getProduct());
                intent.putExtra("company", viewModel.getCompanyInfo().getCompany());
                startActivity(intent);
            }
        });

        // The footer appearing at the end of the list triggers the next page; clicking the footer
        // does nothing.
        productAdapter.setMore(R.layout.layout_load_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                currentPage++;
                viewModel.loadProducts(currentPage);
            }

            @Override
            public void onMoreClick() {
            }
        });

        // Footer layout for the adapter's no-more state; when it shows is decided by
        // RecyclerArrayAdapter.
        productAdapter.setNoMore(R.layout.layout_load_no_more);

        binding.recyclerAllProduct.setAdapter(productAdapter);

        // onClick only reacts to tag "1" or "2", so the button needs one of these as its starting
        // tag for the toggle to work.
        binding.ibtnShowMode.setOnClickListener(this);
    }

    @Override
    public void observeData(Bundle savedInstanceState) {

        viewModel.getProductsResult().observe(this, new Observer<GetCompanyProductsResponse>() {
            @Override
            public void onChanged(GetCompanyProductsResponse response) {
                if (response != null) {
                    // Stored before the page check so the next onMoreShow continues from the page
                    // the server actually returned.
                    currentPage = response.getCurr_page();

                    // Page 1 means a fresh load, so productAdapter.clear() runs before the new items
                    // are appended. Later pages are only appended.
                    if (response.getCurr_page() == 1) {
                        productAdapter.clear();
                    }

                    productAdapter.addAll(response.getProducts());
                }
            }
        });

        // Initial load; its response clears the adapter because it is page 1.
        viewModel.loadProducts(1);
    }

    @Override
    public boolean isLoadOnCreate() {
        return false;
    }

    @Override
    public String getTitle() {
        return "全部产品";
    }

    @Override
    public void onClick(View v) {
        // Tag "1" means the grid is showing: switch to a vertical list, NORMAL_2 items and the
        // array2 icon. Tag "2" reverses all three. Setting the same adapter again after
        // setShowModel makes the RecyclerView rebuild its item views in the new style.
        String tag = (String) v.getTag();
        if ("1".equals(tag)) {
            v.setTag("2");
            v.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.array2, null));

            binding.recyclerAllProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

            if (productAdapter != null) {
                productAdapter.setShowModel(ProductItemAdapter.ShowModel.NORMAL_2);
                binding.recyclerAllProduct.setAdapter(productAdapter);
            }
        } else if ("2".equals(tag)) {
            v.setTag("1");
            v.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.array1, null));

            // A new grid manager is needed because the list mode replaced the one made in
            // initView; its lookup again gives the footer both columns.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position >= productAdapter.getCount() ? 2 : 1;
                }
            });

            binding.recyclerAllProduct.setLayoutManager(manager);

            if (productAdapter != null) {
                productAdapter.setShowModel(ProductItemAdapter.ShowModel.NORMAL_1);
                binding.recyclerAllProduct.setAdapter(productAdapter);
            }
        }
    }
}
