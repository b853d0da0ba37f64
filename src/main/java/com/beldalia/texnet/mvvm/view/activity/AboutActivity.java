/*
 * Shows the app's about screen: a fixed version label, a toolbar back arrow that closes the
 * screen, and two links that each open a separate policy screen. The overrides answer the base
 * activity's questions about the layout id, full-screen mode and event bus, while initData wires
 * the listeners and initViews fills in the version label.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.databinding.AboutBinding;

/**
 * @Description: 版本介绍
 */
public class AboutActivity extends AacBaseActivity<AboutBinding, BaseViewModel> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The navigation arrow only finishes this activity, so the user returns to whichever
        // screen launched it.
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        binding.tvServiceAgreement.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.tvVersion.setText("纺织搜索 v1.2");
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only the two policy labels are registered with this listener, so any other id falls
        // through to the empty default.
        switch (view.getId()) {
            case R.id.tvServiceAgreement:
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
            case R.id.tvPrivacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            default:
                break;
        }
    }
}
