/*
 * Robolectric tests of the account screens, driven through their data bindings against the stub
 * server: registration with image and SMS codes, login and the credentials it remembers, the links
 * from login, password reset, logout from the Mine tab and mobile certification. Each test
 * launches real activities, fills fields and clicks, then runs the main looper until server
 * replies, tokens, snackbars or started intents appear. It then checks the stored preferences and
 * which screen comes next.
 */
package com.beldalia.texnet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.R;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.databinding.CertificationBinding;
import com.beldalia.texnet.databinding.LoginBinding;
import com.beldalia.texnet.databinding.MainBaseBinding;
import com.beldalia.texnet.databinding.MineBinding;
import com.beldalia.texnet.databinding.ModifyPasswordBinding;
import com.beldalia.texnet.databinding.RegisterBinding;
import com.beldalia.texnet.mvvm.view.activity.CertificationActivity;
import com.beldalia.texnet.mvvm.view.activity.LoginActivity;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;
import com.beldalia.texnet.mvvm.view.activity.ModifyPasswordActivity;
import com.beldalia.texnet.mvvm.view.activity.MyCollectionActivity;
import com.beldalia.texnet.mvvm.view.activity.RegisterActivity;
import com.beldalia.widget.CodeUtils;

import org.junit.Test;

public class AccountTest extends AppTestCase {

    /** Enters text one key at a time, as a user types it. */
    private static void type(EditText edit, String text) {
        // Appending one character at a time fires the text watchers once per character, unlike a
        // single setText.
        for (char c : text.toCharArray()) edit.append(String.valueOf(c));
    }

