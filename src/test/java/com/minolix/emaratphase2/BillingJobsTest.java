package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.click;
import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.visibleFragment;
import static com.minolix.emaratphase2.AppDriver.waitUntil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 25-35: invoices, paying them (card with 3-D Secure, saved card, Google Pay, cheque, cash), saved cards, payment history. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {
    private AppDriver app;
    private FragmentActivity dash;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        dash = app.logIn("ali@stub.ae", "Test@1234");
    }

    @After
    public void tearDown() { app.stop(); }

    @Test
    public void explore() {
        clickText(dash.getWindow().getDecorView(), "Billing");
        clickText(dash.getWindow().getDecorView(), "Payments");
        waitUntil("history", () -> visibleFragment(dash).getClass().getSimpleName().equals("PaymentHistoryFragment"));
        settle();
        print();
        android.widget.Spinner sp = AppDriver.view(dash, "sp_days");
        sp.setSelection(1); settle();
        print();
        clickInRow("rv_payment_history", "AED 210.00", "cv_item_p_history");
        waitUntil("details", () -> visibleFragment(dash).getClass().getSimpleName().equals("PaymentDetailsFragment"));
        settle();
        print();
        click(AppDriver.view(dash, "ll_download"));
        android.content.Intent in = org.robolectric.Shadows.shadowOf(dash).getNextStartedActivity();
        System.out.println("intent " + in);
        dash.onBackPressed(); settle();
        print();
        click(AppDriver.view(dash, "btn_graph"));
        waitUntil("graph", () -> visibleFragment(dash).getClass().getSimpleName().equals("PaymentGraphFragment"));
        settle();
        print();
    }

    static void shadowIdle() { AppDriver.idle(); }

    private void settle() { for (int i = 0; i < 40; i++) { AppDriver.idle(); sleep(50); } }

    private void openInvoices() {
        clickText(dash.getWindow().getDecorView(), "My Profile");
        clickText(visibleFragment(dash).getView(), "View Bills");
        waitUntil("invoices", () -> visibleFragment(dash).getClass().getSimpleName().equals("InvoicesFragment"));
        settle();
    }

    private void print() {
        Fragment f = visibleFragment(dash);
        System.out.println("== " + (f == null ? "-" : f.getClass().getSimpleName()));
        System.out.println("   " + String.join(" | ", shownTexts(f != null && f.getView() != null ? f.getView() : dash.getWindow().getDecorView())));
    }

    /** Calls the stand-in as the logged-in app would (its saved token), or a test hook (paths starting with "/"). */
    String api(String method, String path, String body) {
        try {
            String base = app.server.baseUrl();
            java.net.URL url = new java.net.URL(path.startsWith("/") ? base.substring(0, base.indexOf("/v2/api/")) + path : base + path);
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
            c.setRequestMethod(method);
            String token = dash.getSharedPreferences("sp-em", android.content.Context.MODE_PRIVATE).getString("token", "");
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static void sleep(long ms) { try { Thread.sleep(ms); } catch (InterruptedException e) { throw new AssertionError(e); } }

    /** Taps the first view (or its nearest clickable parent) that shows exactly this text, ignoring case. */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" shown; shown: " + shownTexts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Taps the view with id childId inside the list row (of the list rvId) that shows the text. */
    void clickInRow(String rvId, String text, String childId) {
        androidx.recyclerview.widget.RecyclerView rv = AppDriver.view(dash, rvId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (findText(row, text) != null) {
                click(row.findViewById(dash.getResources().getIdentifier(childId, "id", dash.getPackageName())));
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + rvId + ": " + shownTexts(rv));
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = findText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
