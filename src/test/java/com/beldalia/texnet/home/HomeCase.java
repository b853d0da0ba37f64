package com.beldalia.texnet.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.databinding.FabricCategoryBinding;
import com.beldalia.texnet.databinding.MainBaseBinding;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** MainActivity started, and destroyed after the test (its Mine tab is one cached fragment). */
abstract class HomeCase extends AppTestCase {
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    MainActivity main(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        mains.add(controller);
        return controller.setup().get();
    }

    MainActivity main() {
        return main(new Intent(AppContext.getContext(), MainActivity.class));
    }

    /** The home tab asks for its ads once, 1 s after it starts: let that happen before it goes. */
    @After
    public void destroyMains() {
        for (ActivityController<MainActivity> controller : mains) {
            waitFor("the ads", () -> carousel(controller.get()).getAdapter() != null);
            controller.pause().stop().destroy();
        }
    }

    static void select(MainActivity main, int item) {
        AppTestCase.<MainBaseBinding>binding(main).bottomNavigation.setSelectedItemId(item);
        idle();
    }

    static <B extends ViewDataBinding> B fragmentBinding(MainActivity main, String tab) {
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag(tab).getView());
    }

    static FabricCategoryBinding home(MainActivity main) {
        return fragmentBinding(main, "home");
    }

    static ViewPager carousel(MainActivity main) {
        return (ViewPager) home(main).carousel.getChildAt(0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
