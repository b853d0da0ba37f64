package com.beldalia.texnet.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Each static method writes a package-visible AppContext field directly, so those fields must stay
 * non-private and in this package.
 */
public final class AppContextMembersInjector implements MembersInjector<AppContext> {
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
