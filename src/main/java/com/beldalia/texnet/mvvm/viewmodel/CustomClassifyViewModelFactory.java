package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;

import d.b.c_2;

import e.a.a;

public final class CustomClassifyViewModelFactory implements c_2<CustomClassifyViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<ICustomCategoryModel> customCategoryModelProvider;

  public CustomClassifyViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<ICustomCategoryModel> customCategoryModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.customCategoryModelProvider = customCategoryModelProvider;
  }

  @Override
  public CustomClassifyViewModel get() {
    CustomClassifyViewModel instance = new CustomClassifyViewModel(preferencesProvider.get());
    CustomClassifyViewModelMembersInjector.injectCustomCategoryModel(instance, customCategoryModelProvider.get());
    return instance;
  }

  public static c_2<CustomClassifyViewModel> create(
      a<SharedPreferences> preferencesProvider,
      a<ICustomCategoryModel> customCategoryModelProvider) {
    return new CustomClassifyViewModelFactory(preferencesProvider, customCategoryModelProvider);
  }
}
