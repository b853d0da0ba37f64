package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class SplashViewModelFactory implements c_2<SplashViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<ServerApi> apiProvider;

  public SplashViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
  }

  @Override
  public SplashViewModel get() {
    return new SplashViewModel(preferencesProvider.get(), apiProvider.get());
  }

  public static c_2<SplashViewModel> create(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider) {
    return new SplashViewModelFactory(preferencesProvider, mApiProvider);
  }
}
