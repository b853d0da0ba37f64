/*
 * Holds one product's detail as returned by the server and lets it travel between Android
 * components as a Parcelable. Gson fills the fields from JSON, using the annotated keys
 * list_attributes and list_attrs for the two attribute lists, which hold nested AttributesBean
 * entries. writeToParcel writes every field in one fixed sequence, and the protected constructor,
 * reached through CREATOR, reads them back in that same sequence. AttributesBean repeats this
 * pattern for its seven strings. Apart from checkExp, the getters and setters only read and
 * replace fields, with no checks or conversion.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends BaseResponse, but writeToParcel writes only the fields declared in this class, so any
 * state held in inherited fields such as exp is not carried across a Parcel round trip.
 */
public class ManagerProductDetail extends BaseResponse  implements Parcelable {

    /**
     * Every text field keeps the raw string from the response, including those whose names suggest
     * numbers or dates; nothing in this class parses them, so callers must convert them and handle
     * null or malformed values themselves.
     */
    private String id;
    private String asid;
    private String editor;
    private String edit_date;
    private String poster;
    private String post_date;
    private String http;
    private String STATUS;
    private String rank;
    private String rank_c;
    private String product_count;
    private String cate;
    private String category;
    private String cate1;
    private String cate2;
    private String ft;
    private String product;
    private String standard;
    private String product_cust;
    private String spec;
    private String specs;
    private String price;
    private String hid_price;
    private String custom;
    private String intro;
    private String uses;
    private String usages;
    private String packing;
    private String quality;
    private String shows;
    private String pindex;
    private String tag;
    private String mod_state;
    private String skey;
    private String skey_rank;
    private String siteurl;
    private String ip_address;
    private String transmit;
    private String integrality;
    private String isnew;
    private String additional;
    private String windeo;
    private String paixu;
    private String inactive;
    /**
     * The only int field, written with writeInt and read with readInt; a value absent from the
     * JSON leaves it at 0 rather than null.
     */
    private int state;
    private String act;
    /**
     * Travels through the Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean copy;

    /**
     * Gson fills this list from the JSON key list_attributes rather than from the field name, so
     * the annotation, not the Java name, decides what is parsed.
     */
    @SerializedName("list_attributes")
    private List<AttributesBean> attributes;

    /**
     * Filled from the JSON key list_attrs and holds the same AttributesBean type as attributes; in
     * the Parcel it is the very last value, after copy.
     */
    @SerializedName("list_attrs")
    private List<AttributesBean> custom_attrs;


    /**
     * Plain string list, parceled with writeStringList and read back with createStringArrayList,
     * so a non-null list comes back as an ArrayList.
     */
    private List<String> pic_array;

    /**
     * Always returns null whatever exp holds, so a caller that displays checkExp's result gets no
     * message for this response type.
     */
    @Override
    public String checkExp() {
        return null;
    }


