/*
 * Holds the data for one product detail page. pid and product_name identify the product, and
 * company and company_id name its seller. pic_array and list_attr supply the picture names and
 * attribute rows, and list_product reuses BaseProduct for the related items. checkExp returns
 * null, so this type gives no error text.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.mode.ProductAttr;

import java.util.List;

/**
 * 商品详情. pic_array holds bare picture names; list_product holds other products of the same
 * company.
 */
public class GetProductInfoResponse extends BaseResponse {
    private String pid;
    private String product_name;
    /**
     * An int field, so if it is never assigned it reads 0 rather than null.
     */
    private int product_count;
    private String company;
    private String company_id;
    private List<String> pic_array;
    private List<ProductAttr> list_attr;
    private String intro;
    private List<BaseProduct> list_product;

    public String getPid() {
        return pid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getProduct_count() {
        return product_count;
    }

    public String getCompany() {
        return company;
    }

    public String getCompany_id() {
        return company_id;
    }

    public List<String> getPic_array() {
        return pic_array;
    }

    public List<ProductAttr> getList_attr() {
        return list_attr;
    }

    public String getIntro() {
        return intro;
    }

    public List<BaseProduct> getList_product() {
        return list_product;
    }

    /**
     * Always returns null; callers read the fields directly.
     */
    @Override
    public String checkExp() {
        return null;
    }
}
