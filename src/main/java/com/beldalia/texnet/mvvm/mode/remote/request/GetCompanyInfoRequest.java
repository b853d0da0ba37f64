/*
 * Holds only the company id cid for the show action's company_detail endpoint. The id is set once
 * in the constructor and has no setter, so each company needs a new request.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 获取公司信息
 */
public class GetCompanyInfoRequest implements BaseRequest {

    private String cid;

    public GetCompanyInfoRequest(String cid) {
        this.cid = cid;
    }

    @Override
    public String getUrl() {
        return "http://my.s.example/api/index.php?_a=show&f=company_detail";
    }

    public String getCid() {
        return cid;
    }
}
