/*
 * Builds CustomClassifyViewModel in two steps: the constructor receives only the shared
 * preferences, and the category model is then handed over through
 * CustomClassifyViewModelMembersInjector's static method. Both providers are read on every get()
 * call.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomClassifyViewModelFactory implements Factory<CustomClassifyViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ICustomCategoryModel> customCategoryModelProvider;

  public CustomClassifyViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<ICustomCategoryModel> customCategoryModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.customCategoryModelProvider = customCategoryModelProvider;
  }

  @Override
  public CustomClassifyViewModel get() {
    // Constructor injection comes first; the category model is not among the constructor
    // arguments.
    CustomClassifyViewModel instance = new CustomClassifyViewModel(preferencesProvider.get());
    // Runs after the constructor has returned, so any code in CustomClassifyViewModel's
    // constructor cannot rely on the category model being present yet.
    CustomClassifyViewModelMembersInjector.injectCustomCategoryModel(instance, customCategoryModelProvider.get());
    return instance;
  }

  public static Factory<CustomClassifyViewModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ICustomCategoryModel> customCategoryModelProvider) {
    return new CustomClassifyViewModelFactory(preferencesProvider, customCategoryModelProvider);
  }
}
