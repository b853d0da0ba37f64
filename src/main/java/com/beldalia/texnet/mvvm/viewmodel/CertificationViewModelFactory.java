/*
 * Builds a new CertificationViewModel on every get() call, taking a ServerApi and
 * SharedPreferences from the providers it holds and passing them to the view model's constructor.
 * Dagger uses it as the Factory for that view model.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationViewModelFactory implements Factory<CertificationViewModel> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CertificationViewModelFactory(Provider<ServerApi> mApiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.apiProvider = mApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CertificationViewModel get() {
    // The providers are asked at call time, so whether two view models share the same api or
    // preferences depends on how those providers are bound.
    return new CertificationViewModel(apiProvider.get(), preferencesProvider.get());
  }

  public static Factory<CertificationViewModel> create(Provider<ServerApi> mApiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Wraps the two providers in a new factory; nothing is cached between calls to create.
    return new CertificationViewModelFactory(mApiProvider, preferencesProvider);
  }
}
