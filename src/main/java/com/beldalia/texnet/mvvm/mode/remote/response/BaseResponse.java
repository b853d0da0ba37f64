/*
 * Base for responses that carry the server's exp code; each subclass's checkExp turns that code
 * into a message.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

public abstract class BaseResponse {
    protected String exp;

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public abstract String checkExp();
}
