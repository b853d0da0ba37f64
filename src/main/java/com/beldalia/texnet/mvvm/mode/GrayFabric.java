/*
 * Holds one gray-fabric record as six strings and exposes it through TexTile. The name getter and
 * the three option getters return labelled display text, mapping content, density and breadth to
 * options one to three. The plain getters and getPic return raw values.
 */
package com.beldalia.texnet.mvvm.mode;

import android.text.TextUtils;

public class GrayFabric implements TexTile {

    private String id;
    private String name;
    private String content;
    private String density;
    private String breadth;
    private String pic;

    public GrayFabric(String id, String name, String content, String density, String breadth, String pic) {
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

    @Override
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns a fixed label followed by the name. TextUtils.isEmpty treats null and empty alike,
     * so either case gives the label alone.
     */
    @Override
    public String getName() {
        return "品名：" + (!TextUtils.isEmpty(name) ? name : "");
    }

    /**
     * All option getters follow this pattern. For example, a density of 120 gives its label
     * followed by 120.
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

}
