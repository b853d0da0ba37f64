package com.beldalia.texnet.mvvm.mode.remote.response;

import com.google.gson.annotations.SerializedName;
import com.beldalia.texnet.mvvm.mode.BaseProduct;

import java.util.List;

/**
 * 店铺商品列表 (store front page and store product list). Inherits the paging fields from
 * BaseListResponse; the items come from the "list_product" key.
 */
public class GetCompanyProductsResponse extends BaseListResponse {
    @SerializedName("list_product")
    private List<BaseProduct> products;

    public List<BaseProduct> getProducts() {
        return products;
    }

    /**
     * Always returns null; callers read the fields directly.
     */
    @Override
    public String checkExp() {
        return null;
    }
}
