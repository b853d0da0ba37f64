/*
 * Models an enquiry list reply: a t string and a list of EnquiryBean that Gson fills from
 * list_enquiry. checkExp turns the inherited exp code into a display message. A null or
 * zero-length code yields "success", known codes yield Chinese error text, and anything else gives
 * a generic unknown-error message.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.beldalia.texnet.mvvm.mode.EnquiryBean;

import java.util.List;

public class GetEnquiryListResponse extends BaseListResponse {
    private String t;

    /**
     * The JSON key list_enquiry is bound here by annotation. Renaming the field keeps the mapping,
     * but changing the annotation would stop this list being filled from that key.
     */
    @SerializedName("list_enquiry")
    private List<EnquiryBean> enquires;

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public List<EnquiryBean> getEnquires() {
        return enquires;
    }

    public void setEnquires(List<EnquiryBean> enquires) {
        this.enquires = enquires;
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
        }
        return "未知错误";
    }
}
