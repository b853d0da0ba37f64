package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class CertificationViewModelFactory implements c_2<CertificationViewModel> {
  private final a<ServerApi> apiProvider;

  private final a<SharedPreferences> preferencesProvider;

  public CertificationViewModelFactory(a<ServerApi> mApiProvider,
      a<SharedPreferences> preferencesProvider) {
    this.apiProvider = mApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CertificationViewModel get() {
    return new CertificationViewModel(apiProvider.get(), preferencesProvider.get());
  }

  public static c_2<CertificationViewModel> create(a<ServerApi> mApiProvider,
      a<SharedPreferences> preferencesProvider) {
    return new CertificationViewModelFactory(mApiProvider, preferencesProvider);
  }
}
