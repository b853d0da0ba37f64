/*
 * Builds a new CommodityManagementViewModel on each get() call from three providers: the server
 * api, shared preferences and a product manager model. The providers are stored at construction
 * and read only when get() runs, so nothing is resolved until a view model is requested.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IProductManagerModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityManagementViewModelFactory implements Factory<CommodityManagementViewModel> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<IProductManagerModel> productManagerModelProvider;

  public CommodityManagementViewModelFactory(Provider<ServerApi> mServerApiProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<IProductManagerModel> mProductManagerModelProvider) {
    this.apiProvider = mServerApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.productManagerModelProvider = mProductManagerModelProvider;
  }

  @Override
  public CommodityManagementViewModel get() {
    // The argument order (api, preferences, product model) must match
    // CommodityManagementViewModel's constructor; a provider is queried once per view model built.
    return new CommodityManagementViewModel(apiProvider.get(), preferencesProvider.get(), productManagerModelProvider.get());
  }

  public static Factory<CommodityManagementViewModel> create(Provider<ServerApi> mServerApiProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<IProductManagerModel> mProductManagerModelProvider) {
    // Static entry point that only forwards to the constructor, so each call yields a separate
    // factory over the same providers.
    return new CommodityManagementViewModelFactory(mServerApiProvider, preferencesProvider, mProductManagerModelProvider);
  }
}
