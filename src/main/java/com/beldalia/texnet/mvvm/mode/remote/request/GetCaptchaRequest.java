/*
 * Requests a mobile captcha for one of three flows. The Operate value picks both the endpoint in
 * getUrl and, for two of the flows, a fixed token. The constructor goes through setOperate, so the
 * token is set from the operate before setMobile runs. The public setToken(String) can overwrite
 * that token afterwards.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

public class GetCaptchaRequest implements BaseRequest {

    private Operate operate;
    private String mobile;
    private String token;

    private String login;

    public GetCaptchaRequest(Operate operate, String mobile) {
        setOperate(operate);
        setMobile(mobile);
    }

    @Override
    public String getUrl() {
        // Each of the three Operate values has its own case. A null operate throws
        // NullPointerException at this switch, and the constructor already fails the same way in
        // setToken.
        switch (operate) {
            case REGIESTER:
                return "http://my.hub.example/api/index.php?_a=register&f=get_captcha_mobile";
            case MODIFY_PASSWORD:
                return "http://my.hub.example/api/index.php?_a=password&f=get_captcha_mobile";
            case CREDIT:
                return "http://my.hub.example/api/index.php?_a=credit&f=get_captcha_mobile";
            default:
                return null;
        }
    }

    /**
     * Setting the operate also resets the token through the private setToken(Operate), so any
     * token set earlier through setToken(String) may be replaced.
     */
    public void setOperate(Operate operate) {
        this.operate = operate;
        setToken(operate);
    }

    public Operate getOperate() {
        return operate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    /**
     * CREDIT falls to the default case and leaves token unchanged. After construction with CREDIT,
     * the token stays null unless setToken(String) supplies one.
     */
    private void setToken(Operate operate) {
        switch (operate) {
            case REGIESTER:
                this.token = "YOUR_REGISTER_TOKEN";
                break;
            case MODIFY_PASSWORD:
                this.token = "YOUR_MODIFY_PASSWORD_TOKEN";
                break;
            default:
                break;
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public enum Operate {
        /**
         * 注册
         */
        REGIESTER,
        /**
         * 修改密码
         */
        MODIFY_PASSWORD,
        /**
         * 年审
         */
        CREDIT,
    }
}
