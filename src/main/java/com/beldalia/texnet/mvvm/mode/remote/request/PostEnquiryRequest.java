/*
 * Holds an enquiry form for the enquiry create endpoint. Every field is a string with a plain
 * getter and setter, filled by the caller before use. The fields are type and id, the enquiry
 * content and quantity, the sender's contact, company, address, email, mobile, tel, fax and
 * company_http, and subscribe. Unlike the hub account requests, it carries no login or token
 * field.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 发送询盘
 */
public class PostEnquiryRequest implements BaseRequest {
    /**
     * Neither type nor id is checked here; whatever string the caller sets is stored and returned
     * unchanged, including null.
     */
    private String type;
    private String id;
    private String content;
    private String quantity;
    private String contact;
    private String company;
    private String address;
    private String email;
    private String mobile;
    private String tel;
    private String fax;
    private String company_http;
    /**
     * subscribe is held as a string, not a boolean, so the caller chooses its exact text.
     */
    private String subscribe;

    @Override
    public String getUrl() {
        // Same host as PostEnquiryPicRequest; the endpoint is fixed and does not depend on any
        // field value.
        return "http://my.s.example/api/index.php?_a=enquiry&f=create";
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getCompany_http() {
        return company_http;
    }

    public void setCompany_http(String company_http) {
        this.company_http = company_http;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }
}
