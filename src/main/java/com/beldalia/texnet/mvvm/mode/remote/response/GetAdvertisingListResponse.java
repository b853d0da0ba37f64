/*
 * Receives up to three adverts as flat numbered fields and regroups them into a list of
 * Advertising objects. Gson fills the ad_id, ad_url, ad_pic and login fields by their names. Only
 * the URLs have their own getters, so the id, picture and login values are reached through
 * getAdvertisings. Unlike the other responses here, it has no exp code and no checkExp.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import java.util.ArrayList;
import java.util.List;

public class GetAdvertisingListResponse {

    private String ad_id1;
    private String ad_url1;
    private String ad_pic1;

    private String ad_id2;
    private String ad_url2;
    private String ad_pic2;

    private String ad_id3;
    private String ad_url3;
    private String ad_pic3;
    private String login1;
    private String login2;
    private String login3;

    public String getAd_url1() {
        return ad_url1;
    }

    public void setAd_url1(String ad_url1) {
        this.ad_url1 = ad_url1;
    }

    public String getAd_url2() {
        return ad_url2;
    }

    public void setAd_url2(String ad_url2) {
        this.ad_url2 = ad_url2;
    }

    public String getAd_url3() {
        return ad_url3;
    }

    public void setAd_url3(String ad_url3) {
        this.ad_url3 = ad_url3;
    }

    public void setAd_id1(String ad_id1) {
        this.ad_id1 = ad_id1;
    }

    public void setAd_pic1(String ad_pic1) {
        this.ad_pic1 = ad_pic1;
    }

    public void setAd_id2(String ad_id2) {
        this.ad_id2 = ad_id2;
    }

    public void setAd_pic2(String ad_pic2) {
        this.ad_pic2 = ad_pic2;
    }

    public void setAd_id3(String ad_id3) {
        this.ad_id3 = ad_id3;
    }

    public void setAd_pic3(String ad_pic3) {
        this.ad_pic3 = ad_pic3;
    }

    public void setLogin1(String login1) {
        this.login1 = login1;
    }

    public void setLogin2(String login2) {
        this.login2 = login2;
    }

    public void setLogin3(String login3) {
        this.login3 = login3;
    }

    /**
     * Builds a new list on each call, with exactly three entries in slot order 1, 2, 3. A slot is
     * included even when its fields are null, so callers must skip empty entries themselves.
     */
    private List<Advertising> parse() {
        List<Advertising> ads = new ArrayList<>();
        ads.add(new Advertising(ad_id1, ad_url1, ad_pic1, login1));
        ads.add(new Advertising(ad_id2, ad_url2, ad_pic2, login2));
        ads.add(new Advertising(ad_id3, ad_url3, ad_pic3, login3));
        return ads;
    }

    /**
     * Each call returns a separate list of new objects, so a change to one list is not seen in
     * another.
     */
    public List<Advertising> getAdvertisings() {
        return parse();
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing response. Its
     * constructor is package-private, and within this code it is created only in parse.
     */
    public class Advertising {
        private String id;
        private String url;
        private String pic;
        private String login;

        Advertising(String id, String url, String pic, String login) {
            this.id = id;
            this.url = url;
            this.pic = pic;
            this.login = login;
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }

        public String getLogin() {
            return login;
        }
    }
}
