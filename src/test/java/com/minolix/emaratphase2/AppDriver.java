package com.minolix.emaratphase2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.minolix.emaratphase2.repository.remote.ApiClient;
import com.minolix.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as a device would: the stand-in server on this machine, activities started from the launcher on. */
public final class AppDriver {
    public final StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public AppDriver() throws IOException {
        server = new StubServer(0).start();
        ApiClient.setBaseUrl(server.baseUrl());
        // The dashboard keeps where it came from in statics, false in a fresh process.
        com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity.Companion.setFromLogin(false);
        com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity.Companion.setBillsExist(false);
        // The double-tap guard's last tap time is static, and each test's clock starts afresh.
        try {
            java.lang.reflect.Field last = com.minolix.emaratphase2.utilities.CommonMethods.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The 3-D Secure SDK starts once per run: whichever test starts it, it trusts the stand-in's test directory server.
        com.google.gson.JsonObject ds = com.google.gson.JsonParser.parseString(call("GET", "/__stub/ds", null, null))
                .getAsJsonObject().getAsJsonObject("result");
        org.emvco.threeds.core.ConfigParameters cp = new org.emvco.threeds.core.ConfigParameters();
        cp.addDirectoryServer(new org.emvco.threeds.core.DirectoryServer(ds.get("id").getAsString(), ds.get("kid").getAsString(),
                ds.get("publicKey").getAsString(), ds.get("caCertificatePem").getAsString(), ds.get("name").getAsString(), 0));
        com.sylatix.gateway.android.sdk.GatewaySDK.setThreeDSConfigParameters(cp);
    }

    /** Calls the stand-in (path from its root), with a bearer token when one is given; returns the reply body. */
    public String call(String method, String path, String body, String token) {
        try {
            String base = server.baseUrl();
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base.substring(0, base.indexOf("/v2/api/")) + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public void stop() {
        for (ActivityController<?> c : controllers) {
            try { c.pause().stop().destroy(); } catch (RuntimeException ignored) { }
        }
        server.stop();
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    /** The person leaves the app with Home and comes back to this screen (it is stopped and resumed). */
    public void leaveAndReturn(Activity a) {
        for (ActivityController<?> c : controllers) if (c.get() == a) c.pause().stop().restart().start().resume();
        idle();
    }

    /** From the launcher to the first screen after the splash (pre-onboarding on a fresh install). */
    public Activity openApp() {
        Activity splash = launch(com.minolix.emaratphase2.modules.preonboarding.view.SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        finishVideo(splash);
        return follow("the screen after the splash");
    }

    /** From the launcher through the log-in screen to the dashboard, as a person would. */
    public FragmentActivity logIn(String email, String password) {
        Activity login = logInScreen();
        click(view(login, "login_initial_btn"));
        ((android.widget.EditText) view(login, "et_email")).setText(email);
        ((android.widget.EditText) view(login, "password_et")).setText(password);
        click(view(login, "login_btn"));
        return dashboard("the dashboard");
    }

    /**
     * Follows the app to its dashboard and waits for the home fragment. A log-in's first dashboard start on a device
     * offers biometrics, then a PIN; the person skips both and the dashboard starts again.
     */
    public FragmentActivity dashboard(String what) {
        FragmentActivity dashboard = (FragmentActivity) follow(what);
        waitUntil("the home fragment", () -> visibleFragment(dashboard) != null);
        if (!(visibleFragment(dashboard) instanceof com.minolix.emaratphase2.modules.onboarding.securelogin.biometric.BiometricFragment)) return dashboard;
        skipSetUpOffers(dashboard);
        return dashboard(what);
    }

    /** On the first dashboard start's biometric offer: Skip, then Skip on the PIN offer that follows. */
    public static void skipSetUpOffers(FragmentActivity dashboard) {
        click(view(dashboard, "btn_skip"));
        waitUntil("the PIN offer", () -> visibleFragment(dashboard).getClass().getSimpleName().equals("MPINFragment"));
        click(view(dashboard, "btn_skip"));
    }

    /** The log-in screen once its banner call has answered (it shares one status LiveData with the log-in call). */
    public Activity logInScreen() {
        Activity pre = openApp();
        click(view(pre, "btn_login"));
        Activity login = follow("the log-in screen");
        waitUntil("the log-in screen's banner", () -> {
            try {
                java.lang.reflect.Field f = login.getClass().getDeclaredField("viewmodel");
                f.setAccessible(true);
                Object vm = f.get(login);
                return ((androidx.lifecycle.LiveData<?>) vm.getClass().getMethod("getApiStatus").invoke(vm)).getValue() != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return login;
    }

    /** Runs the main looper until the condition holds; network and database calls run on real threads meanwhile. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        idle();
    }

    public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** The person looks at the screen for a moment: the replies to what the last taps asked for arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        idle();
    }

    /** A person's tap: a few seconds pass first (screens ignore taps that come too fast after the last one). */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("no room to tap " + v);
        if (!v.performClick()) throw new AssertionError("nothing handles a tap on " + v);
        idle();
    }

    /** Opens the dashboard drawer and taps the entry with this title. */
    public static void drawer(androidx.fragment.app.FragmentActivity d, String title) {
        click(view(d, "menu_btn"));
        View row = null;
        for (String list : new String[]{"rv_drawer", "rv_menu_default"}) {
            ViewGroup rv = view(d, list);
            for (int i = 0; i < rv.getChildCount() && row == null; i++)
                if (shownTexts(rv.getChildAt(i)).contains(title)) row = rv.getChildAt(i);
        }
        if (row == null) throw new AssertionError("no drawer entry " + title + " in " + shownTexts(view(d, "rv_drawer"))
                + shownTexts(view(d, "rv_menu_default")));
        click(row);
    }

    /** Waits for the next activity the app starts and brings it up, as the system would. */
    public Activity follow(String what) {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitUntil(what, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return launch(type, next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends the splash video, as playback would. */
    public static void finishVideo(Activity activity) {
        VideoView video = find(activity.getWindow().getDecorView(), VideoView.class);
        ShadowVideoView shadow = shadowOf(video);
        shadow.getOnCompletionListener().onCompletion(null);
        idle();
    }

    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = find(g.getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The fragment on top of the activity's fragment container(s). */
    public static Fragment visibleFragment(FragmentActivity activity) {
        Fragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.isVisible()) last = f;
        return last;
    }

    public static <V extends View> V view(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        if (id == 0) throw new AssertionError("no id " + idName);
        V v = a.findViewById(id);
        if (v == null) throw new AssertionError("view " + idName + " not on " + a.getClass().getSimpleName());
        return v;
    }
}
