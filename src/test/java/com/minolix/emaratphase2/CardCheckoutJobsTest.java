/*
 * Drives card checkout through the real app under Robolectric, against a stub server reached
 * through AppDriver. Each checkout test logs in, adds one cylinder, picks the Card payment method
 * in the cart and checks out, either by typing a new card or by picking a saved card, or through
 * Google Pay. hook calls the stub with the app's stored token. Tests use it to prime the gateway's
 * next reply, to save a card and to read jobs back, so that orders() can compare the job count
 * before and after. The Google Pay test changes Wallet's state, and tearDown resets it after every
 * test. One test calls the 3-D Secure service directly to check its input errors.
 */
package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.click;
import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.view;
import static com.minolix.emaratphase2.AppDriver.visibleFragment;
import static com.minolix.emaratphase2.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirara.android.UsdkThreeDS2ServiceImpl;
import com.google.android.gms.wallet.Wallet;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sylatix.gateway.android.sdk.GatewaySDK;

import org.emvco.threeds.core.Transaction;
import org.emvco.threeds.core.exceptions.InvalidInputException;
import org.emvco.threeds.core.exceptions.SDKNotInitializedException;
import org.emvco.threeds.core.exceptions.SDKRuntimeException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;

/** Checking out the cart by card (new card with 3-D Secure, saved card with its CVV, Google Pay); the gateway declines unless the test approves. */
@RunWith(RobolectricTestRunner.class)
public class CardCheckoutJobsTest {
    /**
     * Built fresh for each test in setUp and stopped in tearDown.
     */
    private AppDriver app;
    /**
     * The activity returned by logging in; every view lookup, dialog string and token read below
     * goes through it.
     */
    private FragmentActivity d;

    @Before
    public void setUp() throws IOException { app = new AppDriver(); d = app.logIn("ali@stub.ae", "Test@1234"); }

    @After
    public void tearDown() {
        // Google Pay readiness and payment data are set through static calls on Wallet, so they
        // are reset here to keep the next test from starting with Google Pay ready.
        Wallet.setReadyToPay(false);
        Wallet.setPaymentData(null);
        app.stop();
    }

    @Test
    public void checksOutTheCartByNewCardWith3ds() {
        // Primes the gateway's next reply as success with a challenge; without this the payment is
        // declined and no challenge screen opens.
        hook("POST", "/__stub/gateway/next", "{\"result\":\"SUCCESS\",\"threeDS\":\"CHALLENGE\"}");
        // Job count for the tenant before paying, so the assertion below can check that exactly
        // one order was added.
        int before = orders();
        payByNewCard();
        // The challenge runs in its own activity, which AppDriver follows so its views can be
        // reached.
        Activity challenge = app.follow("the 3-D Secure challenge");
        ((EditText) view(challenge, "challenge_edit_text")).setText("1234");
        click(view(challenge, "portrait_submit_btn"));
        // Reaching the status screen is the first sign that the challenge answer was accepted.
        onScreen("OrderStatusFragment");
        // The reference fills in after the screen appears, so the test waits for it before reading
        // the texts.
        waitUntil("the reference", () -> ((TextView) view(d, "tv_reff_no")).getText().length() > 0);
        assertTrue(shown(), shown().contains("Payment successful") && shown().contains("ORD-"));
        // The cart badge hides once the cart has been emptied after a successful payment.
        waitUntil("the cart to empty", () -> view(d, "tv_cart_count").getVisibility() != View.VISIBLE);
        assertEquals(before + 1, orders());
        // The first entry of the jobs list is taken as the order just placed; its id is used to
        // fetch the job details, which must name card payment and the same reference that the
        // screen shows.
        String job = hook("GET", "/v2/api/v1/Job/JobDetails?id=" + jobs().get(0).getAsJsonObject().get("id").getAsInt(), null);
        assertTrue(job, job.contains("Paid by card") && job.contains(((TextView) view(d, "tv_reff_no")).getText().toString()));
    }

    /** A saved card needs only its CVV; the order is paid with it. */
    @Test
    public void checksOutTheCartBySavedCardWithItsCvv() {
        // Two-digit expiry year: the current year's last two digits plus three, so the saved card
        // is not already expired.
        String year = String.valueOf(LocalDate.now().getYear() % 100 + 3);
        // Saves a card for the logged-in user through the API before checkout, so the saved-card
        // list has a first row to pick.
        hook("POST", "/v2/api/v1/MigsPaymentGateway/SaveCard",
                "{\"cardNumber\":\"5123450000000008\",\"expiryMonth\":\"12\",\"expiryYear\":\"" + year + "\",\"userMasterId\":11,\"tenantId\":101}");
        // A plain success with no challenge, so a saved card goes straight to the status screen.
        hook("POST", "/__stub/gateway/next", "{\"result\":\"SUCCESS\"}");
        checkOutByCard();
        onScreen("SavedCardListFragment");
        // Picking the first saved card opens a sheet that asks only for its CVV.
        click(in(row("rv_saved_cards", 0), "rlCard"));
        // The CVV sheet is a dialog, so its views are found under its own window rather than under
        // the activity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) in(sheet.getWindow().getDecorView(), "et_cvv")).setText("123");
        click(in(sheet.getWindow().getDecorView(), "btn_submit"));
        onScreen("OrderStatusFragment");
        waitUntil("the reference", () -> ((TextView) view(d, "tv_reff_no")).getText().length() > 0);
        assertTrue(shown(), shown().contains("Payment successful"));
        waitUntil("the cart to empty", () -> view(d, "tv_cart_count").getVisibility() != View.VISIBLE);
        String job = hook("GET", "/v2/api/v1/Job/JobDetails?id=" + jobs().get(0).getAsJsonObject().get("id").getAsInt(), null);
        assertTrue(job, job.contains("Paid by card"));
    }

