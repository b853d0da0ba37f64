/*
 * Builds a new MessageViewModel on each get() call; unlike the other message factories it passes
 * the message model first and preferences second.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IMessageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModelFactory implements Factory<MessageViewModel> {
  private final Provider<IMessageModel> messageModelProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MessageViewModelFactory(Provider<IMessageModel> messageModelProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.messageModelProvider = messageModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MessageViewModel get() {
    // Order (message model, preferences) follows MessageViewModel's constructor; both providers
    // are read each time get() runs.
    return new MessageViewModel(messageModelProvider.get(), preferencesProvider.get());
  }

  public static Factory<MessageViewModel> create(Provider<IMessageModel> messageModelProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Returns a new factory per call with no caching.
    return new MessageViewModelFactory(messageModelProvider, preferencesProvider);
  }
}
