/*
 * Asks whether a token is still valid for a login. Both values are fixed at construction and there
 * are no setters, so each check needs a new request.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 验证Token是否过期
 */
public class GetCheckTokenRequest implements BaseRequest {
    private String login;
    private String token;

    public GetCheckTokenRequest(String login, String token) {
        this.login = login;
        this.token = token;
    }

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=token&f=check_token";
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }
}
