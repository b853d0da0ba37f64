/*
 * Carries the fields of the mobile-number verification call: the signed-in account's login and
 * token plus the phone number and the captcha entered for it. Each field has its own setter, and
 * the caller fills them before use; getUrl always returns the same check_mobile endpoint.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 手机认证
 */
public class CheckMobileRequest implements BaseRequest {
    private String login;
    private String token;
    private String mobile;
    private String captcha;

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=credit&f=check_mobile";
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
