package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class RegisterViewModelFactory implements c_2<RegisterViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<ServerApi> apiProvider;

  public RegisterViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
  }

  @Override
  public RegisterViewModel get() {
    return new RegisterViewModel(preferencesProvider.get(), apiProvider.get());
  }

  public static c_2<RegisterViewModel> create(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider) {
    return new RegisterViewModelFactory(preferencesProvider, mApiProvider);
  }
}
