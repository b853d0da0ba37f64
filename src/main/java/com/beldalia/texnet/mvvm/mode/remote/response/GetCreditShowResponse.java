/*
 * Holds the reply to a mobile credit check, a success flag and a mobile number, and turns the
 * inherited exp error code into a Chinese message for display.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

public class GetCreditShowResponse extends BaseResponse {
    private int success;
    private String mobile;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String checkExp() {
        // Only a null exp yields the verified message. Any code not listed below reaches the
        // catch-all, which appends the raw code, so "foo" gives "其他错误 foo".
        if (exp == null) {
            return "已认证";
        }
        switch (exp) {
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "mobile_credit_error":
                return " 账号未手机认证";
            case "token_error":
                return "token错误";
            case "state_error":
                return "token状态错误";
            case "expires_error":
                return "token已过期";
            case "refuse_login":
                return "拒绝登陆（账号未激活 或者账号错误）";
        }
        return "其他错误 " + exp;
    }
}
