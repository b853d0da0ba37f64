/*
 * Holds the fixed filter options for four kinds of textile listing, and turns server product-list
 * responses into typed model objects published through one LiveData. The constructor stores the
 * ServerApi and fills four SearchAttr lists once; the getters hand those lists out. loadProducts
 * forwards a domain string, page, SearchAttr list and terms in a GetProductListRequest, then
 * watches the LiveData the api returns. Once a response arrives, each product is mapped to
 * GrayFabric, ShellFabric, Yarn or ChemicalFiber according to that same domain string, and the new
 * list is posted to the LiveData exposed by getTexTiles. Every domain and page shares that one
 * LiveData, so it holds only the latest result.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.ChemicalFiber;
import com.beldalia.texnet.mvvm.mode.GrayFabric;
import com.beldalia.texnet.mvvm.mode.SearchAttr;
import com.beldalia.texnet.mvvm.mode.ShellFabric;
import com.beldalia.texnet.mvvm.mode.TexTile;
import com.beldalia.texnet.mvvm.mode.Yarn;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductListRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The ServerApi comes in through the constructor rather than being created here, so whoever builds
 * this view model decides which api instance carries every request.
 */
public class TextilesViewModel extends BaseViewModel {
    /**
     * Each of the four attribute lists is filled once in the constructor and never cleared.
     * Entries are grouped as one KEY entry followed by its VALUE entries, and every entry in a
     * group carries the same third constructor argument.
     */
    private List<SearchAttr> fiberAttrs = new ArrayList<>();
    private List<SearchAttr> yarnAttrs = new ArrayList<>();
    private List<SearchAttr> fabricAttrs = new ArrayList<>();
    private List<SearchAttr> grayFabricAttrs = new ArrayList<>();
    /**
     * Assigned only in the constructor and read only in loadProducts. A null argument is not
     * rejected here, so it surfaces on the first load rather than at construction.
     */
    private ServerApi serverApi;
    /**
     * One output for every loadProducts call, whatever the domain or page. After a response it
     * holds either null or a freshly built list for that single response; earlier pages are never
     * appended to it.
     */
    private MutableLiveData<List<TexTile>> texTilesLiveData = new MutableLiveData<>();

    /**
     * The attribute lists are complete before the constructor returns, so no getter can see a
     * half-filled list. Calling initAttrs a second time would append a duplicate copy of every
     * entry, because the init methods only add.
     */
    public TextilesViewModel(ServerApi mApi) {
        serverApi = mApi;
        initAttrs();
    }


    /**
     * Each init method writes only its own field, so the order of these four calls changes nothing
     * but which list is filled first.
     */
    private void initAttrs() {
        initFiberAttrs();
        initYarnAttrs();
        initFabricAttrs();
        initGrayFabricAttrs();
    }

    /**
     * Returns the mutable holder itself, not a read-only LiveData view, so callers can also set
     * values on it. Observers receive null or a list, as described on the field.
     */
    public MutableLiveData<List<TexTile>> getTexTiles() {
        return texTilesLiveData;
    }

