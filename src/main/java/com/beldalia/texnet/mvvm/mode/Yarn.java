/*
 * Yarn item shown through TexTile. The constructor sets all six fields; raw getters return stored
 * values, while getName and the getOption methods prefix each value with its label for product
 * name, content, yarn count and textile technology, falling back to the label alone when the value
 * is null or empty.
 */
package com.beldalia.texnet.mvvm.mode;

import android.text.TextUtils;

/**
 * 纱线bean
 */
public class Yarn implements TexTile {
    private String id;
    /**
     * 品名
     */
    private String name;
    /**
     * 成分
     */
    private String content;
    /**
     * 纱支
     */
    private String yarn_count;
    /**
     * 纺织工艺
     */
    private String textile_technology;
    //图片地址
    private String pic;

    /**
     * All six values are stored as given, with no null or format checks; they only gain labels
     * when read through the TexTile methods.
     */
    public Yarn(String id, String name, String content, String yarn_count, String textile_technology, String pic) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.yarn_count = yarn_count;
        this.textile_technology = textile_technology;
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getYarn_count() {
        return yarn_count;
    }

    public void setYarn_count(String yarn_count) {
        this.yarn_count = yarn_count;
    }

    public String getTextile_technology() {
        return textile_technology;
    }

    public void setTextile_technology(String textile_technology) {
        this.textile_technology = textile_technology;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Prints every field except pic; values appear raw, without labels, and a null prints as null.
     */
    @Override
    public String toString() {
        return "Yarn{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", yarn_count='" + yarn_count + '\'' +
                ", textile_technology='" + textile_technology + '\'' +
                '}';
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return "品名：" + (!TextUtils.isEmpty(name) ? name: "");
    }

    @Override
    public String getOption1() {
        return "成分：" + (!TextUtils.isEmpty(content) ? content: "");
    }

    @Override
    public String getOption2() {
        return "纱支：" + (!TextUtils.isEmpty(yarn_count) ? yarn_count: "");
    }

    /**
     * For textile_technology "ring spun" this returns "纺织工艺：ring spun"; a null or empty value
     * yields "纺织工艺：" alone.
     */
    @Override
    public String getOption3() {
        return "纺织工艺：" + (!TextUtils.isEmpty(textile_technology) ? textile_technology: "");
    }

    @Override
    public String getPic() {
        return pic;
    }
}
