/*
 * Asks for the signed-in account's mobile-verification status. login and token are fixed in the
 * constructor, and getUrl always returns the same show endpoint.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 手机认证状态
 */
public class CreditShowRequest implements BaseRequest {
    private String login;
    private String token;

    public CreditShowRequest(String login, String token) {
        this.login = login;
        this.token = token;
    }

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=credit&f=show";
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }
}
