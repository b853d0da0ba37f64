/*
 * Has no fields and only supplies the fixed URL for the product action's get_category function.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 获取商品的品名和等级
 */
public class GetProductCategoryRequest implements BaseRequest {
    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=product&f=get_category";
    }
}
