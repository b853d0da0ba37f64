/*
 * Holds the form for creating a custom product category for the signed-in account. login and token
 * identify the account, while name, rank and intro describe the category, and rank is kept as a
 * string. Each field is set through its own setter before the request is used, and getUrl always
 * returns the same create endpoint.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 新建自定义分类
 */
public class CreateCustomClassificationRequest implements BaseRequest {
    private String login;
    private String token;
    private String name;
    private String rank;
    private String intro;

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=custom_category&f=create";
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
