/*
 * Product management contract for an account given by login and token. It lists products filtered
 * by terms, deletes one by id, and copies a given ManageProduct. A copy returns the same response
 * type as product creation.
 */
package com.beldalia.texnet.mvvm.mode;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.remote.response.CreateProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetDeleteProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetManageProductListResponse;

public interface IProductManagerModel {

    /**
     * hasAttr and hasPic filter the list along with terms.
     */
    LiveData<GetManageProductListResponse> getProductList(String login, String token, String terms, boolean hasAttr, boolean hasPic);

    LiveData<GetDeleteProductResponse> deleteProduct(String login, String token, String id);

    LiveData<CreateProductResponse> copyProduct(String login, String token, ManageProduct productBean);
}
