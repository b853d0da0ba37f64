/*
 * Injector for ModifyPasswordActivity; the nested abstract builder extends
 * AndroidInjector.Builder, which binds the activity instance before building the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.ModifyPasswordActivity;

import dagger.android.AndroidInjector;

public interface ModifyPasswordActivitySubcomponent extends AndroidInjector<ModifyPasswordActivity> {

    abstract class ModifyPasswordActivitySubcomponentBuilder extends AndroidInjector.Builder<ModifyPasswordActivity> {
    }
}
