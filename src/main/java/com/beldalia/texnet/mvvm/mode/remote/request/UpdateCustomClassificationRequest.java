/*
 * Reuses everything from CreateCustomClassificationRequest and adds an id, overriding getUrl to
 * point at the custom_category change action.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

public class UpdateCustomClassificationRequest extends CreateCustomClassificationRequest {

    private String id;

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=custom_category&f=change";
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
