/*
 * Parses a category tree from a JSON string and writes every node into the LitePal-backed
 * SystemCategory table; check logs a subset for inspection. saveCategories starts the walk at the
 * root key items. saveChildCategories then reads every level from the same root object, under
 * items followed by the parent's code, so the tree arrives as flat keys rather than nested arrays.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import com.beldalia.texnet.mvvm.mode.local.SystemCategory;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import timber.log.Timber;

public class GetSystemCategoryResponse {
    /**
     * A malformed document, or a node missing code or name, throws JSONException, which is printed
     * and swallowed; nodes saved before the failure stay in the database.
     */
    public static void saveCategories(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            saveChildCategories(jsonObject,null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Stores the categories under "items" + parent code, then recurses into each child's own list.
    private static boolean saveChildCategories(JSONObject json,String parent) throws JSONException {
        // Key example: the root call uses items, and a node with code 12 has its children under
        // items12, looked up in the same top-level object.
        String key="items";
        if (parent!=null){
            key=key.concat(parent);
        }
        if (json.has(key)){
            JSONArray jsonArray = json.getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String code = jsonObject.getString("code");
                String name = jsonObject.getString("name");
                SystemCategory category = new SystemCategory();
                // saveOrUpdate matches on code, so re-running with the same data updates existing
                // rows instead of adding duplicates. The save happens before recursing, so each
                // parent row exists before its children.
                category.setCode(code).setName(name).setParent(parent).saveOrUpdate("code is ?",code);
                // The boolean result is ignored; a node with no items key of its own simply ends
                // that branch.
                saveChildCategories(json, code);
            }
            return true;
        }else return false;
    }

    public static void check() {
        // In SQL LIKE, _ matches exactly one character, so 1_ selects two-character codes that
        // begin with 1, such as 10 or 1A.
        List<SystemCategory> list = LitePal.where("code like ?", "1_").find(SystemCategory.class);
        for (SystemCategory c : list) {
            Timber.d(" code is %s and name is %s and parent is %s",c.getCode(),c.getName(),c.getParent());
        }

    }
}
