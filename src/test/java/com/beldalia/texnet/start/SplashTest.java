/*
 * Runs SplashActivity under Robolectric and checks its start path: the privacy dialog in the
 * fragment tagged "TAG", and the "permission" preference and MobSDK grant that agreeing sets. It
 * also checks category seeding on the first launch, the OK button that leads to LoginActivity,
 * routing by the stored login and token, and the back-key exit hint. The helpers wrap the app's
 * preferences, the dialog lookup and a tap on a link span in the dialog text. Routing tests first
 * call UiUtils.setDataReady(), the state that the first-run test reaches only after tapping OK.
 */
package com.beldalia.texnet.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.app.InitializeService;
import com.beldalia.texnet.databinding.OkButtonBinding;
import com.beldalia.texnet.mvvm.mode.local.SystemCategory;
import com.beldalia.texnet.mvvm.view.activity.LoginActivity;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;
import com.beldalia.texnet.mvvm.view.activity.PrivacyActivity;
import com.beldalia.texnet.mvvm.view.activity.ServiceAgreementActivity;
import com.beldalia.texnet.mvvm.view.activity.SplashActivity;
import com.beldalia.texnet.ui.popup.PrivacyPolicyDialog;
import com.beldalia.texnet.utils.UiUtils;
import com.mob.MobSDK;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

/** The app start from SplashActivity (privacy dialog, routing, first-run OK, exit key). */
public class SplashTest extends AppTestCase {

    private static SharedPreferences prefs() {
        return AppContext.getInstance().getPreferences();
    }

    private static Dialog privacyDialog(SplashActivity splash) {
        // Runs pending work first so the fragment holding the dialog has been added. Gives null
        // when no fragment is tagged "TAG", which the agree test uses to show that a second launch
        // asks nothing.
        idle();
        PrivacyPolicyDialog f = (PrivacyPolicyDialog) splash.getSupportFragmentManager().findFragmentByTag("TAG");
        return f == null ? null : f.getDialog();
    }

    /** Clicks the link span over the given words of the dialog text. */
    private static void clickLink(Dialog dialog, String words) {
        TextView hint = dialog.findViewById(R.id.tvHintContent);
        Spanned text = (Spanned) hint.getText();
        // The span's text must equal words exactly, brackets included, e.g. "《用户协议》". The first
        // match gets onClick called directly with the hint view, with no touch event.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (words.equals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())) {
                span.onClick(hint);
                return;
            }
        }
        throw new AssertionError("no link over " + words);
    }

    @Test
    public void agreeIsStoredReportedAndNotAskedAgain() {
        MobSDK.submitPolicyGrantResult(false, null); // the share stand-in's state outlives a test
        Dialog dialog = privacyDialog(launch(SplashActivity.class));
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btnYes));
        assertFalse(dialog.isShowing());
        // Agreeing stores "permission" as true and reports the grant to MobSDK. After that, the
        // relaunch below finds no dialog fragment.
        assertTrue(prefs().getBoolean("permission", false));
        assertEquals(Boolean.TRUE, MobSDK.isPolicyGranted());
        assertNull(privacyDialog(launch(SplashActivity.class)));
    }

    @Test
    public void refuseOnlyWarnsAndTheLinksOpenAgreementAndPolicy() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        Dialog dialog = privacyDialog(splash);
        // Refusing only shows a toast: the dialog stays open and nothing is stored, so both links
        // below can still be tapped on the same dialog.
        click(dialog.findViewById(R.id.btnNo));
        assertEquals("您需同意以后才能使用“纺织搜索”提供的服务", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(prefs().getBoolean("permission", false));

        clickLink(dialog, "《用户协议》");
        ServiceAgreementActivity terms = follow(splash, ServiceAgreementActivity.class);
        assertTrue(text(terms.findViewById(R.id.tvTerms)).contains("纺织网服务条款"));
        clickLink(dialog, "《隐私政策》");
        PrivacyActivity policy = follow(splash, PrivacyActivity.class);
        assertTrue(text(policy.findViewById(R.id.tvTerms)).contains("第三方SDK目录"));
    }

    @Test
    public void firstStartSavesCategoriesAndOkLeadsToLogin() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        // The first launch starts InitializeService through the application, checked by its
        // component class name.
        assertEquals(InitializeService.class.getName(),
                shadowOf(AppContext.getInstance()).getNextStartedService().getComponent().getClassName());
        // all 21 seeded categories (4 tops and their children), so the saving thread is done
        waitFor("categories saved", () -> LitePal.count(SystemCategory.class) == 21);
        // Example of the saved tree: the category with code "1201" is stored with parent "12".
        assertEquals("12", LitePal.where("code = ?", "1201").findFirst(SystemCategory.class).getParent());
        View ok = ((OkButtonBinding) binding(splash)).okButton;
        assertEquals(View.VISIBLE, ok.getVisibility());
        assertNull("no start before OK", shadowOf(splash).getNextStartedActivity());

        click(ok);
        follow(splash, LoginActivity.class);
        assertTrue(UiUtils.isDataReady());
    }

    @Test
    public void storedValidTokenGoesToMain() throws Exception {
        // With data already marked ready and a demo sign-in done beforehand, the stored token
        // decides the route, which here is MainActivity.
        UiUtils.setDataReady();
        signIn("demo", "123456");
        follow(launch(SplashActivity.class), MainActivity.class);
    }

    @Test
    public void rejectedTokenIsClearedAndGoesToLogin() throws Exception {
        UiUtils.setDataReady();
        // A stored login with a token the server does not accept; after routing to login, the
        // token must be gone from preferences.
        prefs().edit().putString("login", "demo").putString("token", "not-a-token").apply();
        follow(launch(SplashActivity.class), LoginActivity.class);
        assertNull(prefs().getString("token", null));
    }

    @Test
    public void noCategoryReplyStillRoutesToLogin() throws Exception {
        UiUtils.setDataReady();
        // With the server stopped no category reply comes, yet the splash still reaches
        // LoginActivity and saves no categories.
        server.stop();
        follow(launch(SplashActivity.class), LoginActivity.class);
        assertEquals(0, LitePal.count(SystemCategory.class));
    }

    /** The second press within 800 ms calls System.exit(0), which would end the test JVM: only the first is tested. */
    @Test
    public void firstKeyPressAsksForASecond() {
        SplashActivity splash = launch(SplashActivity.class);
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        idle();
        assertFalse("only back asks", shows(splash.getWindow().getDecorView(), "再按一次退出程序"));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Volume-down gave no hint above; back does, and the hint is waited for rather than
        // asserted at once.
        waitFor("the hint", () -> shows(splash.getWindow().getDecorView(), "再按一次退出程序"));
    }
}
