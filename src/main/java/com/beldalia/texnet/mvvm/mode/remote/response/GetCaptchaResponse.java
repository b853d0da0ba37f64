/*
 * Carries the result of requesting a phone verification code, with checkExp mapping exp to a
 * message.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class GetCaptchaResponse extends BaseResponse {
    private int success;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    @Override
    public String checkExp() {
        // Returns the literal success rather than a display message, so callers can compare
        // against it to tell success apart from the error texts below.
        if (TextUtils.isEmpty(exp)) {
            return "success";
        }
        switch (exp) {
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "captcha_incorrect":
                return "图片验证码错误";
            case "token_api_error":
                return "token无效的token";
            case "mobile_incorrect":
                return "手机格式错误";
            case "sendsms_failed":
                return "发送手机验证码错误";
            case "create_failed":
                return "创建手机验证码错误";
            case "mobile_repeat":
                return "手机已有账号认证过";
            case "mobile_error":
                return "该账号手机没认证过";
            default:
                return "未知错误";
        }
    }
}
