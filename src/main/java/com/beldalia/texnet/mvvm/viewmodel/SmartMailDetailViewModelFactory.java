/*
 * Builds a new SmartMailDetailViewModel on each get() call, passing shared preferences and then
 * the message model from its providers.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IMessageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartMailDetailViewModelFactory implements Factory<SmartMailDetailViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<IMessageModel> messageModelProvider;

  public SmartMailDetailViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<IMessageModel> messageModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.messageModelProvider = messageModelProvider;
  }

  @Override
  public SmartMailDetailViewModel get() {
    // Argument order (preferences, message model) matches SmartMailDetailViewModel's constructor;
    // both providers are queried once per view model.
    return new SmartMailDetailViewModel(preferencesProvider.get(), messageModelProvider.get());
  }

  public static Factory<SmartMailDetailViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<IMessageModel> messageModelProvider) {
    // Static entry point that only forwards to the constructor; each call creates a separate
    // factory.
    return new SmartMailDetailViewModelFactory(preferencesProvider, messageModelProvider);
  }
}
