/*
 * Holds one managed product as fifteen strings and moves it across Android parcels. writeToParcel
 * writes the fields in a fixed order and the Parcel constructor reads them back in that same
 * order, so the two lists must stay in step. CREATOR is what the platform uses to rebuild
 * instances from a parcel. The remaining methods are plain getters and setters.
 */
package com.beldalia.texnet.mvvm.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageProduct implements Parcelable {

    /**
     * Both createFromParcel overloads ignore the class loader and delegate to the Parcel
     * constructor, because every field is a String and needs no loader; newArray just allocates a
     * typed array of the requested size.
     */
    public static final Creator<ManageProduct> CREATOR = new ClassLoaderCreator<ManageProduct>() {

        @Override
        public ManageProduct createFromParcel(Parcel source, ClassLoader loader) {
            return new ManageProduct(source);
        }

        @Override
        public ManageProduct createFromParcel(Parcel source) {
            return new ManageProduct(source);
        }

        @Override
        public ManageProduct[] newArray(int size) {
            return new ManageProduct[size];
        }
    };

    private String id;
    private String poster;
    private String edit_date;
    private String post_date;
    private String rank_c;
    private String category;
    private String catename;
    private String product;
    private String spec;
    private String transmit;
    private String pic_name1;
    private String pic_name2;
    private String pic_name3;
    private String pic_name4;
    private String pic_name5;

    /**
     * Reads fields by position, matching writeToParcel one for one; adding, removing or swapping a
     * field on one side only shifts every later value, so for example pic_name1 would receive
     * transmit's text. A field written as null comes back as null.
     */
    public ManageProduct(Parcel in) {
        id = in.readString();
        poster = in.readString();
        edit_date = in.readString();
        post_date = in.readString();
        rank_c = in.readString();
        category = in.readString();
        catename = in.readString();
        product = in.readString();
        spec = in.readString();
        transmit = in.readString();
        pic_name1 = in.readString();
        pic_name2 = in.readString();
        pic_name3 = in.readString();
        pic_name4 = in.readString();
        pic_name5 = in.readString();
    }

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

    public String getEdit_date() {
        return edit_date;
    }

    public void setEdit_date(String edit_date) {
        this.edit_date = edit_date;
    }

    public String getPost_date() {
        return post_date;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public String getRank_c() {
        return rank_c;
    }

    public void setRank_c(String rank_c) {
        this.rank_c = rank_c;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getTransmit() {
        return transmit;
    }

    public void setTransmit(String transmit) {
        this.transmit = transmit;
    }

    public String getPic_name1() {
        return pic_name1;
    }

    public void setPic_name1(String pic_name1) {
        this.pic_name1 = pic_name1;
    }

    public String getPic_name2() {
        return pic_name2;
    }

    public void setPic_name2(String pic_name2) {
        this.pic_name2 = pic_name2;
    }

    public String getPic_name3() {
        return pic_name3;
    }

    public void setPic_name3(String pic_name3) {
        this.pic_name3 = pic_name3;
    }

    public String getPic_name4() {
        return pic_name4;
    }

    public void setPic_name4(String pic_name4) {
        this.pic_name4 = pic_name4;
    }

    public String getPic_name5() {
        return pic_name5;
    }

    public void setPic_name5(String pic_name5) {
        this.pic_name5 = pic_name5;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeString here has a matching readString at the same position in the Parcel
     * constructor; flags go unused because only strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(poster);
        dest.writeString(edit_date);
        dest.writeString(post_date);
        dest.writeString(rank_c);
        dest.writeString(category);
        dest.writeString(catename);
        dest.writeString(product);
        // spec sits between product and transmit in the parcel even though its accessors are
        // declared last; the constructor reads it from this same slot.
        dest.writeString(spec);
        dest.writeString(transmit);
        dest.writeString(pic_name1);
        dest.writeString(pic_name2);
        dest.writeString(pic_name3);
        dest.writeString(pic_name4);
        dest.writeString(pic_name5);
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
