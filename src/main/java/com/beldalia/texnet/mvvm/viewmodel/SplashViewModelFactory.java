/*
 * Builds a new SplashViewModel on each get() call, passing shared preferences and then the server
 * api from its providers.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ServerApi> apiProvider;

  public SplashViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
  }

  @Override
  public SplashViewModel get() {
    // Argument order (preferences, api) matches SplashViewModel's constructor; each provider is
    // read once per view model created.
    return new SplashViewModel(preferencesProvider.get(), apiProvider.get());
  }

  public static Factory<SplashViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider) {
    // Forwards to the constructor without caching.
    return new SplashViewModelFactory(preferencesProvider, mApiProvider);
  }
}
