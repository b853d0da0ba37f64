/*
 * Backs a company storefront with five independent loaders. Each sends one request for the company
 * id set by setCompanyId and publishes into its own mediator: company info, index products, all
 * products by page and search terms, products of one category, and the category list. Every loader
 * returns without a request while the id is empty, so setCompanyId must come first. Paging is left
 * to the caller, since page numbers are passed in and not tracked here. The last non-null company
 * info is also cached for synchronous reads.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyInfoRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyProductsRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyProductsRequest.CateType;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductCateRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyProductsResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductCateResponse;

public class TheStoreViewModel extends BaseViewModel {


    /**
     * Receives each non-null company info response from loadCompanyInfo.
     */
    private MediatorLiveData<GetCompanyInfoResponse>  companyInfoResult=new MediatorLiveData<>();

    /**
     * Set before setValue, so getCompanyInfo() called inside an observer returns the response
     * being delivered.
     */
    private GetCompanyInfoResponse companyInfo;

    /**
     * Filled only by loadIndexProducts, and null responses are not forwarded.
     */
    private MediatorLiveData<GetCompanyProductsResponse> productsIndexResult =new MediatorLiveData<>();

    /**
     * Shared by loadProducts and searchProducts, both of which forward null responses. A search
     * and a plain page load overwrite each other's result here.
     */
    private MediatorLiveData<GetCompanyProductsResponse> productsResult =new MediatorLiveData<>();

    /**
     * Filled by loadCategoryProducts and searchCategoryProducts, and null responses are forwarded
     * as well.
     */
    private MediatorLiveData<GetCompanyProductsResponse> cateProductsResult =new MediatorLiveData<>();

    private MediatorLiveData<GetProductCateResponse> cateResult =new MediatorLiveData<>();

    private ServerApi api;

    /**
     * Null until setCompanyId is called, and every loader checks it with TextUtils.isEmpty before
     * building a request.
     */
    private String companyId;

    public TheStoreViewModel(ServerApi  api) {
        this.api = api;
    }

    public void loadCompanyInfo(){
        if(TextUtils.isEmpty(companyId))return;
        GetCompanyInfoRequest request=new GetCompanyInfoRequest(companyId);
        final LiveData<GetCompanyInfoResponse> response =
                api.getCompanyInfoResponse(request);
        companyInfoResult.addSource(response, new Observer<GetCompanyInfoResponse>() {
            @Override
            public void onChanged(@Nullable GetCompanyInfoResponse o) {
                // The replacement observer receives the value already held, so the first company
                // response still reaches companyInfoResult.
                companyInfoResult.removeSource(response);
                companyInfoResult.addSource(response, new Observer<GetCompanyInfoResponse>() {
                    @Override
                    public void onChanged(@Nullable GetCompanyInfoResponse data) {
                        if(data!=null){
                            companyInfo=data;
                            companyInfoResult.setValue(data);
                        }
                    }
                });
            }
        });
    }

    public void loadIndexProducts() {
        if(TextUtils.isEmpty(companyId))return;
        GetCompanyProductsRequest  request=new GetCompanyProductsRequest();
        // The index flag is true only here. Every other product loader sends false along with a
        // page number.
        request.setIndex(true);
        request.setcId(companyId);
        final LiveData<GetCompanyProductsResponse> response =
                api.getCompanyProductsResponse(request);
        productsIndexResult.addSource(response, new Observer<GetCompanyProductsResponse>() {
            @Override
            public void onChanged(@Nullable GetCompanyProductsResponse o) {
                productsIndexResult.removeSource(response);
                productsIndexResult.addSource(response, new Observer<GetCompanyProductsResponse>() {
                    @Override
                    public void onChanged(@Nullable GetCompanyProductsResponse data) {
                        if(data!=null){
                            productsIndexResult.setValue(data);
                        }
                    }
                });
            }
        });
    }

    public void loadProducts(int page) {
        // Behaves exactly like searchProducts with no search terms.
        searchProducts(page,null);
    }

    public void searchProducts(int page,String terms) {
        if(TextUtils.isEmpty(companyId))return;
        GetCompanyProductsRequest  request=new GetCompanyProductsRequest();
        request.setIndex(false);
        request.setcId(companyId);
        // The category type is fixed to All here, while searchCategoryProducts takes it from the
        // caller.
        request.setcType(CateType.All);

        // Terms are set only when non-empty, so null and "" produce the same request.
        if(!TextUtils.isEmpty(terms))request.setTerms(terms);

        request.setPage(page);
        final LiveData<GetCompanyProductsResponse> response =
                api.getCompanyProductsResponse(request);
        productsResult.addSource(response, new Observer<GetCompanyProductsResponse>() {
            @Override
            public void onChanged(@Nullable GetCompanyProductsResponse o) {
                productsResult.removeSource(response);
                productsResult.addSource(response, new Observer<GetCompanyProductsResponse>() {
                    @Override
                    public void onChanged(@Nullable GetCompanyProductsResponse data) {
                        // Null responses are forwarded too, unlike in the index loader.
                        productsResult.setValue(data);
                    }
                });
            }
        });
    }

    public void loadCategoryProducts(CateType type,String cate,int page) {
        // Behaves exactly like searchCategoryProducts with no search terms.
        searchCategoryProducts(type,cate,page,null);
    }

    public void  searchCategoryProducts(CateType type, String cate, int page, String terms){
        if(TextUtils.isEmpty(companyId))return;
        GetCompanyProductsRequest  request=new GetCompanyProductsRequest();
        request.setIndex(false);
        request.setcId(companyId);
        request.setcType(type);
        // cate is passed through as given, even when it is null or empty.
        request.setCate(cate);

        // As in searchProducts, empty terms are left out of the request.
        if(!TextUtils.isEmpty(terms))request.setTerms(terms);
        request.setPage(page);
        final LiveData<GetCompanyProductsResponse> response =
                api.getCompanyProductsResponse(request);
        cateProductsResult.addSource(response, new Observer<GetCompanyProductsResponse>() {
            @Override
            public void onChanged(@Nullable GetCompanyProductsResponse o) {
                cateProductsResult.removeSource(response);
                cateProductsResult.addSource(response, new Observer<GetCompanyProductsResponse>() {
                    @Override
                    public void onChanged(@Nullable GetCompanyProductsResponse data) {
                        cateProductsResult.setValue(data);
                    }
                });
            }
        });
    }

    public void loadCategories(){
        if(TextUtils.isEmpty(companyId))return;
        final GetProductCateRequest  request=new GetProductCateRequest(companyId);
        final LiveData<GetProductCateResponse> response =
                api.getProductCateResponse(request);
        cateResult.addSource(response, new Observer<GetProductCateResponse>() {
            @Override
            public void onChanged(@Nullable GetProductCateResponse o) {
                cateResult.removeSource(response);
                cateResult.addSource(response, new Observer<GetProductCateResponse>() {
                    @Override
                    public void onChanged(@Nullable GetProductCateResponse data) {
                        // A null response is dropped, leaving the previously published category
                        // list in place.
                        if(data!=null){
                            cateResult.setValue(data);
                        }
                    }
                });
            }
        });
    }


    /**
     * Returns the last non-null company info, or null before loadCompanyInfo's first answer.
     */
    public GetCompanyInfoResponse getCompanyInfo() {
        return companyInfo;
    }

    public MediatorLiveData<GetCompanyInfoResponse> getCompanyInfoLiveData() {
        return companyInfoResult;
    }

    public MediatorLiveData<GetCompanyProductsResponse> getProductsIndexResult() {
        return productsIndexResult;
    }

    public MediatorLiveData<GetCompanyProductsResponse> getProductsResult() {
        return productsResult;
    }

    public MediatorLiveData<GetCompanyProductsResponse> getCateProductsResult() {
        return cateProductsResult;
    }

    public MediatorLiveData<GetProductCateResponse> getCateResult() {
        return cateResult;
    }

    /**
     * Changing the id starts no load and does not clear results published for a previous id, so
     * callers must reload afterwards.
     */
    public void setCompanyId(String company_id) {
        this.companyId = company_id;
    }
}
