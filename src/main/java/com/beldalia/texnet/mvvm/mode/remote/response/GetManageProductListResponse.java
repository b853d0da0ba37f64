/*
 * Models the product-management list reply, with a poster, an orderby string and a list of
 * ManageProduct, plus checkExp, which translates the inherited exp code.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

import com.beldalia.texnet.mvvm.mode.ManageProduct;

import java.util.List;

public class GetManageProductListResponse extends BaseListResponse {
    private String poster;

    /**
     * This field has no SerializedName, so under Gson the field name itself is the JSON key.
     * Renaming the field would change the key that is read.
     */
    private List<ManageProduct> list_products;

    private String orderby;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public List<ManageProduct> getList_products() {
        return list_products;
    }

    public void setList_products(List<ManageProduct> list_products) {
        this.list_products = list_products;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    @Override
    public String checkExp() {
        // A null or zero-length exp returns "success". Every other path returns Chinese text, and
        // all unlisted codes give the same unknown-error message.
        if (TextUtils.isEmpty(exp)) {
            return "success";
        }
        switch (exp) {
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "mobile_credit_error":
                return "账号未手机认证";
            case "company_info_empty":
                return "企业信息为空";
            case "token_error":
                return "token错误";
            case "state_error":
                return "token状态错误";
            case "expires_error":
                return "token已过期";
            case "refuse_login":
                return " 拒绝登陆（账号未激活 或者账号错误）";
        }
        return "未知错误";
    }
}
