/*
 * Gathers a company's registration data and sends it to one of two company endpoints, depending on
 * whether an id is present. The constructor is private, so an instance is made only by
 * Builder.build(), which copies the thirteen builder fields in order. After that, only the id can
 * change, through setId. A null or empty id selects the create_company URL, while any non-empty id
 * selects change_company, so the same class serves both creating and editing a company.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import android.text.TextUtils;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 注册公司
 */
public class GetCreateCompanyRequest implements BaseRequest {
    private String id;
    private String login;
    private String token;
    private String company;
    private String managemode;
    private String cate2;
    private String contact;
    private String tel;
    private String fax;
    private String email;
    private String qq;
    private String mobile;
    private String intro;

    /**
     * The argument order must match the call in Builder.build(). Neighbouring parameters are all
     * String, so swapping two of them still compiles but stores each value under the wrong field.
     */
    private GetCreateCompanyRequest(String id,String login, String token, String company, String managemode, String cate2, String contact, String tel, String fax, String email, String qq, String mobile, String intro) {
        this.id = id;
        this.login = login;
        this.token = token;
        this.company = company;
        this.managemode = managemode;
        this.cate2 = cate2;
        this.contact = contact;
        this.tel = tel;
        this.fax = fax;
        this.email = email;
        this.qq = qq;
        this.mobile = mobile;
        this.intro = intro;
    }

    @Override
    public String getUrl() {
        // TextUtils.isEmpty is true for both null and "". A builder that never called setId and
        // one that set "" both give the create URL, while an id such as "42" gives the change URL.
        if (TextUtils.isEmpty(id)){
            return "http://my.hub.example/api/index.php?_a=company&f=create_company";

        }else {
            return "http://my.hub.example/api/index.php?_a=company&f=change_company";
        }
    }

    public String getId() {
        return id;
    }

    /**
     * The only setter on the built request. Setting or clearing the id here changes which URL
     * getUrl returns.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Reads the field managemode under a camel-cased getter name, matching Builder.setManageMode.
     */
    public String getManageMode() {
        return managemode;
    }

    public String getCate2() {
        return cate2;
    }

    public String getContact() {
        return contact;
    }

    public String getTel() {
        return tel;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Each setter returns this, so calls can be chained. Any field left unset stays null in the
     * built request. build() can be called more than once, and each call makes a new request from
     * the builder's current values.
     */
    public static class Builder {
        private String id;
        private String login;
        private String token;
        private String company;
        private String managemode;
        private String cate2;
        private String contact;
        private String tel;
        private String fax;
        private String email;
        private String qq;
        private String mobile;
        private String intro;

        /**
         * Returns the id set so far, or null if setId was never called.
         */
        public String getId() {
            return id;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setLogin(String login) {
            this.login = login;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setCompany(String company) {
            this.company = company;
            return this;
        }

        public Builder setManageMode(String manageMode) {
            this.managemode = manageMode;
            return this;
        }

        public Builder setCate2(String cate2) {
            this.cate2 = cate2;
            return this;
        }

        public Builder setContact(String contact) {
            this.contact = contact;
            return this;
        }

        public Builder setTel(String tel) {
            this.tel = tel;
            return this;
        }

        public Builder setFax(String fax) {
            this.fax = fax;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setQq(String qq) {
            this.qq = qq;
            return this;
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder setIntro(String intro) {
            this.intro = intro;
            return this;
        }

        public GetCreateCompanyRequest build() {
            return new GetCreateCompanyRequest(id,login, token, company, managemode, cate2, contact, tel, fax, email, qq, mobile, intro);
        }
    }
}