    @Test
    public void checksOutTheCartByGooglePay() {
        // Success for the payment that Google Pay's data leads to.
        hook("POST", "/__stub/gateway/next", "{\"result\":\"SUCCESS\"}");
        // Marks Google Pay as ready and supplies the payment data it returns, so the Google Pay
        // button appears and a click yields this card token.
        Wallet.setReadyToPay(true);
        Wallet.setPaymentData("{\"paymentMethodData\":{\"description\":\"Mastercard 0008\",\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\",\"token\":\"{\\\"paymentMethodDetails\\\":{\\\"pan\\\":\\\"5123450000000008\\\"}}\"}}}");
        checkOutByCard();
        // With Google Pay ready the card order screen is shown, and the test waits on it for the
        // Google Pay button.
        onScreen("CreditCardOrderFragment");
        waitUntil("the Google Pay button", () -> view(d, "google_pay_button").getVisibility() == View.VISIBLE);
        ((CheckBox) view(d, "checkbox")).setChecked(true);
        click(view(d, "google_pay_button"));
        onScreen("OrderStatusFragment");
        assertTrue(shown(), shown().contains("Payment successful"));
        waitUntil("the cart to empty", () -> view(d, "tv_cart_count").getVisibility() != View.VISIBLE);
        String job = hook("GET", "/v2/api/v1/Job/JobDetails?id=" + jobs().get(0).getAsJsonObject().get("id").getAsInt(), null);
        assertTrue(job, job.contains("Paid by card"));
    }

    /** The gateway stand-in declines by default: no order, the cart stays. */
    @Test
    public void aDeclinedCardPlacesNoOrder() {
        int before = orders();
        payByNewCard();
        // Nothing primes the gateway, so it declines; the test waits until the latest visible
        // dialog shows the app's card-failure string.
        waitUntil("the failure", () -> dialogTexts().contains(d.getString(com.minolix.emarat.R.string.pay_error_processing_card_payment)));
        // A declined payment leaves the user on the card form.
        assertEquals("CreditCardOrderFragment", visibleFragment(d).getClass().getSimpleName());
        assertEquals(before, orders());
        // The one cylinder added by checkOutByCard is still in the cart.
        assertEquals("1", ((TextView) view(d, "tv_cart_count")).getText().toString());
    }

    /** The 3-D Secure service's input errors: not-initialized before a start, null parameters leave it startable, a closed 2.2.0 transaction says so. */
    @Test
    public void threeDsServiceInputErrorsLeaveItUsable() {
        // Built directly, outside the app's flow, so each error can be provoked in order.
        UsdkThreeDS2ServiceImpl service = new UsdkThreeDS2ServiceImpl();
        // Any call before a successful initialize throws not-initialized.
        assertThrows(SDKNotInitializedException.class, service::getWarnings);
        // A null configuration is rejected as invalid input and leaves the service uninitialized,
        // so the real initialize below still works.
        assertThrows(InvalidInputException.class, () -> service.initialize(d, null, null, null));
        service.initialize(d, GatewaySDK.getThreeDSConfigParameters(), null, null);
        // Start-up finishes asynchronously: getWarnings keeps throwing not-initialized until it is
        // done, so the exception counts as not ready yet and polling goes on.
        waitUntil("the 3-D Secure start-up", () -> {
            try { return service.getWarnings() != null; } catch (SDKNotInitializedException e) { return false; }
        });
        Transaction transaction = service.createTransaction("A000000004", "2.2.0");
        transaction.close();
        // Once a transaction is closed, asking it for its progress view throws a runtime error
        // with this message.
        assertEquals("Transaction has been closed", assertThrows(SDKRuntimeException.class, () -> transaction.getProgressView(d)).getMessage());
        service.cleanup(d);
        // cleanup returns the service to the uninitialized state, so a second cleanup throws
        // not-initialized.
        assertThrows(SDKNotInitializedException.class, () -> service.cleanup(d));
    }

    // ---- helpers ----

