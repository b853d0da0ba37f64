/*
 * Holds success, login and token from a response and maps the inherited exp code to a Chinese
 * message for display. The codes it recognises concern login, email, password, mobile and
 * account-group checks.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class GetRegisterResponse extends BaseResponse {
    /**
     * An int, so a missing key reads as 0; nothing in this class ties it to exp.
     */
    private int success;
    private String login;
    private String token;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A null or empty exp means no error and returns the success message. Otherwise the String
     * switch compares exactly and case-sensitively, so "Login_exist" would not match login_exist
     * and would fall to the unknown-error message.
     */
    @Override
    public String checkExp() {
        if (TextUtils.isEmpty(exp))return "注册成功";
        switch (exp) {
            case "login_not_standard":
                return "账号格式错误";
            case "email_not_standard":
                return "邮箱格式错误";
            case "passwd_not_standard":
                return "密码格式错误";
            case "passwd_simple":
                return "密码太简单";
            case "passwd_inconsistent":
                return "两次输入密码不一致";
            case "mobile_captcha_error":
                return "手机号未认证";
            case "mobile_repeat":
                return "手机已有账号认证过";
            case "login_exist":
                return "账号已有人使用";
            case "email_exist":
                return "邮箱已有人使用";
            case "register_failed":
                return "注册错误";
            case "to_member_role_failed":
                return "注册账号分组错误";
            case "data_error":
                return "数据错误（参数错误或为空）";
            default:
                return "未知错误";
        }
    }
}
