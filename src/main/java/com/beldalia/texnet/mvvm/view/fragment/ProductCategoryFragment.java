/*
 * Shows a store's products filtered by a category chosen in a spinner, with paged loading and a
 * toggle between grid and list layouts. It shares an activity-scoped TheStoreViewModel:
 * observeData registers two observers and then asks for the categories, and the category result
 * refills the spinner. Each spinner selection records the filter and requests page 1, and the
 * load-more footer requests the next page with the same filter. Product results are appended to
 * the adapter, which is cleared first when the result is page 1.
 */
package com.beldalia.texnet.mvvm.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.ProductClassifyBinding;
import com.beldalia.texnet.mvvm.mode.BaseCategory;
import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.mode.CustomCategory;
import com.beldalia.texnet.mvvm.mode.local.SystemCategory;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyProductsRequest;
import com.beldalia.texnet.mvvm.view.activity.EnquiryActivity;
import com.beldalia.texnet.mvvm.view.adapter.ProductItemAdapter;
import com.beldalia.texnet.mvvm.view.adapter.CategorySpinnerAdapter;
import com.beldalia.texnet.mvvm.viewmodel.TheStoreViewModel;
import com.beldalia.widget.ScreenUtils;

public class ProductCategoryFragment extends TabFragment<ProductClassifyBinding, TheStoreViewModel> implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    private CategorySpinnerAdapter categoryAdapter;
    private ProductItemAdapter productAdapter;

    /**
     * The current filter is set by onItemSelected and reused by load-more, so later pages keep the
     * selected category.
     */
    private GetCompanyProductsRequest.CateType cateType;
    private String cateValue;
    /**
     * Taken from each response's curr_page and raised by one when the load-more footer shows, so
     * the next request follows the last page the server returned.
     */
    private int page;

    public static ProductCategoryFragment newInstance() {
        
        Bundle args = new Bundle();
        
        ProductCategoryFragment fragment = new ProductCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_category;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        viewModel = ViewModelProviders.of(getActivity(), getViewModelFactory()).get(TheStoreViewModel.class);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Rows after the product items (footer) span both columns
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the product count are adapter extras such as the load-more
                // footer. With 5 products, positions 0 to 4 take one column each and position 5
                // takes both.
                return (position >= productAdapter.getCount()) ? 2 : 1;
            }
        });
        binding.productRecycler.setLayoutManager(gridLayoutManager);

        binding.showModeButton.setOnClickListener(this);

        binding.classifySpinner.setDropDownVerticalOffset(ScreenUtils.dip2px(getActivity(), 32));

        categoryAdapter = new CategorySpinnerAdapter();
        binding.classifySpinner.setAdapter(categoryAdapter);
        binding.classifySpinner.setOnItemSelectedListener(this);

        productAdapter = new ProductItemAdapter();
        productAdapter.setContext(getActivity());
        productAdapter.setNoMore(R.layout.layout_load_no_more);
        // The enquiry screen gets the tapped product's id and name plus the company name from the
        // view model's company info.
        productAdapter.setOnItemClickListener((RecyclerArrayAdapter.OnItemClickListener) position -> {
            BaseProduct baseProduct = productAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), EnquiryActivity.class);
            intent.putExtra("id", baseProduct.getPid());
            intent.putExtra("type", "product");
            intent.putExtra("theme", baseProduct.getProduct());
            intent.putExtra("company",viewModel.getCompanyInfo().getCompany());
            startActivity(intent);
        });
        productAdapter.setMore(R.layout.layout_load_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                // For example, with page 1 shown the footer asks for page 2, and the response's
                // curr_page then sets page to 2.
                page++;
                viewModel.loadCategoryProducts(cateType, cateValue, page);
            }

            @Override
            public void onMoreClick() {

            }
        });

        binding.productRecycler.setAdapter(productAdapter);
    }

    @Override
    public void observeData(Bundle savedInstanceState) {

        viewModel.getCateResult().observe(this, resp -> {

            if (resp != null) {

                // Clearing first keeps a repeated category response from adding duplicate entries
                // to the spinner.
                categoryAdapter.clearCategories();

                if (resp.getList_category() != null) {
                    categoryAdapter.addCategories(resp.getList_category());
                }

                if (resp.getList_custom() != null) {
                    categoryAdapter.addCategories(resp.getList_custom());

                    // Sub-categories are appended after all top-level custom categories rather
                    // than after their own parent, and spinner positions follow this order.
                    for (CustomCategory customCategory : resp.getList_custom()) {
                        if (customCategory.getSubList() != null) {
                            categoryAdapter.addCategories(customCategory.getSubList());
                        }
                    }
                }
            }
        });

        viewModel.getCateProductsResult().observe(this, resp -> {

            if (resp != null) {
                page = resp.getCurr_page();

                // onItemSelected always requests page 1, so a page-1 response belongs to a new
                // selection and takes the extra productAdapter.clear() step before its products are
                // passed on.
                if (resp.getCurr_page() == 1) {
                    productAdapter.clear();
                }

                productAdapter.addAll(resp.getProducts());
            }

        });

        // The request is made after both observers are registered, so its result reaches the
        // spinner observer.
        viewModel.loadCategories();
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public String getTitle() {
        return "产品分类";
    }

    @Override
    public void onClick(View v) {
        // The button tag holds the current layout: "1" grid, "2" list
        String tag = (String) v.getTag();
        // A tag other than "1" or "2", such as null, leaves the layout unchanged. Each branch sets
        // the adapter again after changing the layout manager and show model, so the items are
        // laid out with the new item layout.
        if ("1".equals(tag)) {
            v.setTag("2");
            v.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.array2, null));
            binding.productRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

            if (productAdapter != null) {
                productAdapter.setShowModel(ProductItemAdapter.ShowModel.NORMAL_2);
                binding.productRecycler.setAdapter(productAdapter);
            }
        } else if ("2".equals(tag)) {
            v.setTag("1");
            v.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.array1, null));

            // The grid is rebuilt with the same span rule as in initView, so the footer still
            // spans both columns after a toggle.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (position >= productAdapter.getCount()) ? 2 : 1;
                }
            });
            binding.productRecycler.setLayoutManager(gridLayoutManager);

            if (productAdapter != null) {
                productAdapter.setShowModel(ProductItemAdapter.ShowModel.NORMAL_1);
                binding.productRecycler.setAdapter(productAdapter);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position follows the order in which the category observer added entries.
        BaseCategory baseCategory = categoryAdapter.getCategory(position);

        if (baseCategory instanceof CustomCategory) {
            cateType = GetCompanyProductsRequest.CateType.CUSTOM;
            cateValue = baseCategory.getName();
        } else if (baseCategory instanceof SystemCategory) {
            cateType = GetCompanyProductsRequest.CateType.SYSTEM;
            cateValue = baseCategory.getId();
        } else {
            // A category of any other type keeps the previous filter and makes no request.
            return;
        }

        // Requesting page 1 makes the product observer clear the old list before adding the new
        // category's products.
        viewModel.loadCategoryProducts(cateType, cateValue, 1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
