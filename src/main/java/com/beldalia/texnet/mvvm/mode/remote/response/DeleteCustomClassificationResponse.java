/*
 * Carries the result of deleting a custom classification, with checkExp mapping exp to a message.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class DeleteCustomClassificationResponse extends BaseResponse {

    private int success;

    @Override
    public String checkExp() {
        // A null or empty exp means the deletion succeeded. Returning here keeps null out of the
        // string switch, where it would throw a NullPointerException.
        if (TextUtils.isEmpty(exp)) {
            return "删除成功";
        }
        switch (exp) {
            case "data_error":
                return "参数不全或错误";
            case "mobile_credit_error":
                return "账号未手机认证";
            case "company_info_empty":
                return "企业信息为空";
            case "delete_failed":
                return "删除失败";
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
            default:
                return "未知错误";
        }
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
