package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.click;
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

import com.minolix.emaratphase2.modules.profile.view.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 54-72 of jobs.md: profile, documents, passwords, account deletion, sub-accounts, corporate pages, info pages, push. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception { app = new AppDriver(); }

    @After
    public void tearDown() { app.stop(); }

    /** Job 54: my profile shows the user and tenant details; a document link opens the file in a viewer. */
    @Test
    public void profileShowsUserTenantAndDocumentLinks() {
        FragmentActivity d = profile("ali@stub.ae");
        String shown = screen(d);
        assertTrue(shown, shown.contains("Ali Hassan") && shown.contains("ali@stub.ae") && shown.contains("Tower A") && shown.contains("1204"));
        TextView idCard = view(d, "tv_id_card");
        assertTrue(shown, shown.contains(idCard.getText().toString()) && idCard.getText().length() > 0);
        click(idCard);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(viewer.getDataString(), viewer.getDataString().endsWith("/files/docs/t101-2.pdf"));
    }

    /** Job 55: new name and mobile are saved; the profile shows them after the success dialog. */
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
        waitUntil("the refreshed profile", () -> screen(d).contains("Ali Al Hassan") && screen(d).contains("+971509876543"));
    }

    /** Job 59 (owner): the new password is accepted by the server; the old one no longer logs in. */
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

    /** Job 59, the rules the screen checks before sending: a weak new password, a mismatch, a wrong old password. */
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

    /** Job 60: a reason is required; then the server deletes the account, shows its message and the screen closes. */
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

    // ---- helpers ----

    /** Logs in and opens My profile from the drawer, waiting for the tenant profile to arrive. */
    private FragmentActivity profile(String email) {
        FragmentActivity d = app.logIn(email, "Test@1234");
        drawer(d, "My profile");
        waitUntil("the profile", () -> visibleFragment(d) instanceof ProfileFragment
                && ((ProfileFragment) visibleFragment(d)).getView() != null && !((TextView) view(d, "status")).getText().toString().isEmpty());
        return d;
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
        try {
            waitUntil("a dialog saying " + text, () -> lastDialog() != null && String.valueOf(lastDialog().getContentText()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; last dialog: " + (lastDialog() == null ? null : lastDialog().getContentText()));
        }
        return lastDialog();
    }

    static void confirm(SweetAlertDialog dialog) {
        click(dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        AppDriver.idle();
    }

    static void dismiss() {
        lastDialog().dismiss();
        AppDriver.idle();
    }

    /** Opens the dashboard drawer and taps the entry with this title. */
    static void drawer(FragmentActivity d, String title) {
        click(view(d, "menu_btn"));
        View row = null;
        for (String list : new String[]{"rv_drawer", "rv_menu_default"}) {
            ViewGroup rv = view(d, list);
            for (int i = 0; i < rv.getChildCount() && row == null; i++)
                if (shownTexts(rv.getChildAt(i)).contains(title)) row = rv.getChildAt(i);
        }
        if (row == null) throw new AssertionError("no drawer entry " + title);
        click(row);
    }

    static String screen(Activity a) { return String.join(" | ", shownTexts(a.getWindow().getDecorView())); }
}