    // Read order must match writeToParcel.
    protected ManagerProductDetail(Parcel in) {
        // Each read consumes the next value in the Parcel, so inserting, removing or reordering a
        // line here without the same change in writeToParcel shifts every later field; for
        // example, the readInt for state would then land on a string slot.
        id = in.readString();
        asid = in.readString();
        editor = in.readString();
        edit_date = in.readString();
        poster = in.readString();
        post_date = in.readString();
        http = in.readString();
        STATUS = in.readString();
        rank = in.readString();
        rank_c = in.readString();
        product_count = in.readString();
        cate = in.readString();
        category = in.readString();
        cate1 = in.readString();
        cate2 = in.readString();
        ft = in.readString();
        product = in.readString();
        standard = in.readString();
        product_cust = in.readString();
        spec = in.readString();
        specs = in.readString();
        price = in.readString();
        hid_price = in.readString();
        custom = in.readString();
        intro = in.readString();
        uses = in.readString();
        usages = in.readString();
        packing = in.readString();
        quality = in.readString();
        shows = in.readString();
        pindex = in.readString();
        tag = in.readString();
        mod_state = in.readString();
        skey = in.readString();
        skey_rank = in.readString();
        siteurl = in.readString();
        ip_address = in.readString();
        transmit = in.readString();
        integrality = in.readString();
        isnew = in.readString();
        additional = in.readString();
        windeo = in.readString();
        paixu = in.readString();
        inactive = in.readString();
        // state sits between inactive and act in both this constructor and writeToParcel, and it
        // is the one int in the sequence.
        state = in.readInt();
        act = in.readString();
        // The tail order is attributes, pic_array, copy, custom_attrs, which differs from
        // declaration order, and writeToParcel uses the same tail. createTypedArrayList rebuilds
        // each element with AttributesBean.CREATOR: a written count of 2 yields a two-element
        // ArrayList, while the -1 that writeTypedList writes for a null list yields null.
        attributes = in.createTypedArrayList(AttributesBean.CREATOR);
        pic_array = in.createStringArrayList();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        copy = in.readByte() != 0;
        custom_attrs = in.createTypedArrayList(AttributesBean.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, for example
     * from Intent extras or a Bundle. It simply delegates to the protected constructor.
     */
    public static final Creator<ManagerProductDetail> CREATOR = new Creator<ManagerProductDetail>() {
        @Override
        public ManagerProductDetail createFromParcel(Parcel in) {
            return new ManagerProductDetail(in);
        }

        @Override
        public ManagerProductDetail[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for the platform to
            // fill when reading arrays of this type.
            return new ManagerProductDetail[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAsid() {
        return asid;
    }

    public void setAsid(String asid) {
        this.asid = asid;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getEdit_date() {
        return edit_date;
    }

    public void setEdit_date(String edit_date) {
        this.edit_date = edit_date;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPost_date() {
        return post_date;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public String getHttp() {
        return http;
    }

    public void setHttp(String http) {
        this.http = http;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRank_c() {
        return rank_c;
    }

    public void setRank_c(String rank_c) {
        this.rank_c = rank_c;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCate1() {
        return cate1;
    }

    public void setCate1(String cate1) {
        this.cate1 = cate1;
    }

    public String getCate2() {
        return cate2;
    }

    public void setCate2(String cate2) {
        this.cate2 = cate2;
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getProduct_cust() {
        return product_cust;
    }

    public void setProduct_cust(String product_cust) {
        this.product_cust = product_cust;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHid_price() {
        return hid_price;
    }

    public void setHid_price(String hid_price) {
        this.hid_price = hid_price;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getUses() {
        return uses;
    }

    public void setUses(String uses) {
        this.uses = uses;
    }

    public String getUsages() {
        return usages;
    }

    public void setUsages(String usages) {
        this.usages = usages;
    }

    public String getPacking() {
        return packing;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getShows() {
        return shows;
    }

    public void setShows(String shows) {
        this.shows = shows;
    }

    public String getPindex() {
        return pindex;
    }

    public void setPindex(String pindex) {
        this.pindex = pindex;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMod_state() {
        return mod_state;
    }

    public void setMod_state(String mod_state) {
        this.mod_state = mod_state;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public String getSkey_rank() {
        return skey_rank;
    }

    public void setSkey_rank(String skey_rank) {
        this.skey_rank = skey_rank;
    }

    public String getSiteurl() {
        return siteurl;
    }

    public void setSiteurl(String siteurl) {
        this.siteurl = siteurl;
    }

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public String getTransmit() {
        return transmit;
    }

    public void setTransmit(String transmit) {
        this.transmit = transmit;
    }

    public String getIntegrality() {
        return integrality;
    }

    public void setIntegrality(String integrality) {
        this.integrality = integrality;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public String getWindeo() {
        return windeo;
    }

    public void setWindeo(String windeo) {
        this.windeo = windeo;
    }

    public String getPaixu() {
        return paixu;
    }

    public void setPaixu(String paixu) {
        this.paixu = paixu;
    }

    public String getInactive() {
        return inactive;
    }

    public void setInactive(String inactive) {
        this.inactive = inactive;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Object getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public boolean isCopy() {
        return copy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }

    public List<String> getPic_array() {
        return pic_array;
    }

    public void setPic_array(List<String> pic_array) {
        this.pic_array = pic_array;
    }

    /**
     * Returns the list held by the field itself, so any change a caller makes to it also appears
     * in later writeToParcel output.
     */
    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributesBean> attributes) {
        this.attributes = attributes;
    }

    public List<AttributesBean> getCustom_attrs() {
        return custom_attrs;
    }

    public void setCustom_attrs(List<AttributesBean> custom_attrs) {
        this.custom_attrs = custom_attrs;
    }

    /**
     * One attribute row. Both attribute lists of the outer class hold this type, and
     * writeTypedList and createTypedArrayList parcel each element through its own writeToParcel
     * and CREATOR.
     */
    public static class AttributesBean implements Parcelable {

        private String id;
        private String pid;
        private String ky;
        private String title;
        private String val;
        private String post_date;
        private String prank;

        /**
         * Reads seven strings in exactly the order writeToParcel below writes them; a null written
         * for any field reads back as null.
         */
        protected AttributesBean(Parcel in) {
            id = in.readString();
            pid = in.readString();
            ky = in.readString();
            title = in.readString();
            val = in.readString();
            post_date = in.readString();
            prank = in.readString();
        }

        /**
         * Used by the outer constructor's two createTypedArrayList calls to rebuild each list
         * element.
         */
        public static final Creator<AttributesBean> CREATOR = new Creator<AttributesBean>() {
            @Override
            public AttributesBean createFromParcel(Parcel in) {
                return new AttributesBean(in);
            }

            @Override
            public AttributesBean[] newArray(int size) {
                return new AttributesBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getKy() {
            return ky;
        }

        public void setKy(String ky) {
            this.ky = ky;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getPost_date() {
            return post_date;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public String getPrank() {
            return prank;
        }

        public void setPrank(String prank) {
            this.prank = prank;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(pid);
            dest.writeString(ky);
            dest.writeString(title);
            dest.writeString(val);
            dest.writeString(post_date);
            dest.writeString(prank);
        }
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(asid);
        dest.writeString(editor);
        dest.writeString(edit_date);
        dest.writeString(poster);
        dest.writeString(post_date);
        dest.writeString(http);
        dest.writeString(STATUS);
        dest.writeString(rank);
        dest.writeString(rank_c);
        dest.writeString(product_count);
        dest.writeString(cate);
        dest.writeString(category);
        dest.writeString(cate1);
        dest.writeString(cate2);
        dest.writeString(ft);
        dest.writeString(product);
        dest.writeString(standard);
        dest.writeString(product_cust);
        dest.writeString(spec);
        dest.writeString(specs);
        dest.writeString(price);
        dest.writeString(hid_price);
        dest.writeString(custom);
        dest.writeString(intro);
        dest.writeString(uses);
        dest.writeString(usages);
        dest.writeString(packing);
        dest.writeString(quality);
        dest.writeString(shows);
        dest.writeString(pindex);
        dest.writeString(tag);
        dest.writeString(mod_state);
        dest.writeString(skey);
        dest.writeString(skey_rank);
        dest.writeString(siteurl);
        dest.writeString(ip_address);
        dest.writeString(transmit);
        dest.writeString(integrality);
        dest.writeString(isnew);
        dest.writeString(additional);
        dest.writeString(windeo);
        dest.writeString(paixu);
        dest.writeString(inactive);
        // Written as an int to match the readInt at the same position in the constructor.
        dest.writeInt(state);
        dest.writeString(act);
        // writeTypedList writes the element count and then each AttributesBean's seven strings;
        // for a null list it writes -1, so the reader returns null.
        dest.writeTypedList(attributes);
        dest.writeStringList(pic_array);
        // Encodes copy as 1 or 0 because it is read back with readByte.
        dest.writeByte((byte) (copy ? 1 : 0));
        // custom_attrs is the final value in the Parcel, so anything added after it must also be
        // read after custom_attrs in the constructor.
        dest.writeTypedList(custom_attrs);
    }
}
