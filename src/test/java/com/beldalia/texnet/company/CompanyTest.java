package com.beldalia.texnet.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IntentService;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.app.InitializeService;
import com.beldalia.texnet.databinding.CreateCompanyBinding;
import com.beldalia.texnet.databinding.FabricCategoryBinding;
import com.beldalia.texnet.databinding.LoginBinding;
import com.beldalia.texnet.databinding.MainBaseBinding;
import com.beldalia.texnet.databinding.MineBinding;
import com.beldalia.texnet.databinding.NetworkRecyclerBinding;
import com.beldalia.texnet.databinding.ProductClassifyBinding;
import com.beldalia.texnet.databinding.ProductListBinding;
import com.beldalia.texnet.databinding.ProductSearchBinding;
import com.beldalia.texnet.databinding.ShopInfoBinding;
import com.beldalia.texnet.databinding.StoreDetailBinding;
import com.beldalia.texnet.mvvm.mode.Event.UpLoadPicEvent;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;
import com.beldalia.texnet.mvvm.view.activity.CompanyInfoActivity;
import com.beldalia.texnet.mvvm.view.activity.CreateCompanyActivity;
import com.beldalia.texnet.mvvm.view.activity.EnquiryActivity;
import com.beldalia.texnet.mvvm.view.activity.LoginActivity;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;
import com.beldalia.texnet.mvvm.view.activity.ReleaseProductActivity;
import com.beldalia.texnet.mvvm.view.activity.SearchActivity;
import com.beldalia.texnet.mvvm.view.activity.TheStoreActivity;
import com.beldalia.texnet.mvvm.view.service.UploadService;
import com.beldalia.texnet.mvvm.viewmodel.CompanyInfoViewModel;
import com.beldalia.texnet.mvvm.viewmodel.MainViewModel;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Issue 11: open / edit a store, the company profile, the store screen, publish, Mine's store state. */
public class CompanyTest extends AppTestCase {

