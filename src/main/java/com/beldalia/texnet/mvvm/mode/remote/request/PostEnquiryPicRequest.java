/*
 * Carries a picture upload for one enquiry. eid, t and files are set through setters, and files is
 * a string-to-string map stored exactly as the caller passes it. Its endpoint is on a different
 * host from the hub requests such as CheckMobileRequest.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

import java.util.HashMap;

/**
 * 上传询盘附件
 */
public class PostEnquiryPicRequest implements BaseRequest {
    private String eid;
    private String t;
    private String login;
    private HashMap<String, String> files;

    @Override
    public String getUrl() {
        return "http://my.s.example/api/index.php?_a=enquiry&f=change_enquiry_pic";
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getLogin() {
        return login;
    }

    public HashMap<String, String> getFiles() {
        return files;
    }

    public void setFiles(HashMap<String, String> files) {
        this.files = files;
    }
}
