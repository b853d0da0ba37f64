/*
 * Maps the exp code returned by mobile verification to a message, with a null code meaning
 * success.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

public class CheckMobileResponse extends BaseResponse {
    private int success;

    @Override
    public String checkExp() {
        // Only null counts as success here. An empty string goes on to the switch and falls
        // through to the default message.
        if (exp == null){
            return "认证成功";
        }
        switch (exp){
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "captcha_incorrect":
                return "手机验证码错误";
            case "captcha_expired":
                return "手机验证码过期";
            case "token_error":
                return "token错误";
            case "state_error":
                return "token状态错误";
            case "expires_error":
                return "token已过期";
            case "refuse_login":
                return "拒绝登陆（账号未激活 或者账号错误）";
            default:
                return "其他错误";
        }
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
