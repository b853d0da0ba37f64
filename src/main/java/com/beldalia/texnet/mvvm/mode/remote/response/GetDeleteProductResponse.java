/*
 * Carries the outcome of a product delete request as a success int, and maps the inherited exp
 * code to a Chinese message. When there is no code it returns the delete-succeeded text rather
 * than "success".
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class GetDeleteProductResponse extends BaseResponse {
    private int success;
    public int getSuccess() {
        return success;
    }
    public void setSuccess(int success) {
        this.success = success;
    }

    @Override
    public String checkExp() {
        // A null or zero-length exp means the delete went through. Callers must match the
        // delete-success text here, not a generic "success" marker.
        if(TextUtils.isEmpty(exp))return "删除成功";
        switch (exp){
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "mobile_credit_error":
                return "账号未手机认证";
            case "company_info_empty":
                return "企业信息为空";
            case "login_error":
                return "账号错误或找不到要删除的分类项";
            case "token_error":
                return "token错误";
            case "state_error":
                return "token状态错误";
            case "expires_error":
                return "token已过期";
            case "refuse_login":
                return "拒绝登陆（账号未激活 或者账号错误）";
            case "delete_failed":
                return "删除失败";
        }
        return "未知错误";
    }
}
