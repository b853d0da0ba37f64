package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;

import d.a;

public final class MainViewModelMembersInjector implements a<MainViewModel> {
  public static void injectAccountModel(MainViewModel instance, IAccountModel mAccountModel) {
    instance.accountModel = mAccountModel;
  }

  public static void injectCompanyModel(MainViewModel instance, ICompanyModel mCompanyModel) {
    instance.companyModel = mCompanyModel;
  }
}
