/*
 * Holds one product form used both to publish a new product and to change an existing one. The id
 * field decides which: getUrl returns the create_product endpoint while id is null or empty, and
 * the change_product endpoint once an id is set. A caller editing a product must therefore call
 * setId before the URL is read. attrs carries extra name-to-value pairs alongside the fixed string
 * fields.
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import android.text.TextUtils;

import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

import java.util.Map;

/**
 * 发布/修改商品
 */
public class CreateProductRequest implements BaseRequest {
    private String login;
    private String token;
    private String product;
    private String rank_c;
    private String custom;
    private String category;
    private String uses;
    private String spec;
    private String intro;
    private String ip_address;
    /**
     * The map reference is stored as passed, with no copy, so later changes the caller makes to it
     * show through in this request.
     */
    private Map<String, String> attrs;
    /**
     * Stays null for a new product; setting it to an existing product's id turns this request into
     * an edit.
     */
    private String id;

    @Override
    public String getUrl() {
        // TextUtils.isEmpty treats null and "" alike, so setId("") still selects the create
        // endpoint, while setId("42") selects change_product.
        if (TextUtils.isEmpty(id)) {
            return "http://my.hub.example/api/index.php?_a=product&f=create_product";
        } else {
            return "http://my.hub.example/api/index.php?_a=product&f=change_product";
        }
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

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getRank_c() {
        return rank_c;
    }

    public void setRank_c(String rank_c) {
        this.rank_c = rank_c;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUses() {
        return uses;
    }

    public void setUses(String uses) {
        this.uses = uses;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public Map<String, String> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, String> attrs) {
        this.attrs = attrs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
