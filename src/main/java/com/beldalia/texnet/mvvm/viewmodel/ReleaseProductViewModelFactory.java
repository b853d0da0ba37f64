package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class ReleaseProductViewModelFactory implements c_2<ReleaseProductViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<ServerApi> apiProvider;

  private final a<ICustomCategoryModel> customCategoryModelProvider;

  public ReleaseProductViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider, a<ICustomCategoryModel> customCategoryModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
    this.customCategoryModelProvider = customCategoryModelProvider;
  }

  @Override
  public ReleaseProductViewModel get() {
    ReleaseProductViewModel instance = new ReleaseProductViewModel(preferencesProvider.get(), apiProvider.get());
    ReleaseProductViewModelMembersInjector.injectCustomCategoryModel(instance, customCategoryModelProvider.get());
    return instance;
  }

  public static c_2<ReleaseProductViewModel> create(
      a<SharedPreferences> preferencesProvider, a<ServerApi> mApiProvider,
      a<ICustomCategoryModel> customCategoryModelProvider) {
    return new ReleaseProductViewModelFactory(preferencesProvider, mApiProvider, customCategoryModelProvider);
  }
}
