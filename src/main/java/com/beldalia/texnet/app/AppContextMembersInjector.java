/*
 * Fills the three injected fields of AppContext: shared preferences and the dispatching injectors
 * for activities and support fragments. injectMembers pulls one value from each provider and hands
 * it to a static setter. The static setters write the fields directly, so those AppContext fields
 * must be visible from this package, and each setter can also be called alone to set a single
 * field.
 */
package com.beldalia.texnet.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.android.DispatchingAndroidInjector;

public final class AppContextMembersInjector implements MembersInjector<AppContext> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AppContextMembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(AppContext instance) {
    // Each provider is read once per injectMembers call, so an unscoped provider may yield a fresh
    // instance for every AppContext injected.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectSharedPreferences(AppContext instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectActivityInjector(AppContext instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectFragmentInjector(AppContext instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
