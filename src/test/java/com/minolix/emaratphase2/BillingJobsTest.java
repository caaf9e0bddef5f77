/*
 * Each test logs in to the stub server through AppDriver, drives the billing screens by tapping
 * views found by id name or by shown text, and then checks both the screen and what the server
 * recorded through its own API. setUp gives every test a fresh driver, server and login, and
 * tearDown stops them. The payment tests share one path: payBy opens the invoices, selects the
 * first bill, taps Pay now, picks a method and completes. hook sends the token the app stored at
 * login, so server-side checks see the same account. Screen checks wait with waitFor, which waits
 * for a named top fragment and then lets replies arrive.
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

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.gms.wallet.Wallet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylatix.gateway.android.sdk.GatewaySDK;

import org.emvco.threeds.core.ConfigParameters;
import org.emvco.threeds.core.DirectoryServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

/** Invoices, paying them (card with 3-D Secure, saved card, Google Pay, cheque, cash), saved cards, payment history. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {
    /**
     * The card number used both for new-card payments and for saveCard; the tests only look for
     * its last four digits, 0008, in the saved-card list and in payment details.
     */
    private static final String CARD = "5123450000000008";
    private AppDriver app;
    /**
     * Every view, screen and hook helper reads from this dashboard; until logIn sets it, hook
     * sends no token, which is the case for the directory-server call in setUp.
     */
    private FragmentActivity dash;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The 3-D Secure SDK trusts the stand-in's test directory server (it signs the ACS of a challenge).
        JsonObject ds = result(hook("GET", "/__stub/ds", null)).getAsJsonObject();
        ConfigParameters cp = new ConfigParameters();
        cp.addDirectoryServer(new DirectoryServer(ds.get("id").getAsString(), ds.get("kid").getAsString(),
                ds.get("publicKey").getAsString(), ds.get("caCertificatePem").getAsString(), ds.get("name").getAsString(), 0));
        GatewaySDK.setThreeDSConfigParameters(cp);
        // Wallet is set through static setters, so it starts not ready and with no payment data;
        // the Google Pay button then stays hidden unless a test opts in.
        Wallet.setReadyToPay(false);
        Wallet.setPaymentData(null);
        // Goes from the launcher through splash and log-in and skips the biometric and PIN offers
        // before returning the dashboard.
        dash = app.logIn("ali@stub.ae", "Test@1234");
    }

    @After
    public void tearDown() {
        // The Wallet settings are static and would carry into the next test, so they are reset
        // here as well as in setUp.
        Wallet.setReadyToPay(false);
        Wallet.setPaymentData(null);
        app.stop();
    }

    @Test
    public void invoicesShowTotalDueAndPayNeedsASelection() {
        openInvoices();
        List<String> shown = screen();
        // 350.50 is the open bill's amount; at this point nothing is selected, so the selected
        // total reads AED 0.00.
        assertTrue(shown.toString(), shown.contains("350.50"));
        assertTrue(shown.toString(), shown.contains("Invoice No: INV-000201"));
        assertTrue(shown.toString(), selectedTotal().contains("AED 0.00"));
        // With no bill selected, Pay now only shows a message dialog and the invoices screen stays
        // on top.
        click(view("btn_pay_now"));
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("Select at least one invoice to pay"));
        assertEquals("InvoicesFragment", top());

        // A long press selects the bill; performLongClick is used directly, so the three-second
        // wait in click does not apply, and idle lets the total redraw.
        view("cv_normal").performLongClick();
        AppDriver.idle();
        assertTrue(screen().toString(), selectedTotal().contains("AED 350.50"));
        click(view("btn_clear"));
        assertTrue(screen().toString(), selectedTotal().contains("AED 0.00"));
    }

    /** The texts above the list: total due, due date and the total of the selected bills. */
    private List<String> selectedTotal() {
        List<String> shown = screen();
        // Everything shown before the Clear label belongs to the header. If Clear is not shown,
        // indexOf gives -1 and subList throws, so a missing header fails loudly.
        return shown.subList(0, shown.indexOf(dash.getString(com.minolix.emarat.R.string.clear)));
    }

    @Test
    public void invoiceDetailsShowItsLinesAndOpenItsPdf() throws IOException {
        openInvoices();
        click(view("cv_normal"));
        waitFor("InvoiceDetailsFragment");
        // Waits for both the line's text and exactly one row, so neither half of the details can
        // pass on its own.
        waitUntil("the invoice lines", () -> screen().contains("December gas") && ((RecyclerView) view("rv_invoice_line")).getChildCount() == 1);
        assertTrue(screen().toString(), screen().contains("INV-000201"));

        click(view("ll_download"));
        // Robolectric records the viewer intent without starting anything, so the test fetches the
        // URL itself and checks that the first four bytes are the PDF signature.
        Intent open = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        HttpURLConnection c = (HttpURLConnection) new URL(open.getDataString()).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("%PDF", new String(c.getInputStream().readNBytes(4), StandardCharsets.US_ASCII));

        // Pay now on the details screen goes straight to the payment screen, with no separate
        // selection step.
        click(view("btn_pay_now"));
        waitFor("PaymentFragment");
        assertTrue(screen().toString(), screen().contains("Complete payment"));
    }

    // ---- cash, and the history shows the new payment ----
    @Test
    public void payInCashInitiatesThePaymentAndTheHistoryShowsIt() {
        payBy("Cash");
        waitFor("PaymentStatusFragment");
        List<String> shown = screen();
        assertTrue(shown.toString(), shown.contains("Payment initiated"));
        // The reference number comes from the server, so only its shape is checked: TXN- followed
        // by digits.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Your transaction reference number is TXN-\\d+")));
        // After a cash payment the server marks bill 201 Approval Pending, not Paid.
        assertEquals("Approval Pending", invoiceStatus(201));

        openHistory();
        // The history opens on the current month, where the new pending payment of 350.50 appears.
        waitUntil("this month's payment", () -> screen().contains("AED 350.50"));
        assertTrue(screen().toString(), screen().contains("Pending"));

        // A bill settled elsewhere while its payment screen is open: starting the payment shows the refusal.
        int bill = result(hook("POST", "/__stub/tenants/101/invoices", "{\"amount\":120}")).getAsJsonObject().get("invoiceId").getAsInt();
        // The new 120 bill is marked paid on the server after Cash is chosen but before Complete
        // payment, so the app's start-payment call meets an already settled bill.
        payBy("Cash", () -> hook("POST", "/__stub/invoices/" + bill + "/paid", null));
        // The refusal shows as the app's generic api_not_working_error text in a dialog, and the
        // payment screen stays on top.
        waitUntil("the refusal", () -> dialogTexts().contains(dash.getString(com.minolix.emarat.R.string.api_not_working_error)));
        assertEquals("PaymentFragment", top());
    }

    @Test
    public void payByChequeNeedsItsFieldsThenInitiatesThePayment() {
        payBy("Cheque");
        waitFor("ChequeFragment");
        // Lets the cheque screen's pending replies arrive before the first submit.
        AppDriver.settle();
        // Submit checks the fields in order, cheque number, then date, then bank name, and shows
        // one message per attempt; each step fills only the field the last message named.
        click(view("btn_submit"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Please enter Cheque number"));
        ((EditText) view("et_cheque_no")).setText("000123");
        click(view("btn_submit"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Please enter Cheque date"));
        click(view("et_cheque_date"));
        // Tapping the date field opens a DatePickerDialog; its month is zero-based, so a date in
        // March is passed as 2.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate date = LocalDate.now().plusDays(7);
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The field is expected to hold the ISO form yyyy-MM-dd, the same form LocalDate.toString
        // gives, for example 2030-03-15.
        assertEquals(date.toString(), ((EditText) view("et_cheque_date")).getText().toString());
        click(view("btn_submit"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Please enter Bank name"));
        ((EditText) view("et_bank_name")).setText("Stub Bank");
        click(view("btn_submit"));

        waitFor("PaymentStatusFragment");
        assertTrue(screen().toString(), screen().contains("Payment initiated"));
        assertEquals("Approval Pending", invoiceStatus(201));
        // The server's copy of the payment must carry the cheque number and bank name typed above.
        JsonObject payment = latestPayment();
        assertEquals("000123", payment.get("chequeNo").getAsString());
        assertEquals("Stub Bank", payment.get("chequeBankName").getAsString());
    }

    // ---- a new card, 3-D Secure challenge, card saved ----
    @Test
    public void payByNewCardWithA3dsChallenge() {
        // Queues the gateway's next reply on the server: approved, but with a 3-D Secure
        // challenge.
        hook("POST", "/__stub/gateway/next", "{\"result\":\"SUCCESS\",\"threeDS\":\"CHALLENGE\"}");
        payBy("Card");
        waitFor("CreditCardFragment");
        // Saving is ticked, so a successful payment should leave one saved card on the server.
        fillCard(CARD, true);
        click(view("submit_button"));

        // The 3-D Secure SDK opens the challenge as a new activity; follow launches it so its
        // views can be filled.
        Activity challenge = app.follow("the 3-D Secure challenge");
        ((EditText) AppDriver.view(challenge, "challenge_edit_text")).setText("1234");
        click(AppDriver.view(challenge, "portrait_submit_btn"));
        waitFor("PaymentStatusFragment");
        List<String> shown = screen();
        assertTrue(shown.toString(), shown.contains("Payment successful"));
        assertEquals("Paid", invoiceStatus(201));
        // The saved card is polled from the server until exactly one is listed, and it must end in
        // 0008.
        waitUntil("the saved card", () -> savedCards().size() == 1);
        assertTrue(savedCards().toString(), savedCards().toString().contains("0008"));
    }

    /** The gateway stand-in declines unless the test approves: the bill stays open. */
    @Test
    public void aDeclinedCardLeavesTheBillOpen() {
        payBy("Card");
        waitFor("CreditCardFragment");
        // No gateway reply is queued, so the payment is declined; the card is not saved either.
        fillCard(CARD, false);
        click(view("submit_button"));
        waitUntil("the failure", () -> dialogTexts().contains(dash.getString(com.minolix.emarat.R.string.pay_error_processing_card_payment)));
        // After a decline the card form stays on top and the bill stays Pending on the server.
        assertEquals("CreditCardFragment", top());
        assertEquals("Pending", invoiceStatus(201));
    }

    @Test
    public void payBySavedCardWithItsCvv() {
        // One saved card on the server makes the Card method open the saved-card list instead of
        // the new-card form, as the two card tests show.
        saveCard();
        hook("POST", "/__stub/gateway/next", "{\"result\":\"SUCCESS\"}");
        payBy("Card");
        waitFor("SavedCardListFragment");
        waitUntil("the saved card", () -> ((RecyclerView) view("rv_saved_cards")).getChildCount() == 1);
        // Tapping the card opens a sheet dialog for the CVV; its views are outside the activity's
        // tree, so they are found on the dialog with ids from id().
        click(view("rlCard"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(id("et_cvv"))).setText("123");
        click(sheet.findViewById(id("btn_submit")));

        waitFor("PaymentStatusFragment");
        assertTrue(screen().toString(), screen().contains("Payment successful"));
        assertEquals("Paid", invoiceStatus(201));
        // The payment is recorded against the saved card's last four digits.
        assertEquals("0008", latestPayment().get("cardLast4Digits").getAsString());
    }

    @Test
    public void deleteASavedCard() {
        saveCard();
        payBy("Card");
        waitFor("SavedCardListFragment");
        waitUntil("the saved card", () -> ((RecyclerView) view("rv_saved_cards")).getChildCount() == 1);
        click(view("tvDeleteCard"));
        // Deleting asks for confirmation in a SweetAlert dialog, whose confirm button id comes
        // from that library's R.
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        // The card must be gone on the server first, then the success dialog must show.
        waitUntil("the card deleted", () -> savedCards().isEmpty());
        waitUntil("the success message", () -> dialogTexts().contains(dash.getString(com.minolix.emarat.R.string.success)));
    }

    @Test
    public void googlePayShowsOnlyWhenReadyAndPays() {
        hook("POST", "/__stub/gateway/next", "{\"result\":\"SUCCESS\"}");
        payBy("Card");
        waitFor("CreditCardFragment");
        AppDriver.settle();
        // With the wallet not ready the Google Pay button is GONE; back returns to the payment
        // screen for a second attempt.
        assertEquals(View.GONE, view("google_pay_button").getVisibility());
        dash.onBackPressed();
        AppDriver.settle();

        // The wallet now reports ready and returns this payment data. The token is itself JSON
        // carried as a string, so its quotes are escaped twice.
        Wallet.setReadyToPay(true);
        String token = "{\\\"paymentMethod\\\":\\\"CARD\\\",\\\"paymentMethodDetails\\\":{\\\"pan\\\":\\\"4111111111111111\\\",\\\"expirationMonth\\\":12,\\\"expirationYear\\\":2030}}";
        Wallet.setPaymentData("{\"paymentMethodData\":{\"type\":\"CARD\",\"description\":\"Visa 1111\",\"info\":{\"cardNetwork\":\"VISA\",\"cardDetails\":\"1111\"},"
                + "\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\",\"token\":\"" + token + "\"}}}");
        // Complete payment is tapped again without picking a method, so the Card choice from the
        // first pass is reused.
        click(view("btn_complete_payment"));
        waitFor("CreditCardFragment");
        waitUntil("the Google Pay button", () -> view("google_pay_button").getVisibility() == View.VISIBLE);
        ((android.widget.CheckBox) view("checkbox")).setChecked(true);
        click(view("google_pay_button"));
        waitFor("PaymentStatusFragment");
        assertTrue(screen().toString(), screen().contains("Payment successful"));
        assertEquals("Paid", invoiceStatus(201));
        // The last four digits come from the wallet's card details, not from CARD.
        assertEquals("1111", latestPayment().get("cardLast4Digits").getAsString());   // the wallet's card
    }

    @Test
    public void paymentHistoryByMonth() {
        openHistory();
        // The seeded data has no payment this month, so the empty message shows first.
        waitUntil("this month (none)", () -> screen().contains("Payment not found"));
        ((android.widget.Spinner) view("sp_days")).setSelection(1);
        waitUntil("last month's payment", () -> screen().contains("AED 210.00"));
        assertTrue(screen().toString(), screen().contains("INV-000202"));
        assertTrue(screen().toString(), screen().contains("Success"));
    }

    @Test
    public void paymentDetailsAndReceipt() throws IOException {
        openHistory();
        ((android.widget.Spinner) view("sp_days")).setSelection(1);
        waitUntil("last month's payment", () -> screen().contains("AED 210.00"));
        // Taps the row's card view rather than the text, since the row's card view handles the
        // tap.
        clickInRow("rv_payment_history", "AED 210.00", "cv_item_p_history");
        waitFor("PaymentDetailsFragment");
        // The details screen loads after it opens, so the test waits for the card number before
        // reading it.
        waitUntil("the details", () -> screen().contains("Card No : 0008"));
        assertTrue(screen().toString(), screen().contains("INV-000202"));
        assertTrue(screen().toString(), screen().contains("Paid"));

        click(view("ll_download"));
        Intent open = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        HttpURLConnection c = (HttpURLConnection) new URL(open.getDataString()).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("%PDF", new String(c.getInputStream().readNBytes(4), StandardCharsets.US_ASCII));
    }

    @Test
    public void paymentGraphShowsMonthlyBars() {
        openHistory();
        ((android.widget.Spinner) view("sp_days")).setSelection(1);
        // The graph button only becomes visible once the history has data, so it is waited for
        // before tapping.
        waitUntil("the graph button", () -> view("btn_graph").getVisibility() == View.VISIBLE);
        click(view("btn_graph"));
        waitFor("PaymentGraphFragment");
        BarChart chart = view("bc_consumption");
        waitUntil("the bars", () -> chart.getData() != null);
        // One bar per month, twelve in all; their sum equals 210, so the one payment listed last
        // month is the only amount in the chart.
        assertEquals(12, chart.getData().getDataSetByIndex(0).getEntryCount());
        float sum = 0;
        for (int i = 0; i < 12; i++) sum += ((BarEntry) chart.getData().getDataSetByIndex(0).getEntryForIndex(i)).getY();
        assertEquals(210f, sum, 0.01f);
    }

    // ---- helpers ----

    private void openInvoices() {
        // Bills are reached through the My Profile tab and then View Bills inside the profile
        // fragment now showing.
        clickText(dash.getWindow().getDecorView(), "My Profile");
        clickText(visibleFragment(dash).getView(), "View Bills");
        waitFor("InvoicesFragment");
        // The bill list fills after its reply, so at least one row must exist before a test
        // touches cv_normal.
        waitUntil("the bills", () -> ((RecyclerView) view("rv_invoice")).getChildCount() > 0);
    }

    private void openHistory() {
        clickText(dash.getWindow().getDecorView(), "Billing");
        clickText(dash.getWindow().getDecorView(), "Payments");
        waitFor("PaymentHistoryFragment");
        // Lets the history's first reply arrive, so tests start from a loaded month.
        AppDriver.settle();
    }

    /** Invoices -> select the open bill -> Pay now -> the method -> Complete payment. */
    private void payBy(String method) {
        // Nothing happens between choosing the method and completing.
        payBy(method, () -> { });
    }

    /** The same, with what happens elsewhere while the payment screen is open. */
    private void payBy(String method, Runnable meanwhile) {
        openInvoices();
        // findViewById returns the first cv_normal in the tree, so the first bill listed is the
        // one selected.
        view("cv_normal").performLongClick();
        AppDriver.idle();
        click(view("btn_pay_now"));
        waitFor("PaymentFragment");
        // Lets the payment methods load before a method row is searched for.
        AppDriver.settle();
        clickInRow("rv_payment_method", method, "cv_card");
        // Runs after the method is chosen and before Complete payment, so the test can change
        // server state at exactly that point.
        meanwhile.run();
        click(view("btn_complete_payment"));
    }

    private void fillCard(String number, boolean save) {
        // The card form may still be loading, so the test waits until btn_card is shown, then lets
        // replies arrive before tapping it.
        waitUntil("the card form", () -> view("btn_card").isShown());
        AppDriver.settle();
        click(view("btn_card"));
        ((EditText) view("nameOnCard")).setText("Ali Hassan");
        ((EditText) view("cardnumber")).setText(number);
        ((EditText) view("expiry_month")).setText("12");
        ((EditText) view("expiry_year")).setText(String.valueOf(LocalDate.now().getYear() % 100 + 3));
        ((EditText) view("cvv")).setText("123");
        ((android.widget.CheckBox) view("checkbox_save_card")).setChecked(save);
        ((android.widget.CheckBox) view("checkbox")).setChecked(true);
    }

    /** A card saved for ali (user 11) at the merchant server, as an earlier card payment would. */
    private void saveCard() {
        String year = String.valueOf(LocalDate.now().getYear() % 100 + 3);
        // Posts straight to the app's own save-card endpoint under /v2/api, so the card exists
        // without a payment having been made.
        hook("POST", "/v2/api/v1/MigsPaymentGateway/SaveCard",
                "{\"cardNumber\":\"" + CARD + "\",\"expiryMonth\":\"12\",\"expiryYear\":\"" + year + "\",\"userMasterId\":11,\"tenantId\":101}");
        assertEquals(1, savedCards().size());
    }

    private List<Object> savedCards() {
        // Gson turns the result array into a List of maps; tests only count it or search its
        // string form.
        return new com.google.gson.Gson().fromJson(result(hook("GET", "/v2/api/v1/MigsPaymentGateway/GetAllCardsList?userMasterId=11&tenantId=101", null)), List.class);
    }

    private String invoiceStatus(int id) {
        return result(hook("GET", "/v2/api/v1/Invoice/GetInvoiceDetails?invoiceId=" + id, null)).getAsJsonObject().get("invoiceStatus").getAsString();
    }

    private JsonObject latestPayment() {
        // Two calls: the newest payment for tenant 101 gives its paymentId, and the details call
        // by that id gives the card and cheque fields.
        JsonObject p = result(hook("GET", "/v2/api/v1/Payment/GetLatestPayment?tenantId=101&rowCount=1", null)).getAsJsonArray().get(0).getAsJsonObject();
        return result(hook("GET", "/v2/api/v1/Payment/GetPaymentDetails?paymentId=" + p.get("paymentId").getAsInt(), null)).getAsJsonObject();
    }

    private static com.google.gson.JsonElement result(String reply) {
        // Every reply is wrapped in an object whose result field holds the data.
        return JsonParser.parseString(reply).getAsJsonObject().get("result");
    }

    /** Calls the stand-in (path from its root) with the logged-in app's token. */
    private String hook(String method, String path, String body) {
        // The token is read from the app's sp-em preferences, empty if none is stored, and omitted
        // while dash is null.
        return app.call(method, path, body, dash == null ? null : dash.getSharedPreferences("sp-em", android.content.Context.MODE_PRIVATE).getString("token", ""));
    }

    private String top() {
        Fragment f = visibleFragment(dash);
        // An empty name when no fragment is visible, so waitFor keeps waiting instead of failing
        // on null.
        return f == null ? "" : f.getClass().getSimpleName();
    }

    private void waitFor(String fragment) {
        waitUntil(fragment, () -> top().equals(fragment));
        AppDriver.settle();
    }

    private List<String> screen() {
        Fragment f = visibleFragment(dash);
        // Falls back to the whole window when no fragment view is showing, so screen never throws.
        return shownTexts(f != null && f.getView() != null ? f.getView() : dash.getWindow().getDecorView());
    }

    private static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it shows; a dismissed one gives an empty
        // list.
        return d == null || !d.isShowing() ? List.of() : shownTexts(d.getWindow().getDecorView());
    }

    private int id(String name) { return dash.getResources().getIdentifier(name, "id", dash.getPackageName()); }

    private <V extends View> V view(String idName) { return AppDriver.view(dash, idName); }

    /** Taps the first view (or its nearest clickable parent) that shows exactly this text, ignoring case. */
    private static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" shown; shown: " + shownTexts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Taps the view childId inside the row of the list rvId that shows the text. */
    private void clickInRow(String rvId, String text, String childId) {
        RecyclerView rv = view(rvId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (findText(row, text) != null) {
                click(row.findViewById(id(childId)));
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + rvId + ": " + shownTexts(rv));
    }

    private static View findText(View v, String text) {
        // Matches the whole text, trimmed and ignoring case, first in depth-first order; unlike
        // shownTexts it also looks inside hidden views.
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
