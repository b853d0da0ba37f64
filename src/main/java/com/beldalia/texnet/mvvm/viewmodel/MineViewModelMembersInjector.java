package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;

import d.a;

public final class MineViewModelMembersInjector implements a<MineViewModel> {
  public static void injectAccountModel(MineViewModel instance, IAccountModel mAccountModel) {
    instance.accountModel = mAccountModel;
  }

  public static void injectCompanyModel(MineViewModel instance, ICompanyModel mCompanyModel) {
    instance.companyModel = mCompanyModel;
  }
}
