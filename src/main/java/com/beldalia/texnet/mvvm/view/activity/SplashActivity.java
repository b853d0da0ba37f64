/*
 * Splash screen that decides where the app starts. When the stored "permission" flag is false it
 * shows a non-cancellable privacy dialog, and while UiUtils reports data not ready it shows an OK
 * button that leads to login. It also makes sure system categories are stored locally, fetching
 * them and saving them on a background thread when the table is empty, and then checks the token.
 * The token reply opens MainActivity on "success" and LoginActivity otherwise, but only once data
 * is ready.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.OkButtonBinding;
import com.beldalia.texnet.mvvm.mode.local.SystemCategory;
import com.beldalia.texnet.mvvm.mode.remote.response.GetSystemCategoryResponse;
import com.beldalia.texnet.mvvm.viewmodel.SplashViewModel;
import com.beldalia.texnet.ui.popup.PrivacyPolicyDialog;
import com.beldalia.texnet.utils.UiUtils;
import com.beldalia.widget.EToast2;

import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

//splash界面
public class SplashActivity extends AacBaseActivity<OkButtonBinding, SplashViewModel> implements View.OnClickListener
{
    /**
     * Time of the last back release; a second release within 800 ms exits.
     */
    private long lastBackPressTime;

    private boolean permissionGranted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        permissionGranted = AppContext.getInstance().getPreferences().getBoolean("permission", false);
        if (!permissionGranted) {
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
            // Declining shows a toast asking the user to agree.
            dialog.setNoClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EToast2.makeText(SplashActivity.this, "您需同意以后才能使用“纺织搜索”提供的服务", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "TAG");
        }

        if (!UiUtils.isDataReady()) {
            binding.okButton.setVisibility(View.VISIBLE);
        }

        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(SplashViewModel.class);

        binding.okButton.setOnClickListener(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        long timeStart = new Date().getTime();

        viewModel.getCheckTokenResult().observe(this, response -> {
            // Without ready data the reply is ignored and the OK button path takes over.
            if (response != null && UiUtils.isDataReady()) {
                if ("success".equals(response.getExp())) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                }
                finish();
            }
        });

        // Categories are fetched only when the local table is empty; otherwise the token check
        // starts at once.
        List<SystemCategory> categories = LitePal.findAll(SystemCategory.class);
        if (categories == null || categories.size() == 0) {
            viewModel.loadSystemCategory().observe(SplashActivity.this, response -> {
                // The token check goes on even without a category reply.
                viewModel.checkToken();
                if (response != null) {

                    // Saving runs off the main thread, so the token reply can arrive before the
                    // categories are stored.
                    new Thread(() -> {
                        GetSystemCategoryResponse.saveCategories(response);
                    }).start();
                }
            });
        } else {
            viewModel.checkToken();
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Sets up font sizes and marks data ready, then opens LoginActivity whatever the token
        // state.
        if (v.getId() == R.id.btnOK) {
            viewModel.initFontSizes();

            UiUtils.setDataReady();

            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key's release counts.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // The first release records its time and shows a prompt; another within 800 ms ends
            // the process.
            if (System.currentTimeMillis() - lastBackPressTime < 800) {
                System.exit(0);
            } else {
                lastBackPressTime = System.currentTimeMillis();
                showMessage("再按一次退出程序");
            }
        }
        return false;
    }
}
