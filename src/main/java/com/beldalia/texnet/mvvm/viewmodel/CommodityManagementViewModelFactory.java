package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IProductManagerModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class CommodityManagementViewModelFactory implements c_2<CommodityManagementViewModel> {
  private final a<ServerApi> apiProvider;

  private final a<SharedPreferences> preferencesProvider;

  private final a<IProductManagerModel> productManagerModelProvider;

  public CommodityManagementViewModelFactory(a<ServerApi> mServerApiProvider,
      a<SharedPreferences> preferencesProvider,
      a<IProductManagerModel> mProductManagerModelProvider) {
    this.apiProvider = mServerApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.productManagerModelProvider = mProductManagerModelProvider;
  }

  @Override
  public CommodityManagementViewModel get() {
    return new CommodityManagementViewModel(apiProvider.get(), preferencesProvider.get(), productManagerModelProvider.get());
  }

  public static c_2<CommodityManagementViewModel> create(a<ServerApi> mServerApiProvider,
      a<SharedPreferences> preferencesProvider,
      a<IProductManagerModel> mProductManagerModelProvider) {
    return new CommodityManagementViewModelFactory(mServerApiProvider, preferencesProvider, mProductManagerModelProvider);
  }
}
