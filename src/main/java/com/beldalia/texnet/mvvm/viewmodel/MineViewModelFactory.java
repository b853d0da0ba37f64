package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;

import d.b.c_2;

import e.a.a;

public final class MineViewModelFactory implements c_2<MineViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<IAccountModel> accountModelProvider;

  private final a<ICompanyModel> companyModelProvider;

  public MineViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<IAccountModel> mAccountModelProvider, a<ICompanyModel> mCompanyModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountModelProvider = mAccountModelProvider;
    this.companyModelProvider = mCompanyModelProvider;
  }

  @Override
  public MineViewModel get() {
    MineViewModel instance = new MineViewModel(preferencesProvider.get());
    MineViewModelMembersInjector.injectAccountModel(instance, accountModelProvider.get());
    MineViewModelMembersInjector.injectCompanyModel(instance, companyModelProvider.get());
    return instance;
  }

  public static c_2<MineViewModel> create(a<SharedPreferences> preferencesProvider,
      a<IAccountModel> mAccountModelProvider, a<ICompanyModel> mCompanyModelProvider) {
    return new MineViewModelFactory(preferencesProvider, mAccountModelProvider, mCompanyModelProvider);
  }
}
