/*
 * Builds ReleaseProductViewModel with preferences and the server api through its constructor, then
 * assigns the custom category model through ReleaseProductViewModelMembersInjector's static
 * setter. All three providers are kept at construction and read only inside get(), once each per
 * view model built.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseProductViewModelFactory implements Factory<ReleaseProductViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<ICustomCategoryModel> customCategoryModelProvider;

  public ReleaseProductViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<ServerApi> mApiProvider, Provider<ICustomCategoryModel> customCategoryModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = mApiProvider;
    this.customCategoryModelProvider = customCategoryModelProvider;
  }

  @Override
  public ReleaseProductViewModel get() {
    // The category model is not a constructor argument, so the field stays unset until the next
    // line runs.
    ReleaseProductViewModel instance = new ReleaseProductViewModel(preferencesProvider.get(), apiProvider.get());
    // Must run before returning; skipping it would leave categoryModel unset for every caller of
    // get().
    ReleaseProductViewModelMembersInjector.injectCustomCategoryModel(instance, customCategoryModelProvider.get());
    return instance;
  }

  public static Factory<ReleaseProductViewModel> create(
      Provider<SharedPreferences> preferencesProvider, Provider<ServerApi> mApiProvider,
      Provider<ICustomCategoryModel> customCategoryModelProvider) {
    // Each call wraps the three providers in a new factory.
    return new ReleaseProductViewModelFactory(preferencesProvider, mApiProvider, customCategoryModelProvider);
  }
}
