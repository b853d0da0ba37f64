/*
 * Builds a new RegisterViewModel on each get() call, passing shared preferences and then the
 * server api from its providers.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModelFactory implements Factory<RegisterViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ServerApi> apiProvider;

  public RegisterViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Argument order (preferences, api) must match RegisterViewModel's constructor; each provider
    // is read once per view model.
    return new RegisterViewModel(preferencesProvider.get(), apiProvider.get());
  }

  public static Factory<RegisterViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider) {
    // Forwards to the constructor; no caching.
    return new RegisterViewModelFactory(preferencesProvider, mApiProvider);
  }
}
