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
import com.beldalia.texnet.mvvm.mode.local.SystemCategory;
import com.beldalia.texnet.mvvm.view.activity.SplashActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Helpers of the product tests: rows of a list and the snackbar a screen shows. */
abstract class ProductCase extends AppTestCase {
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts a screen and destroys it after the test, so replies still on their way reach no screen of the next test. */
    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    <T extends Activity> T start(Class<T> type, String key, Serializable value) {
        return start(type, new Intent(AppContext.getContext(), type).putExtra(key, value));
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    /** Lays the list out (tall enough for every row) and returns the view of one row. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the first button (确定) of the CustomDialog the screen shows under the tag "dialog". */
    static void confirm(Activity activity) {
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
        click(dialog.getDialog().findViewById(R.id.btnFirst));
    }

    /** The list of the popup shown last (category popups). */
    static RecyclerView popupList() {
        return shadowOf(AppContext.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerClassification);
    }

    /** The system categories come into the local table at the start, as SplashActivity loads them. */
    void loadCategories() {
        start(SplashActivity.class, new Intent(AppContext.getContext(), SplashActivity.class));
        waitFor("the system categories", () -> LitePal.count(SystemCategory.class) > 20);
    }

    /** Text of the newest snackbar on the screen, or "" when none shows. */
    static String snackbar(Activity activity) {
        String[] found = {""};
        find(activity.getWindow().getDecorView(), found);
        return found[0];
    }

    private static void find(View view, String[] found) {
        if (view.getId() == R.id.snackbar_text) {
            found[0] = ((TextView) view).getText().toString();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
