/*
 * Category record whose child list is read from the JSON key list_custom_c, so categories can nest
 * to any depth. Name and rank are mirrored into ObservableFields for data binding, but only by
 * setName and setRank. If fields are filled by reflection, as Gson does, the setters are skipped
 * and mName and mRank stay empty. isCust always returns true, which marks this as the custom kind
 * of BaseCategory.
 */
package com.beldalia.texnet.mvvm.mode;

import android.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomCategory implements BaseCategory {
    private String id;
    private String poster;
    private String name;
    private String rank;
    private String intro;
    private String post_date;
    private String edit_date;
    private String url_prefix;
    private String custom_id;
    private String name1;

    /**
     * Data-binding mirrors of name and rank; only setName and setRank keep them in sync with the
     * plain fields.
     */
    public ObservableField<String> mName = new ObservableField<>();
    public ObservableField<String> mRank = new ObservableField<>();
    /**
     * The annotation maps the JSON key to this field. When the key is absent, Gson leaves the
     * field null rather than an empty list.
     */
    @SerializedName("list_custom_c")
    private List<CustomCategory> subList;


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

    public String getName() {
        return name;
    }

    @Override
    public boolean isCust() {
        return true;
    }

    public void setName(String name) {
        this.name = name;
        mName.set(name);
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
        mRank.set(rank);
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPost_date() {
        return post_date;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public String getEdit_date() {
        return edit_date;
    }

    public void setEdit_date(String edit_date) {
        this.edit_date = edit_date;
    }

    public String getUrl_prefix() {
        return url_prefix;
    }

    public void setUrl_prefix(String url_prefix) {
        this.url_prefix = url_prefix;
    }

    public String getCustom_id() {
        return custom_id;
    }

    public void setCustom_id(String custom_id) {
        this.custom_id = custom_id;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setSubList(List<CustomCategory> subList) {
        this.subList = subList;
    }

    public List<CustomCategory> getSubList() {
        return subList;
    }

    /**
     * Returns the raw name, so widgets that show items through toString, such as a default
     * ArrayAdapter, display the name; a null name gives null.
     */
    @Override
    public String toString() {
        return name;
    }
}
