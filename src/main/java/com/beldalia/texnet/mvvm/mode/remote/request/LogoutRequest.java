/*
 * Ends the session for a login and token pair. Both values are fixed in the constructor, and
 * getUrl always returns the logout endpoint.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 注销登录
 */
public class LogoutRequest implements BaseRequest {
    private String login;
    private String token;

    public LogoutRequest(String login, String token) {
        this.login = login;
        this.token = token;
    }

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=token&f=logout";
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }
}
