/*
 * Carries the result of adding a product: the new pid, a success flag and exp, which checkExp maps
 * to a message.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class CreateProductResponse extends BaseResponse {
    private String pid;
    private int success;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    @Override
    public String checkExp() {
        // TextUtils.isEmpty treats both null and an empty string as success. This check also keeps
        // null away from the string switch below, which would throw on it.
        if (TextUtils.isEmpty(exp)) {
            return "产品添加成功";
        }
        // String cases match with equals, so codes are case-sensitive. Any other code, including
        // one that differs only in case, gets the generic unknown-error message.
        switch (exp) {
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "mobile_credit_error":
                return "账号未手机认证";
            case "company_info_empty":
                return "企业信息为空";
            case "product_limit":
                return "该账号产品达上限";
            case "create_failed":
                return "产品添加失败";
            case "change_failed":
                return "修改失败";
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
