/*
 * Builds a new CompanyInfoViewModel on each get() call, passing preferences and then the server
 * api taken from its providers. Unlike the certification factory, preferences come first here.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyInfoViewModelFactory implements Factory<CompanyInfoViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ServerApi> apiProvider;

  public CompanyInfoViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
  }

  @Override
  public CompanyInfoViewModel get() {
    // Order follows CompanyInfoViewModel's constructor: preferences, then api; swapping the
    // provider fields would not compile, since the types differ.
    return new CompanyInfoViewModel(preferencesProvider.get(), apiProvider.get());
  }

  public static Factory<CompanyInfoViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider) {
    return new CompanyInfoViewModelFactory(preferencesProvider, mApiProvider);
  }
}
