/*
 * Declares the binding base for a login layout. It holds the sign-in button, two ClearEditText
 * fields, an image, a progress bar and three text views, plus a TokenViewModel that subclasses set
 * through setViewModel.
 */
package com.beldalia.texnet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldalia.texnet.mvvm.viewmodel.TokenViewModel;
import com.beldalia.widget.ClearEditText;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final Button signInButton;
    @NonNull
    public final ClearEditText passwordEditText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar loginProgress;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView forgetView;
    @NonNull
    public final ClearEditText accountEditText;
    @NonNull
    public final TextView registerView;
    protected TokenViewModel viewModel;

    /**
     * The arguments map by position to fields with different names: tvLogin is stored in
     * accountEditText, textView26 in titleView, imageView7 in imageView, etPassword in
     * passwordEditText, and btnSignIn in signInButton.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSignIn, ClearEditText etPassword, ImageView imageView7, ProgressBar loginProgress, TextView textView26, TextView tvForget, ClearEditText tvLogin, TextView tvRegister) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.signInButton = btnSignIn;
        this.passwordEditText = etPassword;
        this.imageView = imageView7;
        this.loginProgress = loginProgress;
        this.titleView = textView26;
        this.forgetView = tvForget;
        this.accountEditText = tvLogin;
        this.registerView = tvRegister;
    }

    /**
     * Implementations store the view model in viewModel; the base class itself never reads it.
     */
    public abstract void setViewModel(@Nullable TokenViewModel viewModel);

}
