/*
 * Builds a new ProductViewModel on each get() call, passing preferences, the server api and the
 * company model to its constructor; no field injection step follows.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModelFactory implements Factory<ProductViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<ICompanyModel> companyModelProvider;

  public ProductViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> apiProvider,
      Provider<ICompanyModel> companyModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = apiProvider;
    this.companyModelProvider = companyModelProvider;
  }

  @Override
  public ProductViewModel get() {
    // All three dependencies go through the constructor in the order preferences, api, company
    // model, so the view model has them from its first line.
    return new ProductViewModel(preferencesProvider.get(), apiProvider.get(), companyModelProvider.get());
  }

  public static Factory<ProductViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> apiProvider,
      Provider<ICompanyModel> companyModelProvider) {
    // Static entry point that only forwards to the constructor; each call gives a new factory.
    return new ProductViewModelFactory(preferencesProvider, apiProvider, companyModelProvider);
  }
}
