/*
 * Builds MineViewModel with only preferences through the constructor, then assigns its account and
 * company models through MineViewModelMembersInjector's static setters. The three providers are
 * kept and read only inside get(), once each per view model.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModelFactory implements Factory<MineViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<IAccountModel> accountModelProvider;

  private final Provider<ICompanyModel> companyModelProvider;

  public MineViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<IAccountModel> mAccountModelProvider, Provider<ICompanyModel> mCompanyModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountModelProvider = mAccountModelProvider;
    this.companyModelProvider = mCompanyModelProvider;
  }

  @Override
  public MineViewModel get() {
    // At this point the account and company models are not yet assigned, so MineViewModel's
    // constructor cannot depend on them.
    MineViewModel instance = new MineViewModel(preferencesProvider.get());
    // Account model is set first, then company model; both are in place before get() returns.
    MineViewModelMembersInjector.injectAccountModel(instance, accountModelProvider.get());
    MineViewModelMembersInjector.injectCompanyModel(instance, companyModelProvider.get());
    return instance;
  }

  public static Factory<MineViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<IAccountModel> mAccountModelProvider, Provider<ICompanyModel> mCompanyModelProvider) {
    // Each call wraps the providers in a new factory.
    return new MineViewModelFactory(preferencesProvider, mAccountModelProvider, mCompanyModelProvider);
  }
}
