package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class CompanyInfoViewModelFactory implements c_2<CompanyInfoViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<ServerApi> apiProvider;

  public CompanyInfoViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
  }

  @Override
  public CompanyInfoViewModel get() {
    return new CompanyInfoViewModel(preferencesProvider.get(), apiProvider.get());
  }

  public static c_2<CompanyInfoViewModel> create(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider) {
    return new CompanyInfoViewModelFactory(preferencesProvider, mApiProvider);
  }
}
