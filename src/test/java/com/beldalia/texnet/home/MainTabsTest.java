/*
 * Covers MainActivity's bottom navigation, its deep links and its update check. Tabs are found as
 * support fragments by tag, and links are http URIs whose path is a target and an id joined by &.
 * The update test points external storage at a temporary folder and binds a real DownloadService,
 * so the download runs through to the installer intent and the saved file.
 */
package com.beldalia.texnet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.databinding.MainBaseBinding;
import com.beldalia.texnet.mvvm.view.activity.LoginActivity;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;
import com.beldalia.texnet.mvvm.view.activity.ProductActivity;
import com.beldalia.texnet.mvvm.view.activity.TheStoreActivity;
import com.beldalia.texnet.mvvm.view.service.DownloadService;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

public class MainTabsTest extends AppTestCase {
    /**
     * Root of the external storage the update test lays out and later reads the downloaded file
     * from.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void tabsSwitchFragmentsAndMessagesNeedLogin() throws Exception {
        MainActivity main = launch(MainActivity.class);
        assertTrue(tab(main, "home").isVisible());
        select(main, R.id.hangqing);
        assertTrue(tab(main, "market").isVisible());
        // Switching tabs hides the previous fragment instead of removing it, so home is still
        // found by tag.
        assertTrue(tab(main, "home").isHidden());
        select(main, R.id.mine);
        assertTrue(tab(main, "mine").isVisible());
        // The navigation is driven directly; signed out, the message item opens login and the
        // selection stays on mine.
        AppTestCase.<MainBaseBinding>binding(main).bottomNavigation.setSelectedItemId(R.id.msg);
        assertEquals(102, follow(main, LoginActivity.class).getIntent().getIntExtra("request", 0));
        assertTrue(tab(main, "mine").isVisible());
        assertEquals(R.id.mine, AppTestCase.<MainBaseBinding>binding(main).bottomNavigation.getSelectedItemId());
    }

    @Test
    public void deepLinksOpenStoreAndProduct() {
        // store&1001 must open the store with cid 1001, and product&1004 the product with pid
        // 1004.
        Intent next = waitForStart(launch(MainActivity.class, link("store&1001")));
        assertEquals(TheStoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("cid"));
        next = waitForStart(launch(MainActivity.class, link("product&1004")));
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", next.getStringExtra("pid"));
    }

    @Test
    public void newerServerVersionOffersTheDownload() throws Exception {
        server.setVersion(2);
        // Lay out external storage as a device does: Download inside the storage root.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.getRoot().toPath());
        // Robolectric runs no bound service by itself: hand MainActivity the real DownloadService.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Intent bind = new Intent(AppContext.getContext(), DownloadService.class);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(AppContext.getContext(), DownloadService.class), service.onBind(bind));

        MainActivity main = launch(MainActivity.class);
        // The update dialog is a framework fragment, so it is looked up through
        // getFragmentManager, not the support manager.
        waitFor("the update dialog", () -> main.getFragmentManager().findFragmentByTag("update") != null);
        View update = main.getFragmentManager().findFragmentByTag("update").getView()
                .findViewById(com.beldalia.widget.R.id.btnFirst);
        assertEquals("更新", text(update));
        click(update);

        // A one-slot array lets the lambda keep the intent it found.
        Intent[] install = new Intent[1];
        // Each poll takes the next started activity, so the wait moves past any earlier starts
        // until an ACTION_VIEW intent appears once the download ends.
        waitFor("the installer", () -> (install[0] = app.getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // A file over 60000 bytes at Download/app.apk shows the download was written where the
        // storage layout above puts it.
        assertTrue(new File(storage.getRoot(), "Download/app.apk").length() > 60000);
    }

    private static Intent link(String segment) {
        // The segment becomes the URI's path, which MainActivity reads to pick the target.
        return new Intent(AppContext.getContext(), MainActivity.class).setData(Uri.parse("http://s.example/" + segment));
    }

    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
