package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class MainViewModelFactory implements c_2<MainViewModel> {
  private final a<SharedPreferences> preferencesProvider;

  private final a<ServerApi> apiProvider;

  private final a<IAccountModel> accountModelProvider;

  private final a<ICompanyModel> companyModelProvider;

  public MainViewModelFactory(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider,
      a<IAccountModel> mAccountModelProvider, a<ICompanyModel> mCompanyModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
    this.accountModelProvider = mAccountModelProvider;
    this.companyModelProvider = mCompanyModelProvider;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = new MainViewModel(preferencesProvider.get(), apiProvider.get());
    MainViewModelMembersInjector.injectAccountModel(instance, accountModelProvider.get());
    MainViewModelMembersInjector.injectCompanyModel(instance, companyModelProvider.get());
    return instance;
  }

  public static c_2<MainViewModel> create(a<SharedPreferences> preferencesProvider,
      a<ServerApi> mApiProvider,
      a<IAccountModel> mAccountModelProvider, a<ICompanyModel> mCompanyModelProvider) {
    return new MainViewModelFactory(preferencesProvider, mApiProvider, mAccountModelProvider, mCompanyModelProvider);
  }
}
