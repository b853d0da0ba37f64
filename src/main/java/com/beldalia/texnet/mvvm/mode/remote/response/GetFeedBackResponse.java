/*
 * Holds the reply to a feedback submission, a success int and the id string, plus checkExp, which
 * maps the inherited exp code to a message.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class GetFeedBackResponse extends BaseResponse {
    private int success;
    private String id;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String checkExp() {
        // No code means the feedback was accepted, and the caller gets "success". create_error
        // below is the specific code for a failure to add the record.
        if (TextUtils.isEmpty(exp)) {
            return "success";
        }
        switch (exp) {
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "mobile_credit_error":
                return "账号未手机认证";
            case "create_error":
                return "添加错误";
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
