/*
 * Looks up the company id that belongs to the signed-in account. login and token are set once in
 * the constructor, and getUrl always points at the same get_company_id endpoint.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 查询账号的公司id
 */
public class GetCompanyIdRequest implements BaseRequest {
    private String login;
    private String token;

    public GetCompanyIdRequest(String login, String token) {
        this.login = login;
        this.token = token;
    }

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=company&f=get_company_id";
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }
}
