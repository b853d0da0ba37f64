/*
 * Holds a company id cid for the show action's list_product_cate endpoint. The id is given in the
 * constructor and can be replaced through setCid, but the fixed URL does not depend on it.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

public class GetProductCateRequest implements BaseRequest {

    private String cid;

    public GetProductCateRequest(String cid) {
        this.cid = cid;
    }

    @Override
    public String getUrl() {
        return "http://my.s.example/api/index.php?_a=show&f=list_product_cate";
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
