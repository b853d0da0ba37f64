/*
 * Hosts the app's four bottom-navigation tabs as fragments. Each tab stays attached and is hidden
 * or shown rather than replaced. The tag of the visible tab is saved and used to restore it. On
 * start it also runs a version check that can start and bind DownloadService and offer an update
 * dialog, and it opens store or product screens from an incoming deep link. The message tab and
 * the publish button both need a login token. A successful login result, and any LoginStatusEvent,
 * select a tab through the navigation view, which calls back into onNavigationItemSelected.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.app.base.AacFragment;
import com.beldalia.texnet.databinding.MainBaseBinding;
import com.beldalia.texnet.mvvm.mode.Event.LoginStatusEvent;
import com.beldalia.texnet.mvvm.view.fragment.HomeFragment;
import com.beldalia.texnet.mvvm.view.fragment.InformationMarketFragment;
import com.beldalia.texnet.mvvm.view.fragment.MessageCenterFragment;
import com.beldalia.texnet.mvvm.view.fragment.MineFragment;
import com.beldalia.texnet.mvvm.view.service.DownloadService;
import com.beldalia.texnet.mvvm.viewmodel.MainViewModel;
import com.beldalia.texnet.utils.VersionUtils;
import com.beldalia.widget.CustomDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AacBaseActivity<MainBaseBinding, MainViewModel>
        implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Obtained in the constructor; showFragment and initData look tabs up in it by their tags
     * "home", "message", "market" and "mine".
     */
    private FragmentManager fragmentManager;
    /**
     * The tab fragment now shown; null until the first showFragment. showFragment hides it before
     * showing another, and onSaveInstanceState reads its tag.
     */
    private AacFragment currentFragment = null;

    /**
     * Time in milliseconds of the last Back release that did not exit; 0 means none yet.
     */
    private long lastBackPressTime = 0;

    /**
     * Set once the bound DownloadService connects; null before that.
     */
    DownloadService.DownloadBinder downloadBinder;
    /**
     * Set when bindService is called, so onDestroy unbinds only a connection this activity
     * actually requested.
     */
    private boolean downloadServiceBound = false;

    public MainActivity() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(MainViewModel.class);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        createFragment("home");
        createFragment("message");
        createFragment("market");
        createFragment("mine");
        // After recreation the FragmentManager already holds the tabs. Setting currentFragment
        // first makes showFragment(currentTag) return early, so each restored tab keeps the hidden
        // or shown state it was saved with.
        if (savedInstanceState != null) {
            String currentTag = savedInstanceState.getString("tag");
            currentFragment = (AacFragment) fragmentManager.findFragmentByTag(currentTag);
            showFragment(currentTag);
        } else {
            showFragment("home");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getCompanyIdLiveData().observe(this, response -> {
            if (response != null) {
                if (response.getCompany_exist() == 1) {
                    startActivity(new Intent(this, ReleaseProductActivity.class));
                } else {
                    startActivity(new Intent(this, CreateCompanyActivity.class));
                }
            }
        });
        // The update check applies only when exp is "success". Both versions are compared as
        // integers, so a server version "12" against a local code of 10 starts the download
        // service and shows the update prompt.
        viewModel.getVersionLiveData().observe(this, response -> {
            if (response != null) {
                if (response.getExp().equals("success")) {
                    try {
                        int version = Integer.parseInt(response.getVersion());
                        int local = VersionUtils.getVersionCode(this);
                        if (local < version) {
                            Intent intent = new Intent(this, DownloadService.class);
                            startService(intent);
                            // BIND_AUTO_CREATE plus the earlier startService keeps the service
                            // alive beyond this binding; downloadConnection receives the binder.
                            bindService(intent, downloadConnection, BIND_AUTO_CREATE);
                            downloadServiceBound = true;
                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 1 asks for storage write access before the user
                                // chooses to update; the dialog is shown whether or not it is
                                // granted.
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }
                            CustomDialog dialog = new CustomDialog();
                            dialog.setMessage("检测到新版本,请更新到最新版本");
                            dialog.setFirstButton("更新", new ApkDownloadListener(this));
                            dialog.setSecondButton("取消", null);
                            dialog.show(getFragmentManager(), "update");
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        viewModel.checkCompanyId();
        // Deep link example: a path whose first segment is "store&42" splits into ["store", "42"]
        // and opens TheStoreActivity with cid "42". "product&7" opens ProductActivity with pid
        // "7". Other prefixes, a missing id or an empty id do nothing.
        if (getIntent() != null) {
            try {
                Uri data = getIntent().getData();
                if (data != null) {
                    String host = data.getHost();
                    List<String> pathSegments = data.getPathSegments();
                    if (pathSegments.size() < 1) return;
                    // Deep link: the first path segment has the form "<type>&<id>"
                    String firstSegment = pathSegments.get(0);
                    String[] parts = firstSegment.split("&");
                    if (parts.length < 2) return;
                    if ("store".equals(parts[0])) {
                        String cId = parts[1];
                        if (!TextUtils.isEmpty(cId)) {
                            Intent intent = new Intent(this, TheStoreActivity.class);
                            intent.putExtra("cid", cId);
                            startActivity(intent);
                        }
                    } else if ("product".equals(parts[0])) {
                        String pId = parts[1];
                        if (!TextUtils.isEmpty(pId)) {
                            Intent intent = new Intent(this, ProductActivity.class);
                            intent.putExtra("pid", pId);
                            startActivity(intent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The manifest keeps one main screen: a sign-in brings it back, so the new session's company is loaded.
        viewModel.loadSession();
        viewModel.checkCompanyId();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved tag is read back in initData to pick the tab to restore.
        outState.putString("tag", currentFragment.getTag());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                showFragment("home");
                break;
            case R.id.msg:
                // Without a token the login screen opens for result 102. On RESULT_OK,
                // onActivityResult selects R.id.msg again, and this method then runs with a token.
                if (TextUtils.isEmpty(viewModel.getToken())) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("request", 102);
                    startActivityForResult(intent, 102);
                    return false;
                } else {
                    showFragment("message");
                }
                break;
            case R.id.hangqing:
                showFragment("market");
                break;
            case R.id.mine:
                showFragment("mine");
                break;
            // Publish is an action, never a tab, so it always returns false. With a token it
            // queries the company, and the company observer opens either the release or the
            // create-company screen.
            case R.id.fabu:
                if (TextUtils.isEmpty(viewModel.getToken())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    viewModel.queryCompanyId();
                }
                return false;
            default:
                break;
        }
        return true;
    }


    /**
     * Finds the tab by tag or creates it. It then hides the current tab and either shows the
     * target or adds it to frame_content the first time. Selecting the already visible tab commits
     * nothing. commitAllowingStateLoss lets the switch run after state has been saved, for example
     * when triggered from onActivityResult.
     */
    private void showFragment(String tag) {
        AacFragment fragment = (AacFragment) fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            fragment = createFragment(tag);
        }
        if (fragment == null) {
            throw new NullPointerException(String.format("fragment of tag %s not found.", tag));
        }
        if (fragment.equals(currentFragment)) {
            return;
        }
        if (fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment)
                        .show(fragment);
            } else {
                transaction.show(fragment);
            }
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment)
                        .add(R.id.frame_content, fragment, tag);
            } else {
                transaction.add(R.id.frame_content, fragment, tag);
            }
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * Maps a tab tag to a new fragment; an unknown tag yields null, which showFragment turns into
     * an exception.
     */
    private AacFragment createFragment(String tag) {
        AacFragment fragment = null;
        if (TextUtils.equals("home", tag)) {
            fragment = HomeFragment.newInstance();
        } else if (TextUtils.equals("mine", tag)) {
            fragment = MineFragment.getInstance();
        } else if (TextUtils.equals("message", tag)) {
            fragment = MessageCenterFragment.newInstance();
        } else if (TextUtils.equals("market", tag)) {
            fragment = InformationMarketFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A second Back key release within 800 ms exits the app
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (System.currentTimeMillis() - lastBackPressTime < 800) {
                System.exit(0);
            } else {
                lastBackPressTime = System.currentTimeMillis();
                showMessage("再按一次退出程序");
            }
        }
        // Returning false leaves the key release for default handling as well.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code from 101 to 104 selects the matching tab. Only successful results
        // switch tabs, and selecting goes through onNavigationItemSelected.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 101) {
            binding.bottomNavigation.setSelectedItemId(R.id.home);
        } else if (requestCode == 102) {
            binding.bottomNavigation.setSelectedItemId(R.id.msg);
        } else if (requestCode == 103) {
            binding.bottomNavigation.setSelectedItemId(R.id.hangqing);
        } else if (requestCode == 104) {
            binding.bottomNavigation.setSelectedItemId(R.id.mine);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadConnection != null && downloadServiceBound) unbindService(downloadConnection);
    }

    private ServiceConnection downloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    /**
     * Any login status change returns the user to the home tab through the navigation listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(LoginStatusEvent event) {
        binding.bottomNavigation.setSelectedItemId(R.id.home);
    }
}
