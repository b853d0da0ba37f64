package com.beldalia.texnet.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.beldalia.texnet.di.component.AppComponentImpl;

import org.litepal.LitePal;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The Application the manifest names. It builds the Dagger component, injects itself, serves the
 * activity and fragment injectors, and keeps the "config" preferences the component hands to the
 * view models, so getPreferences() and the view models read the same values.
 */
public class AppContext extends Application implements HasActivityInjector, HasSupportFragmentInjector {
    private static AppContext instance;

    DispatchingAndroidInjector<Activity> activityInjector;
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppComponentImpl.builder().application(this).build().inject(this);
        LitePal.initialize(this);
        InitializeService.start(this);
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
