package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.click;
import static com.minolix.emaratphase2.AppDriver.drawer;
import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.view;
import static com.minolix.emaratphase2.AppDriver.visibleFragment;
import static com.minolix.emaratphase2.AppDriver.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.minolix.emaratphase2.delegate.MyFirebaseMessagingService;
import com.minolix.emaratphase2.modules.dashboard.tenant.view.CreateSubAccountFragment;
import com.minolix.emaratphase2.modules.dashboard.tenant.view.RebateFragment;
import com.minolix.emaratphase2.modules.dashboard.tenant.view.TenantListingFragment;
import com.minolix.emaratphase2.modules.dashboard.tenant.view.SubAccountFragment;
import com.minolix.emaratphase2.modules.profile.view.EditSubAccountFragment;
import com.minolix.emaratphase2.modules.profile.view.ProfileFragment;
import com.minolix.emaratphase2.modules.static_pages.view.StaticPageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, documents, passwords, account deletion, sub-accounts, corporate pages, info pages, push. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception { app = new AppDriver(); }

    @After
    public void tearDown() { app.stop(); }

    /** My profile shows the user and tenant details; a document link opens the file in a viewer. */
    @Test
    public void profileShowsUserTenantAndDocumentLinks() {
        FragmentActivity d = profile("ali@stub.ae");
        waitUntil("the tenant's details", () -> openSections(d) && screen(d).contains("Tower A"));
        String shown = screen(d);
        assertTrue(shown, shown.contains("Ali Hassan") && shown.contains("ali@stub.ae") && shown.contains("Tower A") && shown.contains("1204"));
        TextView idCard = view(d, "tv_id_card");
        assertTrue(shown, shown.contains(idCard.getText().toString()) && idCard.getText().length() > 0);
        click(idCard);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(viewer.getDataString(), viewer.getDataString().endsWith("/files/docs/t101-2.pdf"));
    }

    /** New name and mobile are saved; the profile shows them after the success dialog. */
    @Test
    public void updatePersonalDetails() {
        FragmentActivity d = profile("ali@stub.ae");
        click(view(d, "tv_edit_personal_account"));
        Activity edit = app.follow("update personal details");
        waitUntil("the emirates", () -> ((TextView) view(edit, "et_emirate")).getText().toString().equals("Dubai"));
        ((EditText) view(edit, "et_name")).setText("Ali Al Hassan");
        ((EditText) view(edit, "et_mobile")).setText("+971509876543");
        click(view(edit, "btn_update"));
        confirm(waitDialog("Profile updated successfully"));
        assertTrue(edit.isFinishing());
        deliverResult(d, edit);
        // The screen's two replies share one status channel and one can be lost; a person then leaves the app and comes
        // back, and the profile fetches both again on resume.
        java.util.function.BooleanSupplier updated = () -> screen(d).contains("Ali Al Hassan") && screen(d).contains("+971509876543");
        for (int attempt = 0; attempt < 10 && !updated.getAsBoolean(); attempt++) {
            long end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end && !updated.getAsBoolean()) AppDriver.idle(); // a device's main thread never waits
            if (!updated.getAsBoolean()) app.leaveAndReturn(d);
        }
        waitUntil("the refreshed profile", updated);
    }

    /** The owner: the server takes the change (old password checked) and the screen closes. */
    @Test
    public void changePasswordAsOwner() {
        FragmentActivity d = profile("ali@stub.ae");
        click(view(d, "update_password"));
        Activity cp = app.follow("change password");
        ((EditText) view(cp, "et_old_password")).setText("Test@1234");
        ((EditText) view(cp, "et_password")).setText("New@12345");
        ((EditText) view(cp, "et_conf_password")).setText("New@12345");
        click(view(cp, "btn_update"));
        confirm(waitDialog("Password Changed Successfully"));
        assertTrue(cp.isFinishing());
    }

    /** The sub-account: the change goes through the sub-account endpoint and succeeds. */
    @Test
    public void changePasswordAsSubAccount() {
        FragmentActivity d = profile("sam@stub.ae");
        click(view(d, "update_password"));
        Activity cp = app.follow("change password");
        ((EditText) view(cp, "et_old_password")).setText("Test@1234");
        ((EditText) view(cp, "et_password")).setText("Sam@56789");
        ((EditText) view(cp, "et_conf_password")).setText("Sam@56789");
        click(view(cp, "btn_update"));
        confirm(waitDialog("Password Changed Successfully"));
        assertTrue(cp.isFinishing());
    }

    /** The rules the screen checks before sending: a weak new password, a mismatch, a wrong old password. */
    @Test
    public void changePasswordRejectsBadInput() {
        FragmentActivity d = profile("ali@stub.ae");
        click(view(d, "update_password"));
        Activity cp = app.follow("change password");
        ((EditText) view(cp, "et_old_password")).setText("Test@1234");
        ((EditText) view(cp, "et_password")).setText("weak");
        ((EditText) view(cp, "et_conf_password")).setText("weak");
        click(view(cp, "btn_update"));
        assertEquals(cp.getString(com.minolix.emarat.R.string.password_hint_text), lastDialog().getContentText());
        dismiss();
        ((EditText) view(cp, "et_password")).setText("New@12345");
        ((EditText) view(cp, "et_conf_password")).setText("New@12346");
        click(view(cp, "btn_update"));
        assertEquals("Both passwords must match", lastDialog().getContentText());
        dismiss();
        ((EditText) view(cp, "et_old_password")).setText("Wrong@1234");
        ((EditText) view(cp, "et_conf_password")).setText("New@12345");
        click(view(cp, "btn_update"));
        waitDialog("The old password is not correct");
        assertFalse(cp.isFinishing());
    }

    /** A reason is required; then the server deletes the account, shows its message and the screen closes. */
    @Test
    public void deleteAccount() {
        FragmentActivity d = profile("ali@stub.ae");
        click(view(d, "tv_delete"));
        Activity del = app.follow("delete account");
        click(view(del, "btn_reset"));
        assertEquals("Please enter the reason", lastDialog().getContentText());
        dismiss();
        ((EditText) view(del, "et_reason")).setText("Moving abroad");
        click(view(del, "btn_reset"));
        confirm(waitDialog("Your account has been deleted"));
        assertTrue(del.isFinishing());
    }

    /** The owner creates a sub-account with a role; a duplicate e-mail is refused with the server's message. */
    @Test
    public void createSubAccount() {
        FragmentActivity d = subAccounts("acme@stub.ae");
        click(view(d, "btn_create_sub_acc"));
        waitUntil("the roles", () -> visibleFragment(d) instanceof CreateSubAccountFragment && lastDialog() == null);
        ((EditText) view(d, "et_name")).setText("Nora Sub");
        ((EditText) view(d, "et_email")).setText("sam@stub.ae");
        ((EditText) view(d, "et_phone")).setText("+971502223344");
        ((EditText) view(d, "et_password")).setText("Nora@1234");
        ((EditText) view(d, "et_confirm_password")).setText("Nora@1234");
        pickRoles(d, "Finance");
        click(view(d, "btn_create_sub_acc"));
        waitDialog("Email is already in use");
        dismiss();
        ((EditText) view(d, "et_email")).setText("nora@stub.ae");
        click(view(d, "btn_create_sub_acc"));
        confirm(waitDialog("Sub-account created"));
        waitUntil("the list with the new sub-account", () -> visibleFragment(d) instanceof SubAccountFragment && screen(d).contains("Nora Sub"));
    }

    /** The owner's list shows each sub-account with its roles. */
    @Test
    public void subAccountList() {
        FragmentActivity d = subAccounts("acme@stub.ae");
        String shown = screen(d);
        assertTrue(shown, shown.contains("Sam Sub") && shown.contains("sam@stub.ae") && shown.contains("Finance, Order"));
    }

    /** The owner renames a sub-account, disables it, then deletes it (gone from the list). */
    @Test
    public void editDisableDeleteSubAccount() {
        FragmentActivity d = subAccounts("acme@stub.ae");
        click(row(view(d, "rv_sub_account"), "Sam Sub").findViewById(id(d, "cv_item_sub")));
        waitUntil("the details", () -> ((TextView) view(d, "et_name")).getText().toString().equals("Sam Sub") && lastDialog() == null);
        ((EditText) view(d, "et_name")).setText("Samuel Sub");
        click(view(d, "btn_create_sub_acc"));
        waitUntil("the saved name", () -> "Sub-account updated".equals(ShadowToast.getTextOfLatestToast()) && lastDialog() == null);
        assertEquals("Samuel Sub", ((TextView) view(d, "et_name")).getText().toString());
        click(view(d, "btn_activate"));
        confirm(lastDialog());
        waitUntil("the disabled state", () -> ((TextView) view(d, "tv_status")).getText().toString()
                .equals(d.getString(com.minolix.emarat.R.string.disabled)) && lastDialog() == null);
        click(view(d, "btn_delete"));
        confirm(lastDialog());
        waitUntil("the list again", () -> visibleFragment(d) instanceof SubAccountFragment && lastDialog() == null);
        assertFalse(screen(d).contains("Samuel Sub"));
    }

    /** Once the owner takes the Finance role away, the sub-account's profile has no billing. */
    @Test
    public void subAccountWithoutFinanceHasNoBillingOnProfile() {
        FragmentActivity d = subAccounts("acme@stub.ae");
        click(row(view(d, "rv_sub_account"), "Sam Sub").findViewById(id(d, "cv_item_sub")));
        waitUntil("the details", () -> ((TextView) view(d, "et_name")).getText().toString().equals("Sam Sub") && lastDialog() == null);
        pickRoles(d, "Finance");
        // Only the confirm field filled, the password left empty: the password stays as it was (sam logs in with it below).
        click(view(d, "tv_change_password"));
        ((EditText) view(d, "et_confirm_password")).setText("abc");
        click(view(d, "btn_create_sub_acc"));
        waitUntil("the saved roles", () -> "Sub-account updated".equals(ShadowToast.getTextOfLatestToast()) && lastDialog() == null);
        FragmentActivity sam = profile("sam@stub.ae");
        String shown = screen(sam);
        assertTrue(shown, shown.contains("Sam Sub"));
        assertFalse(shown, shown.contains(sam.getString(com.minolix.emarat.R.string.view_bills))
                || shown.contains(sam.getString(com.minolix.emarat.R.string.payment_history)));
    }

    /** A sub-account with the Update profile role edits its own name from My profile. */
    @Test
    public void subAccountEditsOwnDetails() {
        FragmentActivity d = profile("sam@stub.ae");
        click(view(d, "tv_edit_my_account"));
        waitUntil("own details", () -> visibleFragment(d) instanceof EditSubAccountFragment
                && ((TextView) view(d, "et_name")).getText().toString().equals("Sam Sub") && lastDialog() == null);
        ((EditText) view(d, "et_name")).setText("Sam Sublime");
        click(view(d, "btn_update_sub_acc"));
        confirm(waitDialog("Profile updated successfully"));
        waitUntil("the profile with the new name", () -> visibleFragment(d) instanceof ProfileFragment && screen(d).contains("Sam Sublime"));
    }

    /** A sub-account sees the menus of its roles; once the owner disables it, the dashboard logs it out. */
    @Test
    public void workAsSubAccount() throws Exception {
        FragmentActivity d = app.logIn("sam@stub.ae", "Test@1234");
        AppDriver.settle(); // the dashboard's own calls (push token, status check) answer before the person goes on
        click(view(d, "menu_btn"));
        String menu = String.join(" | ", shownTexts(view(d, "rv_drawer")));
        assertTrue(menu, menu.contains("Billing") && menu.contains("Tech support") && menu.contains("Meters"));
        stub("/__stub/subaccounts/51/status", "{\"statusId\":2}");
        drawer(d, "Home");
        SweetAlertDialog loggedOut = waitDialog(d.getString(com.minolix.emarat.R.string.logout_sub_acc_message));
        AppDriver.settle();
        confirm(loggedOut);
        Activity pre = app.follow("the pre-onboarding screen");
        assertEquals("PreOnboardingActivity", pre.getClass().getSimpleName());
        assertTrue(d.isFinishing());
    }

    /** The corporate user's tenant listing shows the property's tenants. */
    @Test
    public void corporateTenantListing() {
        FragmentActivity d = app.logIn("corp@stub.ae", "Test@1234");
        drawer(d, "Tenant listing");
        waitUntil("the tenants", () -> visibleFragment(d) instanceof TenantListingFragment && lastDialog() == null);
        String shown = String.join(" | ", shownTexts(view(d, "rv_tenant")));
        assertTrue(shown, shown.contains("Ali Hassan") && shown.contains("Omar Two"));
    }

    /** The corporate user's rebates are listed; tapping one opens its document. */
    @Test
    public void corporateRebates() {
        FragmentActivity d = app.logIn("corp@stub.ae", "Test@1234");
        drawer(d, "Rebate");
        waitUntil("the rebates", () -> visibleFragment(d) instanceof RebateFragment && lastDialog() == null);
        ViewGroup list = view(d, "rv_rebate");
        assertEquals(2, list.getChildCount());
        click(list.getChildAt(0).findViewById(d.getResources().getIdentifier("cv_view_rebate", "id", d.getPackageName())));
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(viewer.getDataString(), viewer.getDataString().startsWith("http://127.0.0.1:" + app.server.port() + "/"));
    }

    /** About and the terms for the user's own tenant type open inside the dashboard. */
    @Test
    public void infoPagesInsideTheApp() {
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        drawer(d, "About");
        waitUntil("the about page", () -> visibleFragment(d) instanceof StaticPageFragment
                && ((TextView) view(d, "tv_value")).getText().toString().contains("About us: stand-in text."));
        drawer(d, "Terms and conditions");
        waitUntil("the resident cylinder terms", () -> ((TextView) view(d, "tv_value")).getText().toString()
                .contains("Resident cylinder terms: stand-in text."));
    }

    /** A push message delivered to the app's messaging service shows as a dialog on the dashboard. */
    @Test
    public void pushNotificationShownAsDialog() {
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Order on its way").putExtra("gcm.notification.body", "Your cylinder arrives today.");
        org.robolectric.Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        SweetAlertDialog dialog = waitDialog("Your cylinder arrives today.");
        assertEquals("Order on its way", dialog.getTitleText());
        confirm(dialog);
        assertTrue(lastDialog() == null);
    }

    /** A business tenant updates its contact and billing details; the reopened profile shows them. */
    @Test
    public void updateTenantContactAndBilling() {
        FragmentActivity d = profile("acme@stub.ae");
        click(view(d, "edit_contact_detail"));
        Activity edit = app.follow("update contact");
        ((EditText) view(edit, "et_name")).setText("Adam Acme");
        ((EditText) view(edit, "et_phone")).setText("+971505550000");
        ((EditText) view(edit, "et_area")).setText("Business Bay");
        ((EditText) view(edit, "et_billing_comp_name")).setText("Acme Billing LLC");
        ((EditText) view(edit, "et_billing_person_email")).setText("billing@acme.ae");
        ((EditText) view(edit, "et_billing_vat_no")).setText("12345");
        click(view(edit, "btn_update"));
        assertEquals("VAT (TRN) number should be 15 digits.", lastDialog().getContentText());
        dismiss();
        ((EditText) view(edit, "et_billing_vat_no")).setText("100200300400009");
        click(view(edit, "btn_update"));
        confirm(waitDialog("Profile updated successfully"));
        assertTrue(edit.isFinishing());
        drawer(d, "My profile");
        waitUntil("the new contact and billing details", () -> openSections(d) && screen(d).contains("Adam Acme") && screen(d).contains("Acme Billing LLC")
                && screen(d).contains("100200300400009"));
    }

    /** A resident uploads a tenancy contract (file picker) and deletes the ID card copy; the profile follows. */
    @Test
    public void replaceAndDeleteDocuments() throws Exception {
        grantMediaPermissions();
        FragmentActivity d = profile("ali@stub.ae");
        waitUntil("the profile's documents", () -> view(d, "tv_id_card").isShown());
        click(view(d, "edit_documents"));
        FragmentActivity docs = (FragmentActivity) app.follow("edit documents");
        ViewGroup rows = view(docs, "documents_rv");
        click(docRow(rows, "Tenancy Contract Copy").findViewById(id(docs, "upload")));
        androidx.fragment.app.DialogFragment chooser = null;
        for (androidx.fragment.app.Fragment f : visibleFragment(docs).getChildFragmentManager().getFragments())
            if (f instanceof androidx.fragment.app.DialogFragment) chooser = (androidx.fragment.app.DialogFragment) f;
        click(chooser.getDialog().findViewById(id(docs, "btn_doc")));
        java.io.File pdf = java.io.File.createTempFile("contract", ".pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 tenancy contract".getBytes());
        Intent picker = shadowOf(docs).getNextStartedActivityForResult().intent;
        shadowOf(docs).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pdf)));
        waitUntil("the uploaded contract", () -> shownTexts(docRow(rows, "Tenancy Contract Copy")).contains("Uploaded") && lastDialog() == null);
        click(docRow(rows, "ID Card Copy*").findViewById(id(docs, "delete")));
        waitUntil("the deleted ID card", () -> shownTexts(docRow(rows, "ID Card Copy*")).contains("Upload") && lastDialog() == null);
        click(view(docs, "next_btn"));
        assertTrue(docs.isFinishing());
        drawer(d, "My profile");
        waitUntil("the profile with the new documents", () -> view(d, "tv_tenancy_contract").getVisibility() == View.VISIBLE
                && view(d, "tv_id_card").getVisibility() == View.GONE);
    }

    /** A business user picks a new company logo; it is uploaded and the success dialog shows. */
    @Test
    public void changeCompanyLogo() throws Exception {
        grantMediaPermissions();
        FragmentActivity d = profile("acme@stub.ae");
        click(view(d, "cv_logo_container"));
        Activity picker = app.follow("the image picker");
        java.io.File png = java.io.File.createTempFile("logo", ".png");
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        assertTrue(picker.isFinishing());
        deliverResult(d, picker);
        confirm(waitDialog("Image updated successfully"));
        drawer(d, "My profile");
        waitUntil("the profile", () -> visibleFragment(d) instanceof ProfileFragment && lastDialog() == null);
    }

    /** On the card payment screen, the terms link opens the credit-card terms PDF that the server serves. */
    @Test
    public void creditCardTermsPdf() throws Exception {
        FragmentActivity d = profile("ali@stub.ae");
        click(view(d, "view_bills"));
        waitUntil("the bills", () -> ((ViewGroup) view(d, "rv_invoice")).getChildCount() > 0 && lastDialog() == null);
        view(d, "cv_normal").performLongClick();
        click(view(d, "btn_pay_now"));
        waitUntil("the payment methods", () -> visibleFragment(d).getClass().getSimpleName().equals("PaymentFragment")
                && ((ViewGroup) view(d, "rv_payment_method")).getChildCount() > 0 && lastDialog() == null);
        click(row((ViewGroup) view(d, "rv_payment_method"), "Card").findViewById(id(d, "cv_card")));
        click(view(d, "btn_complete_payment"));
        waitUntil("the card form", () -> visibleFragment(d).getClass().getSimpleName().equals("CreditCardFragment"));
        click(view(d, "agree"));
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(app.server.baseUrl() + "Resources/CCTermsandCond/CCTandC.pdf", viewer.getDataString());
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(viewer.getDataString()).openConnection();
        assertEquals("application/pdf", c.getContentType());
        assertTrue(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /** Background: the dashboard uploads the device's push token for the logged-in user. */
    @Test
    public void pushTokenUploadedAfterLogIn() throws Exception {
        app.logIn("ali@stub.ae", "Test@1234");
        String token = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult();
        waitUntil("the uploaded token", () -> {
            String fcm = get("/__stub/messages");
            return fcm.contains(token) && fcm.contains("\"userId\":11");
        });
    }

    /** Background: once the server expires the session, the next call gets a fresh token and the screen still loads. */
    @Test
    public void expiredTokenIsRenewed() throws Exception {
        FragmentActivity d = app.logIn("ali@stub.ae", "Test@1234");
        stub("/__stub/tokens/expire", "{}");
        drawer(d, "My profile");
        waitUntil("the profile", () -> openSections(d) && screen(d).contains("ali@stub.ae")
                && screen(d).contains("Tower A"));
    }

    // ---- helpers ----

    /** Logs in and opens My profile from the drawer, waiting for the tenant profile to arrive. */
    private FragmentActivity profile(String email) {
        FragmentActivity d = app.logIn(email, "Test@1234");
        drawer(d, "My profile");
        waitUntil("the profile", () -> visibleFragment(d) instanceof ProfileFragment
                && ((ProfileFragment) visibleFragment(d)).getView() != null && !((TextView) view(d, "status")).getText().toString().isEmpty());
        openSections(d);
        return d;
    }

    /** A person opens each closed section of My profile whose header is on screen. */
    private static boolean openSections(FragmentActivity d) {
        if (!(visibleFragment(d) instanceof ProfileFragment) || visibleFragment(d).getView() == null) return false;
        String[][] sections = {{"personal_details", "step1Details"}, {"area_and_connection", "step2Details"}, {"documents", "step3Details"}};
        for (String[] s : sections)
            if (view(d, s[0]).isShown() && !view(d, s[1]).isShown()) click(view(d, s[0]));
        return true;
    }

    /** The result the finished activity set goes back to the fragment that started it, as the system would. */
    private static void deliverResult(FragmentActivity host, Activity finished) {
        org.robolectric.shadows.ShadowActivity from = shadowOf(finished);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(started, from.getResultCode(), from.getResultIntent());
        AppDriver.idle();
    }

    static SweetAlertDialog lastDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof SweetAlertDialog && dialog.isShowing() ? (SweetAlertDialog) dialog : null;
    }

    /** Waits for a dialog whose message contains this text. */
    static SweetAlertDialog waitDialog(String text) {
        SweetAlertDialog[] found = new SweetAlertDialog[1];
        try {
            // A progress box opened later may stand in front of it, so every dialog on screen counts.
            waitUntil("a dialog saying " + text, () -> {
                for (android.app.Dialog d : ShadowDialog.getShownDialogs())
                    if (d instanceof SweetAlertDialog && d.isShowing() && String.valueOf(((SweetAlertDialog) d).getContentText()).contains(text))
                        found[0] = (SweetAlertDialog) d;
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; last dialog: " + (lastDialog() == null ? null : lastDialog().getContentText()));
        }
        return found[0];
    }

    static void confirm(SweetAlertDialog dialog) {
        click(dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        AppDriver.idle();
    }

    static void dismiss() {
        lastDialog().dismiss();
        AppDriver.idle();
    }

    /** Opens Manage sub-accounts from My profile and waits for the list. */
    private FragmentActivity subAccounts(String owner) {
        FragmentActivity d = profile(owner);
        click(view(d, "btn_manage_sub_acc"));
        waitUntil("the sub-account list", () -> visibleFragment(d) instanceof SubAccountFragment && lastDialog() == null);
        return d;
    }

    /** Ticks these roles in the role picker and closes it with Done. */
    private static void pickRoles(Activity a, String... roles) {
        click(view(a, "et_role"));
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView list = AppDriver.find(picker.getWindow().getDecorView(), android.widget.ListView.class);
        for (String role : roles)
            for (int i = 0; i < list.getCount(); i++)
                if (role.equals(list.getItemAtPosition(i))) list.performItemClick(list, i, i);
        click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** The row of a list that shows this text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (shownTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + shownTexts(list));
    }

    /** Calls one of the stand-in's test hooks. */
    private void stub(String path, String json) {
        String reply = app.call("POST", path, json, null);
        assertTrue(reply, reply.contains("\"status\":true"));
    }

    private static void grantMediaPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The row of the documents list with this name. */
    private static View docRow(ViewGroup rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) if (shownTexts(rows.getChildAt(i)).contains(name)) return rows.getChildAt(i);
        throw new AssertionError("no document row " + name);
    }

    static int id(Activity a, String name) { return a.getResources().getIdentifier(name, "id", a.getPackageName()); }

    private String get(String path) {
        return app.call("GET", path, null, null);
    }

    static String screen(Activity a) { return String.join(" | ", shownTexts(a.getWindow().getDecorView())); }
}
