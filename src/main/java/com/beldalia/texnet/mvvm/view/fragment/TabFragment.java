/*
 * Base for fragments shown as tabs: it adds a required title to AacFragment's binding and
 * view-model types.
 */
package com.beldalia.texnet.mvvm.view.fragment;

import android.databinding.ViewDataBinding;

import com.beldalia.texnet.app.base.AacFragment;
import com.beldalia.texnet.app.base.ViewModelContract;

public abstract class TabFragment<T extends ViewDataBinding, M extends ViewModelContract> extends AacFragment<T, M> {

    public abstract String getTitle();
}
