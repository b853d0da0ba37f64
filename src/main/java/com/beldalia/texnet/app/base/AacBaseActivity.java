/*
 * Base activity that binds a data-binding layout, hooks a view model into the lifecycle and
 * optionally registers with EventBus. onCreate injects dependencies, styles the status bar and
 * inflates getLayoutId into binding. It then calls initData and initViews, where subclasses are
 * expected to assign viewModel. onDestroy undoes the observer and EventBus registrations and drops
 * the references.
 */
package com.beldalia.texnet.app.base;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.beldalia.texnet.R;
import com.beldalia.texnet.utils.UiUtils;
import com.beldalia.widget.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;

import dagger.android.AndroidInjection;

public abstract class AacBaseActivity<DB extends ViewDataBinding, VM extends ViewModelContract> extends
        AppCompatActivity implements LifecycleObserver, EventBusAware {
    /**
     * Package-private so the members injector in this package can assign it; it is null until
     * AndroidInjection.inject runs and again after onDestroy.
     */
    ViewModelProvider.Factory viewModelFactory;
    protected DB binding;
    protected VM viewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are already set when any
        // restored fragments attach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            StatusBarCompat.fullScreenCompat(this);
        } else {
            StatusBarCompat.compat(this,
                    ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null));
        }

        binding = DataBindingUtil.setContentView(this, getLayoutId());

        initData(savedInstanceState);
        initViews(savedInstanceState);

        // Only a view model assigned by initData or initViews gets observed; the cast requires the
        // concrete view model to implement LifecycleObserver, as BaseViewModel does.
        if (viewModel != null) {
            getLifecycle().addObserver((LifecycleObserver) viewModel);
        }

        // needsEventBus is asked again in onDestroy, so it must return the same value both times
        // to keep register and unregister paired.
        if (needsEventBus())
            EventBus.getDefault().register(this);
    }

    protected abstract boolean isFullScreen();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void initViews(@Nullable Bundle savedInstanceState);

    protected abstract int getLayoutId();

    protected final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        viewModelFactory = null;
        if (viewModel != null)
            getLifecycle().removeObserver((LifecycleObserver) viewModel);
        if (needsEventBus())
            EventBus.getDefault().unregister(this);
        this.viewModel = null;

    }

    public void showMessage(String message) {
        // Hides the keyboard when a view has focus so it does not cover the snackbar; binding must
        // still be set, so this works only between onCreate and onDestroy.
        if (UiUtils.hasFocusedView(this)) {
            UiUtils.hideSoftInput(this);
        }

        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        if (snackbarLayout != null) {
            snackbarLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            snackbarLayout.setAlpha(0.9f);
            Button snackbar_action = snackbarLayout.findViewById(R.id.snackbar_action);

            snackbar_action.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        snackbar.show();
    }
}
