/*
 * Backs the product management screen. It loads the seller's product list and deletes products
 * through IProductManagerModel, and it loads one product's detail through ServerApi, tagging that
 * detail with a copy flag. Login and token come from SharedPreferences at construction. Each
 * result is exposed as a MediatorLiveData that the screen observes, and tabIndex holds the
 * selected tab, starting at 0.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.IProductManagerModel;
import com.beldalia.texnet.mvvm.mode.ManageProduct;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.response.CreateProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetDeleteProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetManageProductListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.ManagerProductDetail;

/**
 * 商品管理
 */

public class CommodityManagementViewModel extends BaseViewModel {
    /**
     * Bound to the view as the selected tab index; it starts at the first tab.
     */
    public ObservableInt tabIndex = new ObservableInt(0);
    private ServerApi serverApi;

    private IProductManagerModel productManager;

    private String login;
    private String token;

    private MediatorLiveData<GetManageProductListResponse> productListResult;
    private MediatorLiveData<CreateProductResponse> createResult;
    private MediatorLiveData<GetDeleteProductResponse> deleteResult;
    private MediatorLiveData<ManagerProductDetail> detailResult;

    public CommodityManagementViewModel(ServerApi mServerApi, SharedPreferences preferences, IProductManagerModel mProductManagerModel) {
        this.serverApi = mServerApi;
        this.login = preferences.getString("login", null);
        this.token = preferences.getString("token", null);
        this.productManager = mProductManagerModel;

        createResult = new MediatorLiveData<>();
        productListResult = new MediatorLiveData<>();
        deleteResult = new MediatorLiveData<>();
        detailResult = new MediatorLiveData<>();
    }

    public void loadProductList(boolean hasAttr, boolean hasPic) {
        // hasAttr and hasPic are passed straight to the model, with null as the third argument.
        LiveData<GetManageProductListResponse> result = productManager.getProductList(login, token, null, hasAttr, hasPic);
        // The first emission swaps the placeholder observer for a forwarding one. Because the
        // re-added observer receives the current value, the first list response is forwarded too.
        productListResult.addSource(result, first -> {
            this.productListResult.removeSource(result);
            productListResult.addSource(result, response -> productListResult.setValue(response));
        });
    }

    public void deleteProduct(ManageProduct product) {
        // A null product sends no request and emits nothing to deleteResult.
        if (product == null) {
            return;
        }
        LiveData<GetDeleteProductResponse> result = productManager.deleteProduct(login, token, product.getId());
        deleteResult.addSource(result, first -> {
            this.deleteResult.removeSource(result);
            deleteResult.addSource(result, response -> deleteResult.setValue(response));
        });
    }

    /***
     * 加载商品详情
     */
    public void loadProductDetail(String pid, boolean isCopy) {
        // An empty or null pid sends no request, so detailResult keeps its previous value.
        if (TextUtils.isEmpty(pid)) {
            return;
        }
        LiveData<ManagerProductDetail> result = serverApi.getManageProductResponse(login, token, pid);
        detailResult.addSource(result, first -> {
            detailResult.removeSource(result);
            detailResult.addSource(result, response -> {
                // The copy flag is stored on the response before it is forwarded, so observers get
                // it together with the detail. A null response is forwarded without the flag.
                if (response != null) {
                    response.setCopy(isCopy);
                }
                detailResult.setValue(response);
            });
        });
    }

    public MediatorLiveData<CreateProductResponse> getCreateProductResult() {
        return createResult;
    }

    public MediatorLiveData<GetManageProductListResponse> getProductListResult() {
        return productListResult;
    }

    public MediatorLiveData<GetDeleteProductResponse> getDeleteResult() {
        return deleteResult;
    }

    public MediatorLiveData<ManagerProductDetail> getDetailResult() {
        return detailResult;
    }
}
