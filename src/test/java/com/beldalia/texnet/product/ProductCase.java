package com.beldalia.texnet.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.app.InitializeService;
import com.beldalia.texnet.mvvm.mode.remote.OkHttpUtil;
import com.beldalia.texnet.mvvm.mode.remote.impl.ServerApiImpl;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the product tests. */
abstract class ProductCase extends AppTestCase {
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Android runs the InitializeService the app starts (it gives the picture picker its loader); Robolectric only records it. */
    @Before
    public void runInitializeService() {
        Robolectric.buildIntentService(InitializeService.class, shadowOf(AppContext.getInstance()).getNextStartedService()).create().handleIntent();
    }

    /** Screens are destroyed after the test, so replies still on their way reach none of them in the next test. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    <T extends Activity> T start(Class<T> type, Intent extras) {
        ActivityController<T> controller = Robolectric.buildActivity(type, extras.setClass(AppContext.getContext(), type));
        started.add(controller);
        return controller.setup().get();
    }

    /** Signs in and forgets the screens the sign-in opened. */
    static void signInAs(String account) {
        signIn(account, "123456");
        shadowOf(AppContext.getInstance()).clearNextStartedActivities();
    }

    static ServerApiImpl api() {
        return new ServerApiImpl(OkHttpUtil.newOkHttpClient(), new Gson());
    }

    static String pref(String key) {
        return AppContext.getInstance().getPreferences().getString(key, "");
    }

    /** Lays the list out, tall enough for every row, and returns one row. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps 确定 in the CustomDialog the screen shows. */
    static void confirm(Activity activity) {
        click(((DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.btnFirst));
    }

    /** Text of the newest snackbar, or "". */
    static String snackbar(View view) {
        String found = view.getId() == R.id.snackbar_text ? ((TextView) view).getText().toString() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String inner = snackbar(((ViewGroup) view).getChildAt(i));
            if (!inner.isEmpty()) found = inner;
        }
        return found;
    }
}
