package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class ProductViewModelFactory implements c_2<ProductViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<ServerApi> apiProvider;

  private final a<ICompanyModel> companyModelProvider;

  public ProductViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<ServerApi> apiProvider,
      a<ICompanyModel> companyModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = apiProvider;
    this.companyModelProvider = companyModelProvider;
  }

  @Override
  public ProductViewModel get() {
    return new ProductViewModel(preferencesProvider.get(), apiProvider.get(), companyModelProvider.get());
  }

  public static c_2<ProductViewModel> create(a<SharedPreferences> preferencesProvider,
      a<ServerApi> apiProvider,
      a<ICompanyModel> companyModelProvider) {
    return new ProductViewModelFactory(preferencesProvider, apiProvider, companyModelProvider);
  }
}
