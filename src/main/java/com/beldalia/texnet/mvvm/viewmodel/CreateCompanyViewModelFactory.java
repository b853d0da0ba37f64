package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class CreateCompanyViewModelFactory implements c_2<CreateCompanyViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<ServerApi> apiProvider;

  public CreateCompanyViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
  }

  @Override
  public CreateCompanyViewModel get() {
    return new CreateCompanyViewModel(preferencesProvider.get(), apiProvider.get());
  }

  public static c_2<CreateCompanyViewModel> create(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider) {
    return new CreateCompanyViewModelFactory(preferencesProvider, mApiProvider);
  }
}