    @Test
    public void openAStoreFromMineWithLogoAndPictures() throws Exception {
        login("buyer");
        MainActivity main = main();
        MineBinding mine = mine(main);
        skipStarted();
        waitFor("the store check", () -> ViewModelProviders.of(main).get(MainViewModel.class).getCheckCompanyIdResult().getValue() != null);
        click(mine.shopImage);
        waitFor("no store yet", () -> shows(main, "您还没有开通店铺,请先开通商铺"));
        click(mine.openStoreButton);
        CreateCompanyActivity form = follow(main, CreateCompanyActivity.class);
        CreateCompanyBinding b = binding(form);
        skipStarted();
        fill(b);
        run(InitializeService.class);
        click(b.ivLogo);
        pick(form, 259, picture("logo.png"));
        click(b.recyclerCompanyPics.getChildAt(0));
        pick(form, 261, picture("a.png"), picture("b.png"));
        click(b.btnOk);
        waitFor("开通成功", () -> shows(form, "开通成功"));
        assertEquals(1, upload().getState());
        waitFor("Mine shows the new store", () -> "新开纺织有限公司".equals(text(mine.nameText)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        CompanyInfoActivity info = follow(form, CompanyInfoActivity.class);
        ShopInfoBinding shown = binding(info);
        waitFor("the new company", () -> "纱线".equals(text(shown.tvTrade)));
        assertEquals(View.VISIBLE, shown.fabEdit.getVisibility());
    }

    @Test
    public void editMyCompanyWithItsSavedValuesAndPictures() throws Exception {
        login("demo");
        Intent open = new Intent(AppContext.getContext(), CompanyInfoActivity.class).putExtra("cid", "1001").putExtra("self", true);
        CompanyInfoActivity info = launch(CompanyInfoActivity.class, open);
        ShopInfoBinding shown = binding(info);
        waitFor("my company", () -> "示范纺织有限公司".equals(text(shown.tvCompany)));
        skipStarted();
        click(shown.fabEdit);
        CreateCompanyActivity form = follow(info, CreateCompanyActivity.class);
        CreateCompanyBinding b = binding(form);
        skipStarted();
        assertEquals("编辑公司信息", text(b.tvTitle));
        assertEquals("示范纺织有限公司", text(b.edtCompanyName));
        assertFalse(b.edtCompanyName.isEnabled());
        assertEquals(3, b.recyclerCompanyPics.getAdapter().getItemCount());
        click(b.ivLogo);
        assertEquals(ImagePreviewDelActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        b.edtTel.setText("0571-12345");
        click(b.btnOk);
        waitFor("修改成功", () -> shows(form, "修改成功"));
        waitFor("the profile refreshed", () -> "0571-12345".equals(text(shown.tvTel)));
        LiveData<GetCompanyInfoResponse> loaded = ViewModelProviders.of(info).get(CompanyInfoViewModel.class).getCompanyInfoResult();
        GetCompanyInfoResponse old = loaded.getValue();
        assertEquals(1, upload().getState());
        waitFor("the profile reloaded", () -> old != loaded.getValue());
        assertEquals(old.getPic_name1(), loaded.getValue().getPic_name1());
        for (ShadowLog.LogItem sent : ShadowLog.getLogsForTag("ServerApiImpl")) {
            assertFalse("kept pictures go up by name: " + sent.msg, sent.msg.matches("pic.* : http.*"));
        }
    }

    @Test
    public void companyProfileAndItsQrCode() throws Exception {
        TheStoreActivity store = store();
        StoreDetailBinding s = binding(store);
        skipStarted();
        click(s.btnProviderInfo);
        CompanyInfoActivity info = follow(store, CompanyInfoActivity.class);
        ShopInfoBinding shown = binding(info);
        assertEquals("示范纺织有限公司", text(shown.tvCompany));
        click(shown.ivQRCode);
        assertTrue(qrUrl(info, "qrcode").endsWith("&cid=1001"));
    }

    @Test
    public void theStoreTabsAndActions() throws Exception {
        TheStoreActivity store = store();
        StoreDetailBinding s = binding(store);
        NetworkRecyclerBinding home = page(store, 0);
        waitFor("featured products", () -> home.recyclerProduct.getAdapter().getItemCount() >= 7);
        ProductListBinding all = page(store, 1);
        waitFor("all products", () -> all.recyclerAllProduct.getAdapter().getItemCount() >= 7);
        click(all.ibtnShowMode);
        assertEquals(LinearLayoutManager.class, all.recyclerAllProduct.getRecyclerView().getLayoutManager().getClass());
        ((ViewPager) store.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ProductClassifyBinding byCategory = page(store, 2);
        waitFor("categories", () -> byCategory.classifySpinner.getCount() > 0);
        waitFor("a category's products", () -> byCategory.productRecycler.getAdapter().getItemCount() > 0);

        skipStarted();
        click(s.ibtnCall);
        assertEquals("tel:", waitForStart(store).getData().toString().substring(0, 4));
        click(s.ivQRCode);
        assertTrue(qrUrl(store, "qr_code").endsWith("&cid=1001"));
        click(s.btnSendMsg);
        Intent enquiry = waitForStart(store);
        assertEquals(EnquiryActivity.class.getName(), enquiry.getComponent().getClassName());
        assertEquals("1001", enquiry.getStringExtra("id"));
        click(s.ivShare);
        assertTrue(shadowOf(AppContext.getInstance()).getLatestPopupWindow().isShowing());

        click(s.ivSearch);
        SearchActivity search = follow(store, SearchActivity.class);
        ProductSearchBinding q = binding(search);
        q.searchEditText.setText("涤棉");
        click(q.searchButton);
        waitFor("two hits", () -> ((RecyclerArrayAdapter<?>) q.productList.getAdapter()).getCount() == 2);
    }

    @Test
    public void publishReleasesWithAStoreOrOpensOne() throws Exception {
        login("demo");
        MainActivity main = main();
        skipStarted();
        AppTestCase.<MainBaseBinding>binding(main).bottomNavigation.setSelectedItemId(R.id.fabu);
        follow(main, ReleaseProductActivity.class);
        login("buyer");
        main = main();
        skipStarted();
        AppTestCase.<MainBaseBinding>binding(main).bottomNavigation.setSelectedItemId(R.id.fabu);
        follow(main, CreateCompanyActivity.class);
    }

    @Test
    public void mineShowsMyCompanyAndOpensMyStore() throws Exception {
        login("demo");
        MainActivity main = main();
        MineBinding mine = mine(main);
        waitFor("my company", () -> "示范纺织有限公司".equals(text(mine.nameText)));
        assertEquals(View.GONE, mine.openStoreButton.getVisibility());
        click(mine.qrCodeImage);
        assertTrue(qrUrl(main, "qrcode").endsWith("&cid=1001"));
        skipStarted();
        click(mine.shopText);
        assertEquals("1001", follow(main, TheStoreActivity.class).getIntent().getStringExtra("cid"));
    }

    @Test
    public void theFormSendsToLoginChecksFieldsAndSurvivesNoReply() throws Exception {
        CreateCompanyActivity form = launch(CreateCompanyActivity.class);
        CreateCompanyBinding b = binding(form);
        skipStarted();
        click(b.btnOk);
        LoginActivity login = follow(form, LoginActivity.class);
        LoginBinding l = binding(login);
        l.accountEditText.setText("buyer");
        l.passwordEditText.setText("123456");
        click(l.signInButton);
        waitFor("the login to return", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        skipStarted();

        click(b.btnOk);
        assertEquals("企业名称不能为空", String.valueOf(b.edtCompanyName.getError()));
        assertNull(shadowOf(form).getNextStartedActivity());
        b.edtCompanyName.setText("新开纺织有限公司");
        click(b.btnOk);
        waitFor("the mode check", () -> shows(form, "经营模式不能为空"));
        fill(b);
        server.stop();
        click(b.btnOk);
        waitFor("the progress closed without a reply", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    // ------------------------------------------------------------------ helpers

    /** The seeded store 1001, once its header is shown. */
    private static TheStoreActivity store() {
        TheStoreActivity store = launch(TheStoreActivity.class, new Intent(AppContext.getContext(), TheStoreActivity.class).putExtra("cid", "1001"));
        waitFor("the store header", () -> "示范纺织有限公司".equals(text(AppTestCase.<StoreDetailBinding>binding(store).tvStoreName)));
        return store;
    }

    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    /** MainActivity started and, after the test, destroyed (its Mine tab is a cached fragment). */
    private MainActivity main() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(AppContext.getContext(), MainActivity.class));
        mains.add(controller);
        return controller.setup().get();
    }

    @After
    public void destroyMains() {
        for (ActivityController<MainActivity> controller : mains) {
            FabricCategoryBinding home = DataBindingUtil.getBinding(controller.get().getSupportFragmentManager().findFragmentByTag("home").getView());
            waitFor("the ads", () -> ((ViewPager) home.carousel.getChildAt(0)).getAdapter() != null);
            controller.pause().stop().destroy();
        }
    }

    /** Signs in and drops what the login screen started. */
    private static void login(String account) {
        AppContext.getInstance().getPreferences().edit().remove("token").apply();
        signIn(account, "123456");
        skipStarted();
    }

    /** Drops the screens and permission requests started so far. */
    private static void skipStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(AppContext.getInstance()).getNextStartedActivity() != null) {
        }
    }

    private static MineBinding mine(MainActivity main) {
        AppTestCase.<MainBaseBinding>binding(main).bottomNavigation.setSelectedItemId(R.id.mine);
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("mine").getView());
    }

    private static <B extends ViewDataBinding> B page(FragmentActivity store, int index) {
        return DataBindingUtil.getBinding(store.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index).getView());
    }

    private static String qrUrl(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("the QR dialog", dialog);
        return dialog.getArguments().getString("url");
    }

    private static void fill(CreateCompanyBinding b) {
        b.edtCompanyName.setText("新开纺织有限公司");
        b.cbManageModeTrade.setChecked(true);
        b.spinnerTrade.setSelectedIndex(2);
        b.edtContact.setText("王经理");
        b.edtTel.setText("0571-8888");
        b.edtEMail.setText("x@y.cn");
        b.edtMobile.setText("13900000000");
        b.edtCompanyIntro.setText("纱线贸易");
    }

    /** A small picture file as the picker would return it. */
    private static ImageItem picture(String name) throws Exception {
        File file = new File(AppContext.getContext().getCacheDir(), name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageItem item = new ImageItem();
        item.name = name;
        item.path = file.getPath();
        item.size = file.length();
        return item;
    }

    /** Answers the picker the form started with the given pictures. */
    private static void pick(Activity form, int request, ImageItem... items) {
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(request, started.requestCode);
        Intent result = new Intent().putExtra("extra_result_items", new ArrayList<>(Arrays.asList(items)));
        shadowOf(form).receiveResult(started.intent, 1004, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the next started service of that class, as Android would. */
    private static void run(Class<? extends IntentService> type) {
        Intent intent;
        do {
            intent = shadowOf(AppContext.getInstance()).getNextStartedService();
            assertNotNull(type.getSimpleName() + " started", intent);
        } while (!intent.getComponent().getClassName().equals(type.getName()));
        Robolectric.buildIntentService(type, intent).create().handleIntent();
    }

    /** Runs the UploadService the form started and waits for its outcome. */
    private UpLoadPicEvent upload() {
        uploaded = null;
        EventBus.getDefault().register(this);
        run(UploadService.class);
        waitFor("the upload", () -> uploaded != null);
        EventBus.getDefault().unregister(this);
        return uploaded;
    }

    private UpLoadPicEvent uploaded;

    @Subscribe
    public void onUpload(UpLoadPicEvent event) {
        uploaded = event;
    }

    /** Snackbars wait for the one shown before them (maybe by an earlier test) to time out: let the clock run. */
    private static boolean shows(Activity activity, String words) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shows(activity.getWindow().getDecorView(), words);
    }

    private static boolean shows(View view, String words) {
        if (view instanceof TextView && words.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), words)) return true;
            }
        }
        return false;
    }
}
