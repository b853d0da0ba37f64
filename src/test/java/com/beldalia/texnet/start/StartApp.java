package com.beldalia.texnet.start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.OkButtonBinding;
import com.beldalia.texnet.mvvm.view.activity.LoginActivity;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;
import com.beldalia.texnet.mvvm.view.activity.SplashActivity;
import com.beldalia.texnet.ui.popup.PrivacyPolicyDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command (`mvn test -Dtest=StartApp`; not part of the normal test run, its name
 * matches no test pattern): starts the stub server, launches the app from SplashActivity under
 * Robolectric with the proxy pointing at the server, walks through the first start (privacy dialog,
 * OK, sign-in as demo) and a second start, and prints each screen it reaches with its visible texts.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("[start] stub server on 127.0.0.1:" + server.port() + " (http.proxyHost/Port)");
        SplashActivity splash = launch(SplashActivity.class);
        settle();
        print(splash);
        Dialog dialog = ((PrivacyPolicyDialog) splash.getSupportFragmentManager().findFragmentByTag("TAG")).getDialog();
        print("privacy dialog", dialog.getWindow().getDecorView());
        System.out.println("[start] agree (btnYes), then the first-run button (btnOK)");
        click(dialog.findViewById(R.id.btnYes));
        click(((OkButtonBinding) binding(splash)).okButton);

        LoginActivity login = follow(splash, LoginActivity.class);
        print(login);
        System.out.println("[start] sign in as demo / 123456");
        signIn(login, "demo", "123456");
        MainActivity main = follow(login, MainActivity.class);
        settle();
        print(main);

        System.out.println("[start] second start: the stored token is checked");
        splash = launch(SplashActivity.class);
        main = follow(splash, MainActivity.class);
        settle();
        print(main);
    }

    /** Lets the screen's requests come back (each takes at least 800 ms by the app's design). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 120; i++) {
            idle();
            Thread.sleep(25);
        }
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void print(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[screen] " + screen);
        for (String text : texts) {
            System.out.println("    " + text.replace("\n", " / "));
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) {
                texts.add(tv.getText().toString());
            } else if (tv.getHint() != null) {
                texts.add("<" + tv.getHint() + ">");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
