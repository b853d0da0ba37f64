package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class MyCollectionViewModelFactory implements c_2<MyCollectionViewModel> {
  private final a<ServerApi> apiProvider;

  private final a<SharedPreferences> preferencesProvider;

  public MyCollectionViewModelFactory(a<ServerApi> mApiProvider,
      a<SharedPreferences> preferencesProvider) {
    this.apiProvider = mApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCollectionViewModel get() {
    return new MyCollectionViewModel(apiProvider.get(), preferencesProvider.get());
  }

  public static c_2<MyCollectionViewModel> create(a<ServerApi> mApiProvider,
      a<SharedPreferences> preferencesProvider) {
    return new MyCollectionViewModelFactory(mApiProvider, preferencesProvider);
  }
}
