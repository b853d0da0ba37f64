/*
 * Holds login, token, terms and p for listing custom classifications. All four are set through
 * setters after the no-argument constructor, and getUrl points at the custom_category list action.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

public class GetCustomClassificationRequest implements BaseRequest {
    private String token;
    private String login;
    private String terms;
    private String p;

    /**
     * The URL is fixed. None of the four fields changes it, even when one is left null.
     */
    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=custom_category&f=list";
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

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }
}
