/*
 * Holds one enquiry record whose string fields are exposed read-only through getters, with no
 * setters. Because it implements IMessage, code that handles any message type can show an
 * enquiry's id, title, content, date and pic. The other getters serve views that need enquiry-only
 * data, such as price, quantity and the sender's contact and company block.
 */
package com.beldalia.texnet.mvvm.mode;

/**
 * One enquiry, as a row of the enquiry list and as the unwrapped enquiry detail. t is the
 * enquiry category; content is the row text and intro the detail text.
 */
public class EnquiryBean implements IMessage {
    private String id;
    private String t;
    private String subject;
    private String title;
    private String price;
    private String quantity;
    private String intro;
    private String content;
    private String pic_name1;
    private String company;
    private String address;
    private String tosmartmail;
    private String contact;
    private String tel;
    private String fax;
    private String email;
    private String company_http;
    private String date;
    private String pic;

    /**
     * This override and those for getTitle, getContent, getDate and getPic make up the IMessage
     * view of an enquiry; the other getters are enquiry-only.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getT() {
        return t;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getIntro() {
        return intro;
    }

    @Override
    public String getContent() {
        return content;
    }

    public String getPic_name1() {
        return pic_name1;
    }

    public String getCompany() {
        return company;
    }

    public String getAddress() {
        return address;
    }

    public String getTosmartmail() {
        return tosmartmail;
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

    public String getCompany_http() {
        return company_http;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public String getPic() {
        return pic;
    }
}
