/*
 * Holds the mobile number, npasswd, cpasswd and mobile_vdate for registering an account. All four
 * are set through setters, and getUrl points at the register action's register function.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

public class RegisterRequest implements BaseRequest {

    private String mobile;
    private String npasswd;
    private String cpasswd;
    private String mobile_vdate;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNpasswd() {
        return npasswd;
    }

    public void setNpasswd(String npasswd) {
        this.npasswd = npasswd;
    }

    public String getCpasswd() {
        return cpasswd;
    }

    public void setCpasswd(String cpasswd) {
        this.cpasswd = cpasswd;
    }

    /**
     * The URL is fixed. No field is checked or compared here, so the getters return the values
     * exactly as they were set.
     */
    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=register&f=register";
    }

    public String getMobile_vdate() {
        return mobile_vdate;
    }

    public void setMobile_vdate(String mobile_vdate) {
        this.mobile_vdate = mobile_vdate;
    }
}
