/*
 * Plain holder for product categories, keeping custom categories and system categories in two
 * lists. Unlike the other replies it extends no base class and has no checkExp, so it carries no
 * error code.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import com.beldalia.texnet.mvvm.mode.CustomCategory;
import com.beldalia.texnet.mvvm.mode.local.SystemCategory;

import java.util.List;

public class GetProductCateResponse {
    private List<CustomCategory> list_custom;
    private List<SystemCategory> list_category;

    public List<CustomCategory> getList_custom() {
        return list_custom;
    }

    public void setList_custom(List<CustomCategory> list_custom) {
        this.list_custom = list_custom;
    }

    public List<SystemCategory> getList_category() {
        return list_category;
    }

    public void setList_category(List<SystemCategory> list_category) {
        this.list_category = list_category;
    }
}
