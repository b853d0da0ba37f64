/*
 * Mutable holder for a company product query: company id, page, terms, category type and category,
 * filled in through setters. The index flag chooses between two show endpoints.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

/**
 * 获取公司商品列表
 */
public class GetCompanyProductsRequest implements BaseRequest {
    private String cId;
    private int page;
    private String terms;
    private CateType cType;
    private String cate;
    private boolean index;

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public CateType getcType() {
        return cType;
    }

    public void setcType(CateType cType) {
        this.cType = cType;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    /**
     * index defaults to false, so the list_product endpoint is used until setIndex(true) switches
     * to the index endpoint. No other field affects the URL.
     */
    @Override
    public String getUrl() {
        if (index) {
            return "http://my.s.example/api/index.php?_a=show&f=index";
        }
        return "http://my.s.example/api/index.php?_a=show&f=list_product";
    }

    public boolean isIndex() {
        return index;
    }

    public void setIndex(boolean index) {
        this.index = index;
    }

    /**
     * Category kinds the query can name. The request only stores the chosen value, and getUrl
     * ignores it.
     */
    public enum CateType{
        SYSTEM,CUSTOM,All
    }
}
