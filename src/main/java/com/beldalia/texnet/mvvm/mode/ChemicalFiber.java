/*
 * Holds one chemical-fiber record as six strings and presents it through TexTile. The name getter
 * and the three option getters return labelled display text, while the plain getters and getPic
 * return raw values. Options one to three map to fineness, hole and fiber_morphology in that
 * order. The setters change the raw values, so the labelled text follows them on its next call.
 */
package com.beldalia.texnet.mvvm.mode;

import android.text.TextUtils;

public class ChemicalFiber implements TexTile {

    private String id;
    private String name;
    private String fineness;
    private String hole;
    private String fiber_morphology;
    private String pic;

    public ChemicalFiber(String id, String name, String fineness, String hole, String fiber_morphology, String pic) {
        this.id = id;
        this.name = name;
        this.fineness = fineness;
        this.hole = hole;
        this.fiber_morphology = fiber_morphology;
        this.pic = pic;
    }

    public String getFineness() {
        return fineness;
    }

    public void setFineness(String fineness) {
        this.fineness = fineness;
    }

    public String getHole() {
        return hole;
    }

    public void setHole(String hole) {
        this.hole = hole;
    }

    public String getFiber_morphology() {
        return fiber_morphology;
    }

    public void setFiber_morphology(String fiber_morphology) {
        this.fiber_morphology = fiber_morphology;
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
     * Unlike getId, this returns a fixed label followed by the name. TextUtils.isEmpty treats null
     * and "" alike, so a null name gives only the label, never the text null. For example, the
     * name "A" gives the label followed by A.
     */
    @Override
    public String getName() {
        return "品名：" + (!TextUtils.isEmpty(name) ? name : "");
    }

    @Override
    public String getOption1() {
        return "粗细：" + (!TextUtils.isEmpty(fineness) ? fineness : "");

    }

    @Override
    public String getOption2() {
        return "孔数：" + (!TextUtils.isEmpty(hole) ? hole : "");

    }

    @Override
    public String getOption3() {
        return "形态：" + (!TextUtils.isEmpty(fiber_morphology) ? fiber_morphology : "");
    }

}
