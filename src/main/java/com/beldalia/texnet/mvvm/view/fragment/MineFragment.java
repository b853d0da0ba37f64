/*
 * Shows the user's company profile page and sends taps on its entries to other screens, with most
 * entries requiring a login and an opened store. It shares an activity-scoped MainViewModel and
 * reacts to three LiveData streams: the company-id check sets hasStore, company info fills the
 * header and builds the QR dialog, and the logout result switches back to the logged-out layout.
 * EventBus events from other screens also drive it. A login event marks a refresh that the next
 * onResume performs through checkCompanyId, while picture and company updates call checkCompanyId
 * at once. The bus subscription lasts from onCreate to onDestroy, so it covers the fragment's
 * whole life rather than only its view's.
 */
package com.beldalia.texnet.mvvm.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacFragment;
import com.beldalia.texnet.databinding.MineBinding;
import com.beldalia.texnet.ui.popup.QrCodeDialogFragment;
import com.beldalia.texnet.mvvm.mode.Event.CompanyUpdateEvent;
import com.beldalia.texnet.mvvm.mode.Event.LoginStatusEvent;
import com.beldalia.texnet.mvvm.mode.Event.UpLoadPicEvent;
import com.beldalia.texnet.mvvm.view.activity.AboutActivity;
import com.beldalia.texnet.mvvm.view.activity.CommodityManagementActivity;
import com.beldalia.texnet.mvvm.view.activity.CompanyInfoActivity;
import com.beldalia.texnet.mvvm.view.activity.CreateCompanyActivity;
import com.beldalia.texnet.mvvm.view.activity.CustomClassifyActivity;
import com.beldalia.texnet.mvvm.view.activity.FeedBackActivity;
import com.beldalia.texnet.mvvm.view.activity.LoginActivity;
import com.beldalia.texnet.mvvm.view.activity.MyCollectionActivity;
import com.beldalia.texnet.mvvm.view.activity.ReleaseProductActivity;
import com.beldalia.texnet.mvvm.view.activity.TheStoreActivity;
import com.beldalia.texnet.mvvm.viewmodel.MainViewModel;
import com.beldalia.texnet.utils.ShareWindow;
import com.beldalia.widget.ScreenUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends AacFragment<MineBinding, MainViewModel> implements View.OnClickListener {

    /**
     * Shared object that getInstance hands out; onDestroy clears it only while it still refers to
     * the object being destroyed.
     */
    private static MineFragment instance;

    /**
     * Updated from each non-null company-id check: true only when company_exist is 1, so 0 or any
     * other value makes it false. It starts false, so the store-only entries show the no-store
     * message until the first result arrives.
     */
    private boolean hasStore = false;

    /**
     * Set by a login event and read by the next onResume, which runs one company-id check and then
     * clears the flag. The check is therefore deferred until the page is resumed.
     */
    private boolean needRefresh = false;

    /**
     * Rebuilt on every company-info result and null before the first one, so a QR tap before that
     * does nothing.
     */
    private QrCodeDialogFragment qrDialog;

    /**
     * The fragment is created once until it is destroyed, but each call gives it a fresh empty
     * Bundle as its arguments.
     */
    public static MineFragment getInstance() {

        Bundle bundle = new Bundle();

        if (instance == null) {
            instance = new MineFragment();
        }
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Scoped to the host activity, so this fragment and any other user of the same activity
        // and factory share one MainViewModel and see the same LiveData results.
        viewModel = ViewModelProviders.of(requireActivity(), getViewModelFactory()).get(MainViewModel.class);

        SpannableString spannableString = new SpannableString("立即开通");
        // The span runs from index 0 to the exclusive end 4, which covers every character of the
        // four-character label.
        spannableString.setSpan(new UnderlineSpan(), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.openStoreButton.setText(spannableString);

        // setCompoundDrawables draws with the bounds the drawable already has, so the 16dp square
        // set below decides its size. The same Drawable object is then shared by the four buttons.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.next, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, ScreenUtils.dip2px(getActivity(), 16), ScreenUtils.dip2px(getActivity(), 16));
        }
        binding.myCollectButton.setCompoundDrawables(null, null, drawable, null);
        binding.recommendSearchButton.setCompoundDrawables(null, null, drawable, null);
        binding.feedBackButton.setCompoundDrawables(null, null, drawable, null);
        binding.aboutUsButton.setCompoundDrawables(null, null, drawable, null);

        // Every view registered here goes to onClick, which tells them apart by view id.
        binding.shareImage.setOnClickListener(this);
        binding.shopText.setOnClickListener(this);
        binding.openStoreButton.setOnClickListener(this);
        binding.releaseText.setOnClickListener(this);
        binding.shopImage.setOnClickListener(this);
        binding.releaseImage.setOnClickListener(this);
        binding.releaseText.setOnClickListener(this);
        binding.commodityManagementImage.setOnClickListener(this);
        binding.commodityManagementText.setOnClickListener(this);
        binding.customClassificationImage.setOnClickListener(this);
        binding.customClassificationText.setOnClickListener(this);
        binding.myCollectButton.setOnClickListener(this);
        binding.feedBackButton.setOnClickListener(this);
        binding.companyInfoImage.setOnClickListener(this);
        binding.companyInfoText.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.shareText.setOnClickListener(this);
        binding.aboutUsButton.setOnClickListener(this);
        binding.recommendSearchButton.setOnClickListener(this);

        // The QR dialog shows only once company info has built it, and a tap before then has no
        // effect.
        binding.qrCodeImage.setOnClickListener(v -> {
            if (qrDialog != null) {
                qrDialog.show(getActivity().getSupportFragmentManager(), "qrcode");
            }
        });
    }

    @Override
    public void observeData(Bundle savedInstanceState) {

        // Observed with the activity as lifecycle owner, so it stays active for as long as the
        // activity does, not only while this view exists.
        viewModel.getCheckCompanyIdResult().observe(requireActivity(), resp -> {

            if (resp != null) {
                if (resp.getCompany_exist() == 1) {
                    hasStore = true;
                } else {
                    hasStore = false;
                }
            }
        });

        // Each non-null company-info result also means the user is signed in, so it ends with the
        // switch to the logged-in layout.
        viewModel.getCompanyInfoLiveData().observe(this, info -> {

            if (info != null) {
                // Dismisses the progress indicator from ScreenUtils, such as the one the logout
                // tap opens.
                ScreenUtils.closeProgress();

                String headUrl = info.getLogo();
                Glide.with(this).load(headUrl).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(getActivity())).into(binding.headImage);

                // displayName holds the company id, not the company name. onClick later passes it
                // as "cid" and appends it to the store share link.
                viewModel.displayName.set(info.getCompany_id());

                binding.nameText.setText(info.getCompany());

                // Maps showrank to a medal: "800" gold, "600" silver, "500" bronze, "200"
                // ordinary. Any other value, such as "700", leaves imageRes at 0, so the rank
                // image is neither loaded nor made visible.
                int imageRes = 0;
                if ("800".equals(info.getShowrank())) {
                    imageRes = R.drawable.ic_gold_medail;
                } else if ("600".equals(info.getShowrank())) {
                    imageRes = R.drawable.ic_silver_medal;
                } else if ("500".equals(info.getShowrank())) {
                    imageRes = R.drawable.ic_bronze_medal;
                } else if ("200".equals(info.getShowrank())) {
                    imageRes = R.drawable.ic_ordinary;
                }

                if (imageRes != 0) {
                    Glide.with(this).load(imageRes).into(binding.rankImage);
                    binding.rankImage.setVisibility(View.VISIBLE);
                }

                // Only the exact string "1" shows the certification badge, and any other value
                // leaves the badge's visibility unchanged.
                if ("1".equals(info.getCertified())) {
                    Glide.with(this).load(R.drawable.ic_authentication).into(binding.authenticationImage);
                    binding.authenticationImage.setVisibility(View.VISIBLE);
                }

                // The QR endpoint address gets the company id appended, and the dialog is
                // recreated here so its title and id follow the latest company info.
                String qrPath = "http://my.shop.example/api/index.php?_a=show&f=qrcode&cid=" + info.getCompany_id();
                qrDialog = QrCodeDialogFragment.newInstance(info.getCompany(), qrPath);

                updateLoginView(true);
            }
        });

        viewModel.getLogoutResult().observe(requireActivity(), result -> {

            if (result != null) {
                ScreenUtils.closeProgress();

                // Only the "logout_success" result opens the login screen, with request 104. Any
                // non-null result still closes the progress indicator and switches to the
                // logged-out layout.
                if ("logout_success".equals(result.getExp())) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("request", 104);
                    startActivity(intent);
                }

                updateLoginView(false);
            }
        });

        // Seeds the login flag from the view model once at setup, and later login events update
        // it.
        viewModel.loggedIn.set(viewModel.isLoggedIn());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so events are delivered
        // between those two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The identity check keeps a newer instance that getInstance already created from being
        // cleared.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the deferred refresh that a login event requested, once, then clears the flag so
        // later resumes skip it.
        if (needRefresh) {
            viewModel.checkCompanyId();
            needRefresh = false;
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(LoginStatusEvent loginStatusEvent) {
        // Only login events are handled, and an event with isLogin false is ignored. The
        // logged-out layout comes from the logout result observer instead.
        if (loginStatusEvent.isLogin()) {
            viewModel.loadSession();

            viewModel.loggedIn.set(loginStatusEvent.isLogin());
            binding.logoutButton.setVisibility(View.VISIBLE);
            needRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePic(UpLoadPicEvent upLoadPicEvent) {
        // Re-runs the company-id check, whose result updates hasStore.
        viewModel.checkCompanyId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyUpdate(CompanyUpdateEvent updateEvent) {
        viewModel.checkCompanyId();
    }

    @Override
    public void onClick(View v) {
        // Most entries come in pairs that share one case. When the user is not logged in, the
        // login screen is started from the host activity with request 104, so its result goes to
        // the activity, not to this fragment.
        switch (v.getId()) {

            case R.id.btnShop:
            case R.id.tvShop:
                if (viewModel.loggedIn.get()) {
                    if (hasStore) {
                        Intent intent = new Intent(getContext(), TheStoreActivity.class);
                        intent.putExtra("cid", viewModel.displayName.get());
                        startActivity(intent);
                    } else {
                        showMessage("您还没有开通店铺,请先开通商铺");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("request", 104);
                    // requireNonNull throws NullPointerException if the fragment is no longer
                    // attached to an activity.
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 104);
                }
                break;

            case R.id.btnRelease:
            case R.id.tvRelease:
                if (viewModel.loggedIn.get()) {
                    if (hasStore) {
                        Intent intent = new Intent(getContext(), ReleaseProductActivity.class);
                        startActivity(intent);
                    } else {
                        showMessage("您还没有开通店铺,请先开通商铺");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("request", 104);
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 104);
                }
                break;

            case R.id.btnCommodityManagement:
            case R.id.tvCommodityManagement:
                if (viewModel.loggedIn.get()) {
                    if (hasStore) {
                        Intent intent = new Intent(getContext(), CommodityManagementActivity.class);
                        startActivity(intent);
                    } else {
                        showMessage("您还没有开通店铺,请先开通商铺");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("request", 104);
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 104);
                }
                break;

            case R.id.btnCustomClassification:
            case R.id.tvCustomClassification:
                if (viewModel.loggedIn.get()) {
                    if (hasStore) {
                        Intent intent = new Intent(getContext(), CustomClassifyActivity.class);
                        startActivity(intent);
                    } else {
                        showMessage("您还没有开通店铺,请先开通商铺");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("request", 104);
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 104);
                }
                break;

            case R.id.btnMyCollect:
                if (viewModel.loggedIn.get()) {
                    Intent intent = new Intent(getContext(), MyCollectionActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("request", 104);
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 104);
                }
                break;

            case R.id.btnFeedBack:
                if (viewModel.loggedIn.get()) {
                    Intent intent = new Intent(getContext(), FeedBackActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("request", 104);
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 104);
                }
                break;

            case R.id.btnCompanyInformation:
            case R.id.tvCompanyInformation:
                if (viewModel.loggedIn.get()) {
                    if (hasStore) {
                        Intent intent = new Intent(getContext(), CompanyInfoActivity.class);
                        intent.putExtra("self",true);
                        intent.putExtra("cid",viewModel.displayName.get());
                        startActivity(intent);
                    } else {
                        showMessage("您还没有开通店铺,请先开通商铺");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("request", 104);
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 104);
                }
                break;

            // Logout runs only when logged in, and the progress shown here is closed by the
            // logout-result observer.
            case R.id.btnLogout:
                if (viewModel.loggedIn.get()) {
                    ScreenUtils.showProgress(getActivity());
                    viewModel.logout();
                }
                break;

            case R.id.btnOpenStore:
                if (viewModel.loggedIn.get()) {
                    Intent intent = new Intent(getContext(), CreateCompanyActivity.class);
                    // Unlike the login requests, this is started from the fragment with request
                    // 101, so its result comes back through the fragment's own onActivityResult.
                    startActivityForResult(intent, 101);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("request", 104);
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 104);
                }

                break;

            case R.id.btnShare:
            case R.id.tvShare:
                if (viewModel.loggedIn.get()) {
                    if (hasStore) {
                        ShareWindow window = new ShareWindow(getActivity());
                        window.showShare(binding.getRoot(), false, "分享店铺", "我的分享我的店铺",
                                "http://my.shop.example/api/app_index.html?store=" + viewModel.displayName.get());
                    } else {
                        showMessage("您还没有开通商铺,请先开通商铺");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("request", 104);
                    Objects.requireNonNull(getActivity()).startActivityForResult(intent, 104);
                }
                break;

            // Sharing the app link needs neither a login nor a store.
            case R.id.btnRecommendSearch:
                ShareWindow window = new ShareWindow(getActivity());
                window.showShare(binding.getRoot(), false, "分享APP", "推荐搜索",
                        "http://downloads.example/down/app.apk");
                break;

            case R.id.btnAboutUs:
                startActivity(new Intent(getActivity(), AboutActivity.class));

                break;
            default:
                break;

        }
    }

    /**
     * Switching to logged in only makes views visible and leaves the rank and badge images to the
     * company-info observer. Switching to logged out also clears the head image and hides the rank
     * and badge images. Both cases scroll the page back to the top.
     */
    private void updateLoginView(boolean isLogin) {
        if (isLogin) {
            binding.openStoreButton.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.VISIBLE);
            binding.qrCodeImage.setVisibility(View.VISIBLE);
            binding.logoutButton.setVisibility(View.VISIBLE);

        } else {
            binding.headImage.setImageResource(R.drawable.ic_transparent);
            binding.openStoreButton.setVisibility(View.VISIBLE);
            binding.nameText.setVisibility(View.GONE);
            binding.qrCodeImage.setVisibility(View.GONE);
            binding.rankImage.setVisibility(View.GONE);
            binding.authenticationImage.setVisibility(View.GONE);
            binding.logoutButton.setVisibility(View.GONE);
        }
        binding.scrollView.scrollTo(0, 0);
    }
}
