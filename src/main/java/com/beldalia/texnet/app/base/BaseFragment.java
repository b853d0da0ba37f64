package com.beldalia.texnet.app.base;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of AacFragment. The fragment is injected in onAttach (BaseFragmentMembersInjector writes
 * viewModelFactory), so the factory is there from onCreate on.
 */
public abstract class BaseFragment extends Fragment {
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    protected ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    protected abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void observeData(Bundle savedInstanceState);

    /**
     * True when the fragment starts its load in onCreate rather than when its views are set up.
     */
    public boolean isLoadOnCreate() {
        return false;
    }

    /**
     * True when the fragment's load should wait until it becomes visible.
     */
    public boolean isLazyLoad() {
        return false;
    }
}
