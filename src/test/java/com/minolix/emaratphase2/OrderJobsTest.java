/*
 * Exercises ordering through the UI: filling the cart from the cylinder and shop screens, cash
 * checkout on a picked delivery day and time, the orders list and its status filter, order
 * details, cancelling a request, and live tracking fed through Firebase. Every test starts a fresh
 * AppDriver and logs in, then drives views by resource name. The helpers use waitUntil to wait for
 * fragments, rows and dialogs to appear before touching them. hook posts to the stub's /__stub/
 * endpoints, both to set a job up and to read its stored state back, which is how tests check what
 * the app sent.
 */
package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.click;
import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.view;
import static com.minolix.emaratphase2.AppDriver.visibleFragment;
import static com.minolix.emaratphase2.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Ordering cylinders and shop products, the cart, orders and requests, tracking. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Created in setUp and stopped in tearDown, so every test starts from login.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() { app.stop(); }

    /** Two 25 kg cylinders and a regulator go to the cart; the badge and the bar count them. */
    @Test
    public void ordersCylindersAndAccessoriesIntoTheCart() {
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        addCylinders(d, 2, true);
        // The badge counts cart rows: the cylinder line and the regulator line make 2, although
        // the quantities add up to 3.
        assertEquals("2", ((TextView) view(d, "tv_cart_count")).getText().toString());
        String shown = shown(d);
        assertTrue(shown, shown.contains("No of items in cart: 3") && shown.contains("Total Amount AED 257.25"));
        click(view(d, "cv_view_cart"));
        onScreen(d, "CartFragment");
        // Two rows: one cylinder line holding quantity 2, and the regulator.
        waitUntil("the cart rows", () -> ((RecyclerView) view(d, "rv_cart")).getChildCount() == 2);
        shown = shown(d);
        assertTrue(shown, shown.contains("LPG Cylinder 25kg") && shown.contains("QTY: 2") && shown.contains("Regulator")
                && shown.contains("Total AED 257.25"));
    }

    /** The cart paid in cash on a chosen delivery day and time; the stand-in's reference comes back, the cart empties. */
    @Test
    public void checksOutTheCartPayingCash() throws IOException {
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        addCylinders(d, 1, false);
        click(view(d, "btn_cart"));
        onScreen(d, "CartFragment");
        // Two days ahead, so the day can be picked as a future delivery date.
        LocalDate day = LocalDate.now().plusDays(2);
        click(view(d, "ti_expected_date"));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence the minus one.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the date opens the time picker, which is now the latest dialog.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(16, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        // The field shows day/month/year with a 24-hour time, for example 05/03/2030 16:30 for the
        // fifth of March.
        String picked = String.format("%02d/%02d/%d 16:30", day.getDayOfMonth(), day.getMonthValue(), day.getYear());
        assertEquals(picked, ((TextView) view(d, "ti_expected_date")).getText().toString());
        // Row 0 of the payment methods is Cash; the click goes to its cv_card view.
        click(in(row(d, "rv_payment_method", 0), "cv_card"));   // Cash
        click(view(d, "btn_checkout"));
        onScreen(d, "OrderStatusFragment");
        waitUntil("the reference", () -> ((TextView) view(d, "tv_reff_no")).getText().length() > 0);
        String ref = ((TextView) view(d, "tv_reff_no")).getText().toString();
        assertTrue(shown(d), shown(d).contains("Payment initiated") && ref.startsWith("ORD-") && shown(d).contains("AED 105.00"));
        waitUntil("the cart to empty", () -> view(d, "tv_cart_count").getVisibility() != View.VISIBLE);
        // The reference's digits after "ORD-" give the job id, for example ORD-000501 gives 501.
        // Posting an empty body to the job's status hook returns the stored job without changing
        // it.
        String job = hook("jobs/" + Integer.parseInt(ref.substring(4)) + "/status", "{}");
        // The stored delivery time is ISO, the date's toString followed by T16:30:00, so the
        // picked day and time must have reached the stub unchanged.
        assertTrue(job, job.contains("\"referenceNumber\":\"" + ref + "\"") && job.contains("\"statusId\":1")
                && job.contains(day + "T16:30:00") && job.contains("Cash on delivery"));
    }

    /** A shop-only customer picks a category, opens a product, raises the quantity and adds it. */
    @Test
    public void shopsProductsByCategory() {
        FragmentActivity d = app.logIn("shop@stub.ae", "Test@1234");
        click(view(d, "btn_place_order"));
        onScreen(d, "CategoryFragment");
        tap(d, "Safety");
        onScreen(d, "ProductFragment");
        tap(d, "Gas Detector");
        // The product opens in a dialog, recognised by its checkout button.
        Dialog sheet = waitForDialog("the product details", dlg -> dview(dlg, "btn_checkout") != null);
        assertTrue(shownTexts(sheet.getWindow().getDecorView()).toString(), shownTexts(sheet.getWindow().getDecorView()).contains("Gas Detector"));
        // One increment makes quantity 2, hence QTY: 2 and a total of 315.00 below.
        click(dview(sheet, "btn_inc"));
        click(dview(sheet, "btn_checkout"));
        // The sheet closes after adding, before the view-cart bar appears.
        waitUntil("the sheet to close", () -> !sheet.isShowing());
        waitUntil("the view-cart bar", () -> view(d, "cv_view_cart").getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) view(d, "tv_cart_count")).getText().toString());
        click(view(d, "cv_view_cart"));
        onScreen(d, "CartFragment");
        waitUntil("the cart row", () -> ((RecyclerView) view(d, "rv_cart")).getChildCount() == 1);
        assertTrue(shown(d), shown(d).contains("Gas Detector") && shown(d).contains("QTY: 2") && shown(d).contains("Total AED 315.00"));
        // Removing the only item empties the cart: no row, no old total, and no checkout left to order it with.
        click(in(row(d, "rv_cart", 0), "ll_delete"));
        click(dialog("remove this item").getButton(SweetAlertDialog.BUTTON_CONFIRM));
        waitUntil("the empty cart", () -> view(d, "tv_empty").getVisibility() == View.VISIBLE);
        assertTrue(shown(d), !shown(d).contains("Gas Detector") && !shown(d).contains("315.00"));
        // With the cart empty the checkout button is gone, not just disabled.
        assertEquals(View.GONE, view(d, "btn_checkout").getVisibility());
    }

    /** Shop and cylinder items never share the cart: "No" leaves the cylinders, "Yes" swaps them for the product. */
    @Test
    public void shopAndCylinderItemsAreNotMixed() {
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        addCylinders(d, 1, true);
        // Leaves the cylinder screen and returns to the dashboard, so the shop can be opened from
        // it.
        d.getSupportFragmentManager().popBackStack();
        onScreen(d, "ResidentDashboardFragment");
        click(view(d, "btn_place_order"));
        onScreen(d, "CategoryFragment");
        tap(d, "Accessories");
        onScreen(d, "ProductFragment");
        // Adding a shop item while cylinders are in the cart asks whether to replace them.
        click(in(row(d, "rv_product", 1), "ll_add_to_cart"));   // Hose 1m
        // The cancel button keeps the cylinders and opens the cart instead.
        click(dialog("Shop items can't be added with Cylinder items").getButton(SweetAlertDialog.BUTTON_CANCEL));
        onScreen(d, "CartFragment");
        waitUntil("the cart rows", () -> ((RecyclerView) view(d, "rv_cart")).getChildCount() == 2);
        assertTrue(shown(d), shown(d).contains("LPG Cylinder 25kg") && !shown(d).contains("Hose 1m"));
        d.getSupportFragmentManager().popBackStack();
        onScreen(d, "ProductFragment");
        click(in(row(d, "rv_product", 1), "ll_add_to_cart"));
        // This time the confirm button swaps the cylinders for the hose.
        click(dialog("Shop items can't be added with Cylinder items").getButton(SweetAlertDialog.BUTTON_CONFIRM));
        // The badge reads 1, for the hose alone, once the swap is done.
        waitUntil("one shop item in the cart", () -> "1".contentEquals(((TextView) view(d, "tv_cart_count")).getText()));
        click(view(d, "cv_view_cart"));
        onScreen(d, "CartFragment");
        waitUntil("the cart row", () -> ((RecyclerView) view(d, "rv_cart")).getChildCount() == 1);
        assertTrue(shown(d), shown(d).contains("Hose 1m") && !shown(d).contains("LPG Cylinder"));
    }

    /** Quantities: a cylinder never goes below one, an accessory never below none, the same cylinder again adds up in its row. */
    @Test
    public void cylinderQuantitiesFollowTheRules() {
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        openCylinders(d);
        click(row(d, "rv_cylinder_size", 0));
        // Picking a size sets quantity 1, and minus cannot take it lower.
        click(view(d, "btn_minus"));
        assertEquals("1", ((TextView) view(d, "tv_qty")).getText().toString());
        // An accessory can drop to 0, unlike the cylinder.
        click(in(row(d, "rv_acc", 0), "btn_sub"));
        assertTrue(shownTexts(row(d, "rv_acc", 0)).toString(), shownTexts(row(d, "rv_acc", 0)).contains("0"));
        click(in(row(d, "rv_acc", 0), "btn_add"));
        click(view(d, "btn_submit"));
        // Two rows after submit: the cylinder with 1, and the accessory added back to 1.
        waitUntil("the cart badge", () -> "2".contentEquals(((TextView) view(d, "tv_cart_count")).getText()));
        click(row(d, "rv_cylinder_size", 0));
        // Picking the same size again and pressing plus once makes quantity 2 for this add.
        click(view(d, "btn_plus"));
        click(view(d, "btn_submit"));
        // 1 + 2 cylinders plus 1 accessory make 4 items, yet the badge still reads 2, so the
        // second add merged into the existing cylinder row.
        waitUntil("the merged cylinder", () -> shown(d).contains("No of items in cart: 4"));
        assertEquals("2", ((TextView) view(d, "tv_cart_count")).getText().toString());
    }

    /** The drawer's Orders & requests with its status filter. */
    @Test
    public void listsOrdersAndRequestsWithFilters() {
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        openOrders(d);
        assertTrue(shown(d), shown(d).contains("BRK-000502") && shown(d).contains("ORD-000501"));
        // Spinner positions follow the filter's order: 1 Pending, 2 Completed, 3 Cancelled.
        filter(d, 1);   // Pending
        assertTrue(shown(d), shown(d).contains("BRK-000502") && !shown(d).contains("ORD-000501"));
        filter(d, 2);   // Completed
        assertTrue(shown(d), shown(d).contains("ORD-000501") && !shown(d).contains("BRK-000502"));
        filter(d, 3);   // Cancelled
        // No job is cancelled, so the list shows its not-found label.
        assertEquals(View.VISIBLE, view(d, "tv_not_found").getVisibility());
    }

    /** An order's details from the dashboard's recent orders: lines, amounts, payment, no cancel once completed. */
    @Test
    public void showsAnOrdersDetails() {
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        View order = recentOrder(d, "ORD-000501");
        click(in(order, "cv_item"));
        onScreen(d, "OrderOrRequestDetailsFragment");
        // Waits for the order's single line before reading its amounts.
        waitUntil("the order lines", () -> ((RecyclerView) view(d, "rv_order_item")).getChildCount() == 1);
        String shown = shown(d);
        assertTrue(shown, shown.contains("ORD-000501") && shown.contains("Completed") && shown.contains("LPG Cylinder 25kg")
                && shown.contains("Cash on delivery") && shown.contains("105.00"));
        // A completed order offers no cancel.
        assertEquals(View.GONE, view(d, "btn_cancel").getVisibility());
    }

    /** A pending request cancelled with a reason; without a reason nothing is sent. */
    @Test
    public void cancelsARequestWithAReason() throws IOException {
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        openOrders(d);
        filter(d, 1);   // Pending: the breakdown
        click(in(row(d, "rv_services", 0), "cv_item_msr"));
        onScreen(d, "OrderOrRequestDetailsFragment");
        waitUntil("the details", () -> view(d, "btn_cancel").getVisibility() == View.VISIBLE);
        click(view(d, "btn_cancel"));
        // Cancelling first asks for confirmation, then for the reason.
        click(dialog("cancel the breakdown").getButton(SweetAlertDialog.BUTTON_CONFIRM));
        Dialog reason = waitForDialog("the reason dialog", dlg -> dview(dlg, "et_reason") != null);
        // Submitting with an empty reason shows a toast and keeps the dialog open.
        click(dview(reason, "btn_submit"));
        assertEquals("Please enter the reason", ShadowToast.getTextOfLatestToast());
        assertTrue(reason.isShowing());
        // The job is still pending (statusId 1), so nothing was sent.
        assertTrue(hook("jobs/502/status", "{}").contains("\"statusId\":1"));
        ((EditText) dview(reason, "et_reason")).setText("Fixed it myself");
        click(dview(reason, "btn_submit"));
        SweetAlertDialog done = dialog("has been cancelled");
        assertTrue(done.getContentText(), done.getContentText().contains("BRK-000502"));
        click(done.getButton(SweetAlertDialog.BUTTON_CONFIRM));
        // The details refresh to Cancelled and show the reason just typed.
        waitUntil("the cancelled status", () -> shown(d).contains("Cancelled"));
        assertTrue(shown(d), shown(d).contains("Fixed it myself"));
        assertEquals(View.GONE, view(d, "btn_cancel").getVisibility());
        String job = hook("jobs/502/status", "{}");
        // The stub stores statusId 3 with the reason exactly as typed.
        assertTrue(job, job.contains("\"statusId\":3") && job.contains("\"cancelReason\":\"Fixed it myself\""));
    }

    /** The driver's position fed to the database stand-in moves the marker; delivered goes back to the details. */
    @Test
    public void tracksADelivery() throws IOException {
        // Turns on tracking for job 502 only, with a driver name that becomes the marker's title.
        hook("jobs/502/status", "{\"isTrackingEnabled\":true,\"driverName\":\"Omar\",\"driverMobile\":\"+971500000009\"}");
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        View request = recentOrder(d, "BRK-000502");
        // ORD-000501 has no tracking, so its Track link is hidden.
        assertEquals(View.GONE, in(recentOrder(d, "ORD-000501"), "tv_track").getVisibility());
        click(in(request, "tv_track"));
        onScreen(d, "TrackDeliveryMapsFragment");
        GoogleMap[] map = new GoogleMap[1];
        // The map arrives asynchronously; mapOf returns null until the callback has run, so the
        // wait retries it.
        waitUntil("the map", () -> (map[0] = mapOf(visibleFragment(d))) != null);
        assertTrue(shown(d), shown(d).contains("BRK-000502"));
        try {
            // Writing a position under the job's reference is what the app listens to; the first
            // write places one driver marker.
            FirebaseDatabase.getInstance().getReference("BRK-000502").setValue(position(25.2048, 55.2708, null));
            waitUntil("the driver marker", () -> map[0].getMarkers().size() == 1);
            FirebaseDatabase.getInstance().getReference("BRK-000502").setValue(position(25.2100, 55.2800, null));
            // The exact comparison holds because the literal 25.2100 is the same double as 25.21.
            waitUntil("the marker to move", () -> map[0].getMarkers().get(0).getPosition().latitude == 25.21);
            List<Marker> markers = map[0].getMarkers();
            // The move reuses the one marker rather than adding a second.
            assertEquals(1, markers.size());
            assertEquals("Omar", markers.get(0).getTitle());
            // The camera follows the driver to the new longitude.
            assertEquals(55.28, map[0].getCameraTarget().longitude, 1e-9);
            // isDelivered true makes the app leave the map for the request's details.
            FirebaseDatabase.getInstance().getReference("BRK-000502").setValue(position(25.2100, 55.2800, true));
            onScreen(d, "OrderOrRequestDetailsFragment");
            waitUntil("the details", () -> shown(d).contains("BRK-000502"));
        } finally {
            // Clears the node even if an assertion fails, so no position is left for another test.
            FirebaseDatabase.getInstance().getReference("BRK-000502").setValue(null);
        }
    }

    // ---- helpers ----

    private static void openCylinders(FragmentActivity d) {
        click(view(d, "btn_cylinder"));
        onScreen(d, "RequestCylinderFragment");
        // Waits for the first size row, so callers can click it at once.
        row(d, "rv_cylinder_size", 0);
    }

    /** From the resident dashboard: the 25 kg cylinder (qty) and, if asked, one regulator, submitted to the cart. */
    private static void addCylinders(FragmentActivity d, int qty, boolean regulator) {
        openCylinders(d);
        click(row(d, "rv_cylinder_size", 0));
        // A picked row already holds 1, so qty - 1 presses of plus reach qty: none for 1, one for
        // 2.
        for (int i = 1; i < qty; i++) click(view(d, "btn_plus"));
        if (regulator) click(in(row(d, "rv_acc", 0), "btn_add"));
        click(view(d, "btn_submit"));
        // The badge shows once the add went through.
        waitUntil("the cart badge", () -> view(d, "tv_cart_count").getVisibility() == View.VISIBLE);
    }

    private static void openOrders(FragmentActivity d) {
        click(view(d, "menu_btn"));
        // Visibility is not checked here, since the drawer's views may not count as visible while
        // it opens.
        View item = withText(view(d, "rv_drawer"), d.getString(com.minolix.emarat.R.string.orders_request), false);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        click(item);
        onScreen(d, "OrderOrRequestFragment");
        // Waits for the list's first row before filters are used.
        row(d, "rv_services", 0);
    }

    private static void filter(FragmentActivity d, int pos) {
        ((Spinner) view(d, "sp_type")).setSelection(pos);
        // The selection listener runs, and the list refreshes, only once the main looper has
        // idled.
        AppDriver.idle();
    }

    private static View recentOrder(FragmentActivity d, String ref) {
        RecyclerView rv = view(d, "rv_latest_orders");
        View[] out = new View[1];
        // Scans the rows laid out so far; the array carries the match out of the lambda.
        waitUntil("the recent order " + ref, () -> {
            for (int i = 0; i < rv.getChildCount(); i++)
                if (shownTexts(rv.getChildAt(i)).contains(ref)) { out[0] = rv.getChildAt(i); return true; }
            return false;
        });
        return out[0];
    }

    private static GoogleMap mapOf(Fragment f) {
        // Looks for the map among the fragment's child fragments; returns null if it has not been
        // added yet.
        for (Fragment c : f.getChildFragmentManager().getFragments())
            if (c instanceof com.google.android.gms.maps.SupportMapFragment) {
                GoogleMap[] m = new GoogleMap[1];
                ((com.google.android.gms.maps.SupportMapFragment) c).getMapAsync(g -> m[0] = g);
                // Idling runs the async map callback, so m[0] is filled only if the map is ready.
                AppDriver.idle();
                return m[0];
            }
        return null;
    }

    private static Map<String, Object> position(double lat, double lng, Boolean delivered) {
        Map<String, Object> m = new HashMap<>();
        m.put("latitude", lat);
        m.put("longitude", lng);
        // The delivered flag is left out when null, so a plain position update carries only the
        // coordinates.
        if (delivered != null) m.put("isDelivered", delivered);
        return m;
    }

    private static void onScreen(FragmentActivity d, String name) {
        // Compares simple class names on each poll until that fragment is visible.
        waitUntil(name, () -> visibleFragment(d) != null && visibleFragment(d).getClass().getSimpleName().equals(name));
    }

    private static View row(FragmentActivity d, String list, int i) {
        RecyclerView rv = view(d, list);
        // Row i exists once more than i children are laid out.
        waitUntil(list + " row " + i, () -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    private static <V extends View> V in(View root, String idName) {
        V v = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        // Fails with the texts under the root, so a wrong id shows what was on screen.
        if (v == null) throw new AssertionError("no " + idName + " in " + shownTexts(root));
        return v;
    }

    private static View dview(Dialog dlg, String id) {
        // Returns null rather than failing, so it can be used as a test for which dialog is
        // showing.
        return dlg.findViewById(dlg.getContext().getResources().getIdentifier(id, "id", dlg.getContext().getPackageName()));
    }

    private static Dialog waitForDialog(String what, java.util.function.Predicate<Dialog> cond) {
        Dialog[] out = new Dialog[1];
        // Takes the latest dialog on each poll, and only a showing one that passes the condition
        // ends the wait.
        waitUntil(what, () -> (out[0] = ShadowDialog.getLatestDialog()) != null && out[0].isShowing() && cond.test(out[0]));
        return out[0];
    }

    /** The message dialog now showing (not a progress one) whose title or text contains the given text. */
    private static SweetAlertDialog dialog(String containing) {
        // Title and content are joined with a space, so the text may sit in either.
        return (SweetAlertDialog) waitForDialog("a dialog with \"" + containing + "\"", dlg -> dlg instanceof SweetAlertDialog
                && ((SweetAlertDialog) dlg).getAlertType() != SweetAlertDialog.PROGRESS_TYPE
                && (((SweetAlertDialog) dlg).getTitleText() + " " + ((SweetAlertDialog) dlg).getContentText()).contains(containing));
    }

    /** Taps the row or button that shows this text. */
    private static void tap(FragmentActivity a, String text) {
        View[] t = new View[1];
        // Only visible views count, and the first match in layout order wins.
        waitUntil("\"" + text + "\" on screen", () -> (t[0] = withText(a.getWindow().getDecorView(), text)) != null);
        View v = t[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private static View withText(View v, String text) { return withText(v, text, true); }

    private static View withText(View v, String text, boolean shownOnly) {
        // With shownOnly, a view that is not VISIBLE hides its whole subtree from the search.
        if (shownOnly && v.getVisibility() != View.VISIBLE) return null;
        // The whole text must match exactly, not just contain the string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = withText(((ViewGroup) v).getChildAt(i), text, shownOnly);
                if (r != null) return r;
            }
        return null;
    }

    /** A test-only call to the stand-in (POST /__stub/...); returns its reply. */
    private String hook(String path, String json) {
        // No token is sent; any reply without a true status stops the test with the reply as the
        // message.
        String body = app.call("POST", "/__stub/" + path, json, null);
        assertTrue(body, body.contains("\"status\":true"));
        return body;
    }

    private static String shown(FragmentActivity a) {
        // Joined with " | " so failed assertions print the whole screen.
        return String.join(" | ", shownTexts(a.getWindow().getDecorView()));
    }
}
