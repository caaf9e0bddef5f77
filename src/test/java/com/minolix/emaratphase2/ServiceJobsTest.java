/*
 * Drives the app's service screens under Robolectric, one scenario per test. Each test logs in
 * through a fresh AppDriver, taps views found by resource name or shown text, answers SweetAlert
 * message dialogs, and waits for a fragment or text before asserting on it. Some tests first
 * change the backend's data with hook, a POST to a test-only path, so that a scenario starts from
 * a known state, such as invoice 203 being paid. The helpers read dialogs through ShadowDialog's
 * latest dialog, so the step that opens a dialog must come before the helper that reads it.
 */
package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.click;
import static com.minolix.emaratphase2.AppDriver.drawer;
import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.view;
import static com.minolix.emaratphase2.AppDriver.visibleFragment;
import static com.minolix.emaratphase2.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.mikephil.charting.charts.BarChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Service requests, hotlines, estimates, move-out refunds, maintenance (AMC) and meters. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    /**
     * Set anew in setUp for every test, so no log-in or screen carries over from one test to the
     * next; logIn, follow and call all go through it.
     */
    private AppDriver app;

    @Before public void setUp() throws Exception { app = new AppDriver(); }
    /**
     * Runs after every test, including a failing one, so the next test never starts with this
     * driver still running.
     */
    @After public void tearDown() { app.stop(); }

    @Test
    public void breakdownRequestIsRaised() {
        // techSupport logs in, waits for the dashboard, opens tech support and taps the
        // "Breakdown" entry.
        FragmentActivity d = techSupport("sara@stub.ae", "Breakdown");
        click(view(d, "btn_submit"));
        // An empty description is stopped with a message dialog; dialog("") takes any showing
        // message dialog, so the assertEquals is what checks the text.
        assertEquals("Please enter break down description", dialog("").getContentText());
        confirm(dialog(""));

        ((EditText) view(d, "et_desc")).setText("Gas smell in the kitchen");
        click(view(d, "btn_submit"));
        // The second submit brings up a further dialog, and only confirming it leads on to the
        // confirmation fragment.
        confirm(dialog(""));
        waitUntil("the confirmation", () -> on(d, "ServiceConfirmationFragment"));
        // Only the "BRK-" prefix is checked, so the test holds whatever number follows it.
        assertTrue(shown(d), shown(d).contains("Your breakdown request BRK-"));
    }

    @Test
    public void fitOutRequestWithPreferredDateAndTime() {
        FragmentActivity d = techSupport("sara@stub.ae", "Fitouts");
        click(view(d, "btn_submit"));
        assertEquals("Please enter the details", dialog("").getContentText());
        confirm(dialog(""));

        // The day is counted from today, so the test does not depend on the run date.
        LocalDate day = LocalDate.now().plusDays(5);
        pickDate(d, "et_date", day);
        // Confirming the date makes the screen open a time picker, which is read here as the
        // latest dialog; pickDate must therefore finish first.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        // The field joins the date, two spaces and the time, for example "dd/MM/yyyy" text
        // followed by "  10:30".
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "  10:30", ((TextView) view(d, "et_date")).getText().toString());
        ((EditText) view(d, "et_desc")).setText("New kitchen line");
        click(view(d, "btn_submit"));
        confirm(dialog(""));
        waitUntil("the confirmation", () -> on(d, "ServiceConfirmationFragment"));
        assertTrue(shown(d), shown(d).contains("Your fit-out request FIT-"));
    }

    @Test
    public void moveOutWithOpenInvoicesAsksToPayThemFirst() {
        FragmentActivity d = techSupport("sara@stub.ae", "Move out");
        click(view(d, "btn_submit"));
        assertEquals("Please select move out date", dialog("").getContentText());
        confirm(dialog(""));
        pickDate(d, "et_move_out_date", LocalDate.now().plusDays(10));
        // Picking the cheque card switches the refund to cheque, which is why the next submit asks
        // for the account number.
        click(view(d, "cv_cheque"));
        click(view(d, "btn_submit"));
        assertEquals("Please enter account number", dialog("").getContentText());
        confirm(dialog(""));
        ((EditText) view(d, "et_acc_no")).setText("0123456789");
        ((EditText) view(d, "et_acc_name")).setText("Sara Khan");
        ((EditText) view(d, "et_bank_name")).setText("Stub Bank");
        ((EditText) view(d, "et_branch")).setText("Marina");
        click(view(d, "btn_submit"));
        confirm(dialog(""));
        // Invoice 203 is not marked paid in this test, so after confirming, the app asks for the
        // bills to be paid and opens the invoices list, which shows INV-000203.
        confirm(dialog("Please pay your outstanding bills"));
        waitUntil("the invoices", () -> on(d, "InvoicesFragment") && shown(d).contains("INV-000203"));
    }

    @Test
    public void moveOutWithRefundByBankTransfer() throws Exception {
        // Marks invoice 203 paid before log-in, so this move-out gets past the outstanding-bills
        // message of the test above.
        hook("invoices/203/paid");
        FragmentActivity d = techSupport("sara@stub.ae", "Move out");
        // The spinner has no adapter until the reasons load; selecting earlier would fail.
        waitUntil("the reasons", () -> ((Spinner) view(d, "sp_reason")).getAdapter() != null);
        ((Spinner) view(d, "sp_reason")).setSelection(1);
        // Lets the spinner's selection reach the screen before et_reason is read.
        AppDriver.idle();
        assertEquals("Leaving the UAE", ((TextView) view(d, "et_reason")).getText().toString());
        // No cheque card is picked here, so the refund stays on the IBAN form.
        pickDate(d, "et_move_out_date", LocalDate.now().plusDays(10));
        ((EditText) view(d, "et_iban_bank_name")).setText("Stub Bank");
        click(view(d, "btn_submit"));
        assertEquals("Please enter IBAN number", dialog("").getContentText());
        confirm(dialog(""));
        ((EditText) view(d, "et_iban")).setText("AE07033123456789012345");
        click(view(d, "btn_submit"));
        assertEquals("Please enter valid IBAN number", dialog("").getContentText());
        confirm(dialog(""));
        ((EditText) view(d, "et_iban")).setText("ae070331234567890123456");
        click(view(d, "btn_submit"));
        confirm(dialog(""));
        waitUntil("the confirmation", () -> on(d, "ServiceConfirmationFragment"));
        assertTrue(shown(d), shown(d).contains("Your move-out request MOV-"));
        click(view(d, "btn_continue"));
        // Continue starts a new activity, and follow returns it once it is running.
        FragmentActivity home = (FragmentActivity) app.follow("the dashboard");
        waitUntil("the new status", () -> shown(home).contains("Disconnecting"));
    }

    @Test
    public void emergencyHotlineOpensTheDialer() {
        FragmentActivity d = techSupport("sara@stub.ae", "Call for emergency");
        // The app asks for CALL_PHONE only after the tap has been handled, so the test waits for
        // the request to be recorded.
        waitUntil("the permission request", () -> shadowOf(d).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(d).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric shows no permission prompt: the test grants the permission on the
        // application and then delivers the answer itself, using the request code the activity
        // asked with.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        d.onRequestPermissionsResult(shadowOf(d).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The shadow records the dial intent instead of starting a phone app, so it can be read
        // back here.
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+97140000001", call.getDataString());

        d.onBackPressed();
        // Runs the pending back navigation before the test waits for the dashboard.
        AppDriver.idle();
        waitUntil("the dashboard", () -> on(d, "BulkDashboardFragment"));
        click(view(d, "cv_maintenance")); // the dashboard's hotline card dials the emergency number
        assertEquals("tel:+97140000001", shadowOf(d).getNextStartedActivity().getDataString());
    }

    @Test
    public void estimatesAreApprovedAndRejected() throws Exception {
        // Gives the estimate two "Valve" lines at 30 each; the details screen further down shows
        // them.
        hook("jobs/503/estimate", "{\"lines\":[{\"productName\":\"Valve\",\"quantity\":2,\"uom\":\"Nos\",\"unitPrice\":30}]}");
        FragmentActivity d = app.logIn("acme@stub.ae", "Test@1234");
        click(view(d, "btn_estimation"));
        waitUntil("the estimates", () -> shown(d).contains("EST-000009"));
        // inRow finds the approve button inside the row of EST-000009, not in the first row of the
        // list.
        click(inRow(d, "EST-000009", "btn_approve"));
        confirm(dialog(""));
        confirm(dialog("Estimate approved"));
        // The check is limited to that row, because another row showing "Approved" would otherwise
        // pass it.
        waitUntil("the refreshed list", () -> shown(inRow(d, "EST-000009", "cv_item_estimate")).contains("Approved"));

        click(inRow(d, "EST-001001", "cv_item_estimate"));
        waitUntil("the estimate", () -> on(d, "EstimateDetailsFragment") && shown(d).contains("Valve"));
        // The lines come to 2 × 30 = 60, and the total shown, 63.0, is 5% above that.
        assertTrue(shown(d), shown(d).contains("AED 63.0"));
        click(view(d, "btn_reject"));
        confirm(dialog(""));
        // The reason box is in a dialog fragment with its own window, so it is found with dview
        // rather than view.
        waitUntil("the reason", () -> dview("et_reason") != null);
        click(dview("btn_submit"));
        // An empty reason is reported with a toast, not a message dialog.
        assertEquals("Please enter the reason", ShadowToast.getTextOfLatestToast());
        ((EditText) dview("et_reason")).setText("Too expensive");
        click(dview("btn_submit"));
        confirm(dialog("Estimate rejected"));
        waitUntil("the list again", () -> on(d, "EstimateFragment") && shown(d).contains("EST-001001"));
        // The row is checked on its own, after the list has come back.
        waitUntil("the refreshed list", () -> shown(inRow(d, "EST-001001", "cv_item_estimate")).contains("Rejected"));
    }

    @Test
    public void maintenanceIsRequested() {
        // For this account btn_amc asks to raise a maintenance request, while for the account of
        // the next test it opens the contract instead.
        FragmentActivity d = app.logIn("acme@stub.ae", "Test@1234");
        dashboardLoaded(d);
        click(view(d, "btn_amc"));
        confirm(dialog("request for maintenance"));
        // The null check comes first because dview reads the latest dialog without checking it.
        waitUntil("the terms", () -> ShadowDialog.getLatestDialog() != null && dview("btn_accept") != null);
        click(dview("btn_accept"));
        // The dialog is matched on the start of its text, and the assertion checks the rest of it.
        assertTrue(dialog("Your maintenance request AMC-").getContentText().contains("has been raised"));
        confirm(dialog(""));

        click(view(d, "btn_amc"));
        confirm(dialog("request for maintenance"));
        // isShown makes the test wait for the new terms dialog, so an accept button of the
        // earlier, closed dialog is not clicked.
        waitUntil("the terms", () -> dview("btn_accept") != null && dview("btn_accept").isShown());
        click(dview("btn_accept"));
        // The wait inside dialog is the check here: the second request must end with this message.
        dialog("A maintenance request is already pending");
    }

    @Test
    public void maintenanceContractIsAcceptedAndHistoryShown() {
        FragmentActivity d = app.logIn("sara@stub.ae", "Test@1234");
        dashboardLoaded(d);
        click(view(d, "btn_amc"));
        waitUntil("the contract", () -> on(d, "AMCDetailsFragment"));
        assertTrue(shown(d), shown(d).contains("AED 1200.00"));
        TextView terms = view(d, "tv_tc");
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        Intent contract = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contract.getAction());
        // Only the end of the link is checked, so the test does not depend on the server address.
        assertTrue(contract.getDataString(), contract.getDataString().endsWith("/amc/7.pdf"));
        click(view(d, "btn_submit"));
        // Submitting is refused until the cb_amc box is ticked.
        assertEquals("Please accept AMC contract first", dialog("").getContentText());
        confirm(dialog(""));
        ((CheckBox) view(d, "cb_amc")).setChecked(true);
        click(view(d, "btn_submit"));
        assertEquals("Contract accepted", dialog("").getContentText());
        confirm(dialog(""));
        // Once the contract is accepted, the submit button is removed from the layout.
        assertEquals(View.GONE, view(d, "btn_submit").getVisibility());
        click(view(d, "btn_m_history"));
        waitUntil("the history", () -> on(d, "MaintenanceHistoryFragment") && shown(d).contains("AMC-000003"));
    }

    @Test
    public void moveOutRefundDetailsAreShown() throws Exception {
        hook("invoices/203/paid");
        FragmentActivity d = techSupport("sara@stub.ae", "Move out");
        pickDate(d, "et_move_out_date", LocalDate.now().plusDays(10));
        click(view(d, "cv_cheque"));                              // refund by cheque
        ((EditText) view(d, "et_acc_no")).setText("0123456789");
        ((EditText) view(d, "et_acc_name")).setText("Sara Khan");
        ((EditText) view(d, "et_bank_name")).setText("Gulf Bank");
        ((EditText) view(d, "et_branch")).setText("Marina");
        click(view(d, "btn_submit"));
        confirm(dialog(""));
        waitUntil("the confirmation", () -> on(d, "ServiceConfirmationFragment"));
        // Sets a refund of 750 for the tenant before going back to the dashboard, which then shows
        // btn_move_out.
        hook("tenants/102/moveout", "{\"amount\":750}");
        click(view(d, "btn_continue"));
        FragmentActivity home = (FragmentActivity) app.follow("the dashboard");
        // The button stays hidden until the dashboard has loaded the refund.
        waitUntil("the refund button", () -> view(home, "btn_move_out").isShown());
        click(view(home, "btn_move_out"));
        waitUntil("the refund details", () -> on(home, "MoveOutRefundDetailsFragment") && shown(home).contains("Gulf Bank"));
        String s = shown(home);
        // The amount 750 is shown as "AED 750.00", each label followed by its value in the joined
        // text.
        assertTrue(s, s.contains("Cheque | Amount to be refunded | AED 750.00") && s.contains("Cheque bank | Gulf Bank"));
    }

    @Test
    public void metersAndConsumption() {
        FragmentActivity d = app.logIn("acme@stub.ae", "Test@1234");
        drawer(d, "Meters");
        // Waits for "MTR-2" to be sure the list has loaded before the "MTR-3" row is checked.
        waitUntil("the meters", () -> on(d, "MetersFragment") && shown(d).contains("MTR-2"));
        assertTrue(shown(d), shown(d).contains("MTR-3 | Unit no | Shop 5"));
        tap(d, "MTR-3");
        BarChart chart = view(d, "bc_consumption");
        // The chart has no data until the readings arrive, so the wait checks both the fragment
        // and the data.
        waitUntil("the readings", () -> on(d, "MeterDetailsFragment") && chart.getData() != null);
        assertTrue(shown(d), shown(d).contains("MTR-3 | Shop 5 | 2500 | 3790"));
        // the last 12 months up to this one; the stand-in has readings up to last month
        assertEquals(12, chart.getData().getEntryCount());
        // Index 10, last month, holds 94, while index 11 has no reading and shows 0.
        assertEquals(94f, chart.getData().getDataSetByIndex(0).getEntryForIndex(10).getY(), 0);
        assertEquals(0f, chart.getData().getDataSetByIndex(0).getEntryForIndex(11).getY(), 0);
    }

    // ---- helpers ----

    /** Waits until the bulk dashboard has loaded its last section (the maintenance terms). */
    private static void dashboardLoaded(FragmentActivity d) {
        waitUntil("the dashboard", () -> {
            Fragment f = visibleFragment(d);
            // Returns false until the visible fragment is the bulk dashboard.
            if (f == null || !f.getClass().getSimpleName().equals("BulkDashboardFragment")) return false;
            try {
                // Reads the fragment's private field by reflection: a non-null value means its
                // last section has loaded.
                java.lang.reflect.Field t = f.getClass().getDeclaredField("maintenanceTAndC");
                t.setAccessible(true);
                return t.get(f) != null;
            } catch (ReflectiveOperationException e) {
                // A renamed or missing field fails the test at once, rather than leaving the wait
                // to run out.
                throw new AssertionError(e);
            }
        });
    }

    /** The view with this id in the list row that shows this text. */
    private static View inRow(FragmentActivity a, String text, String id) {
        // Takes the first visible view, in depth-first order, whose text is exactly this text.
        View v = findText(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + shown(a));
        int want = a.getResources().getIdentifier(id, "id", a.getPackageName());
        // Climbs from the text towards the list, one parent at a time, and stops below the
        // RecyclerView, so it never returns a view of the same id from another row. For example,
        // with text inside a card "cv_item_estimate", the first step up finds the card itself
        // through findViewById.
        while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            if (v.getId() == want) return v;
            v = (View) v.getParent();
            View found = v.findViewById(want);
            if (found != null) return found;
        }
        // Reached when the text sits directly in the RecyclerView, or when no view on the way up
        // has the id.
        throw new AssertionError("no " + id + " in the row of " + text);
    }

    /**
     * Joins the texts with " | ", the same separator the assertions expect.
     */
    private static String shown(View v) { return String.join(" | ", shownTexts(v)); }

    private static void pickDate(FragmentActivity d, String field, LocalDate day) {
        click(view(d, field));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0 while getMonthValue starts at 1, so March, which is 3, is
        // passed as 2.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A view of the dialog on top (dialog fragments). */
    private static View dview(String id) {
        // Only the latest dialog is searched, so this must be called while the wanted dialog is on
        // top.
        Dialog dlg = ShadowDialog.getLatestDialog();
        return dlg.findViewById(dlg.getContext().getResources().getIdentifier(id, "id", dlg.getContext().getPackageName()));
    }

    /** A test-only call to the stand-in (POST /__stub/...). */
    private void hook(String path, String... json) {
        // With no JSON argument an empty object "{}" is sent.
        String body = app.call("POST", "/__stub/" + path, json.length > 0 ? json[0] : "{}", null);
        // The response body is also the failure message, so a refused hook shows why it failed.
        assertTrue(body, body.contains("\"status\":true"));
    }

    /** Logs in, opens Tech support from the dashboard and taps the named service. */
    private FragmentActivity techSupport(String email, String service) {
        FragmentActivity d = app.logIn(email, "Test@1234");
        dashboardLoaded(d); // the hotline numbers come with the dashboard
        click(view(d, "btn_tech_support"));
        // tap clicks the nearest clickable view around the service's text.
        tap(d, service);
        return d;
    }

    /** Taps the row or button that shows this text. */
    private static void tap(FragmentActivity a, String text) {
        TextView t = findText(a.getWindow().getDecorView(), text);
        if (t == null) throw new AssertionError("no \"" + text + "\" on " + shown(a));
        View v = t;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private static TextView findText(View root, String text) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The text must match exactly, not just be contained; contentEquals also compares styled
        // text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are searched in order, so the first match found deep in an earlier
                // child wins.
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** The message dialog now showing (not a progress one) whose title or text contains the given text. */
    private static SweetAlertDialog dialog(String containing) {
        // Holds the result outside the lambda, which cannot assign a local variable.
        SweetAlertDialog[] out = new SweetAlertDialog[1];
        waitUntil("a dialog with \"" + containing + "\"", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only the newest dialog counts, so a message dialog under a newer one is not found.
            if (!(d instanceof SweetAlertDialog) || !d.isShowing()) return false;
            SweetAlertDialog s = (SweetAlertDialog) d;
            // A progress dialog is passed over and the wait goes on.
            if (s.getAlertType() == SweetAlertDialog.PROGRESS_TYPE) return false;
            out[0] = s;
            // An empty string matches any message dialog, and a missing title still joins in as
            // the text "null".
            return (s.getTitleText() + " " + s.getContentText()).contains(containing);
        });
        return out[0];
    }

    private static void confirm(SweetAlertDialog d) {
        click(d.getButton(SweetAlertDialog.BUTTON_CONFIRM));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the dialog's closing animation
    }

    private static boolean on(FragmentActivity a, String fragment) {
        Fragment f = visibleFragment(a);
        // Only the simple class name is compared, so a fragment of that name in any package
        // matches.
        return f != null && f.getClass().getSimpleName().equals(fragment);
    }

    private static String shown(FragmentActivity a) {
        // Gathers the texts of the whole window, not just those of the visible fragment.
        return String.join(" | ", shownTexts(a.getWindow().getDecorView()));
    }
}
