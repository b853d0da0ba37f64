/*
 * Builds a request that adds one item to the account's collection. All four values come through
 * the constructor, and the class has no setters.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 收藏
 */
public class CreateCollectionRequest implements BaseRequest {
    private String login;
    private String token;
    private String collect_id;
    private Type type;

    public CreateCollectionRequest(String login, String token, String collect_id, Type type) {
        this.login = login;
        this.token = token;
        this.collect_id = collect_id;
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=collect&f=create";
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }

    public String getCollect_id() {
        return collect_id;
    }

    /**
     * Returns the enum constant's name exactly as declared, so Type.product goes out as the
     * lower-case string product; a null type throws NullPointerException here.
     */
    public String getType() {
        return type.name();
    }

    public enum Type {
        product
    }
}
