/*
 * Injector for ProductCategoryFragment; the nested abstract builder extends
 * AndroidInjector.Builder, which binds the fragment instance before building the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.fragment.ProductCategoryFragment;

import dagger.android.AndroidInjector;

public interface ProductCategoryFragmentSubcomponent extends AndroidInjector<ProductCategoryFragment> {

    abstract class ProductCategoryFragmentSubcomponentBuilder extends AndroidInjector.Builder<ProductCategoryFragment> {

    }
}
