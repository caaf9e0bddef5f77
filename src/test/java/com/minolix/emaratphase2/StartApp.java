/*
 * Walks the app from its launcher screen to the dashboard and prints each screen on the way: the
 * splash, the screen after it, the log-in screen and then the dashboard, each reached with follow
 * after the step before has started it. The user and password come from the start.user and
 * start.password system properties, with defaults. When the first fragment is the biometric one,
 * the offers are skipped and the dashboard is printed again. The finally block stops the driver
 * even when a step fails.
 */
package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.minolix.emaratphase2.modules.preonboarding.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the app from its launcher under Robolectric, against the backend stand-in on this
 * machine. Prints each screen it reaches and what it shows. -Dstart.user / -Dstart.password pick the log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        try {
            System.out.println("Backend stand-in: " + app.server.baseUrl());
            // Starts the splash with a MAIN intent, as the launcher does.
            Activity splash = app.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
            print(splash);
            AppDriver.finishVideo(splash);
            Activity pre = app.follow("the screen after the splash");
            print(pre);
            AppDriver.click(view(pre, "btn_login"));
            Activity login = app.follow("the log-in screen");
            print(login);
            String user = System.getProperty("start.user", "ali@stub.ae");
            // The first tap on the log-in screen brings up the form, so the screen is printed
            // again before the fields are filled.
            AppDriver.click(view(login, "login_initial_btn"));
            print(login);
            ((EditText) view(login, "et_email")).setText(user);
            ((EditText) view(login, "password_et")).setText(System.getProperty("start.password", "Test@1234"));
            System.out.println("  (logging in as " + user + ")");
            AppDriver.click(view(login, "login_btn"));
            FragmentActivity first = (FragmentActivity) app.follow("the dashboard");
            // The dashboard shows no fragment at first, so the test waits for one before printing
            // it.
            AppDriver.waitUntil("the home fragment", () -> AppDriver.visibleFragment(first) != null);
            print(first);
            if (AppDriver.visibleFragment(first) instanceof com.minolix.emaratphase2.modules.onboarding.securelogin.biometric.BiometricFragment) {
                System.out.println("  (skipping the biometric and PIN offers)");
                AppDriver.skipSetUpOffers(first);
                print(app.dashboard("the dashboard"));
            }
        } finally {
            app.stop();
        }
    }

    static void print(Activity a) {
        // Prints a line of the form "== Activity / Fragment", then every text shown on the screen,
        // joined with " | ".
        StringBuilder s = new StringBuilder("== " + a.getClass().getSimpleName());
        if (a instanceof FragmentActivity) {
            Fragment f = AppDriver.visibleFragment((FragmentActivity) a);
            if (f != null) s.append(" / ").append(f.getClass().getSimpleName());
        }
        System.out.println(s);
        System.out.println("   " + String.join(" | ", shownTexts(a.getWindow().getDecorView())));
    }
}