    /**
     * Builds ten KEY groups. In this code a VALUE row is tied to its KEY row only by the shared
     * third argument and by its position in the list. A new value must repeat its group's exact
     * string and sit after that group's KEY row and before the next KEY row, so each group stays
     * contiguous.
     */
    private void initGrayFabricAttrs() {
        // Local aliases for the two enum constants, used by every add in this method.
        SearchAttr.Type VALUE = SearchAttr.Type.VALUE;
        SearchAttr.Type KEY = SearchAttr.Type.KEY;
        // The chengfen group has 15 VALUE rows. They mix single codes such as C100 with ratio
        // strings such as T80/C20, all kept as plain strings and never parsed here.
        grayFabricAttrs.add(new SearchAttr(KEY, "成分", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "C100", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T100", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T80/C20", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T65/C35", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "R100", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T90/C10", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "C50/T50", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T45/C55", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T40/C60", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T60/C40", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T80/R20", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T70/C30", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T20/C80", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "CVC55/45", "chengfen"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "T85/C15", "chengfen"));
        // The jshazhi group holds ten numeric strings, from 10 up to 60.
        grayFabricAttrs.add(new SearchAttr(KEY, "经纱支", "jshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "10", "jshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "12", "jshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "16", "jshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "21", "jshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "24", "jshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "30", "jshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "32", "jshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "40", "jshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "45", "jshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "60", "jshazhi"));
        // Same ten values as the jshazhi group, but under its own key string wshazhi, so the two
        // groups stay separate entries in the list.
        grayFabricAttrs.add(new SearchAttr(KEY, "纬纱支", "wshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "10", "wshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "12", "wshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "16", "wshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "21", "wshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "24", "wshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "30", "wshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "32", "wshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "40", "wshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "45", "wshazhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "60", "wshazhi"));
        // The jmidu group holds ten values from 48 to 130.
        grayFabricAttrs.add(new SearchAttr(KEY, "经密度", "jmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "48", "jmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "58", "jmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "60", "jmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "70", "jmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "76", "jmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "100", "jmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "108", "jmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "110", "jmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "120", "jmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "130", "jmidu"));
        // Repeats the jmidu values under the key wmidu.
        grayFabricAttrs.add(new SearchAttr(KEY, "纬密度", "wmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "48", "wmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "58", "wmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "60", "wmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "70", "wmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "76", "wmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "100", "wmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "108", "wmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "110", "wmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "120", "wmidu"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "130", "wmidu"));
        // The kezhong group holds twelve numeric strings with no unit. By contrast, the fukuan
        // values below carry a cm suffix, so any code comparing or parsing these strings must
        // handle both forms.
        grayFabricAttrs.add(new SearchAttr(KEY, "克重", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "44", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "50", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "54", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "60", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "63", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "65", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "67", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "98", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "100", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "105", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "115", "kezhong"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "190", "kezhong"));
        // The fukuan group holds nine values, from 110cm to 170cm, each including its unit in the
        // string.
        grayFabricAttrs.add(new SearchAttr(KEY, "幅宽", "fukuan"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "110cm", "fukuan"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "120cm", "fukuan"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "127cm", "fukuan"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "132cm", "fukuan"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "140cm", "fukuan"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "150cm", "fukuan"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "160cm", "fukuan"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "165cm", "fukuan"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "170cm", "fukuan"));
        // The huaxing group holds six text values. This group appears only in this list, not in
        // the fabric list.
        grayFabricAttrs.add(new SearchAttr(KEY, "花型", "huaxing"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "素色", "huaxing"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "条纹", "huaxing"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "格子", "huaxing"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "卡通", "huaxing"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "花卉", "huaxing"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "动物", "huaxing"));
        // The zhiwuzuzhi group holds three values. The fabric list repeats the same three under
        // the same key.
        grayFabricAttrs.add(new SearchAttr(KEY, "织物组织", "zhiwuzuzhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "平纹", "zhiwuzuzhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "斜纹", "zhiwuzuzhi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "缎纹", "zhiwuzuzhi"));
        // The gongyi group holds nine text values and closes the list. Anything appended after
        // this row would fall inside the gongyi group unless a new KEY row comes first.
        grayFabricAttrs.add(new SearchAttr(KEY, "工艺", "gongyi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "漂白", "gongyi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "印花", "gongyi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "染色", "gongyi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "磨毛", "gongyi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "轧光", "gongyi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "植绒", "gongyi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "烫金", "gongyi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "丝光", "gongyi"));
        grayFabricAttrs.add(new SearchAttr(VALUE, "提花", "gongyi"));
    }

    /**
     * Creates its own SearchAttr instances, so no object is shared with the gray fabric list even
     * where a label and its values match. It keeps the chengfen, count, density, kezhong, fukuan
     * and zhiwuzuzhi groups, drops huaxing and gongyi, and adds bubian and yongtu, for ten groups
     * in all.
     */
    private void initFabricAttrs() {
        // Same local aliases as in the other init methods.
        SearchAttr.Type VALUE = SearchAttr.Type.VALUE;
        SearchAttr.Type KEY = SearchAttr.Type.KEY;
        // These 15 chengfen values are the same strings, in the same order, as in the gray fabric
        // list.
        fabricAttrs.add(new SearchAttr(KEY, "成分", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "C100", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T100", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T80/C20", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T65/C35", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "R100", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T90/C10", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "C50/T50", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T45/C55", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T40/C60", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T60/C40", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T80/R20", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T70/C30", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T20/C80", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "CVC55/45", "chengfen"));
        fabricAttrs.add(new SearchAttr(VALUE, "T85/C15", "chengfen"));
        // The jshazhi group holds ten values, identical to its gray fabric counterpart.
        fabricAttrs.add(new SearchAttr(KEY, "经纱支", "jshazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "10", "jshazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "12", "jshazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "16", "jshazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "21", "jshazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "24", "jshazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "30", "jshazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "32", "jshazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "40", "jshazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "45", "jshazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "60", "jshazhi"));
        // This weft count group is keyed weihazhi. Every VALUE row in it must carry that same
        // string to stay in the group.
        fabricAttrs.add(new SearchAttr(KEY, "纬纱支", "weihazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "10", "weihazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "12", "weihazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "16", "weihazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "21", "weihazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "24", "weihazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "30", "weihazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "32", "weihazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "40", "weihazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "45", "weihazhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "60", "weihazhi"));
        // The density groups jmidu and wmidu each hold the same ten values as in the gray fabric
        // list.
        fabricAttrs.add(new SearchAttr(KEY, "经密度", "jmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "48", "jmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "58", "jmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "60", "jmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "70", "jmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "76", "jmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "100", "jmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "108", "jmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "110", "jmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "120", "jmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "130", "jmidu"));
        fabricAttrs.add(new SearchAttr(KEY, "纬密度", "wmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "48", "wmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "58", "wmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "60", "wmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "70", "wmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "76", "wmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "100", "wmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "108", "wmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "110", "wmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "120", "wmidu"));
        fabricAttrs.add(new SearchAttr(VALUE, "130", "wmidu"));
        // The kezhong group holds twelve unitless values.
        fabricAttrs.add(new SearchAttr(KEY, "克重", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "44", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "50", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "54", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "60", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "63", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "65", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "67", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "98", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "100", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "105", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "115", "kezhong"));
        fabricAttrs.add(new SearchAttr(VALUE, "190", "kezhong"));
        // The fukuan group holds nine values with a cm suffix.
        fabricAttrs.add(new SearchAttr(KEY, "幅宽", "fukuan"));
        fabricAttrs.add(new SearchAttr(VALUE, "110cm", "fukuan"));
        fabricAttrs.add(new SearchAttr(VALUE, "120cm", "fukuan"));
        fabricAttrs.add(new SearchAttr(VALUE, "127cm", "fukuan"));
        fabricAttrs.add(new SearchAttr(VALUE, "132cm", "fukuan"));
        fabricAttrs.add(new SearchAttr(VALUE, "140cm", "fukuan"));
        fabricAttrs.add(new SearchAttr(VALUE, "150cm", "fukuan"));
        fabricAttrs.add(new SearchAttr(VALUE, "160cm", "fukuan"));
        fabricAttrs.add(new SearchAttr(VALUE, "165cm", "fukuan"));
        fabricAttrs.add(new SearchAttr(VALUE, "170cm", "fukuan"));
        // The zhiwuzuzhi group holds three values.
        fabricAttrs.add(new SearchAttr(KEY, "织物组织", "zhiwuzuzhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "平纹", "zhiwuzuzhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "斜纹", "zhiwuzuzhi"));
        fabricAttrs.add(new SearchAttr(VALUE, "缎纹", "zhiwuzuzhi"));
        // The bubian group holds only two VALUE rows.
        fabricAttrs.add(new SearchAttr(KEY, "布边", "bubian"));
        fabricAttrs.add(new SearchAttr(VALUE, "光边", "bubian"));
        fabricAttrs.add(new SearchAttr(VALUE, "毛边", "bubian"));
        // The yongtu group holds three values and closes the fabric list. The yarn list uses the
        // same key string yongtu with different values.
        fabricAttrs.add(new SearchAttr(KEY, "主要用途", "yongtu"));
        fabricAttrs.add(new SearchAttr(VALUE, "服装用布", "yongtu"));
        fabricAttrs.add(new SearchAttr(VALUE, "家纺用布", "yongtu"));
        fabricAttrs.add(new SearchAttr(VALUE, "产业用布", "yongtu"));
    }

    /**
     * Builds ten KEY groups. Values are free-form display strings rather than numbers, so sorting
     * or matching them is plain string work.
     */
    private void initYarnAttrs() {
        // Same local aliases as in the other init methods.
        SearchAttr.Type VALUE = SearchAttr.Type.VALUE;
        SearchAttr.Type KEY = SearchAttr.Type.KEY;
        // The yarn chengfen group differs from the fabric one: it has eight single-component
        // codes, six ratio strings and one text value, 15 in all.
        yarnAttrs.add(new SearchAttr(KEY, "成分", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "C100", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "T100", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "W100", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "R100", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "N100", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "L100", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "A100", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "S100", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "T65/C35", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "T65/R35", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "T40/C60", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "T50/C50", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "W50/A50", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "L55/C45", "chengfen"));
        yarnAttrs.add(new SearchAttr(VALUE, "竹纤维100", "chengfen"));
        // The shazhi group holds 14 values, mixing plain counts such as 40 with n/m forms such as
        // 16/2.
        yarnAttrs.add(new SearchAttr(KEY, "纱支", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "7", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "10", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "16", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "21", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "26", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "30", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "32", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "40", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "50", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "60", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "16/1", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "16/2", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "28/2", "shazhi"));
        yarnAttrs.add(new SearchAttr(VALUE, "48/2", "shazhi"));
        // The guxian group holds the six strings 1 through 6.
        yarnAttrs.add(new SearchAttr(KEY, "股线", "guxian"));
        yarnAttrs.add(new SearchAttr(VALUE, "1", "guxian"));
        yarnAttrs.add(new SearchAttr(VALUE, "2", "guxian"));
        yarnAttrs.add(new SearchAttr(VALUE, "3", "guxian"));
        yarnAttrs.add(new SearchAttr(VALUE, "4", "guxian"));
        yarnAttrs.add(new SearchAttr(VALUE, "5", "guxian"));
        yarnAttrs.add(new SearchAttr(VALUE, "6", "guxian"));
        // The fangshagy group holds eight text values.
        yarnAttrs.add(new SearchAttr(KEY, "纺纱工艺", "fangshagy"));
        yarnAttrs.add(new SearchAttr(VALUE, "环锭纺", "fangshagy"));
        yarnAttrs.add(new SearchAttr(VALUE, "气流纺", "fangshagy"));
        yarnAttrs.add(new SearchAttr(VALUE, "赛络纺", "fangshagy"));
        yarnAttrs.add(new SearchAttr(VALUE, "紧密纺", "fangshagy"));
        yarnAttrs.add(new SearchAttr(VALUE, "喷气纺", "fangshagy"));
        yarnAttrs.add(new SearchAttr(VALUE, "涡流纺", "fangshagy"));
        yarnAttrs.add(new SearchAttr(VALUE, "静电纺", "fangshagy"));
        yarnAttrs.add(new SearchAttr(VALUE, "尘笼纺", "fangshagy"));
        // The chengshaxt group holds two values.
        yarnAttrs.add(new SearchAttr(KEY, "成纱形态", "chengshaxt"));
        yarnAttrs.add(new SearchAttr(VALUE, "筒纱", "chengshaxt"));
        yarnAttrs.add(new SearchAttr(VALUE, "绞纱", "chengshaxt"));
        // Same key string yongtu as in the fabric list, but with four yarn-specific values.
        yarnAttrs.add(new SearchAttr(KEY, "主要用途", "yongtu"));
        yarnAttrs.add(new SearchAttr(VALUE, "针织", "yongtu"));
        yarnAttrs.add(new SearchAttr(VALUE, "机织", "yongtu"));
        yarnAttrs.add(new SearchAttr(VALUE, "毛巾", "yongtu"));
        yarnAttrs.add(new SearchAttr(VALUE, "缝纫", "yongtu"));
        // The shumiangy group holds three values.
        yarnAttrs.add(new SearchAttr(KEY, "梳棉工艺", "shumiangy"));
        yarnAttrs.add(new SearchAttr(VALUE, "精梳", "shumiangy"));
        yarnAttrs.add(new SearchAttr(VALUE, "半精梳", "shumiangy"));
        yarnAttrs.add(new SearchAttr(VALUE, "普梳", "shumiangy"));
        // The niandu group holds eight values mixing text and digits. Each row is stored exactly
        // as written.
        yarnAttrs.add(new SearchAttr(KEY, "捻度", "niandu"));
        yarnAttrs.add(new SearchAttr(VALUE, "国标", "niandu"));
        yarnAttrs.add(new SearchAttr(VALUE, "中性捻度", "niandu"));
        yarnAttrs.add(new SearchAttr(VALUE, "标准", "niandu"));
        yarnAttrs.add(new SearchAttr(VALUE, "300", "niandu"));
        yarnAttrs.add(new SearchAttr(VALUE, "针", "niandu"));
        yarnAttrs.add(new SearchAttr(VALUE, "织800", "niandu"));
        yarnAttrs.add(new SearchAttr(VALUE, "80", "niandu"));
        yarnAttrs.add(new SearchAttr(VALUE, "s捻", "niandu"));
        // The yanse group holds five colour values. The fiber list repeats them under the same
        // key.
        yarnAttrs.add(new SearchAttr(KEY, "颜色", "yanse"));
        yarnAttrs.add(new SearchAttr(VALUE, "白色", "yanse"));
        yarnAttrs.add(new SearchAttr(VALUE, "黑色", "yanse"));
        yarnAttrs.add(new SearchAttr(VALUE, "米黄", "yanse"));
        yarnAttrs.add(new SearchAttr(VALUE, "米白", "yanse"));
        yarnAttrs.add(new SearchAttr(VALUE, "灰色", "yanse"));
        // The gongneng group holds nine values and ends the yarn list.
        yarnAttrs.add(new SearchAttr(KEY, "功能", "gongneng"));
        yarnAttrs.add(new SearchAttr(VALUE, "抗菌", "gongneng"));
        yarnAttrs.add(new SearchAttr(VALUE, "远红外", "gongneng"));
        yarnAttrs.add(new SearchAttr(VALUE, "抗紫外线", "gongneng"));
        yarnAttrs.add(new SearchAttr(VALUE, "阻燃", "gongneng"));
        yarnAttrs.add(new SearchAttr(VALUE, "抗静电", "gongneng"));
        yarnAttrs.add(new SearchAttr(VALUE, "吸湿排汗", "gongneng"));
        yarnAttrs.add(new SearchAttr(VALUE, "导电", "gongneng"));
        yarnAttrs.add(new SearchAttr(VALUE, "磁性", "gongneng"));
        yarnAttrs.add(new SearchAttr(VALUE, "发光", "gongneng"));
    }

    /**
     * Builds five KEY groups, the fewest of the four lists.
     */
    private void initFiberAttrs() {
        // Same local aliases as in the other init methods.
        SearchAttr.Type VALUE = SearchAttr.Type.VALUE;
        SearchAttr.Type KEY = SearchAttr.Type.KEY;
        // The leibie group holds seven text values.
        fiberAttrs.add(new SearchAttr(KEY, "类别", "leibie"));
        fiberAttrs.add(new SearchAttr(VALUE, "涤纶", "leibie"));
        fiberAttrs.add(new SearchAttr(VALUE, "锦纶", "leibie"));
        fiberAttrs.add(new SearchAttr(VALUE, "氨纶", "leibie"));
        fiberAttrs.add(new SearchAttr(VALUE, "丙纶", "leibie"));
        fiberAttrs.add(new SearchAttr(VALUE, "功能纤维", "leibie"));
        fiberAttrs.add(new SearchAttr(VALUE, "人造纤维", "leibie"));
        fiberAttrs.add(new SearchAttr(VALUE, "新型纤维", "leibie"));
        // The cuxi group holds twelve values, each a number with a D suffix, from 7D to 120D.
        fiberAttrs.add(new SearchAttr(KEY, "粗细", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "7D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "20D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "25D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "28D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "30D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "40D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "45D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "46D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "48D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "50D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "60D", "cuxi"));
        fiberAttrs.add(new SearchAttr(VALUE, "120D", "cuxi"));
        // The kongshu group holds fifteen values, each a number with an F suffix, from 1F to 144F.
        fiberAttrs.add(new SearchAttr(KEY, "孔数", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "1F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "12F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "18F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "24F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "36F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "38F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "42F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "47F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "48F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "72F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "84F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "85F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "88F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "96F", "kongshu"));
        fiberAttrs.add(new SearchAttr(VALUE, "144F", "kongshu"));
        // The xwxt group holds three text values.
        fiberAttrs.add(new SearchAttr(KEY, "纤维形态", "xwxt"));
        fiberAttrs.add(new SearchAttr(VALUE, "长丝", "xwxt"));
        fiberAttrs.add(new SearchAttr(VALUE, "短纤", "xwxt"));
        fiberAttrs.add(new SearchAttr(VALUE, "中长丝", "xwxt"));
        // Same five yanse values as the yarn list, stored as separate objects.
        fiberAttrs.add(new SearchAttr(KEY, "颜色", "yanse"));
        fiberAttrs.add(new SearchAttr(VALUE, "白色", "yanse"));
        fiberAttrs.add(new SearchAttr(VALUE, "黑色", "yanse"));
        fiberAttrs.add(new SearchAttr(VALUE, "米黄", "yanse"));
        fiberAttrs.add(new SearchAttr(VALUE, "米白", "yanse"));
        fiberAttrs.add(new SearchAttr(VALUE, "灰色", "yanse"));
    }

    /**
     * Returns the field itself, not a copy. Anything a caller adds, removes or reorders stays in
     * place for the life of this view model and shows up in later calls to this getter.
     */
    public List<SearchAttr> getFiberAttrs() {
        return fiberAttrs;
    }

    /**
     * Returns the live yarn list, with the same sharing as the fiber getter.
     */
    public List<SearchAttr> getYarnAttrs() {
        return yarnAttrs;
    }

    /**
     * Returns the live fabric list, with the same sharing as the fiber getter.
     */
    public List<SearchAttr> getFabricAttrs() {
        return fabricAttrs;
    }

    /**
     * Returns the live gray fabric list, with the same sharing as the fiber getter.
     */
    public List<SearchAttr> getGrayFabricAttrs() {
        return grayFabricAttrs;
    }

    /**
     * Returns at once; the result arrives later through getTexTiles. domain is used twice: it goes
     * to the server inside the request, and in the callback it picks the model class for each
     * product. page, searchAttrs and terms are only forwarded to the request.
     */
    public void loadProducts(String domain, int page, List<SearchAttr> searchAttrs, String terms) {
        // searchAttrs is passed straight into the request, so the caller decides which entries
        // from the attribute lists, if any, it contains.
        GetProductListRequest request = new GetProductListRequest(domain, page, searchAttrs, terms);
        // observeForever attaches the callback without a lifecycle owner, so it runs whatever
        // state the screen is in. The lambda captures domain, so the mapping below uses the domain
        // of this call.
        serverApi.getProductListResponse(request).observeForever(res -> {
            // Logs the whole response through its string form on every delivery, including null.
            Log.i("TextilesViewModel", "getProductListResponse: " + res);
            // A null response and a null product list both post null. A response whose product
            // list is present but empty passes this check and posts an empty list, so observers
            // can tell a missing result from zero products.
            if (res == null || res.getList_product() == null) {
                texTilesLiveData.postValue(null);
                return;
            }
            // Map each product to the model type matching the requested domain
            List<TexTile> texTiles = new ArrayList<>();
            // Walks the products in response order. Each product adds at most one TexTile, so the
            // posted list never holds more entries than the response.
            for (GetProductListResponse.ProductBean product : res.getList_product()) {
                // The domain is matched by exact, case-sensitive equality. For example, "yarn"
                // with three products posts three Yarn objects, while "Yarn" or any other string
                // matches no branch: every product is skipped and an empty list is posted. A null
                // domain throws NullPointerException here as soon as the list holds one product.
                if (domain.equals("g-fabric")) {
                    texTiles.add(new GrayFabric(product.getPid(),
                            product.getProduct(),
                            product.getPeibi(),
                            product.getMidu(),
                            product.getFukuan(),
                            product.getPic()));
                } else if (domain.equals("fabric")) {
                    // Reads the same six getters, in the same order, as the GrayFabric branch.
                    // Only the class created differs.
                    texTiles.add(new ShellFabric(product.getPid(),
                            product.getProduct(),
                            product.getPeibi(),
                            product.getMidu(),
                            product.getFukuan(),
                            product.getPic()));
                } else if (domain.equals("yarn")) {
                    // The third to fifth arguments become peibi, shazhi and fangshagy; midu and
                    // fukuan are not read for this domain.
                    texTiles.add(new Yarn(product.getPid(),
                            product.getProduct(),
                            product.getPeibi(),
                            product.getShazhi(),
                            product.getFangshagy(),
                            product.getPic()));
                } else if (domain.equals("c-fiber")) {
                    // Does not read peibi. It passes cuxi, kongshu and xianweixt between the
                    // id/name pair and the picture.
                    texTiles.add(new ChemicalFiber(product.getPid(),
                            product.getProduct(),
                            product.getCuxi(),
                            product.getKongshu(),
                            product.getXianweixt(),
                            product.getPic()));
                }
            }
            // postValue hands the list to the main thread, so this callback may run on any thread.
            // If two results are posted before the main thread runs, observers see only the later
            // one.
            texTilesLiveData.postValue(texTiles);
        });
    }
}
