package com.beldalia.texnet.mvvm.viewmodel;

import d.b.c_2;

public final class ProviderInfoViewModelFactory implements c_2<ProviderInfoViewModel> {
  private static final ProviderInfoViewModelFactory INSTANCE = new ProviderInfoViewModelFactory();

  @Override
  public ProviderInfoViewModel get() {
    return new ProviderInfoViewModel();
  }

  public static c_2<ProviderInfoViewModel> create() {
    return INSTANCE;
  }
}