    /** One 25 kg cylinder in the cart, checked out by card, a new card typed in and submitted. */
    private void payByNewCard() {
        // Ends on the card order screen, where the card form is opened.
        checkOutByCard();
        onScreen("CreditCardOrderFragment");
        // btn_card is clicked only once it is shown, since clicking it opens the new-card form.
        waitUntil("the card form", () -> view(d, "btn_card").isShown());
        click(view(d, "btn_card"));
        ((EditText) view(d, "nameOnCard")).setText("Ali Hassan");
        ((EditText) view(d, "cardnumber")).setText("5123450000000008");
        ((EditText) view(d, "expiry_month")).setText("12");
        ((EditText) view(d, "expiry_year")).setText(String.valueOf(LocalDate.now().getYear() % 100 + 3));
        ((EditText) view(d, "cvv")).setText("123");
        // A field laid out with zero width could not be seen or typed into, so each short field
        // must have been given some width.
        for (String field : new String[]{"expiry_month", "expiry_year", "cvv"}) assertTrue(field + " has no room", view(d, field).getWidth() > 0);
        ((CheckBox) view(d, "checkbox_save_card")).setChecked(false);
        ((CheckBox) view(d, "checkbox")).setChecked(true);
        // Left unchecked, the save-card option keeps this card out of the saved cards.
        click(view(d, "submit_button"));
    }

    /** One 25 kg cylinder in the cart, Card picked, Checkout. */
    private void checkOutByCard() {
        // Starts from the resident dashboard's cylinder tile.
        click(view(d, "btn_cylinder"));
        onScreen("RequestCylinderFragment");
        // The first size row is taken as the 25 kg cylinder, and submitting adds it to the cart.
        click(row("rv_cylinder_size", 0));
        click(view(d, "btn_submit"));
        // The badge shows once the cart has an item, which confirms that the add went through
        // before the cart is opened.
        waitUntil("the cart badge", () -> view(d, "tv_cart_count").getVisibility() == View.VISIBLE);
        click(view(d, "btn_cart"));
        onScreen("CartFragment");
        RecyclerView methods = view(d, "rv_payment_method");
        // More than one method row means the list has loaded past its first entry.
        waitUntil("the payment methods", () -> methods.getChildCount() > 1);
        // The last row whose texts include "Card" is kept; if no row matches, card stays null and
        // the click below fails.
        View card = null;
        for (int i = 0; i < methods.getChildCount(); i++)
            if (shownTexts(methods.getChildAt(i)).contains("Card")) card = methods.getChildAt(i);
        // The click lands on the row's cv_card view, the same target the cash test uses, to choose
        // that method.
        click(card.findViewById(d.getResources().getIdentifier("cv_card", "id", d.getPackageName())));
        click(view(d, "btn_checkout"));
    }

    /**
     * Resolves the id by resource name under any root, including a dialog's window, and returns it
     * typed as the caller needs.
     */
    private static <V extends View> V in(View root, String idName) {
        V v = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        // Fails with the texts under the root, so a wrong id shows what was on screen.
        if (v == null) throw new AssertionError("no " + idName + " in " + shownTexts(root));
        return v;
    }

    /**
     * Number of jobs the stub holds for tenant 101.
     */
    private int orders() { return jobs().size(); }

    private JsonArray jobs() {
        // Reads the jobs list from the stub's reply, under its "result" key.
        return JsonParser.parseString(hook("GET", "/v2/api/v1/Job/Jobs?tenantId=101", null)).getAsJsonObject().getAsJsonArray("result");
    }

    private void onScreen(String name) {
        // Compares only the simple class name, so the wait ends on the first fragment of that name
        // that becomes visible.
        waitUntil(name, () -> visibleFragment(d) != null && visibleFragment(d).getClass().getSimpleName().equals(name));
    }

    private View row(String list, int i) {
        RecyclerView rv = view(d, list);
        // Rows are views the RecyclerView has laid out, so the wait is for that many children, not
        // for adapter items.
        waitUntil(list + " row " + i, () -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    /**
     * Joined with " | " so that a failed assertion prints every text on screen.
     */
    private String shown() { return String.join(" | ", shownTexts(d.getWindow().getDecorView())); }

    private static List<String> dialogTexts() {
        Dialog g = ShadowDialog.getLatestDialog();
        // With no dialog, or one that is no longer showing, the result is an empty list, so a
        // waitUntil on it keeps polling instead of failing on null.
        return g == null || !g.isShowing() ? List.of() : shownTexts(g.getWindow().getDecorView());
    }

    /** Calls the stand-in (path from its root) with the logged-in app's token. */
    private String hook(String method, String path, String body) {
        // Reads the token the app stored in its "sp-em" preferences at login; before login it is
        // the empty default.
        return app.call(method, path, body, d.getSharedPreferences("sp-em", android.content.Context.MODE_PRIVATE).getString("token", ""));
    }
}
