/*
 * Gson type token that keeps the generic type List<CategoryAttr> at runtime, so a JSON array can
 * be deserialized into that list.
 */
package com.beldalia.texnet.mvvm.view.activity;

import com.google.gson.reflect.TypeToken;
import com.beldalia.texnet.mvvm.mode.CategoryAttr;

import java.util.List;

class CategoryAttrListType extends TypeToken<List<CategoryAttr>> {

    CategoryAttrListType(ReleaseProductActivity activity) {
    }
}
