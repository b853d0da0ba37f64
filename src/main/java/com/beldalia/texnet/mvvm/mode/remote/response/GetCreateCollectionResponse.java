/*
 * Carries the result of adding a collection item. checkExp treats a null or empty exp as success
 * and maps codes such as type_repeat to messages.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class GetCreateCollectionResponse extends BaseResponse {
    private String id;
    private int success;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    @Override
    public String checkExp() {
        // Returns the literal success, so callers can tell it apart from the error messages.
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
            case "type_error":
                return "收藏类型错误";
            case "type_repeat":
                return "重复收藏";
            default:
                return "未知错误";
        }
    }
}
