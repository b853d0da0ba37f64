/*
 * Shows a supplier company's profile: background image, rank medal, certification badge, name,
 * trade, product list, HTML intro, contact details and a QR-code dialog. The data arrives either
 * as a ready-made parcelable "company" extra or, if that is absent, is loaded by the "cid" id
 * through the view model, whose LiveData result showCompanyInfo renders. Both paths set companyId,
 * which later reloads reuse. Company-update events and successful company picture uploads trigger
 * a reload. The edit button fetches a detail response and opens the edit screen for a result, and
 * on Android 6.0 and later the screen asks for the phone-call permission at start-up.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.ShopInfoBinding;
import com.beldalia.texnet.mvvm.mode.Event.CompanyUpdateEvent;
import com.beldalia.texnet.mvvm.mode.Event.UpLoadPicEvent;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;
import com.beldalia.texnet.mvvm.viewmodel.CompanyInfoViewModel;
import com.beldalia.texnet.ui.popup.QrCodeDialogFragment;
import com.beldalia.widget.ScreenUtils;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 供应商企业信息详情页
 */
public class CompanyInfoActivity extends AacBaseActivity<ShopInfoBinding, CompanyInfoViewModel> implements View.OnClickListener {

    /**
     * Id of the displayed company, taken from the parcelable response or the "cid" extra. Every
     * reload and the QR-code address use it, and it stays null if neither source supplied it.
     */
    private String companyId;

    // 是否可编辑
    private boolean editable = true;

    /**
     * showCompanyInfo builds a new dialog each time data is shown, so it is null until the first
     * render and the QR icon does nothing before then.
     */
    private QrCodeDialogFragment qrCodeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(CompanyInfoViewModel.class);

        binding.ivQRCode.setOnClickListener(this);

        binding.fabEdit.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.fabBack.setOnClickListener(this);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCallPermission();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every response, null included, closes the progress indicator. This includes reloads
        // triggered by events, where none was shown.
        viewModel.getCompanyInfoResult().observe(this, companyInfoResponse -> {
            ScreenUtils.closeProgress();
            if (companyInfoResponse == null) {
                return;
            }

            showCompanyInfo(companyInfoResponse);
        });

        if (getIntent() != null) {

            // The "self" extra decides whether the edit button is shown; without the extra it
            // defaults to false and the button is hidden.
            boolean self = getIntent().getBooleanExtra("self", false);
            binding.fabEdit.setVisibility(self ? View.VISIBLE : View.GONE);

            GetCompanyInfoResponse companyInfoResponse = getIntent().getParcelableExtra("company");
            // A passed-in response is shown at once without a request. Only when it is absent is
            // the progress shown and the id loaded, and the observer above closes that progress.
            if (companyInfoResponse != null) {
                companyId = companyInfoResponse.getCompany_id();
                showCompanyInfo(companyInfoResponse);
            } else {
                companyId = getIntent().getStringExtra("cid");

                ScreenUtils.showProgress(this);
                viewModel.loadCompanyInfo(companyId);
            }
        }
    }

    private void showCompanyInfo(GetCompanyInfoResponse companyInfoResponse) {
        String pic = "http://img.album.texnet.com.cn/company_cn/0-0/"
                + companyInfoResponse.getPic_name1();
        Log.i("CompanyInfoActivity", "pic: " + pic);
        Glide.with(this).load(pic).into(binding.ivBackground);

        // Only the four listed showrank strings select a medal. Any other value, including null,
        // leaves drawable at 0, so no rank image is loaded.
        int drawable = 0;
        String showrank = companyInfoResponse.getShowrank();
        if ("800".equals(showrank)) {
            drawable = R.drawable.ic_gold_medail;
        } else if ("600".equals(showrank)) {
            drawable = R.drawable.ic_silver_medal;
        } else if ("500".equals(showrank)) {
            drawable = R.drawable.ic_bronze_medal;
        } else if ("200".equals(showrank)) {
            drawable = R.drawable.ic_ordinary;
        }

        if (drawable != 0) {
            Glide.with(this).load(drawable).into(binding.ivShowRank);
        }

        // The certification badge is loaded only when certified is exactly the string "1".
        if ("1".equals(companyInfoResponse.getCertified())) {
            Glide.with(this).load(R.drawable.ic_authentication).into(binding.ivAuthentication);
        }

        binding.tvCompany.setText(companyInfoResponse.getCompany());
        binding.tvTrade.setText(companyInfoResponse.getCate2());

        // Joins product names with the 、 separator and then drops the trailing one: products A and
        // B build "A、B、", which becomes "A、B". With no products the builder stays empty and the
        // product text is left unchanged.
        StringBuilder sb = new StringBuilder();
        for(String product : companyInfoResponse.getList_product()) {
            sb.append(product).append("、");
        }
        if(sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            binding.tvProduct.setText(sb);
        }

        HtmlSpanner htmlSpanner = new HtmlSpanner(this);
        binding.tvIntro.setText(htmlSpanner.fromHtml(companyInfoResponse.getIntro()));
        binding.tvContact.setText(companyInfoResponse.getContact());
        binding.tvTel.setText(companyInfoResponse.getTel());
        binding.tvAddr.setText(companyInfoResponse.getAddress());

        // The QR address embeds the stored companyId rather than an id read from this response.
        String qrCodeUrl = "http://my.s.texnet.com.cn/api/index.php?_a=show&f=qrcode&cid=" + companyId;

        qrCodeDialog = QrCodeDialogFragment.newInstance(companyInfoResponse.getCompany(), qrCodeUrl);
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabEdit:
                // The editable flag blocks repeat detail requests until a non-null detail response
                // arrives and resets it. That response is then passed to the edit screen under
                // request code 111.
                if (editable) {
                    editable = false;
                    viewModel.getCompanyDetail().observe(this, companyDetailResponse -> {
                        if(companyDetailResponse != null) {
                            editable = true;
                            Intent intent = new Intent(CompanyInfoActivity.this, CreateCompanyActivity.class);
                            intent.putExtra("company", companyDetailResponse);
                            startActivityForResult(intent, 111);
                        }
                    });
                }
                break;
            case R.id.ivQRCode:
                if (qrCodeDialog != null) {
                    qrCodeDialog.show(getSupportFragmentManager(), "qrcode");
                }
                break;
            case R.id.fabBack:
            // Both back controls behave like the system back action.
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyUpdate(CompanyUpdateEvent event) {
        // Reloads with the stored companyId, and the observer registered in initViews renders the
        // new result.
        viewModel.loadCompanyInfo(companyId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadPic(UpLoadPicEvent event) {
        if(event.getOperate() == UpLoadPicEvent.Operate.COMPANY) {
            // State 1 means the company picture upload succeeded, so the profile is reloaded to
            // show the new picture; any other state shows the event's message.
            if(event.getState() == 1) {
                viewModel.loadCompanyInfo(companyId);
            } else {
                showMessage(event.getExp());
            }
        }
    }

    /**
     * Requests CALL_PHONE under request code 103 through PermissionGen.
     */
    public void requestCallPermission() {
        PermissionGen.with(this)
                .addRequestCode(103)
                .permissions(Manifest.permission.CALL_PHONE)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards each permission result unchanged to PermissionGen, together with this activity.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
