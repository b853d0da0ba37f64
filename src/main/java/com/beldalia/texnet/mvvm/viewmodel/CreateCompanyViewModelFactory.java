/*
 * Builds a new CreateCompanyViewModel on each get() call from a SharedPreferences provider and a
 * ServerApi provider, read only when get() runs.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCompanyViewModelFactory implements Factory<CreateCompanyViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ServerApi> apiProvider;

  public CreateCompanyViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
  }

  @Override
  public CreateCompanyViewModel get() {
    // A fresh view model is returned every time; only the providers decide whether the preferences
    // and api instances are shared between view models.
    return new CreateCompanyViewModel(preferencesProvider.get(), apiProvider.get());
  }

  public static Factory<CreateCompanyViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider) {
    return new CreateCompanyViewModelFactory(preferencesProvider, mApiProvider);
  }
}
