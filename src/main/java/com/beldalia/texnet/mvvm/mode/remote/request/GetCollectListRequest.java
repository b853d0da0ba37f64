/*
 * Asks for one page of the account's collection, with login, token, type and page each set through
 * a setter. page is an int, so it reads 0 if setPage is never called. getType lower-cases the enum
 * name, so setType must be called before getType, or it throws NullPointerException.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 收藏列表
 */
public class GetCollectListRequest implements BaseRequest {
    private String login;
    private String token;
    private Type type;
    private int page;

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=collect&f=list";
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

    public String getType() {
        // Sent in lower case, the same value CreateCollectionRequest sends for Type.product.
        return type.name().toLowerCase();
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public enum Type {
        PRODUCT
    }
}
