package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;

import d.a;

public final class ReleaseProductViewModelMembersInjector implements a<ReleaseProductViewModel> {
  public static void injectCustomCategoryModel(ReleaseProductViewModel instance,
      ICustomCategoryModel customCategoryModel) {
    instance.categoryModel = customCategoryModel;
  }
}
