package com.beldalia.texnet.mvvm.mode.Event;

/**
 * Posted when the user logs in or out.
 */
public class LoginStatusEvent {
    private boolean login;

    public LoginStatusEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
