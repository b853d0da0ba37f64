/*
 * Searches a company's products by keyword and shows the results in a two-column grid with paging.
 * The company id comes from the "cid" intent extra; a new search starts at page 1 from the
 * keyboard's search action or the button, and the load-more footer asks for currentPage. The
 * results observer clears the list on a page-1 reply, appends the products and advances
 * currentPage, so searchProducts and the observer together keep the paging state. Tapping a
 * product opens EnquiryActivity.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.ProductSearchBinding;
import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.view.adapter.ProductItemAdapter;
import com.beldalia.texnet.mvvm.viewmodel.TheStoreViewModel;
import com.beldalia.texnet.utils.UiUtils;

public class SearchActivity extends AacBaseActivity<ProductSearchBinding, TheStoreViewModel>
{
    private ProductItemAdapter productAdapter;

    /**
     * Page the next load-more asks for; reset to 1 by each new search and moved past each reply's
     * page.
     */
    private int currentPage = 1;

    /** Terms of the search whose results are in the list; later pages reuse them. */
    private String searchTerms;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(TheStoreViewModel.class);

        productAdapter = new ProductItemAdapter();
        productAdapter.setShowModel(ProductItemAdapter.ShowModel.HOME_1);

        // Opens an enquiry about the tapped product, naming the company from the view model's
        // company info.
        productAdapter.setOnItemClickListener(position -> {
            BaseProduct product = productAdapter.getItem(position);
            Intent intent = new Intent(this, EnquiryActivity.class);
            intent.putExtra("id", product.getPid());
            intent.putExtra("type", "product");
            intent.putExtra("theme", product.getProduct());
            intent.putExtra("company", viewModel.getCompanyInfo().getCompany());
            startActivity(intent);
        });

        // Fires when the footer comes into view and requests currentPage with the terms of the
        // current search.
        productAdapter.setMore(R.layout.layout_load_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                searchProducts(currentPage);
            }

            @Override
            public void onMoreClick() {

            }
        });
        productAdapter.setNoMore(R.layout.layout_load_no_more);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Positions at or past the product count, such as the load-more footer, span both columns;
        // products take one column each.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position >= productAdapter.getCount() ? 2 : 1;
            }
        });

        binding.productList.setLayoutManager(layoutManager);
        binding.productList.setAdapter(productAdapter);

        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                currentPage = 1;
                searchProducts(currentPage);
            }
            // Returning false leaves the editor action to default handling as well.
            return false;
        });
        binding.searchButton.setOnClickListener(v -> {
            currentPage = 1;
            searchProducts(currentPage);
        });

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Page 1 reads the edit box and saves the terms; later pages reuse the saved terms, so typing
     * in the box doesn't change an ongoing search. Empty terms show a message and send nothing.
     */
    private void searchProducts(int page) {
        String terms = page == 1 ? binding.searchEditText.getText().toString() : searchTerms;
        if (TextUtils.isEmpty(terms)) {
            showMessage("关键词不能为空");
            return;
        }

        searchTerms = terms;
        viewModel.searchProducts(page, terms);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getProductsResult().observe(this, response -> {
            if (response != null) {
                // A page-1 reply starts a fresh result list; other pages are appended.
                if (response.getCurr_page() == 1) {
                    productAdapter.clear();
                }

                // The next page follows the page this response carries.
                currentPage = response.getCurr_page() + 1;
                productAdapter.addAll(response.getProducts());
            }
        });

        if (getIntent() != null) {
            String cid = getIntent().getStringExtra("cid");
            viewModel.setCompanyId(cid);
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        UiUtils.hideSoftInput(this);
    }
}
