/*
 * Holds one system product category, filled from JSON by Gson and stored as a LitePal table row.
 * It exposes itself through BaseCategory with its code as the id, and isCust always reports false
 * to keep these entries apart from custom categories.
 */
package com.beldalia.texnet.mvvm.mode.local;

import com.google.gson.annotations.SerializedName;
import com.beldalia.texnet.mvvm.mode.BaseCategory;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/*
  @Description: 系统品类
 */
public class SystemCategory extends LitePalSupport implements BaseCategory {
  /**
   * Gson fills code from the cat_id key, and the column is declared NOT NULL.
   */
  @SerializedName("cat_id")
  @Column(nullable = false)
  private String code;
  /**
   * name comes from the category1 JSON key and is also what toString returns, so an unset name
   * gives null.
   */
  @SerializedName("category1")
  private String name;
  private String parent;
  /**
   * nums is ignored by LitePal, so it is never written to the table and is gone after rows are
   * reloaded.
   */
  @Column(ignore = true)
  private String nums;
  private String category;
  private String dir1;

  public String getCode() {
    return code;
  }

  /**
   * The setters for code, name and parent return this so calls can be chained; the other setters
   * return void.
   */
  public SystemCategory setCode(String code) {
    this.code = code;
    return this;
  }

  @Override
  public String getId() {
    return code;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean isCust() {
    return false;
  }

  public SystemCategory setName(String name) {
    this.name = name;
    return this;
  }

  public String getParent() {
    return parent;
  }

  public SystemCategory setParent(String parent) {
    this.parent = parent;
    return this;
  }

  public String getNums() {
    return nums;
  }

  public void setNums(String nums) {
    this.nums = nums;
  }

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public String getDir1() {
    return dir1;
  }

  public void setDir1(String dir1) {
    this.dir1 = dir1;
  }
  @Override
  public String toString() {
    return name;
  }
}
