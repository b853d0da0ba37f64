/*
 * Shows a store page for the company id passed in the intent as "cid". The view model loads the
 * company, and its LiveData fills the header with the name, rank badge, certification icon, round
 * logo and head image. initData builds the three tab fragments and the click listeners. initViews,
 * which must run after it, pages those fragments under a tab indicator and starts the load. Header
 * buttons dial, show a QR code, open company details, search, send an enquiry or share. Most of
 * them need the loaded company and do nothing, or show a message, until it is there.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.StoreDetailBinding;
import com.beldalia.texnet.mvvm.view.adapter.TabPagerAdapter;
import com.beldalia.texnet.mvvm.view.fragment.AllProductFragment;
import com.beldalia.texnet.mvvm.view.fragment.ProductCategoryFragment;
import com.beldalia.texnet.mvvm.view.fragment.StoreHomeFragment;
import com.beldalia.texnet.mvvm.view.fragment.TabFragment;
import com.beldalia.texnet.mvvm.viewmodel.TheStoreViewModel;
import com.beldalia.texnet.ui.popup.QrCodeDialogFragment;
import com.beldalia.texnet.utils.ShareWindow;
import com.beldalia.widget.TabPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import timber.log.Timber;

public class TheStoreActivity extends AacBaseActivity<StoreDetailBinding, TheStoreViewModel> implements View.OnClickListener {

    private ViewPager viewPager;
    private TabPagerIndicator tabIndicator;
    private TabPagerAdapter pagerAdapter;

    /**
     * 店铺首页fragment
     */
    private StoreHomeFragment storeHomeFragment;
    /**
     * 全部产品fragment
     */
    private AllProductFragment allProductFragment;
    /**
     * 产品分类fragment
     */
    private ProductCategoryFragment categoryFragment;

    private String storeId;

    /**
     * Tab pages in display order: store home, all products, categories. They are built in initData
     * and handed to the pager adapter in initViews.
     */
    private List<TabFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_store;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(TheStoreViewModel.class);
        binding.btnProviderInfo.setOnClickListener(this);
        binding.ibtnCall.setOnClickListener(this);
        binding.ivQRCode.setOnClickListener(this);

        // Raises these views above their siblings in drawing order; content goes first, so the
        // toolbar and bottom bar end up above it.
        binding.content.bringToFront();
        binding.toolbar.bringToFront();
        binding.bottom.bringToFront();

        fragments = new ArrayList<>();
        storeHomeFragment = StoreHomeFragment.createInstance();
        fragments.add(storeHomeFragment);
        allProductFragment = AllProductFragment.newInstance();
        fragments.add(allProductFragment);
        categoryFragment = ProductCategoryFragment.newInstance();
        fragments.add(categoryFragment);
        binding.btnSendMsg.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);

        // The call-phone permission is only requested on API 23 and above, where runtime
        // permissions exist.
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            requestCallPermission();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A null company leaves the header as it is.
        viewModel.getCompanyInfoLiveData().observe(this, company -> {
            if (company != null) {
                binding.tvStoreName.setText(company.getCompany());
                int resId = 0;
                // Showrank strings map to badge drawables; any other value keeps resId at 0, and
                // no badge is loaded.
                if ("800".equals(company.getShowrank())) {
                    resId = R.drawable.ic_gold_medail;
                } else if ("600".equals(company.getShowrank())) {
                    resId = R.drawable.ic_silver_medal;
                } else if ("500".equals(company.getShowrank())) {
                    resId = R.drawable.ic_bronze_medal;
                } else if ("200".equals(company.getShowrank())) {
                    resId = R.drawable.ic_ordinary;
                }

                if (resId != 0) {
                    Glide.with(this).load(resId).into(binding.ivShowRank);
                }
                // The authentication icon is loaded only when certified equals "1".
                if ("1".equals(company.getCertified())) {
                    Glide.with(this).load(R.drawable.ic_authentication).into(binding.ivAuthentication);
                }

                // The logo is loaded only if its string contains ".jpg" or ".png" anywhere;
                // otherwise the bundled default logo is used. Both are cropped to a circle.
                if (!TextUtils.isEmpty(company.getLogo()) && (company.getLogo().lastIndexOf(".jpg") != -1 ||
                        company.getLogo().lastIndexOf(".png") != -1)) {
                    String logoUrl = company.getLogo();
                    Timber.tag("TheStoreActivity").d("logo is %s", logoUrl);
                    Glide.with(this).load(logoUrl).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(this))
                            .into(binding.ivHeadLogo);
                } else {
                    Glide.with(this).load(R.drawable.ic_company_logo)
                            .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(this)).into(binding.ivHeadLogo);
                }

                // The head image address is a fixed image path with pic_name1 appended, loaded as
                // is.
                String headUrl = "http://img.album.tradeportal.example/company_cn/0-0/" + company.getPic_name1();
                Glide.with(this).load(headUrl).into(binding.ivHead);
            }
        });

        // fragments comes from initData, so this code relies on initData having run first.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);

        tabIndicator = findViewById(R.id.tabPagerIndicator);
        tabIndicator.setTextColorResource(R.color.colorDark);
        tabIndicator.setIndicatorMode(TabPagerIndicator.IndicatorMode.MODE_WEIGHT_EXPAND_SAME);
        tabIndicator.setViewPager(viewPager);

        Intent intent = getIntent();
        // Without an intent, storeId stays null and no company is loaded, so the buttons that need
        // the company stay inert.
        if (intent != null) {
            storeId = intent.getStringExtra("cid");
            viewModel.setCompanyId(storeId);
            viewModel.loadCompanyInfo();
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.ibtnCall:
                // Dialing needs a loaded company with a non-empty phone number; ACTION_DIAL opens
                // the dialer with the number filled in instead of placing the call.
                if (null == viewModel.getCompanyInfo() || TextUtils.isEmpty(viewModel.getCompanyInfo().getTel())) {
                    showMessage("该商家未提供联系号码");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + viewModel.getCompanyInfo().getTel());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.ivQRCode:
                // The QR dialog needs both the store id, which goes into the code's address, and
                // the loaded company, whose name titles the dialog.
                if (TextUtils.isEmpty(storeId) || null == viewModel.getCompanyInfo()) {
                    return;
                }
                String url = "http://my.s.tradeportal.example/api/index.php?_a=show&f=qrcode&cid=" + storeId;
                QrCodeDialogFragment.newInstance(viewModel.getCompanyInfo().getCompany(), url)
                        .show(getSupportFragmentManager(), "qr_code");
                break;
            case R.id.btnProviderInfo: //公司简介
                Intent companyInfoIntent = new Intent(this, CompanyInfoActivity.class);
                // Passes the whole loaded company when it is available, otherwise only the store
                // id.
                if (null != viewModel.getCompanyInfo()) {
                    companyInfoIntent.putExtra("company", viewModel.getCompanyInfo());
                } else {
                    companyInfoIntent.putExtra("cid", storeId);
                }
                startActivity(companyInfoIntent);
                break;
            case R.id.ivSearch: //搜索店铺
                Intent searchIntent = new Intent(this, SearchActivity.class);
                // The store id is passed even when it is null.
                searchIntent.putExtra("cid", storeId);
                startActivity(searchIntent);
                break;
            case R.id.btnSendMsg:   //发送询盘
                if (null == viewModel.getCompanyInfo()) {
                    break;
                }
                Intent enquiryIntent = new Intent(this, EnquiryActivity.class);
                // The enquiry is typed "company" and uses the company name both as the recipient
                // name and as the subject.
                enquiryIntent.putExtra("type", "company");
                enquiryIntent.putExtra("id", viewModel.getCompanyInfo().getCompany_id());
                enquiryIntent.putExtra("company", viewModel.getCompanyInfo().getCompany());
                enquiryIntent.putExtra("theme", viewModel.getCompanyInfo().getCompany());
                startActivity(enquiryIntent);
                break;
            case R.id.ivShare: //分享店铺分享
                if (null == viewModel.getCompanyInfo()) {
                    break;
                }
                ShareWindow shareWindow = new ShareWindow(this);
                // The share link names the store by company_id from the loaded info, not by
                // storeId.
                String shareUrl = "http://my.s.tradeportal.example/api/app_index.html?store=" + viewModel.getCompanyInfo().getCompany_id();
                shareWindow.showShare(binding.getRoot(), false, "分享店铺",
                        viewModel.getCompanyInfo().getCompany(), shareUrl);
                break;
        }

    }

    public void requestCallPermission() {
        // Request code 102 ties this request to the result that comes back in
        // onRequestPermissionsResult.
        PermissionGen.with(this).addRequestCode(102).permissions(Manifest.permission.CALL_PHONE).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the permission results to PermissionGen, which matches them by request code to the
        // request made in requestCallPermission.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
