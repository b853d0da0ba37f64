/*
 * Exchanges a login name and password for a token. Both values are fixed in the constructor, and
 * unlike the other account requests this one carries the password instead of a token.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 获取Token
 */
public class GetTokenRequest implements BaseRequest {
    private String login;
    private String passwd;

    public GetTokenRequest(String login, String passwd) {
        this.login = login;
        this.passwd = passwd;
    }

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=token&f=get_token";
    }

    public String getLogin() {
        return login;
    }

    public String getPasswd() {
        return passwd;
    }
}
