/*
 * Holds one product id pId for the product_detail endpoint. The id is fixed in the constructor
 * with no setter, and the URL is the same for every product.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

public class GetProductInfoRequest  implements BaseRequest{

    private String pId;

    @Override
    public String getUrl() {
        return "http://my.s.example/api/index.php?_a=product&f=product_detail";
    }

    public GetProductInfoRequest(String pId) {
        this.pId = pId;
    }


    public String getpId() {
        return pId;
    }
}
