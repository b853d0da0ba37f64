/*
 * Base fragment that inflates a data-binding layout and supports lazy loading tied to the
 * user-visible hint. onCreateView inflates into binding, calls initView and observeData, and
 * registers viewModel as a lifecycle observer if a subclass set it. It also reports visibility if
 * a visible hint arrived earlier. setUserVisibleHint stores the hint and reports changes once the
 * root view exists.
 */
package com.beldalia.texnet.app.base;

import android.arch.lifecycle.LifecycleObserver;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldalia.texnet.utils.UiUtils;

/**
 * Unlike the activity, initView runs before observeData here.
 */
public abstract class AacFragment<T extends ViewDataBinding, VM extends ViewModelContract> extends
        BaseFragment implements LifecycleObserver {
    /**
     * Recorded even before the view exists so onCreateView can replay a visible hint that came
     * earlier.
     */
    protected boolean visibleToUser = false;
    /**
     * When false, onCreateView never reports visibility and setUserVisibleHint reports only false;
     * when true, a hint of true reports true and false reports false.
     */
    protected boolean lazyLoadEnabled = true;
    private View rootView;
    protected T binding;
    protected VM viewModel;

    public AacFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView(savedInstanceState);
        observeData(savedInstanceState);

        if (viewModel != null) {
            getLifecycle().addObserver((LifecycleObserver) viewModel);
        }

        if (visibleToUser && lazyLoadEnabled) {
            onVisibilityChanged(true);
        }

        return rootView = binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        // A hint that arrives before onCreateView is only recorded; rootView is set as
        // onCreateView returns.
        if (this.rootView == null) {
            return;
        }

        onVisibilityChanged(lazyLoadEnabled & isVisibleToUser);
    }

    protected abstract void onVisibilityChanged(boolean visible);

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
        if (viewModel != null)
            getLifecycle().removeObserver((LifecycleObserver) viewModel);
        this.viewModel = null;
    }

    public void showMessage(CharSequence message) {
        if (UiUtils.hasFocusedView(getActivity())) {
            UiUtils.hideSoftInput(getActivity());
        }
        // The snackbar anchors on binding.getRoot, so this must run while the binding exists, not
        // after onDestroy.
        Snackbar
                .make(binding.getRoot(), message.toString(), Snackbar.LENGTH_SHORT)
                .show();
    }
}
