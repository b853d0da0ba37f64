/*
 * Builds MainViewModel in two stages: the constructor gets preferences and the server api, then
 * the account and company models are assigned through MainViewModelMembersInjector's static
 * setters. All four providers are stored at construction and read only inside get().
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<IAccountModel> accountModelProvider;

  private final Provider<ICompanyModel> companyModelProvider;

  public MainViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider,
      Provider<IAccountModel> mAccountModelProvider, Provider<ICompanyModel> mCompanyModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
    this.accountModelProvider = mAccountModelProvider;
    this.companyModelProvider = mCompanyModelProvider;
  }

  @Override
  public MainViewModel get() {
    // Only preferences and api go through the constructor; the two models are absent from its
    // signature.
    MainViewModel instance = new MainViewModel(preferencesProvider.get(), apiProvider.get());
    // From here on the instance exists but its account and company models are still unset; they
    // are assigned one after the other before the instance leaves this method.
    MainViewModelMembersInjector.injectAccountModel(instance, accountModelProvider.get());
    MainViewModelMembersInjector.injectCompanyModel(instance, companyModelProvider.get());
    // Callers of get() therefore always receive a view model with both model fields assigned.
    return instance;
  }

  public static Factory<MainViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider,
      Provider<IAccountModel> mAccountModelProvider, Provider<ICompanyModel> mCompanyModelProvider) {
    // Each call wraps the four providers in a new factory without caching.
    return new MainViewModelFactory(preferencesProvider, mApiProvider, mAccountModelProvider, mCompanyModelProvider);
  }
}
