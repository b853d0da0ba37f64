/*
 * Holds the account's company profile and carries it between screens through Android's Parcelable
 * mechanism. writeToParcel writes all thirteen fields in a fixed order, and the protected
 * constructor, reached through CREATOR, reads them back in that same order. Adding, removing or
 * reordering a field therefore means changing both methods together, or values land in the wrong
 * fields. The getters expose the values read-only.
 */
package com.beldalia.texnet.mvvm.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The account's own company as the company detail call returns it, unwrapped. Passed to the edit
 * form as a Parcel. logo and pics hold bare picture names.
 */
public class Company implements Parcelable {

    /**
     * Android finds this static CREATOR field by name to rebuild Company objects from a Parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel source) {
            return new Company(source);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    private String id;
    private String company;
    private String managemode;
    private String cate2;
    private String contact;
    private String tel;
    private String fax;
    private String email;
    private String qq;
    private String mobile;
    private String intro;
    private String logo;
    private List<String> pics;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Company(Parcel in) {
        id = in.readString();
        company = in.readString();
        managemode = in.readString();
        cate2 = in.readString();
        contact = in.readString();
        tel = in.readString();
        fax = in.readString();
        email = in.readString();
        qq = in.readString();
        mobile = in.readString();
        intro = in.readString();
        logo = in.readString();
        // pics is read back as a list; a null list written by writeStringList comes back as null,
        // not as an empty list.
        pics = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(company);
        dest.writeString(managemode);
        dest.writeString(cate2);
        dest.writeString(contact);
        dest.writeString(tel);
        dest.writeString(fax);
        dest.writeString(email);
        dest.writeString(qq);
        dest.writeString(mobile);
        dest.writeString(intro);
        dest.writeString(logo);
        dest.writeStringList(pics);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getCompany() {
        return company;
    }

    public String getManagemode() {
        return managemode;
    }

    public String getCate2() {
        return cate2;
    }

    public String getContact() {
        return contact;
    }

    public String getTel() {
        return tel;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIntro() {
        return intro;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getPics() {
        return pics;
    }
}
