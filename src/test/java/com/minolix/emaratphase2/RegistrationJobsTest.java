package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.click;
import static com.minolix.emaratphase2.AppDriver.idle;
import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.visibleFragment;
import static com.minolix.emaratphase2.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Jobs 17-20: the service registration wizard (resident, business), resuming it, and its status. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {
    private AppDriver app;

    @Before public void setUp() throws Exception {
        app = new AppDriver();
        // the person has allowed the camera and photos before (the app asks through the system otherwise)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    @After public void tearDown() { app.stop(); }

    @Test
    public void explore17() throws Exception {
        FragmentActivity dash = app.logIn("shop@stub.ae", "Test@1234");
        print(dash);
        click(in(dash, "btn_service"));
        FragmentActivity reg = (FragmentActivity) app.follow("the registration wizard");
        waitUntil("info text", () -> !text(in(reg, "tv_reg_info")).isEmpty());
        print(reg);
        click(in(reg, "btn_continue"));
        waitUntil("areas", () -> ((Spinner) in(reg, "select_area")).getAdapter() != null);
        print(reg);
        select(in(reg, "select_area"), 1);
        waitUntil("addresses", () -> ((Spinner) in(reg, "select_address")).getAdapter() != null);
        select(in(reg, "select_address"), 1);
        print(reg);
        click(in(reg, "cylinders_btn"));
        click(in(reg, "next_btn"));
        waitUntil("personal details", () -> top(reg).getClass().getSimpleName().equals("PersonalDetailResidentFragment"));
        print(reg);
        ((EditText) in(reg, "et_villa_no")).setText("V7");
        ((EditText) in(reg, "et_makani_no")).setText("1234567890");
        ((EditText) in(reg, "et_community")).setText("Marina");
        click(in(reg, "next_btn"));
        waitUntil("documents", () -> top(reg).getClass().getSimpleName().equals("UploadDocumentResidentFragment"));
        print(reg);
        pickDocument(reg, 0, "id-card.pdf");
        print(reg);
        click(in(reg, "next_btn"));
        waitUntil("terms", () -> top(reg).getClass().getSimpleName().equals("TermsAndConditionsFragment"));
        waitUntil("terms text", () -> !text(in(reg, "terms_text")).isEmpty());
        print(reg);
        in(reg, "checkbox").performClick();
        click(in(reg, "next_btn"));
        waitUntil("review", () -> top(reg).getClass().getSimpleName().equals("ReviewResidentFragment"));
        print(reg);
        click(in(reg, "next_btn"));
        waitUntil("success dialog", () -> top(reg).getChildFragmentManager().findFragmentByTag("registerationSuccessDialog") != null);
        Fragment ok = top(reg).getChildFragmentManager().findFragmentByTag("registerationSuccessDialog");
        System.out.println("   dialog: " + String.join(" | ", shownTexts(ok.getView())));
        click(ok.getView().findViewById(id(reg, "continue_btn")));
        FragmentActivity back = (FragmentActivity) app.follow("the dashboard");
        waitUntil("home", () -> visibleFragment(back) != null);
        print(back);
    }

    @Test
    public void explore18() throws Exception {
        FragmentActivity dash = app.logIn("shop@stub.ae", "Test@1234");
        click(in(dash, "btn_service"));
        FragmentActivity reg = (FragmentActivity) app.follow("the registration wizard");
        waitUntil("info text", () -> !text(in(reg, "tv_reg_info")).isEmpty());
        click(in(reg, "btn_continue"));
        waitUntil("areas", () -> ((Spinner) in(reg, "select_area")).getAdapter() != null);
        select(in(reg, "select_area"), 3);
        waitUntil("addresses", () -> ((Spinner) in(reg, "select_address")).getAdapter() != null);
        select(in(reg, "select_address"), 2);
        click(in(reg, "business_btn"));
        click(in(reg, "bulk_lpg_btn"));
        print(reg);
        click(in(reg, "next_btn"));
        waitUntil("company details", () -> top(reg).getClass().getSimpleName().equals("CompanyDetailBusinessFragment"));
        print(reg);
        ((EditText) in(reg, "company_name")).setText("Shop Co LLC");
        ((EditText) in(reg, "group_company_name")).setText("Shop Group");
        ((EditText) in(reg, "trade_license_number")).setText("TL-777");
        click(in(reg, "tl_expiry_date"));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, 0, 15);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((EditText) in(reg, "vat_number")).setText("100200300400009");
        ((EditText) in(reg, "office_number")).setText("12");
        ((EditText) in(reg, "bill_to_comp_name")).setText("Shop Co LLC");
        ((EditText) in(reg, "bill_to_contact_person_email")).setText("billing@shop.ae");
        print(reg);
        click(in(reg, "next_btn"));
        waitUntil("documents", () -> top(reg).getClass().getSimpleName().equals("UploadDocumentBusinessFragment"));
        print(reg);
        pickDocument(reg, 0, "trade-licence.pdf");
        pickDocument(reg, 1, "vat.pdf");
        click(in(reg, "next_btn"));
        waitUntil("terms", () -> top(reg).getClass().getSimpleName().equals("TermsAndConditionsFragment"));
        waitUntil("terms text", () -> !text(in(reg, "terms_text")).isEmpty());
        print(reg);
        in(reg, "checkbox").performClick();
        click(in(reg, "next_btn"));
        waitUntil("review", () -> top(reg).getClass().getSimpleName().equals("ReviewBusinessFragment"));
        print(reg);
        click(in(reg, "next_btn"));
        waitUntil("success dialog", () -> top(reg).getChildFragmentManager().getFragments().size() > 0);
        Fragment ok = top(reg).getChildFragmentManager().getFragments().get(0);
        System.out.println("   dialog: " + String.join(" | ", shownTexts(ok.getView())));
        click(ok.getView().findViewById(id(reg, "continue_btn")));
        FragmentActivity back = (FragmentActivity) app.follow("the dashboard");
        waitUntil("home", () -> visibleFragment(back) != null);
        print(back);
    }

    @Test
    public void explore19() throws Exception {
        FragmentActivity dash = app.logIn("partial@stub.ae", "Test@1234");
        print(dash);
        click(in(dash, "btn_service"));
        FragmentActivity reg = (FragmentActivity) app.follow("the registration wizard");
        waitUntil("info text", () -> !text(in(reg, "tv_reg_info")).isEmpty());
        click(in(reg, "btn_continue"));
        waitUntil("areas", () -> ((Spinner) in(reg, "select_area")).getAdapter() != null);
        idle(); Thread.sleep(1000); idle();
        print(reg);
        System.out.println("   area " + ((Spinner) in(reg, "select_area")).getSelectedItemPosition());
    }

    @Test
    public void explore20() throws Exception {
        FragmentActivity dash = app.logIn("pending@stub.ae", "Test@1234");
        Thread.sleep(1000); idle();
        print(dash);
        app.server.getClass();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + app.server.port() + "/__stub/tenants/107/approve").openConnection();
        c.setRequestMethod("POST"); c.setDoOutput(true); c.getOutputStream().write("{}".getBytes());
        System.out.println("   hook " + c.getResponseCode());
        View sw = in(dash, "swiperefresh");
        print(dash);
    }

    // ---- helpers ----

    /** Attaches a file through the upload row's file picker (the system picker answers with a file). */
    private void pickDocument(FragmentActivity reg, int row, String name) throws Exception {
        RecyclerView rv = in(reg, "documents_rv");
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000);
        View item = rv.findViewHolderForAdapterPosition(row).itemView;
        click(item.findViewById(id(reg, "upload")));
        Fragment chooser = null;
        for (Fragment f : top(reg).getChildFragmentManager().getFragments()) chooser = f;
        click(chooser.getView().findViewById(id(reg, "btn_doc")));
        File f = new File(reg.getCacheDir(), name);
        Files.write(f.toPath(), AppDriverPdf.BYTES);
        Intent picked = new Intent().setData(Uri.fromFile(f));
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(reg).getNextStartedActivityForResult();
        shadowOf(reg).receiveResult(req.intent, Activity.RESULT_OK, picked);
        idle();
        waitUntil("the upload", () -> row(reg, row).equals("uploaded"));
    }

    private String row(FragmentActivity reg, int row) {
        RecyclerView rv = in(reg, "documents_rv");
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000);
        View delete = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id(reg, "delete"));
        return delete.getVisibility() == View.VISIBLE ? "uploaded" : "empty";
    }

    static final class AppDriverPdf {
        static final byte[] BYTES = "%PDF-1.4\n1 0 obj << >> endobj\ntrailer << >>\n%%EOF\n".getBytes();
    }

    static void select(Spinner s, int position) {
        s.setSelection(position);
        idle();
        s.getOnItemSelectedListener().onItemSelected(s, null, position, position);
        idle();
    }

    static Fragment top(FragmentActivity a) { return visibleFragment(a); }

    /** A view of the screen on top (the wizard keeps earlier steps in the container). */
    @SuppressWarnings("unchecked")
    static <V extends View> V in(FragmentActivity a, String idName) {
        View v = top(a).getView().findViewById(id(a, idName));
        if (v == null) throw new AssertionError("view " + idName + " not on " + top(a).getClass().getSimpleName());
        return (V) v;
    }

    static int id(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) throw new AssertionError("no id " + name);
        return id;
    }

    static String text(View v) { return String.valueOf(((android.widget.TextView) v).getText()); }

    static void print(FragmentActivity a) {
        Fragment f = top(a);
        System.out.println("== " + a.getClass().getSimpleName() + " / " + (f == null ? null : f.getClass().getSimpleName()));
        System.out.println("   " + String.join(" | ", shownTexts(f != null && f.getView() != null ? f.getView() : a.getWindow().getDecorView())));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) System.out.println("   dialog: " + String.join(" | ", shownTexts(d.getWindow().getDecorView())));
    }
}
