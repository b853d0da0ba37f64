/*
 * Sets the categoryModel field of a CustomClassifyViewModel that already exists, using an
 * ICustomCategoryModel from a provider. injectMembers gets a fresh model on each call and passes
 * it to the static setter.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomClassifyViewModelMembersInjector implements MembersInjector<CustomClassifyViewModel> {
  private final Provider<ICustomCategoryModel> customCategoryModelProvider;

  public CustomClassifyViewModelMembersInjector(Provider<ICustomCategoryModel> customCategoryModelProvider) {
    this.customCategoryModelProvider = customCategoryModelProvider;
  }

  @Override
  public void injectMembers(CustomClassifyViewModel instance) {
    injectCustomCategoryModel(instance, customCategoryModelProvider.get());
  }



    /**
     * Assigns the field directly, so callers can use it without an injector instance; any earlier
     * model is replaced.
     */
    public static void injectCustomCategoryModel(CustomClassifyViewModel instance,
                                                 ICustomCategoryModel customCategoryModel) {
        instance.categoryModel = customCategoryModel;
    }
}
