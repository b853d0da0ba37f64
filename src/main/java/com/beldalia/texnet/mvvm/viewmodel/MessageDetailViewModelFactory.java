/*
 * Builds a new MessageDetailViewModel on each get() call, passing shared preferences and then the
 * message model taken from its providers.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IMessageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailViewModelFactory implements Factory<MessageDetailViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<IMessageModel> messageModelProvider;

  public MessageDetailViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<IMessageModel> messageModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.messageModelProvider = messageModelProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    // The argument order (preferences, message model) must match MessageDetailViewModel's
    // constructor; each provider is queried once per view model created.
    return new MessageDetailViewModel(preferencesProvider.get(), messageModelProvider.get());
  }

  public static Factory<MessageDetailViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<IMessageModel> messageModelProvider) {
    // Static entry point that only forwards to the constructor.
    return new MessageDetailViewModelFactory(preferencesProvider, messageModelProvider);
  }
}