    @Test
    public void registerWithImageAndSmsCodes() throws Exception {
        RegisterActivity activity = launch(RegisterActivity.class);
        RegisterBinding b = binding(activity);
        b.phoneEdit.setText("13700000000");
        // Lets the bindings react to the phone number before the captcha image and the button
        // state are checked.
        frame();
        assertNotNull(b.captchaImage.getDrawable());
        assertFalse(b.captchaButton.isEnabled());
        // The image code is read back from CodeUtils and upper-cased; the test expects the button
        // to enable anyway.
        b.verifyCaptchaEdit.setText(CodeUtils.code().toUpperCase());
        frame();
        assertTrue(b.captchaButton.isEnabled());
        click(b.captchaButton);
        // Button text ending in " s" marks a running countdown, after which the button stays
        // disabled.
        waitFor("the countdown", () -> text(b.captchaButton).endsWith(" s"));
        assertFalse(b.captchaButton.isEnabled());
        // Register stays disabled until the SMS code and both passwords are entered.
        assertFalse(b.registerButton.isEnabled());
        // The SMS code is read from what the stub server recorded for this number.
        type(b.mobileCaptchaEdit, server.sentCode("13700000000"));
        type(b.passwordEdit, "abc123");
        type(b.confirmPasswordEdit, "abc123");
        frame();
        assertTrue(b.registerButton.isEnabled());
        click(b.registerButton);
        waitFor("a token", () -> !pref("token").isEmpty());
        assertEquals("13700000000", pref("account"));
        // Confirming the dialog leads to CertificationActivity; the RESULT_OK handed back here is
        // what makes the screen go on to MainActivity.
        confirm(activity);
        Intent certify = waitForStart(activity);
        assertEquals(CertificationActivity.class.getName(), certify.getComponent().getClassName());
        // The result is delivered directly, without launching CertificationActivity.
        shadowOf(activity).receiveResult(certify, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
    }

    @Test
    public void registerRefusesDifferentPasswords() {
        RegisterActivity activity = launch(RegisterActivity.class);
        RegisterBinding b = binding(activity);
        b.phoneEdit.setText("13700000000");
        // The code is not upper-cased here; the test only waits for the SMS request to reach the
        // server.
        b.verifyCaptchaEdit.setText(CodeUtils.code());
        click(b.captchaButton);
        waitFor("the code", () -> server.sentCode("13700000000") != null);
        b.mobileCaptchaEdit.setText(server.sentCode("13700000000"));
        b.passwordEdit.setText("abc123");
        b.confirmPasswordEdit.setText("abc124");
        click(b.registerButton);
        // Mismatched passwords are reported in a snackbar, and no token is stored.
        waitFor("the message", () -> "两次输入密码不一致".equals(snackbar(activity)));
        assertEquals("", pref("token"));
    }

    @Test
    public void loginRemembersPasswordAndTellsMainAndMine() throws Exception {
        MainActivity main = launch(MainActivity.class);
        MainBaseBinding mb = binding(main);
        // Opened while signed out, so the collection button makes MainActivity start
        // LoginActivity, which is launched here from that same intent.
        MineBinding mineView = mine(main);
        click(mineView.myCollectButton);
        Intent request = waitForStart(main);
        LoginActivity login = launch(LoginActivity.class, request);
        LoginBinding lb = binding(login);
        lb.accountEditText.setText("demo");
        lb.passwordEditText.setText("123456");
        frame();
        assertTrue(lb.signInButton.isEnabled());
        click(lb.signInButton);
        // On success the login screen finishes itself with RESULT_OK.
        waitFor("the login", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // After the login, MainActivity is back on its home tab.
        assertEquals(R.id.home, mb.bottomNavigation.getSelectedItemId());
        // Now that the user is signed in, the same button opens the collection screen instead of
        // login.
        click(mineView.myCollectButton);
        assertEquals(MyCollectionActivity.class.getName(), waitForStart(main).getComponent().getClassName());

        // A fresh login screen is filled with the account and password saved by the earlier
        // sign-in.
        LoginBinding again = binding(launch(LoginActivity.class));
        assertEquals("demo", text(again.accountEditText));
        assertEquals("123456", text(again.passwordEditText));
    }

    @Test
    public void loginLinksToRegisterAndPasswordReset() {
        LoginActivity login = launch(LoginActivity.class);
        LoginBinding lb = binding(login);
        click(lb.registerView);
        assertEquals(RegisterActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        click(lb.forgetView);
        assertEquals(ModifyPasswordActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void enterOnTheLoginFormDoesNotAskToExit() {
        LoginActivity login = launch(LoginActivity.class);
        // Enter on the form must not bring up the press-again-to-exit prompt.
        login.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
        assertFalse(shows(login, "再按一次退出程序"));
    }

    @Test
    public void loginWithEmptyAccountSaysRequired() {
        LoginActivity login = launch(LoginActivity.class);
        LoginBinding lb = binding(login);
        lb.passwordEditText.setText("123456");
        click(lb.signInButton);
        // An empty account is reported as that field's error text.
        assertEquals(login.getString(R.string.error_field_required), String.valueOf(lb.accountEditText.getError()));
    }

    @Test
    public void changePasswordBySmsCode() {
        ModifyPasswordActivity activity = launch(ModifyPasswordActivity.class);
        ModifyPasswordBinding b = binding(activity);
        b.etMobile.setText("13900000000");
        click(b.btnCaptcha);
        waitFor("the countdown", () -> text(b.btnCaptcha).endsWith(" s"));
        b.etCaptcha.setText(server.sentCode("13900000000"));
        frame();
        // Next enables once the mobile number and code are in; clicking it reveals the password
        // fields.
        assertTrue(b.btnNext.isEnabled());
        click(b.btnNext);
        frame();
        assertEquals(View.VISIBLE, b.etPassword.getVisibility());
        b.etPassword.setText("654321");
        b.etConfirmPassword.setText("654321");
        click(b.btnSubmit);
        waitFor("the reply", () -> "密码重置成功".equals(snackbar(activity)));
        // Signing in with the new password shows the reset reached the server; the test relies on
        // 13900000000 belonging to the buyer account there.
        signIn("buyer", "654321");
    }

    @Test
    public void logoutFromMineTab() {
        signIn("demo", "123456");
        // The login screen started MainActivity, which is launched from that same intent.
        MainActivity main = launch(MainActivity.class, shadowOf(AppContext.getInstance()).getNextStartedActivity());
        MineBinding mine = mine(main);
        // The company name appears only once the tab has loaded the signed-in user's data.
        waitFor("my company", () -> !text(mine.nameText).isEmpty());
        click(mine.logoutButton);
        Intent login = waitForStart(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(104, login.getIntExtra("request", -1));
        assertEquals("", pref("token"));
        // After logout the token is gone and the Mine tab hides its logout button.
        assertEquals(View.GONE, mine.logoutButton.getVisibility());
    }

    @Test
    public void certifyTheMobile() {
        signIn("buyer", "123456");
        CertificationActivity activity = launch(CertificationActivity.class);
        CertificationBinding b = binding(activity);
        b.etMobile.setText("13700000000");
        click(b.btnCaptcha);
        waitFor("the countdown", () -> text(b.btnCaptcha).endsWith(" s"));
        b.etCaptcha.setText(server.sentCode("13700000000"));
        click(b.btnOK);
        waitFor("the check", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Clears every preference so the next sign-in starts with no saved token or login.
        AppContext.getInstance().getPreferences().edit().clear().commit();
        signIn("13700000000", "123456");
        // Signing in with the certified number yields the buyer account, so the number is now
        // bound to it.
        assertEquals("buyer", pref("login"));
    }
}
