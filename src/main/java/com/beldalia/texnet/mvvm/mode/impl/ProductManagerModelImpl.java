/*
 * Turns product-management actions into ServerApi calls and hands their LiveData straight back, so
 * callers observe the server result directly. Listing and deleting pass their arguments through
 * unchanged, while copying builds a fresh create request from an existing product.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.IProductManagerModel;
import com.beldalia.texnet.mvvm.mode.ManageProduct;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.CreateProductRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.CreateProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetDeleteProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetManageProductListResponse;

public class ProductManagerModelImpl implements IProductManagerModel {
    private ServerApi mApi;

    public ProductManagerModelImpl(ServerApi api){
        mApi = api;
    }

    /**
     * Copying is done as a create call: only the product name, rank_c and category come from the
     * source product, and every other request field is set to a fixed value below.
     */
    @Override
    public LiveData<CreateProductResponse> copyProduct(String login, String token, ManageProduct product) {

        CreateProductRequest createRequest = new CreateProductRequest();
        createRequest.setLogin(login);
        createRequest.setToken(token);
        createRequest.setProduct(product.getProduct());
        createRequest.setRank_c(product.getRank_c());
        // custom and attrs are sent as null, so none of the source's custom or attribute data
        // travels with the copy.
        createRequest.setCustom(null);
        createRequest.setCategory(product.getCategory());
        // uses, spec, intro and ip_address get fixed literals whatever the source product holds.
        createRequest.setUses("空");
        createRequest.setSpec("空");
        createRequest.setIntro("");
        createRequest.setIp_address("kong");
        createRequest.setAttrs(null);

        // The LiveData is returned as it is; this model adds no threading, caching or error
        // handling of its own.
        return mApi.getCreateProductResponse(createRequest);
    }

    @Override
    public LiveData<GetManageProductListResponse> getProductList(String login, String token,
                                                                    String terms,
                                                                    boolean hasAttr,
                                                                    boolean hasPic) {

        // All filtering is left to the api, and an empty or null terms string is not checked here.
        return mApi.getManageProductListResponse(login, token, terms, hasAttr, hasPic);
    }

    @Override
    public LiveData<GetDeleteProductResponse> deleteProduct(String login, String token, String pid) {

        return mApi.getDeleteProductResponse(login, token, pid);
    }

}
