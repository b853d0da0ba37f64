/*
 * Holds token, state, login_failed_left, login and mobile from a response, and checkExp turns the
 * inherited exp code into a Chinese message.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

public class GetTokenResponse extends BaseResponse {
    private String token;
    private String state;
    /**
     * An int, so a missing key reads as 0, which cannot be told apart from a real value of 0.
     */
    private int login_failed_left;
    private String login;
    private String mobile;


    /**
     * Unlike the other responses here, a null exp means the unknown error, and success arrives as
     * the explicit code "success". An empty string gets no special case and reaches the default
     * unknown-error message.
     */
    @Override
    public String checkExp() {
        // Starts as null, but both the null branch and every switch case including default assign
        // it, so the method never returns null.
        String error = null;
        if (exp == null) {
            error = "未知错误";
        } else {
            switch (exp) {
                case "success":
                    error = "登录成功";
                    break;
                case "login_or_passwd_empty":
                    error = "账号或密码为空";
                    break;
                case "login_or_passwd_error":
                    error = "账号或密码错误";
                    break;
                case "regist":
                    error = "账号新注册";
                    break;
                case "inactive":
                    error = "账号未激活";
                    break;
                case "added":
                    error = "账号新添加";
                    break;
                case "freeze":
                    error = "账号已冻结";
                    break;
                case "incorrect":
                    error = "错误";
                    break;
                default:
                    error = "未知错误";
                    break;
            }
        }
        return error;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getLogin_failed_left() {
        return login_failed_left;
    }

    public void setLogin_failed_left(int login_failed_left) {
        this.login_failed_left = login_failed_left;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
