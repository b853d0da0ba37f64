/*
 * Holds a company's public card as returned by the company info call and lets it travel between
 * screens as a Parcel. writeToParcel writes the inherited exp field first, followed by the twelve
 * own fields, and the Parcel constructor reads them back in the same order. The two methods must
 * stay in step, or values land in the wrong fields. checkExp returns null, so this type supplies
 * no error text for exp.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 公司信息 (public company card). Passed between screens as a Parcel. logo is an absolute URL,
 * pic_name1 a bare picture name, list_product the company's product names and intro HTML.
 */
public class GetCompanyInfoResponse extends BaseResponse implements Parcelable {

    /**
     * Android rebuilds instances through this CREATOR, which calls the protected constructor;
     * newArray only allocates an empty array of the given size.
     */
    public static final Creator<GetCompanyInfoResponse> CREATOR = new Creator<GetCompanyInfoResponse>() {
        @Override
        public GetCompanyInfoResponse createFromParcel(Parcel source) {
            return new GetCompanyInfoResponse(source);
        }

        @Override
        public GetCompanyInfoResponse[] newArray(int size) {
            return new GetCompanyInfoResponse[size];
        }
    };

    private String company_id;
    private String company;
    private String logo;
    private String pic_name1;
    private String showrank;
    private String certified;
    private String cate2;
    private List<String> list_product;
    private String intro;
    private String contact;
    private String tel;
    private String address;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected GetCompanyInfoResponse(Parcel in) {
        // exp is inherited from BaseResponse but still goes through the Parcel, so any code the
        // server returned survives the trip between screens.
        exp = in.readString();
        company_id = in.readString();
        company = in.readString();
        logo = in.readString();
        pic_name1 = in.readString();
        showrank = in.readString();
        certified = in.readString();
        cate2 = in.readString();
        // A null product list is written as null by writeStringList and read back as null, so
        // readers must still check for null after unparceling.
        list_product = in.createStringArrayList();
        intro = in.readString();
        contact = in.readString();
        tel = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exp);
        dest.writeString(company_id);
        dest.writeString(company);
        dest.writeString(logo);
        dest.writeString(pic_name1);
        dest.writeString(showrank);
        dest.writeString(certified);
        dest.writeString(cate2);
        dest.writeStringList(list_product);
        dest.writeString(intro);
        dest.writeString(contact);
        dest.writeString(tel);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany() {
        return company;
    }

    public String getLogo() {
        return logo;
    }

    public String getPic_name1() {
        return pic_name1;
    }

    public String getShowrank() {
        return showrank;
    }

    public String getCertified() {
        return certified;
    }

    public String getCate2() {
        return cate2;
    }

    public List<String> getList_product() {
        return list_product;
    }

    public String getIntro() {
        return intro;
    }

    public String getContact() {
        return contact;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Always returns null; callers read the fields directly.
     */
    @Override
    public String checkExp() {
        return null;
    }
}
