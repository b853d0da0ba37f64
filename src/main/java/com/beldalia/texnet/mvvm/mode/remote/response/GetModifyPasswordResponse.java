/*
 * Holds a password reset reply, a success int and a passwd string, with checkExp mapping the
 * inherited exp code to a message.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class GetModifyPasswordResponse extends BaseResponse {
    private int success;
    private String passwd;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    @Override
    public String checkExp() {
        // No code means the reset succeeded, and the method returns the reset-succeeded text
        // rather than "success". The codes below cover mismatched new passwords, a failed change
        // and mobile verification problems.
        if (TextUtils.isEmpty(exp)) {
            return "密码重置成功";
        }
        switch (exp) {
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "passwd_inconsistent":
                return "新密码不一致";
            case "change_failed":
                return "重置失败";
            case "mobile_vdate_error":
                return "手机号验证码错误";
            case "mobile_captcha_error":
                return "手机号没验证";
        }
        return "未知错误";
    }
}
