/*
 * Tests the Mine tab's entries: about, with its version line and the two terms screens, feedback,
 * and the two share actions. Sharing is checked without a real share: shared() clicks an entry in
 * the share popup's grid and extracts the url from the first ShareSDK log line. shared() therefore
 * has to run after the click that opens the popup.
 */
package com.beldalia.texnet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.AboutBinding;
import com.beldalia.texnet.databinding.FeedBackBinding;
import com.beldalia.texnet.databinding.MineBinding;
import com.beldalia.texnet.mvvm.view.activity.AboutActivity;
import com.beldalia.texnet.mvvm.view.activity.FeedBackActivity;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;
import com.beldalia.texnet.mvvm.view.activity.PrivacyActivity;
import com.beldalia.texnet.mvvm.view.activity.ServiceAgreementActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class MineTabTest extends AppTestCase {

    @Test
    public void aboutShowsVersionAgreementAndPrivacy() throws Exception {
        MainActivity main = launch(MainActivity.class);
        click(mine(main).aboutUsButton);
        AboutActivity about = follow(main, AboutActivity.class);
        AboutBinding binding = binding(about);
        // Only the suffix is fixed, so the text before the version may vary.
        assertTrue(text(binding.tvVersion).endsWith(" v1.2"));

        click(binding.tvServiceAgreement);
        TextView agreement = follow(about, ServiceAgreementActivity.class).findViewById(R.id.tvTerms);
        // A length above 1000 only shows that the full terms text was loaded.
        assertTrue(agreement.getText().length() > 1000);
        click(binding.tvPrivacy);
        TextView privacy = follow(about, PrivacyActivity.class).findViewById(R.id.tvTerms);
        // The privacy text must hold exactly one link span.
        assertEquals(1, ((Spanned) privacy.getText()).getSpans(0, privacy.length(), URLSpan.class).length);
    }

    @Test
    public void feedbackIsSent() throws Exception {
        FeedBackActivity feedBack = feedBack();
        FeedBackBinding binding = binding(feedBack);
        binding.titleEdit.setText("建议");
        binding.contentEdit.setText("希望增加更多原料行情");
        // idle lets the text watchers enable the submit button before it is clicked.
        idle();
        click(binding.submitButton);
        waitFor("the screen to close after 提交成功", feedBack::isFinishing);
    }

    @Test
    public void feedbackNeedsTitleAndContent() throws Exception {
        FeedBackBinding binding = binding(feedBack());
        binding.titleEdit.setText("建议");
        idle();
        // Submit stays disabled with only a title, and again below with only content.
        assertFalse(binding.submitButton.isEnabled());
        binding.contentEdit.setText("内容");
        binding.titleEdit.setText("");
        idle();
        assertFalse(binding.submitButton.isEnabled());
    }

    @Test
    public void shareMyStore() {
        signIn("demo", "123456");
        MainActivity main = launch(MainActivity.class);
        MineBinding mine = mine(main);
        waitFor("my company", () -> "示范纺织有限公司".equals(text(mine.nameText)));
        click(mine.shareImage);
        // The shared url ends with the store page for demo's company 1001.
        assertTrue(shared().endsWith("app_index.html?store=1001"));
    }

    @Test
    public void recommendTheApp() {
        click(mine(launch(MainActivity.class)).recommendSearchButton);
        assertTrue(shared().endsWith("/down/app.apk"));
    }

    private FeedBackActivity feedBack() throws Exception {
        signIn("demo", "123456");
        MainActivity main = launch(MainActivity.class);
        click(mine(main).feedBackButton);
        return follow(main, FeedBackActivity.class);
    }

    /** Picks 信息 (text message) in the share popup and returns the url it shared. */
    private static String shared() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        GridView grid = popup.getContentView().findViewById(R.id.share_grid);
        // Position 2 is the 信息 entry; a null view is enough for the grid's item-click listener.
        grid.performItemClick(null, 2, 2);
        idle();
        assertFalse(popup.isShowing());
        String log = ShadowLog.getLogsForTag("ShareSDK").get(0).msg;
        // Keeps the text after url= up to the next comma or closing brace; for a log of url=X,
        // title=Y it returns X.
        return log.replaceAll(".*url=([^,}]*).*", "$1");
    }
}
