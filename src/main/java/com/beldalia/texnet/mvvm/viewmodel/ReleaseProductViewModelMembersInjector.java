/*
 * Assigns ReleaseProductViewModel's categoryModel field, from its own provider in injectMembers or
 * from a caller-supplied value through the static method used by ReleaseProductViewModelFactory.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReleaseProductViewModelMembersInjector implements MembersInjector<ReleaseProductViewModel> {
  private final Provider<ICustomCategoryModel> customCategoryModelProvider;

  public ReleaseProductViewModelMembersInjector(Provider<ICustomCategoryModel> customCategoryModelProvider) {
    this.customCategoryModelProvider = customCategoryModelProvider;
  }

  @Override
  public void injectMembers(ReleaseProductViewModel instance) {
    // Reads the provider once per injection.
    injectCustomCategoryModel(instance, customCategoryModelProvider.get());
  }

  public static void injectCustomCategoryModel(ReleaseProductViewModel instance,
      ICustomCategoryModel customCategoryModel) {
    // The parameter is stored in the field named categoryModel; the direct write requires that
    // field to be visible within this package.
    instance.categoryModel = customCategoryModel;
  }
}
