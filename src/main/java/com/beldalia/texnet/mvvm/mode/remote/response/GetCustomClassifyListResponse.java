/*
 * Models a custom-category list reply with terms, poster and a list of CustomCategory, plus
 * checkExp, which maps the inherited exp code to a user-facing message. Callers can compare the
 * result with "success" to tell a clean reply from an error, because every failure path returns
 * Chinese text instead.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.beldalia.texnet.mvvm.mode.CustomCategory;

import java.util.List;

public class GetCustomClassifyListResponse extends BaseListResponse {
    private String terms;
    private String poster;

    /**
     * Gson fills this from the JSON key list_custom, not from the field name.
     */
    @SerializedName("list_custom")
    private List<CustomCategory> customs;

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

    public List<CustomCategory> getCustoms() {
        return customs;
    }

    public void setCustoms(List<CustomCategory> customs) {
        this.customs = customs;
    }

    @Override
    public String checkExp() {
        // TextUtils.isEmpty treats both a null and a zero-length exp as success.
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
            case "refuse_login":
                return "登陆验证失败";
            case "token_error":
                return "token错误";
            case "state_error":
                return "token状态错误";
            case "expires_error":
                return "token已过期";
        }
        // Any unrecognised code collapses to one generic message, and the code itself is dropped.
        return "未知错误";
    }
}
