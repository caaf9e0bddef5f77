/*
 * Drives the app's service registration under Robolectric through AppDriver: it logs in, taps
 * views found by resource id name on whichever fragment is on top, and waits on conditions between
 * steps because the app answers asynchronously. Each wizard step is reached through next(), which
 * taps Next and waits for the named fragment class, and validation messages are read from the
 * latest dialog. Document uploads tap a row's source button, then hand the pending
 * activity-for-result request a result, so chooseSource must come before answer. Some tests post
 * to the server's test paths to change a tenant's state partway through.
 */
package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.click;
import static com.minolix.emaratphase2.AppDriver.idle;
import static com.minolix.emaratphase2.AppDriver.settle;
import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.visibleFragment;
import static com.minolix.emaratphase2.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The service registration wizard as a resident and as a business (documents attached through the
 * system's file picker, gallery and camera, whose answers the test gives as the system would), resuming a partial
 * registration, and the registration status with the switch to the tenant's dashboard once the stand-in approves it.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {
    /**
     * Password shared by every account the tests log in with.
     */
    private static final String PW = "Test@1234";
    /**
     * ISO_8859_1 maps each character to one byte, so these bytes are exactly the literal; the
     * review download is later compared with the picked file's bytes.
     */
    private static final byte[] PDF = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"
            .getBytes(StandardCharsets.ISO_8859_1);
    /**
     * A fresh driver for each test, created in setUp and stopped in tearDown.
     */
    private AppDriver app;

    @Before public void setUp() throws Exception {
        app = new AppDriver();
        // the person allowed the camera and photos earlier (otherwise the app asks through the system first)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * JUnit runs this after every test, including failing ones, so the driver is always stopped.
     */
    @After public void tearDown() { app.stop(); }

    /** A resident registers for service, with the checks on the way: no area, a required field left empty, the ID card missing, terms not ticked. */
    @Test
    public void residentRegistersForService() throws Exception {
        // The wizard starts on the area step with both spinners loaded.
        FragmentActivity reg = openWizard("shop@stub.ae");
        // Next with no area chosen must raise the area dialog; dialogMessage closes it before the
        // flow goes on.
        click(in(reg, "next_btn"));
        assertEquals("Please select area", dialogMessage());
        chooseArea(reg, 1, 1);                                    // Marina Towers, Tower A
        click(in(reg, "residents_btn"));
        settle();
        click(in(reg, "cylinders_btn"));
        // Type and connection are chosen, so Next moves on to the resident's personal details.
        next(reg, "PersonalDetailResidentFragment");

        ((EditText) in(reg, "et_villa_no")).setText("V7");
        // The villa number is filled but the makani number is empty, which the step reports before
        // anything else checked here.
        click(in(reg, "next_btn"));
        assertEquals("Please enter makani number", dialogMessage());
        ((EditText) in(reg, "et_makani_no")).setText("1234567890");
        next(reg, "UploadDocumentResidentFragment");

        // With no document uploaded, the ID card is the one reported.
        click(in(reg, "next_btn"));
        assertEquals("Please select ID Card", dialogMessage());
        // Row 0 is the ID card and row 1 the tenancy contract; each helper waits until its row
        // shows as uploaded.
        File idCard = pickFile(reg, 0, "id-card.pdf", PDF);
        byte[] photo = jpeg();
        takePhoto(reg, 1, photo);                                 // tenancy contract from the camera
        next(reg, "TermsAndConditionsFragment");

        // The terms text loads asynchronously, so the test waits for the resident cylinder wording
        // before tapping Next.
        waitUntil("the terms", () -> text(in(reg, "terms_text")).contains("Resident cylinder terms"));
        click(in(reg, "next_btn"));
        // The expected message comes from the app's string resource rather than a literal, since
        // the terms check uses a resource string.
        assertEquals(reg.getString(com.minolix.emarat.R.string.terms_and_condition_validation), dialogMessage());
        in(reg, "checkbox").performClick();
        next(reg, "ReviewResidentFragment");

        // The review summary must carry the chosen area, connection and tenant type as shown
        // words.
        List<String> review = shownTexts(top(reg).getView());
        assertTrue(review.toString(), review.contains("Marina Towers") && review.contains("Cylinder") && review.contains("Individual"));
        // The link the review opens is downloaded and must match the picked file byte for byte, so
        // the upload round-trips unchanged.
        assertArrayEquals(Files.readAllBytes(idCard.toPath()), download(openedLink(reg, "tv_id_card")));
        // The camera photo is only checked for being non-empty.
        assertTrue(download(openedLink(reg, "tv_tenancy_contract")).length > 0);
        // The document names sit in the expandable section that openedLink opened just above.
        List<String> docs = shownTexts(in(reg, "step3Details"));
        assertTrue(docs.toString(), docs.contains("ID card copy") && docs.contains("Tenancy contract copy"));

        String ref = submit(reg);
        // The reference must be TEN followed by exactly six digits.
        assertTrue(ref, ref.matches("Your reference number is TEN-\\d{6}"));
        FragmentActivity home = backHome(reg);
        assertEquals("GeneralDashboardFragment", top(home).getClass().getSimpleName());
        List<String> shown = shownTexts(top(home).getView());
        assertTrue(shown.toString(), shown.contains("Pending approval"));
        // Once a registration is pending, the general home no longer offers the
        // register-for-service text.
        assertFalse(shown.toString(), shown.contains(home.getString(com.minolix.emarat.R.string.register_for_service)));
    }

    /** A business registers for service, with a required field left empty and a mandatory document missing on the way. */
    @Test
    public void businessRegistersForService() throws Exception {
        FragmentActivity reg = openWizard("shop@stub.ae");
        // Index 3 in the area spinner and index 2 in the address spinner.
        chooseArea(reg, 3, 2);                                    // Business Bay Plaza, Plaza East
        click(in(reg, "business_btn"));
        settle();
        click(in(reg, "bulk_lpg_btn"));
        next(reg, "CompanyDetailBusinessFragment");

        click(in(reg, "next_btn"));
        assertEquals("Please enter company name", dialogMessage());
        ((EditText) in(reg, "company_name")).setText("Shop Co LLC");
        ((EditText) in(reg, "group_company_name")).setText("Shop Group");
        ((EditText) in(reg, "trade_license_number")).setText("TL-777");
        // Tapping the expiry field opens a DatePickerDialog, the latest dialog shown.
        click(in(reg, "tl_expiry_date"));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so (2030, 0, 15) is 15 January 2030, which the field shows as
        // 15/01/2030.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("15/01/2030", text(in(reg, "tl_expiry_date")));
        ((EditText) in(reg, "vat_number")).setText("100200300400009");
        ((EditText) in(reg, "office_number")).setText("12");
        ((EditText) in(reg, "bill_to_comp_name")).setText("Shop Co LLC");
        ((EditText) in(reg, "bill_to_contact_person_email")).setText("billing@shop.ae");
        next(reg, "UploadDocumentBusinessFragment");

        // With the trade licence in row 0 and row 1 still empty, Next reports the VAT copy as
        // missing.
        File licence = pickFile(reg, 0, "trade-licence.pdf", PDF);
        click(in(reg, "next_btn"));
        assertEquals("Please select VAT registration Copy", dialogMessage());
        pickFromGallery(reg, 1, "vat.jpg", jpeg());
        next(reg, "TermsAndConditionsFragment");

        waitUntil("the terms", () -> text(in(reg, "terms_text")).contains("Business bulk terms"));
        in(reg, "checkbox").performClick();
        next(reg, "ReviewBusinessFragment");

        List<String> review = shownTexts(top(reg).getView());
        // The business and bulk LPG choices show on the review as Corporate and Central Gas.
        assertTrue(review.toString(), review.contains("Shop Co LLC") && review.contains("Central Gas") && review.contains("Corporate"));
        assertArrayEquals(Files.readAllBytes(licence.toPath()), download(openedLink(reg, "tv_trade_license")));

        String ref = submit(reg);
        assertTrue(ref, ref.matches("Your reference number is TEN-\\d{6}"));
        FragmentActivity home = backHome(reg);
        assertTrue(shownTexts(top(home).getView()).contains("Pending approval"));
    }

    /** The wizard comes back with the earlier area, details and documents, and finishes that same registration. */
    @Test
    public void partialRegistrationResumes() throws Exception {
        // This account already holds a saved, unfinished registration, so the wizard fills its
        // earlier choices itself.
        FragmentActivity reg = openWizard("partial@stub.ae");
        // Both the adapter and the restored position 1 are awaited, because the address list loads
        // only after the area is restored.
        waitUntil("the earlier area", () -> ((Spinner) in(reg, "select_address")).getAdapter() != null
                && ((Spinner) in(reg, "select_address")).getSelectedItemPosition() == 1);
        assertEquals("Marina Towers", ((Spinner) in(reg, "select_area")).getSelectedItem());
        assertEquals("Tower A", ((Spinner) in(reg, "select_address")).getSelectedItem());
        settle();
        next(reg, "PersonalDetailResidentFragment");

        assertEquals("V9", text(in(reg, "et_villa_no")));
        assertEquals("7", text(in(reg, "et_street_no")));
        assertEquals("1122334455", text(in(reg, "et_makani_no")));
        next(reg, "UploadDocumentResidentFragment");

        assertEquals("uploaded", row(reg, 0));                    // the ID card sent earlier
        next(reg, "TermsAndConditionsFragment");
        waitUntil("the terms", () -> !text(in(reg, "terms_text")).isEmpty());
        in(reg, "checkbox").performClick();
        next(reg, "ReviewResidentFragment");
        // A fixed reference shows that the saved registration is finished rather than a new one
        // created.
        assertEquals("Your reference number is TEN-000106", submit(reg));
    }

    /** A partial registration saved as a business on central gas comes back as one in an area offering both. */
    @Test
    public void partialBusinessRegistrationResumesAsBusiness() throws Exception {
        // Before logging in, the server's test path sets tenant 106's saved type and connection
        // both to 2.
        assertTrue(app.call("POST", "/__stub/tenants/106/type", "{\"tenantTypeId\":2,\"connectionTypeId\":2}", null)
                .contains("\"status\":true"));
        FragmentActivity reg = openWizard("partial@stub.ae");
        waitUntil("the earlier area", () -> ((Spinner) in(reg, "select_address")).getSelectedItemPosition() == 1);
        settle();
        // The restored radio buttons must reflect the business type and central gas set above.
        assertTrue(((android.widget.RadioButton) in(reg, "business_btn")).isChecked());
        assertTrue(((android.widget.RadioButton) in(reg, "bulk_lpg_btn")).isChecked());
        next(reg, "CompanyDetailBusinessFragment");
        // Reads the saved profile straight from the API with the token the app kept in its sp-em
        // preferences, or an empty token if none is stored.
        String saved = app.call("POST", "/v2/api/v1/User/TenantProfile?tenantId=106", null,
                reg.getSharedPreferences("sp-em", android.content.Context.MODE_PRIVATE).getString("token", ""));
        // The trailing commas make each check match the value 2 exactly, not 20 or 21, so the
        // saved ids were kept after reaching company details.
        assertTrue(saved, saved.contains("\"tenantTypeId\":2,") && saved.contains("\"connectionTypeId\":2,"));
    }

    /** A pending registration shows its status; once the stand-in approves it the tenant's own home opens. */
    @Test
    public void registrationStatusSwitchesToTenantHomeOnceApproved() throws Exception {
        // This account's registration is pending, so the general home shows its status.
        FragmentActivity home = app.logIn("pending@stub.ae", PW);
        waitUntil("the status", () -> shownTexts(top(home).getView()).contains("Pending approval"));
        // While pending, the register-for-service button is hidden.
        assertEquals(View.GONE, in(home, "btn_service").getVisibility());
        settle(); // the home's other list answers before the person pulls to refresh

        // The server's test path approves tenant 107, so the next profile read finds it approved.
        assertTrue(post("/__stub/tenants/107/approve").contains("\"status\":true"));
        SwipeRefreshLayout refresh = in(home, "swiperefresh");
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and called as a pull would; this depends on that field name
        // in the library.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();   // the person pulls to refresh

        // follow hands back the activity the refresh starts, labelled for failure messages.
        FragmentActivity tenantHome = (FragmentActivity) app.follow("the tenant's dashboard");
        // top can be null until the dashboard fragment is attached, hence the null check first.
        waitUntil("the resident home", () -> top(tenantHome) != null
                && top(tenantHome).getClass().getSimpleName().equals("ResidentDashboardFragment"));
        waitUntil("its reference", () -> shownTexts(top(tenantHome).getView()).contains("Reference No: TEN-000107"));
        assertFalse(shownTexts(top(tenantHome).getView()).contains("Pending approval"));
    }

    // ---- steps a person takes ----

    /** Log-in, "Register for service" on the general home, the info page, Continue: the area step. */
    private FragmentActivity openWizard(String email) {
        // The general home of the logged-in account, where the service button leads to the wizard.
        FragmentActivity home = app.logIn(email, PW);
        click(in(home, "btn_service"));
        FragmentActivity reg = (FragmentActivity) app.follow("the registration wizard");
        // The info text arrives asynchronously; Continue is tapped only after it shows.
        waitUntil("the info text", () -> !text(in(reg, "tv_reg_info")).isEmpty());
        click(in(reg, "btn_continue"));
        waitUntil("the areas", () -> ((Spinner) in(reg, "select_area")).getAdapter() != null);
        return reg;
    }

    /**
     * Picks an area, waits for its addresses to load, then picks an address by position.
     */
    private static void chooseArea(FragmentActivity reg, int area, int address) {
        select(in(reg, "select_area"), area);
        waitUntil("the addresses", () -> ((Spinner) in(reg, "select_address")).getAdapter() != null);
        select(in(reg, "select_address"), address);
        settle();
    }

    /** Taps Next and waits for the next step of the wizard. */
    private static void next(FragmentActivity reg, String step) {
        click(in(reg, "next_btn"));
        // Compares the top fragment's simple class name, so step names must match the fragment
        // classes.
        waitUntil(step, () -> top(reg).getClass().getSimpleName().equals(step));
    }

    /** Submit on the review step; returns the reference line of the success dialog. */
    private static String submit(FragmentActivity reg) {
        // The review fragment is kept before tapping Submit because the success dialog is added as
        // its child.
        Fragment review = top(reg);
        click(in(reg, "next_btn"));
        waitUntil("the success dialog", () -> review.getChildFragmentManager().findFragmentByTag("registerationSuccessDialog") != null);
        View dialog = review.getChildFragmentManager().findFragmentByTag("registerationSuccessDialog").getView();
        // The second shown text of the dialog is the reference line.
        return shownTexts(dialog).get(1);
    }

    /** Continue on the success dialog: the profile is read again and the dashboard opens. */
    private FragmentActivity backHome(FragmentActivity reg) {
        // The success dialog is still a child of the review fragment on top.
        Fragment review = top(reg);
        View dialog = review.getChildFragmentManager().findFragmentByTag("registerationSuccessDialog").getView();
        click(dialog.findViewById(id(reg, "continue_btn")));
        FragmentActivity home = (FragmentActivity) app.follow("the dashboard");
        waitUntil("the home", () -> top(home) != null);
        return home;
    }

    /** Upload on a document row, "Documents" in the chooser; the system picker answers with this file. */
    private static File pickFile(FragmentActivity reg, int row, String name, byte[] content) throws Exception {
        // The file is written to the app's cache dir and handed back as a file URI, as the system
        // picker's answer.
        File f = new File(reg.getCacheDir(), name);
        Files.write(f.toPath(), content);
        chooseSource(reg, row, "btn_doc");
        answer(reg, new Intent().setData(Uri.fromFile(f)));
        waitUntil("the upload of " + name, () -> row(reg, row).equals("uploaded"));
        return f;
    }

    /** As above through "Gallery". */
    private static void pickFromGallery(FragmentActivity reg, int row, String name, byte[] content) throws Exception {
        File f = new File(reg.getCacheDir(), name);
        Files.write(f.toPath(), content);
        chooseSource(reg, row, "btn_gallery");
        answer(reg, new Intent().setData(Uri.fromFile(f)));
        waitUntil("the upload of " + name, () -> row(reg, row).equals("uploaded"));
    }

    /** As above through "Camera": the camera app writes the photo where the app asked it to. */
    private static void takePhoto(FragmentActivity reg, int row, byte[] photo) throws Exception {
        chooseSource(reg, row, "btn_camera");
        // Peeked, not taken, so answer can still take this same request and reply to it.
        ShadowActivity.IntentForResult req = shadowOf(reg).peekNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.getAction());
        // The photo is written to the external pictures directory under the last path segment of
        // the app's EXTRA_OUTPUT URI, where the app then reads it.
        Uri out = req.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);   // the app's file provider: pictures/<name>
        Files.write(new File(reg.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()).toPath(), photo);
        // The camera answers with no data because the photo is already at the agreed place.
        answer(reg, null);
        waitUntil("the photo's upload", () -> row(reg, row).equals("uploaded"));
    }

    private static void chooseSource(FragmentActivity reg, int row, String button) {
        click(rowView(reg, row).findViewById(id(reg, "upload")));
        // The source chooser is taken as the first child fragment of the current step.
        Fragment chooser = top(reg).getChildFragmentManager().getFragments().get(0);
        click(chooser.getView().findViewById(id(reg, button)));
    }

    private static void answer(FragmentActivity reg, Intent data) {
        // Takes the pending request so its result can be delivered to it.
        ShadowActivity.IntentForResult req = shadowOf(reg).getNextStartedActivityForResult();
        // Empties the application's queue of started activities so later reads, such as
        // openedLink's, see only what the app starts afterwards.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }   // the picker came and went
        // Delivers RESULT_OK with the given data to the request, then idle runs what the app
        // posted.
        shadowOf(reg).receiveResult(req.intent, Activity.RESULT_OK, data);
        idle();
    }

    private static View rowView(FragmentActivity reg, int row) {
        RecyclerView rv = in(reg, "documents_rv");
        // An unlaid-out RecyclerView binds no rows, so it is measured and laid out with fixed
        // bounds (1080 by 6000) tall enough to bind the rows this test reads.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(row).itemView;
    }

    private static String row(FragmentActivity reg, int row) {
        // A row counts as uploaded when its delete button is visible, and empty otherwise.
        return rowView(reg, row).findViewById(id(reg, "delete")).getVisibility() == View.VISIBLE ? "uploaded" : "empty";
    }

    /** Taps a document link of the review; returns the address the app hands to a viewer. */
    private static String openedLink(FragmentActivity reg, String link) {
        // The documents section is collapsed until tapped, and its links are reachable only when
        // it shows.
        if (in(reg, "step3Details").getVisibility() != View.VISIBLE) click(in(reg, "documents"));
        click(in(reg, link));
        // The link opens through an ACTION_VIEW intent started on the application, whose data is
        // the document's address.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    /** The message of the info dialog on screen, which the person then closes. */
    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails if no dialog was ever shown or the latest one is already closed.
        assertTrue("no dialog", d != null && d.isShowing());
        List<String> t = shownTexts(d.getWindow().getDecorView());
        // Closed before returning, so the flow can go on as after the person taps it away.
        d.dismiss();
        idle();
        // The second shown text of the dialog is its message.
        return t.get(1);
    }

    // ---- small tools ----

    private String post(String path) {
        // Posts an empty JSON object with no token to the server's test paths.
        return app.call("POST", path, "{}", null);
    }

    private static byte[] download(String url) throws Exception {
        // Opens the address and reads it whole; try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) { return in.readAllBytes(); }
    }

    private static byte[] jpeg() throws Exception {
        // A blank 40 by 30 RGB image encoded as JPEG with ImageIO gives a real photo file for the
        // gallery and camera paths.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    /**
     * setSelection is followed by a direct call to the listener, with no item view, so the app's
     * reaction runs in this step; idle then runs what it posted.
     */
    static void select(Spinner s, int position) {
        s.setSelection(position);
        s.getOnItemSelectedListener().onItemSelected(s, null, position, position);
        idle();
    }

    /**
     * Each lookup uses the fragment visible now, since the wizard changes it at every step.
     */
    static Fragment top(FragmentActivity a) { return visibleFragment(a); }

    /** A view of the screen on top (the wizard keeps its earlier steps in the container). */
    @SuppressWarnings("unchecked")
    static <V extends View> V in(FragmentActivity a, String idName) {
        // Searching only the top fragment's view avoids hitting the same id on earlier steps that
        // stay in the container.
        View v = top(a).getView().findViewById(id(a, idName));
        if (v == null) throw new AssertionError("view " + idName + " not on " + top(a).getClass().getSimpleName());
        return (V) v;
    }

    static int id(Activity a, String name) {
        // getIdentifier returns 0 when no id of that name exists in the app's package.
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) throw new AssertionError("no id " + name);
        return id;
    }

    /**
     * String.valueOf turns a null text into "null" instead of throwing.
     */
    static String text(View v) { return String.valueOf(((TextView) v).getText()); }
}
