/*
 * Carries one image URL string, read back through getUrl.
 */
package com.beldalia.texnet.mvvm.mode.Event;

public class ShowImageEvent {
    private String url;

    public ShowImageEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
