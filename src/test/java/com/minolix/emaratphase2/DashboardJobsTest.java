/*
 * Logs in as four kinds of customer and checks which dashboard fragment opens and what it shows
 * from the stub's data. Views are found by resource name through in, which fails with the
 * fragment's class name when an id is missing. card forces a RecyclerView layout so one row's
 * texts can be read, and without drops the date text that changes with the day the test runs.
 * payInCash and post change the stub's data before login, so the dashboard loads the changed
 * state.
 */
package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.click;
import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.visibleFragment;
import static com.minolix.emaratphase2.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.minolix.emarat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home screen each kind of customer gets after logging in, filled from the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    /**
     * Password shared by every stub account used here.
     */
    private static final String PW = "Test@1234";
    private AppDriver app;

    /**
     * Each test builds its own driver and logs in itself, since each test uses a different
     * account.
     */
    @Before public void setUp() throws Exception { app = new AppDriver(); }
    @After public void tearDown() { app.stop(); }

    /** The cylinder customer's home with its tiles and recent orders; Track only where delivery tracking is on. */
    @Test
    public void cylinderCustomerHome() throws Exception {
        // Turns on tracking for job 501 before login, so the dashboard's first load shows Track on
        // that order only.
        post("/__stub/jobs/501/status", "{\"isTrackingEnabled\":true}");
        FragmentActivity d = app.logIn("ali@stub.ae", PW);
        Fragment home = visibleFragment(d);
        assertEquals("ResidentDashboardFragment", home.getClass().getSimpleName());
        RecyclerView orders = in(home, "rv_latest_orders");
        // Waits for both recent orders to be in the adapter; the cards are read after this.
        waitUntil("the recent orders", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        List<String> shown = shownTexts(home.getView());
        for (String s : new String[]{"Reference No: TEN-000101", d.getString(R.string.request_cylinder), "Place order",
                d.getString(R.string.payment_history), d.getString(R.string.contact_us), d.getString(R.string.recent_orders)})
            assertTrue(s + " in " + shown, shown.contains(s));
        assertFalse(shown.toString(), shown.contains(d.getString(R.string.account_pending_approval)));
        // Index 2 of each card is its date, removed because it changes with the day the test runs.
        assertEquals(List.of("BRK-000502", "Breakdown", "Pending"), without(card(orders, 0), 2));
        assertEquals(List.of("ORD-000501", "Order", "Completed", "Track"), without(card(orders, 1), 2));
    }

    /** The central-gas business home: amount due, meter, consumption chart by year and quarter, latest bills and payments, emergency call. */
    @Test
    public void centralGasBusinessHome() throws Exception {
        // Granted before the maintenance tile is clicked, so the click ends in the ACTION_CALL
        // intent asserted at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Paid before login so the dashboard lists this payment among the latest payments.
        payInCash(103, 204);                                      // INV-000204, AED 840.00, paid earlier
        FragmentActivity d = app.logIn("acme@stub.ae", PW);
        Fragment home = visibleFragment(d);
        assertEquals("BulkDashboardFragment", home.getClass().getSimpleName());
        RecyclerView bills = in(home, "latest_bill_rv");
        waitUntil("the latest bills", () -> bills.getAdapter() != null);
        RecyclerView payments = in(home, "last_payments_rv");
        waitUntil("the latest payments", () -> payments.getAdapter() != null);
        List<String> shown = shownTexts(home.getView());
        // Amounts appear in two formats: the amount due with two decimals and the bill and payment
        // rows with one.
        for (String s : new String[]{"Acme Trading LLC", "Reference Num: TEN-000103", "AED 420.00", "Unit no: Shop 4",
                "INV-000205", "AED 420.0", "INV-000204", "AED 840.0"})
            assertTrue(s + " in " + shown, shown.contains(s));
        // The first latest-payment card must carry the amount of the invoice paid above.
        assertTrue(card(payments, 0).toString(), card(payments, 0).contains("AED 840.0"));   // the amount paid

        BarChart chart = in(home, "bc_consumption");
        // By default the consumption chart has one bar per month, and the month row under it has
        // as many labels.
        assertEquals(12, chart.getData().getEntryCount());
        assertEquals(12, ((ViewGroup) in(home, "ll_month_container")).getChildCount());
        // Switching to quarters rebuilds both the chart and the label row with four entries.
        click(in(home, "rb_quarter"));
        assertEquals(4, chart.getData().getEntryCount());
        assertEquals(4, ((ViewGroup) in(home, "ll_month_container")).getChildCount());

        click(in(home, "cv_maintenance"));
        // The click starts no activity in the app; it sends a call intent, read back from the
        // application's record of started activities.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+97140000001", call.getDataString());
    }

    /** The property (corporate) home with its tenant counts and rebate balance. */
    @Test
    public void corporateHome() throws Exception {
        FragmentActivity d = app.logIn("corp@stub.ae", PW);
        Fragment home = visibleFragment(d);
        assertEquals("CorporateDashboardFragment", home.getClass().getSimpleName());
        // The card code appearing means the counts have loaded.
        waitUntil("the counts", () -> shownTexts(home.getView()).contains("CC-0003"));
        // The whole screen's texts are compared in order, so any added, removed or reordered text
        // fails this test.
        assertEquals(List.of("Marina Towers Admin", "CC-0003", "admin3@stub.ae", "Registered tenants", "2", "Pending tenants", "0",
                "Rebate balance", "400", "Tenants", "Rebate", "Contact us"), shownTexts(home.getView()));
    }

    /** The home of a customer without a service: register tile, shop and payment history tiles, no orders yet. */
    @Test
    public void generalHome() throws Exception {
        FragmentActivity d = app.logIn("shop@stub.ae", PW);
        Fragment home = visibleFragment(d);
        assertEquals("GeneralDashboardFragment", home.getClass().getSimpleName());
        // The not-found label appears once the empty orders list has loaded.
        waitUntil("the recent orders", () -> in(home, "tv_order_not_found").getVisibility() == View.VISIBLE);
        List<String> shown = shownTexts(home.getView());
        for (String s : new String[]{"Shop Only", d.getString(R.string.register_for_service), "Place order",
                d.getString(R.string.payment_history), d.getString(R.string.contact_us), "Order not found"})
            assertTrue(s + " in " + shown, shown.contains(s));
        assertFalse(shown.toString(), shown.contains(d.getString(R.string.account_pending_approval)));
        // The cart button lives on the activity, outside the dashboard fragment.
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_cart).getVisibility());
    }

    // ---- tools ----

    /** The texts of one card of a list, in layout order. */
    private static List<String> card(RecyclerView rv, int position) {
        // Measures and lays out the list at 1080 by 4000 pixels, so the rows are bound and
        // findViewHolderForAdapterPosition does not return null for a position off the unlaid
        // list.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return shownTexts(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The list without the element at index i (a date that moves with the day the test runs). */
    private static List<String> without(List<String> l, int i) {
        // Copies first, so the list from shownTexts is left as it was.
        List<String> c = new java.util.ArrayList<>(l);
        c.remove(i);
        return c;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V in(Fragment f, String idName) {
        // Needs the fragment attached and its view created; the id is resolved from the app's
        // package by name.
        int id = f.getResources().getIdentifier(idName, "id", f.requireContext().getPackageName());
        View v = f.getView().findViewById(id);
        if (v == null) throw new AssertionError("view " + idName + " not on " + f.getClass().getSimpleName());
        return (V) v;
    }

    /** Pays the bill in cash through the stand-in's payment calls, as the app does (the payment awaits approval). */
    private void payInCash(int tenant, int invoice) {
        // Encrypts the password through the stub's encrypt endpoint, exchanges it for a token,
        // generates a transaction reference for the one invoice, then posts that reference to
        // record the payment.
        String cipher = result(app.call("GET", "/__stub/encrypt?text=YOUR_API_PASSWORD", null, null)).get("cipher").getAsString();
        String token = result(app.call("POST", "/v2/api/Token", "{\"username\":\"YOUR_API_USERNAME\",\"password\":\"" + cipher + "\"}", null))
                .get("token").getAsString();
        String txn = result(app.call("POST", "/v2/api/v1/Payment/GenerateTransactionDetails?tenantId=" + tenant + "&paymentMethodId=1",
                "[" + invoice + "]", token)).get("transactionRefNo").getAsString();
        app.call("POST", "/v2/api/v1/Payment/UpdatePaymentDetails?tenantId=" + tenant, "{\"transactionRefNo\":\"" + txn + "\"}", token);
    }

    /**
     * Every stub reply read here keeps its payload under "result".
     */
    private static com.google.gson.JsonObject result(String reply) {
        return com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("result");
    }

    /**
     * Sends no token; the reply must report a true status, or the test stops here with the reply
     * as the message.
     */
    private void post(String path, String body) {
        String reply = app.call("POST", path, body, null);
        assertTrue(reply, reply.contains("\"status\":true"));
    }
}
