/*
 * Uploads the company logo and pictures for the company id in cid, on behalf of the account named
 * by login and token. All four fields are set through setters. files is a string-to-string map
 * kept exactly as the caller passes it, and getUrl always returns the change_company_pic endpoint.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

import java.util.HashMap;

/**
 * 上传公司logo和图片
 */
public class UploadCompanyPicsRequest implements BaseRequest {
    private String login;
    private String token;
    private String cid;
    private HashMap<String, String> files;

    @Override
    public String getUrl() {
        return "http://my.hub.example/api/index.php?_a=company&f=change_company_pic";
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public HashMap<String, String> getFiles() {
        return files;
    }

    public void setFiles(HashMap<String, String> files) {
        this.files = files;
    }
}
