/*
 * Carries the login, token and id for deleting one custom classification. All three are fixed in
 * the constructor and there are no setters. getUrl always returns the custom_category delete
 * action.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

public class DeleteCustomClassificationRequest implements BaseRequest {

    private String login;
    private String token;
    private String id;

    public DeleteCustomClassificationRequest(String login, String token, String id) {
        this.login = login;
        this.token = token;
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=custom_category&f=delete";
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }
}
