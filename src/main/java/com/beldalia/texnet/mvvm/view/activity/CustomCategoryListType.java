/*
 * Gson type token that keeps the generic type List<CustomCategory> at runtime, so a JSON array can
 * be deserialized into that list.
 */
package com.beldalia.texnet.mvvm.view.activity;

import com.google.gson.reflect.TypeToken;
import com.beldalia.texnet.mvvm.mode.CustomCategory;

import java.util.List;

class CustomCategoryListType extends TypeToken<List<CustomCategory>> {

    CustomCategoryListType(ReleaseProductActivity activity) {
    }
}
