package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;

import d.a;

public final class CustomClassifyViewModelMembersInjector implements a<CustomClassifyViewModel> {


    /**
     * Sets CustomClassifyViewModel.categoryModel directly, so that field must stay visible within
     * this package.
     */
    public static void injectCustomCategoryModel(CustomClassifyViewModel instance,
                                                 ICustomCategoryModel customCategoryModel) {
        instance.categoryModel = customCategoryModel;
    }
}
