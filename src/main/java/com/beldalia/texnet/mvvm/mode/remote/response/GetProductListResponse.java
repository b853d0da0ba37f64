/*
 * Holds one page of a product listing as decoded from a response: paging values at the top level,
 * a list of PwPageLoopBean entries and a list of ProductBean rows. Every member is a plain field
 * with a getter and setter. None of them validates or derives anything, so the object is filled by
 * setters or a reflective mapper and read back unchanged. Keys absent from the input leave Java
 * defaults: 0 for int fields and null for String and List fields, and callers must allow for both.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.mode.PwPageLoopBean;

import java.util.List;

public class GetProductListResponse {

    /**
     * curr_page, url_prefix, url_suffix, orderby, page_record and page_width sit apart from the
     * pw_-prefixed group below. No code here links the two groups, so any agreement between
     * curr_page and pw_curr_page depends only on the incoming data.
     */
    private int curr_page;
    private String url_prefix;
    private String url_suffix;
    /**
     * Kept as a raw int; nothing in this class restricts it to particular values.
     */
    private int orderby;
    private int page_record;
    private int page_width;
    private int pw_curr_page;
    /**
     * pw_rec_total is the only pw_ value kept as a String, so any numeric use needs the caller to
     * parse it, and a null or non-numeric value would fail at that point.
     */
    private String pw_rec_total;
    private int pw_page_total;
    private int pw_page_start;
    private int pw_page_end;
    private int pw_prev;
    private int pw_next;
    private int pw_rec_first;
    private int pw_rec_last;
    private int pw_rec_first_points;
    private int pw_rec_last_points;
    private String pw_url_prefix;
    private String pw_url_suffix;
    private String pw_escape_url_prefix;
    private String domain;
    /**
     * Both lists are stored and returned by reference, so a caller that edits the list obtained
     * from getPw_page_loop or getList_product changes what this response holds.
     */
    private List<PwPageLoopBean> pw_page_loop;
    /**
     * Null rather than empty when the key is absent, so check it before iterating.
     */
    private List<ProductBean> list_product;

    public int getCurr_page() {
        return curr_page;
    }

    public void setCurr_page(int curr_page) {
        this.curr_page = curr_page;
    }

    public int getPage_record() {
        return page_record;
    }

    public void setPage_record(int page_record) {
        this.page_record = page_record;
    }

    public int getPage_width() {
        return page_width;
    }

    public void setPage_width(int page_width) {
        this.page_width = page_width;
    }

    public String getUrl_prefix() {
        return url_prefix;
    }

    public void setUrl_prefix(String url_prefix) {
        this.url_prefix = url_prefix;
    }

    public String getUrl_suffix() {
        return url_suffix;
    }

    public void setUrl_suffix(String url_suffix) {
        this.url_suffix = url_suffix;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public int getPw_curr_page() {
        return pw_curr_page;
    }

    public void setPw_curr_page(int pw_curr_page) {
        this.pw_curr_page = pw_curr_page;
    }

    public String getPw_rec_total() {
        return pw_rec_total;
    }

    public void setPw_rec_total(String pw_rec_total) {
        this.pw_rec_total = pw_rec_total;
    }

    public int getPw_page_total() {
        return pw_page_total;
    }

    public void setPw_page_total(int pw_page_total) {
        this.pw_page_total = pw_page_total;
    }

    public int getPw_page_start() {
        return pw_page_start;
    }

    public void setPw_page_start(int pw_page_start) {
        this.pw_page_start = pw_page_start;
    }

    public int getPw_page_end() {
        return pw_page_end;
    }

    public void setPw_page_end(int pw_page_end) {
        this.pw_page_end = pw_page_end;
    }

    public int getPw_prev() {
        return pw_prev;
    }

    public void setPw_prev(int pw_prev) {
        this.pw_prev = pw_prev;
    }

    public int getPw_next() {
        return pw_next;
    }

    public void setPw_next(int pw_next) {
        this.pw_next = pw_next;
    }

    public int getPw_rec_first() {
        return pw_rec_first;
    }

    public void setPw_rec_first(int pw_rec_first) {
        this.pw_rec_first = pw_rec_first;
    }

    public int getPw_rec_last() {
        return pw_rec_last;
    }

    public void setPw_rec_last(int pw_rec_last) {
        this.pw_rec_last = pw_rec_last;
    }

    public int getPw_rec_first_points() {
        return pw_rec_first_points;
    }

    public void setPw_rec_first_points(int pw_rec_first_points) {
        this.pw_rec_first_points = pw_rec_first_points;
    }

    public int getPw_rec_last_points() {
        return pw_rec_last_points;
    }

    public void setPw_rec_last_points(int pw_rec_last_points) {
        this.pw_rec_last_points = pw_rec_last_points;
    }

    public String getPw_url_prefix() {
        return pw_url_prefix;
    }

    public void setPw_url_prefix(String pw_url_prefix) {
        this.pw_url_prefix = pw_url_prefix;
    }

    public String getPw_url_suffix() {
        return pw_url_suffix;
    }

    public void setPw_url_suffix(String pw_url_suffix) {
        this.pw_url_suffix = pw_url_suffix;
    }

    public String getPw_escape_url_prefix() {
        return pw_escape_url_prefix;
    }

    public void setPw_escape_url_prefix(String pw_escape_url_prefix) {
        this.pw_escape_url_prefix = pw_escape_url_prefix;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<PwPageLoopBean> getPw_page_loop() {
        return pw_page_loop;
    }

    public void setPw_page_loop(List<PwPageLoopBean> pw_page_loop) {
        this.pw_page_loop = pw_page_loop;
    }

    public List<ProductBean> getList_product() {
        return list_product;
    }

    /**
     * Replacing the list drops the previous reference entirely; nothing here merges pages, so
     * accumulating rows across several pages has to happen in the caller.
     */
    public void setList_product(List<ProductBean> list_product) {
        this.list_product = list_product;
    }

    /**
     * Static nested class, so it can be created without an enclosing response. It extends
     * BaseProduct and adds eighteen String fields, each with a plain getter and setter and no
     * conversion.
     */
    public static class ProductBean extends BaseProduct {
        /**
         * Every value, including id, is kept as the text received, so comparing or sorting ids as
         * numbers needs a conversion by the caller.
         */
        private String id;
        private String poster;
        private String product_cust;
        private String company;
        private String yongtu;
        private String product1;
        private String cuxi;
        private String kongshu;
        private String xianweixt;
        private String yanse;
        private String fangshagy;
        private String guxian;
        private String chengshaxt;
        private String shazhi;
        private String peibi;
        private String kezhong;
        private String fukuan;
        private String midu;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getProduct_cust() {
            return product_cust;
        }

        public void setProduct_cust(String product_cust) {
            this.product_cust = product_cust;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getYongtu() {
            return yongtu;
        }

        public void setYongtu(String yongtu) {
            this.yongtu = yongtu;
        }

        public String getProduct1() {
            return product1;
        }

        public void setProduct1(String product1) {
            this.product1 = product1;
        }

        public String getCuxi() {
            return cuxi;
        }

        public void setCuxi(String cuxi) {
            this.cuxi = cuxi;
        }

        public String getKongshu() {
            return kongshu;
        }

        public void setKongshu(String kongshu) {
            this.kongshu = kongshu;
        }

        public String getXianweixt() {
            return xianweixt;
        }

        public void setXianweixt(String xianweixt) {
            this.xianweixt = xianweixt;
        }

        public String getYanse() {
            return yanse;
        }

        public void setYanse(String yanse) {
            this.yanse = yanse;
        }

        public String getFangshagy() {
            return fangshagy;
        }

        public void setFangshagy(String fangshagy) {
            this.fangshagy = fangshagy;
        }

        public String getGuxian() {
            return guxian;
        }

        public void setGuxian(String guxian) {
            this.guxian = guxian;
        }

        public String getChengshaxt() {
            return chengshaxt;
        }

        public void setChengshaxt(String chengshaxt) {
            this.chengshaxt = chengshaxt;
        }

        public String getShazhi() {
            return shazhi;
        }

        public void setShazhi(String shazhi) {
            this.shazhi = shazhi;
        }

        public String getPeibi() {
            return peibi;
        }

        public void setPeibi(String peibi) {
            this.peibi = peibi;
        }

        public String getKezhong() {
            return kezhong;
        }

        public void setKezhong(String kezhong) {
            this.kezhong = kezhong;
        }

        public String getFukuan() {
            return fukuan;
        }

        public void setFukuan(String fukuan) {
            this.fukuan = fukuan;
        }

        public String getMidu() {
            return midu;
        }

        public void setMidu(String midu) {
            this.midu = midu;
        }
    }
}
