/*
 * Builds a stock product search. domain, page and terms are stored as given, and checkAttr folds
 * the SearchAttr list into a key-to-value map in which repeated keys become one comma-joined
 * value. getSearch_attr returns that map, which may also hold the terms under the key "terms".
 */
package com.beldalia.texnet.mvvm.mode.remote.request;

import android.text.TextUtils;
import android.util.Log;

import com.beldalia.texnet.mvvm.mode.SearchAttr;
import com.beldalia.texnet.mvvm.mode.remote.BaseRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetProductListRequest implements BaseRequest {
    private String domain;
    private int page;
    private String terms;
    private Map<String, String> search_attr;

    @Override
    public String getUrl() {
        return "http://my.s.example/api/index.php?_a=stock_show&f=list_product";
    }

    public GetProductListRequest(String domain, int page, List<SearchAttr> search_attr, String terms) {

        this.domain = domain;
        this.page = page;
        this.terms = terms;
        // terms must be assigned before this call, because checkAttr reads the field to add it to
        // the map.
        this.search_attr = checkAttr(search_attr);

    }

    public String getDomain() {
        return domain;
    }

    public int getPage() {
        return page;
    }

    public Map<String, String> getSearch_attr() {
        return search_attr;
    }

    //处理多个相同属性字段default：thick,thick的值可能有多个200cm,220cm等，需要把每个字段的值用逗号连接起来
    private Map<String, String> checkAttr(List<SearchAttr> attrList) {
        Map<String, String> attrs = new HashMap<>();
        String value;
        if (attrList != null) {

            for (SearchAttr attr : attrList
            ) {
                value = attrs.get(attr.getKey());
                String attrValue ;
                // Only values ending in cm are changed, and replaceAll then removes every cm in
                // them, so "200cm" becomes "200".
                if (attr.getValue().endsWith("cm")) {

                   attrValue =  attr.getValue().replaceAll("cm", "");
                } else {
                    attrValue = attr.getValue();
                }
                if (!attrs.containsKey(attr.getKey())) {
                    attrs.put(attr.getKey(), attrValue);
                } else {
                    // Example: thick=200cm followed by thick=220cm stores "200" and then
                    // "200,220". Values are joined in list order.
                    value = value + "," + attrValue;
                    attrs.put(attr.getKey(), value);

                }
                Log.i("checkattr", "attr : " + attr);
            }
        }

        // Added last, so it overwrites any filter whose key is "terms". A null or empty terms adds
        // nothing, and a null list yields a map holding at most the terms.
        if (!TextUtils.isEmpty(terms)) {
            attrs.put("terms", terms);
        }
        for (Map.Entry entry :
                attrs.entrySet()) {
            Log.i("checkAttr: ", "attrs = " + entry.getKey()+"-"+entry.getValue());
        }

        return attrs;
    }

}
