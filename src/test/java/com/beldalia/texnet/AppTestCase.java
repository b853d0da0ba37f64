package com.beldalia.texnet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.app.InitializeService;
import com.beldalia.texnet.databinding.FabricCategoryBinding;
import com.beldalia.texnet.databinding.LoginBinding;
import com.beldalia.texnet.databinding.MainBaseBinding;
import com.beldalia.texnet.databinding.MineBinding;
import com.beldalia.texnet.mvvm.view.activity.LoginActivity;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;
import com.beldalia.texnet.mvvm.view.fragment.MineFragment;
import com.beldalia.texnet.utils.CaptchaCountdown;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/**
 * Starts the stub server for each test and points the app at it through Java's proxy setting, as
 * the README's start command does; the app itself (AppContext from the manifest) starts as Android
 * starts it. Android runs the InitializeService the app starts (it gives the picture picker its
 * loader); Robolectric only records it, so it is run here. Screens are destroyed after the test, so
 * replies still on their way reach none of them in the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        freshProcess();
        server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        Robolectric.buildIntentService(InitializeService.class, shadowOf(AppContext.getInstance()).peekNextStartedService()).create().handleIntent();
    }

    /** The home tab asks for its ads once, 1 s after it starts: let that happen before MainActivity goes. */
    @After
    public void stopServer() {
        try {
            for (ActivityController<?> controller : screens) {
                if (controller.get() instanceof MainActivity) {
                    waitFor("the ads", () -> carousel((MainActivity) controller.get()).getAdapter() != null);
                }
                controller.pause().stop().destroy();
            }
        } finally {
            screens.clear();
            server.stop();
            freshProcess();
        }
    }

    /** A fresh process: no captcha countdown running, no Mine tab cached from an earlier test. */
    private static void freshProcess() {
        Timer timer = ReflectionHelpers.getStaticField(CaptchaCountdown.class, "countdownTimer");
        if (timer != null) timer.cancel();
        ReflectionHelpers.setStaticField(CaptchaCountdown.class, "countdownTimer", null);
        for (String end : new String[] {"registerEndTime", "forgetPasswordEndTime", "creditEndTime"}) {
            ReflectionHelpers.setStaticField(CaptchaCountdown.class, end, 0L);
        }
        ReflectionHelpers.setStaticField(MineFragment.class, "instance", null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a frame pass, so that data bindings show what the view models hold. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(AppContext.getContext(), type));
    }

    /** Hands the intent to a screen already open, as Android does for a single-task screen brought to the front. */
    protected static void bringBack(Activity screen, Intent intent) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) controller.newIntent(intent);
        }
        idle();
    }

    /** Waits for the activity to start another one, and returns that intent. */
    protected static Intent waitForStart(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Follows the intent the activity started, launching the screen it names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        Intent intent = waitForStart(from);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " but got " + intent.getComponent().getClassName());
        }
        return launch(expected, intent);
    }

    /** Signs in through the real login screen (seeded account demo / 123456 owns a company). */
    protected static void signIn(String account, String password) {
        AppContext.getInstance().getPreferences().edit().remove("token").apply();
        signIn(launch(LoginActivity.class), account, password);
    }

    /** Signs in on a login screen already open, and waits for the token. */
    protected static void signIn(LoginActivity screen, String account, String password) {
        LoginBinding binding = binding(screen);
        binding.accountEditText.setText(account);
        binding.passwordEditText.setText(password);
        click(binding.signInButton);
        waitFor("a token", () -> !pref("token").isEmpty());
    }

    /** Signs in with password 123456 and drops what the login screen started. */
    protected static void signInAs(String account) {
        signIn(account, "123456");
        skipStarted();
    }

    /** Drops the screens and permission requests started so far. */
    protected static void skipStarted() {
        idle();
        shadowOf(AppContext.getInstance()).clearNextStartedActivities();
    }

    protected static String pref(String key) {
        return AppContext.getInstance().getPreferences().getString(key, "");
    }

    /** Runs the next started service of that class, as Android would, and returns its intent. */
    protected static Intent runService(Class<? extends IntentService> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName() + " started", () -> {
            while ((started[0] = shadowOf(AppContext.getInstance()).getNextStartedService()) != null) {
                if (started[0].getComponent().getClassName().equals(type.getName())) return true;
            }
            return false;
        });
        IntentService service = Robolectric.buildIntentService(type, started[0]).create().get();
        // on a worker thread, as IntentService runs onHandleIntent
        Thread worker = new Thread(() -> ReflectionHelpers.callInstanceMethod(service, "onHandleIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, started[0])));
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return started[0];
    }

    /** The data binding of an activity's content view. */
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** A small picture file as the picker would return it. */
    protected static ImageItem picture(String name) throws Exception {
        File file = new File(AppContext.getContext().getCacheDir(), name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageItem item = new ImageItem();
        item.name = name;
        item.path = file.getPath();
        item.size = file.length();
        return item;
    }

    /** Answers the picker the screen started with the given pictures, and returns the picker's request code. */
    protected static int pick(Activity activity, ImageItem... items) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started.intent.filterEquals(shadowOf(AppContext.getInstance()).peekNextStartedActivity())) {
            shadowOf(activity).getNextStartedActivity(); // a screen's own start for a result is listed as a start too
        }
        Intent result = new Intent().putExtra("extra_result_items", new ArrayList<>(Arrays.asList(items)));
        shadowOf(activity).receiveResult(started.intent, ImagePicker.RESULT_CODE_ITEMS, result);
        idle();
        return started.requestCode;
    }

    /** Selects a tab of MainActivity's bottom bar. */
    protected static void select(MainActivity main, int item) {
        AppTestCase.<MainBaseBinding>binding(main).bottomNavigation.setSelectedItemId(item);
        idle();
    }

    protected static <B extends ViewDataBinding> B fragmentBinding(MainActivity main, String tab) {
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag(tab).getView());
    }

    protected static FabricCategoryBinding home(MainActivity main) {
        return fragmentBinding(main, "home");
    }

    protected static ViewPager carousel(MainActivity main) {
        return (ViewPager) home(main).carousel.getChildAt(0);
    }

    protected static MineBinding mine(MainActivity main) {
        select(main, R.id.mine);
        return fragmentBinding(main, "mine");
    }

    /** Lays the list out, tall enough for every row, and returns one row. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps 确定 in the CustomDialog the screen shows. */
    protected static void confirm(Activity activity) {
        waitFor("the dialog", () -> activity.getFragmentManager().findFragmentByTag("dialog") != null);
        activity.getFragmentManager().executePendingTransactions();
        click(((DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.btnFirst));
    }

    /** Text of the newest snackbar on the screen, or "" when none shows. */
    protected static String snackbar(Activity activity) {
        return snackbar(activity.getWindow().getDecorView());
    }

    private static String snackbar(View view) {
        String found = view.getId() == R.id.snackbar_text ? ((TextView) view).getText().toString() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String inner = snackbar(((ViewGroup) view).getChildAt(i));
            if (!inner.isEmpty()) found = inner;
        }
        return found;
    }

    /** Snackbars wait for the one shown before them (maybe by an earlier test) to time out: let the clock run. */
    protected static boolean shows(Activity activity, String words) {
        frame();
        return shows(activity.getWindow().getDecorView(), words);
    }

    /** Whether the view or one inside it shows the text (a snackbar is added to the screen's views). */
    protected static boolean shows(View view, String words) {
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
