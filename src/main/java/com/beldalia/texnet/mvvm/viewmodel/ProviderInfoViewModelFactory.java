package com.beldalia.texnet.mvvm.viewmodel;

import dagger.internal.Factory;

/**
 * Builds ProviderInfoViewModel, which needs no dependencies, through one shared factory instance.
 */
public final class ProviderInfoViewModelFactory implements Factory<ProviderInfoViewModel> {
  private static final ProviderInfoViewModelFactory INSTANCE = new ProviderInfoViewModelFactory();

  @Override
  public ProviderInfoViewModel get() {
    // A new view model on every call, even though the factory itself is shared.
    return new ProviderInfoViewModel();
  }

  public static Factory<ProviderInfoViewModel> create() {
    // Every call returns the same INSTANCE.
    return INSTANCE;
  }
}
