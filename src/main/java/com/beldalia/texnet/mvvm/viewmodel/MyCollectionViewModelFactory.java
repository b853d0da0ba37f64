/*
 * Builds a new MyCollectionViewModel on each get() call, passing the server api and then shared
 * preferences from its providers.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectionViewModelFactory implements Factory<MyCollectionViewModel> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MyCollectionViewModelFactory(Provider<ServerApi> mApiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.apiProvider = mApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCollectionViewModel get() {
    // Argument order (api, preferences) matches MyCollectionViewModel's constructor; each provider
    // is read once per view model created.
    return new MyCollectionViewModel(apiProvider.get(), preferencesProvider.get());
  }

  public static Factory<MyCollectionViewModel> create(Provider<ServerApi> mApiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Forwards to the constructor; no instance is reused.
    return new MyCollectionViewModelFactory(mApiProvider, preferencesProvider);
  }
}
