/*
 * Drives the store features through their screens against the test server that AppTestCase
 * provides. The tests sign in or stay signed out, launch an activity, click bound views and follow
 * the activity a click starts. They wait on LiveData values, view text or toasts rather than on
 * fixed delays. The helpers at the bottom reach into the store's ViewPager pages and read the url
 * argument a QR dialog fragment was given. They also fill the create-company form with one fixed
 * set of values, and run UploadService while listening on EventBus for its UpLoadPicEvent.
 * upload() is called only after a form submit has been answered.
 */
package com.beldalia.texnet.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.databinding.CreateCompanyBinding;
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
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Open / edit a store, the company profile, the store screen, publish, Mine's store state. */
public class CompanyTest extends AppTestCase {

    @Test
    public void openAStoreFromMineWithLogoAndPictures() throws Exception {
        // buyer is used because this account has no store yet, which is why the shop image leads
        // to the open-store prompt below.
        signInAs("buyer");
        MainActivity main = launch(MainActivity.class);
        MineBinding mine = mine(main);
        skipStarted();
        // Waits until MainViewModel's store-check LiveData holds a value, so the click below is
        // handled with the check already answered.
        waitFor("the store check", () -> ViewModelProviders.of(main).get(MainViewModel.class).getCheckCompanyIdResult().getValue() != null);
        click(mine.shopImage);
        waitFor("no store yet", () -> shows(main, "您还没有开通店铺,请先开通商铺"));
        click(mine.openStoreButton);
        CreateCompanyActivity form = follow(main, CreateCompanyActivity.class);
        CreateCompanyBinding b = binding(form);
        skipStarted();
        fill(b);
        // The placeholder drawable is kept so the wait below can tell the picked logo apart from
        // it by reference.
        Drawable add = b.ivLogo.getDrawable();
        click(b.ivLogo);
        // pick returns 259 for the logo here and 261 for the picture grid below, so each assertion
        // ties the picked files to the field that was clicked.
        assertEquals(259, pick(form, picture("logo.png")));
        waitFor("the picked logo's preview", () -> b.ivLogo.getDrawable() != null && b.ivLogo.getDrawable() != add);
        // Clicking the grid's first child opens the picker for company pictures, as the different
        // value pick returns shows.
        click(b.recyclerCompanyPics.getChildAt(0));
        assertEquals(261, pick(form, picture("a.png"), picture("b.png")));
        click(b.btnOk);
        waitFor("开通成功", () -> shows(form, "开通成功"));
        // The pictures go up only when upload() runs the service the save queued, after the
        // success toast; its event state must be 1, as in the edit test.
        assertEquals(1, upload().getState());
        waitFor("Mine shows the new store", () -> "新开纺织有限公司".equals(text(mine.nameText)));
        // Advances the main looper two seconds so that what the form schedules after saving,
        // including starting CompanyInfoActivity, has run before follow looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        CompanyInfoActivity info = follow(form, CompanyInfoActivity.class);
        ShopInfoBinding shown = binding(info);
        waitFor("the new company", () -> "纱线".equals(text(shown.tvTrade)));
        // The edit button shows on the newly opened profile just as on the one the edit test opens
        // with self set.
        assertEquals(View.VISIBLE, shown.fabEdit.getVisibility());
    }

