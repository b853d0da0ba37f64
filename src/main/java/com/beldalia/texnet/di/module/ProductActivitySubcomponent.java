/*
 * Injector for ProductActivity; its nested abstract builder uses AndroidInjector.Builder to seed
 * the activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.ProductActivity;

import dagger.android.AndroidInjector;

public interface ProductActivitySubcomponent extends AndroidInjector<ProductActivity> {

    abstract class ProductActivitySubcomponentBuilder extends AndroidInjector.Builder<ProductActivity> {

    }
}
