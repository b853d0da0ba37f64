/*
 * Assigns MineViewModel's accountModel and companyModel fields, either from its own providers in
 * injectMembers or from caller-supplied values through the static methods used by
 * MineViewModelFactory.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineViewModelMembersInjector implements MembersInjector<MineViewModel> {
  private final Provider<IAccountModel> accountModelProvider;

  private final Provider<ICompanyModel> companyModelProvider;

  public MineViewModelMembersInjector(Provider<IAccountModel> accountModelProvider, Provider<ICompanyModel> companyModelProvider) {
    this.accountModelProvider = accountModelProvider;
    this.companyModelProvider = companyModelProvider;
  }

  @Override
  public void injectMembers(MineViewModel instance) {
    // Reads each provider once and assigns account before company.
    injectAccountModel(instance, accountModelProvider.get());
    injectCompanyModel(instance, companyModelProvider.get());
  }

  public static void injectAccountModel(MineViewModel instance, IAccountModel mAccountModel) {
    // Writes the field directly, so accountModel must remain visible within this package for this
    // to compile.
    instance.accountModel = mAccountModel;
  }

  public static void injectCompanyModel(MineViewModel instance, ICompanyModel mCompanyModel) {
    // Same direct write for companyModel, with the same visibility requirement.
    instance.companyModel = mCompanyModel;
  }
}
