/*
 * Describes a shell fabric for display through TexTile: getName and the three getOption methods
 * return labelled lines for name, content, density and breadth, while the plain getters return the
 * raw stored values.
 */
package com.beldalia.texnet.mvvm.mode;

import android.text.TextUtils;

public class ShellFabric implements TexTile {

    private String id;
    private String name;
    private String content;
    private String density;
    private String breadth;
    private String pic;

    public ShellFabric(String id, String name, String content, String density, String breadth, String pic) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.density = density;
        this.breadth = breadth;
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getBreadth() {
        return breadth;
    }

    public void setBreadth(String breadth) {
        this.breadth = breadth;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * A null or empty name gives just the label, so the result is never null; for name "abc" the
     * result is "品名：abc".
     */
    @Override
    public String getName() {
        return "品名：" + (!TextUtils.isEmpty(name) ? name : "");
    }

    /**
     * getOption1 to getOption3 show content, density and breadth in that order, each with the same
     * empty-to-label rule as getName.
     */
    @Override
    public String getOption1() {
        return "成分：" + (!TextUtils.isEmpty(content) ? content : "");
    }

    @Override
    public String getOption2() {
        return "密度：" + (!TextUtils.isEmpty(density) ? density : "");
    }

    @Override
    public String getOption3() {
        return "幅宽：" + (!TextUtils.isEmpty(breadth) ? breadth : "");
    }

    @Override
    public String getPic() {
        return pic;
    }
}