    @Test
    public void editMyCompanyWithItsSavedValuesAndPictures() throws Exception {
        signInAs("demo");
        // cid picks company 1001 and self is set because the test goes on to use the edit button,
        // which only the owner's view needs.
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
        // The three saved pictures are loaded back into the grid, so the save below has existing
        // pictures to keep rather than new ones to send.
        assertEquals(3, b.recyclerCompanyPics.getAdapter().getItemCount());
        click(b.ivLogo);
        // With a logo already saved, clicking it starts the image library's preview-and-delete
        // screen instead of the picker used in the create test.
        assertEquals(ImagePreviewDelActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        b.edtTel.setText("0571-12345");
        click(b.btnOk);
        waitFor("修改成功", () -> shows(form, "修改成功"));
        waitFor("the profile refreshed", () -> "0571-12345".equals(text(shown.tvTel)));
        // The LiveData and its current value are captured before the upload, so a later value can
        // be detected by reference.
        LiveData<GetCompanyInfoResponse> loaded = ViewModelProviders.of(info).get(CompanyInfoViewModel.class).getCompanyInfoResult();
        GetCompanyInfoResponse old = loaded.getValue();
        assertEquals(1, upload().getState());
        // The profile gets a fresh response after the upload runs; reference inequality waits for
        // that new object, not just a changed field.
        waitFor("the profile reloaded", () -> old != loaded.getValue());
        // The first picture keeps the same stored name through the save.
        assertEquals(old.getPic_name1(), loaded.getValue().getPic_name1());
        // Every ServerApiImpl log line is scanned: a picture field logged with an http value would
        // mean a kept picture was sent as a url.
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
        // This screen adds its QR dialog under the tag qrcode, while the store screen uses
        // qr_code; both urls end in the company id.
        click(shown.ivQRCode);
        assertTrue(qrUrl(info, "qrcode").endsWith("&cid=1001"));
    }

    @Test
    public void theStoreTabsAndActions() throws Exception {
        TheStoreActivity store = store();
        StoreDetailBinding s = binding(store);
        // Pages 0 and 1 exist from the start because a ViewPager keeps one page on each side of
        // the current one; page 2 is only looked up after setCurrentItem(2) and idle.
        NetworkRecyclerBinding home = page(store, 0);
        waitFor("featured products", () -> home.recyclerProduct.getAdapter().getItemCount() >= 7);
        ProductListBinding all = page(store, 1);
        waitFor("all products", () -> all.recyclerAllProduct.getAdapter().getItemCount() >= 7);
        click(all.ibtnShowMode);
        // The show-mode button swaps the all-products list to a LinearLayoutManager, checked by
        // exact class.
        assertEquals(LinearLayoutManager.class, all.recyclerAllProduct.getRecyclerView().getLayoutManager().getClass());
        ((ViewPager) store.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        ProductClassifyBinding byCategory = page(store, 2);
        waitFor("categories", () -> byCategory.classifySpinner.getCount() > 0);
        waitFor("a category's products", () -> byCategory.productRecycler.getAdapter().getItemCount() > 0);

        skipStarted();
        click(s.ibtnCall);
        // Only the first four characters are compared, since the number after tel: comes from
        // store data.
        assertEquals("tel:", waitForStart(store).getData().toString().substring(0, 4));
        click(s.ivQRCode);
        assertTrue(qrUrl(store, "qr_code").endsWith("&cid=1001"));
        click(s.btnSendMsg);
        Intent enquiry = waitForStart(store);
        assertEquals(EnquiryActivity.class.getName(), enquiry.getComponent().getClassName());
        assertEquals("1001", enquiry.getStringExtra("id"));
        click(s.ivShare);
        // The share popup is checked through the application's shadow, which records the latest
        // PopupWindow shown.
        assertTrue(shadowOf(AppContext.getInstance()).getLatestPopupWindow().isShowing());

        click(s.ivSearch);
        SearchActivity search = follow(store, SearchActivity.class);
        ProductSearchBinding q = binding(search);
        q.searchEditText.setText("涤棉");
        click(q.searchButton);
        // getCount on RecyclerArrayAdapter counts data items only, without header or footer rows,
        // so exactly two search results are required.
        waitFor("two hits", () -> ((RecyclerArrayAdapter<?>) q.productList.getAdapter()).getCount() == 2);
    }

    @Test
    public void publishReleasesWithAStoreOrOpensOne() throws Exception {
        signInAs("demo");
        MainActivity main = launch(MainActivity.class);
        skipStarted();
        select(main, R.id.fabu);
        follow(main, ReleaseProductActivity.class);
        // Signing in as buyer and launching a new MainActivity repeats the same tap for a user
        // without a store, which opens the create-company form instead.
        signInAs("buyer");
        main = launch(MainActivity.class);
        skipStarted();
        select(main, R.id.fabu);
        follow(main, CreateCompanyActivity.class);
    }

    @Test
    public void signingInFromPublishReturnsToTheOneMainScreen() throws Exception {
        // No one is signed in, so the publish tab sends the user to login first.
        MainActivity main = launch(MainActivity.class);
        skipStarted();
        select(main, R.id.fabu);
        signIn(follow(main, LoginActivity.class), "demo", "123456");
        Intent back = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Android brings the existing main screen to the front rather than starting a second one
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                main.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // The main activity launched at the start gets the login's intent back, as singleTask
        // implies, so Mine must refresh on that same instance.
        bringBack(main, back);
        MineBinding mine = mine(main);
        waitFor("my company", () -> "示范纺织有限公司".equals(text(mine.nameText)));
        skipStarted();
        select(main, R.id.fabu);
        follow(main, ReleaseProductActivity.class);
    }

    @Test
    public void mineShowsMyCompanyAndOpensMyStore() throws Exception {
        signInAs("demo");
        MainActivity main = launch(MainActivity.class);
        MineBinding mine = mine(main);
        waitFor("my company", () -> "示范纺织有限公司".equals(text(mine.nameText)));
        // A user who already has a store sees no open-store button.
        assertEquals(View.GONE, mine.openStoreButton.getVisibility());
        click(mine.qrCodeImage);
        assertTrue(qrUrl(main, "qrcode").endsWith("&cid=1001"));
        skipStarted();
        click(mine.shopText);
        assertEquals("1001", follow(main, TheStoreActivity.class).getIntent().getStringExtra("cid"));
    }

    @Test
    public void theFormSendsToLoginChecksFieldsAndSurvivesNoReply() throws Exception {
        // Launched while signed out, so the first submit goes to login; the form is only checked
        // further once login returns RESULT_OK.
        CreateCompanyActivity form = launch(CreateCompanyActivity.class);
        CreateCompanyBinding b = binding(form);
        skipStarted();
        click(b.btnOk);
        LoginActivity login = follow(form, LoginActivity.class);
        signIn(login, "buyer", "123456");
        waitFor("the login to return", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        skipStarted();

        click(b.btnOk);
        assertEquals("企业名称不能为空", String.valueOf(b.edtCompanyName.getError()));
        // An empty company name stops the submit on the form itself: an error on the field and no
        // activity started.
        assertNull(shadowOf(form).getNextStartedActivity());
        b.edtCompanyName.setText("新开纺织有限公司");
        click(b.btnOk);
        // With a name set, the next missing field reported is the business mode.
        waitFor("the mode check", () -> shows(form, "经营模式不能为空"));
        fill(b);
        // With the test server stopped the save request never gets a reply, and the progress
        // dialog must still close.
        server.stop();
        click(b.btnOk);
        waitFor("the progress closed without a reply", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    // ------------------------------------------------------------------ helpers

    /** The seeded store 1001, once its header is shown. */
    private static TheStoreActivity store() {
        TheStoreActivity store = launch(TheStoreActivity.class, new Intent(AppContext.getContext(), TheStoreActivity.class).putExtra("cid", "1001"));
        // The header name appears only once the store's data has loaded, so callers get a screen
        // whose pages and buttons have data.
        waitFor("the store header", () -> "示范纺织有限公司".equals(text(AppTestCase.<StoreDetailBinding>binding(store).tvStoreName)));
        return store;
    }

    /**
     * Looks up a page fragment by the tag format FragmentPagerAdapter gives its pages,
     * android:switcher:<pager id>:<position>, and reads the data binding of its root view; only
     * pages the pager has created can be found.
     */
    private static <B extends ViewDataBinding> B page(FragmentActivity store, int index) {
        return DataBindingUtil.getBinding(store.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index).getView());
    }

    /**
     * Idles first so the dialog fragment's commit has run, then returns the url argument it was
     * created with.
     */
    private static String qrUrl(FragmentActivity activity, String tag) {
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("the QR dialog", dialog);
        return dialog.getArguments().getString("url");
    }

    /**
     * Fills each field the form checks with fixed values; trade index 2 is the one the create test
     * later reads back as 纱线 on the profile.
     */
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

    /** Runs the UploadService the form started and waits for its outcome. */
    private UpLoadPicEvent upload() {
        // Cleared first so an event from an earlier call cannot end the wait below.
        uploaded = null;
        // Registered before the service runs so its event is not missed, and unregistered
        // afterwards so later events do not reach this test.
        EventBus.getDefault().register(this);
        runService(UploadService.class);
        waitFor("the upload", () -> uploaded != null);
        EventBus.getDefault().unregister(this);
        return uploaded;
    }

    /**
     * Written by onUpload and polled by upload().
     */
    private UpLoadPicEvent uploaded;

    @Subscribe
    public void onUpload(UpLoadPicEvent event) {
        uploaded = event;
    }

}
