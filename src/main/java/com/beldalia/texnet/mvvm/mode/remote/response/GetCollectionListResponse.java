/*
 * Carries a page of collected items read from list_collect, plus poster and terms, and inherits
 * the paging fields from BaseListResponse. checkExp treats a null or empty exp as success and maps
 * the other codes to messages.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.beldalia.texnet.mvvm.mode.CollectBean;

import java.util.List;

public class GetCollectionListResponse extends BaseListResponse {
    private String poster;
    /**
     * Bound to list_collect by the annotation. If that key is missing the list stays null, so
     * callers should check it before iterating.
     */
    @SerializedName("list_collect")
    private List<CollectBean> collects;
    private String terms;

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public List<CollectBean> getCollects() {
        return collects;
    }

    public void setCollects(List<CollectBean> collects) {
        this.collects = collects;
    }

    @Override
    public String checkExp() {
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
                return "拒绝登陆（账号未激活 或者账号错误）";

            default:
                return "未知错误";
        }
    }
}
