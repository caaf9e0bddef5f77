/*
 * Drives the app's access flows end to end under Robolectric: start and version check, info pages,
 * contact, sign-up, log-in by password, MPIN, biometrics and UAE PASS, password reset, settings,
 * log-out and tenant switching. Each test gets a new AppDriver, which opens screens, follows
 * started activities and reaches the test server, and tearDown stops it. The tests check outcomes
 * through the visible fragment, the texts of the top dialog, the intents the app starts and the
 * "sp-em" preferences. The test server's /__stub/ hooks let a test set config answers and read
 * back OTPs and stored messages. The UAE PASS identity is static state, so tearDown clears it
 * after every test.
 */
package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.click;
import static com.minolix.emaratphase2.AppDriver.drawer;
import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.view;
import static com.minolix.emaratphase2.AppDriver.visibleFragment;
import static com.minolix.emaratphase2.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity;
import com.minolix.emaratphase2.modules.preonboarding.view.PreOnboardingActivity;
import com.minolix.emaratphase2.modules.preonboarding.view.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Start, info pages, contact, sign-up, log-in, passwords, secure log-in, log-out, tenant switch, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AccessJobsTest {
    /**
     * Built fresh in setUp for every test, so no screen, activity or server state carries over
     * from the previous test except what the driver itself keeps.
     */
    private AppDriver app;

    /** On a failure, prints what the screen showed (the dialog on top), to tell what broke. */
    @org.junit.Rule
    public org.junit.rules.TestWatcher onFailure = new org.junit.rules.TestWatcher() {
        // Prints the texts of the dialog on top when a test fails; dialogTexts gives an empty
        // string when no dialog is showing, so the line prints even then.
        @Override
        protected void failed(Throwable e, org.junit.runner.Description d) {
            System.out.println("[" + d.getMethodName() + "] dialog on top: " + dialogTexts());
        }
    };

    @Before
    public void setUp() throws IOException {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // The UAE PASS identity is static and outlives the test, so it is cleared here; otherwise
        // a later test that sets no identity would sign in as the previous one.
        ae.sdg.libraryuaepass.UAEPassController.setIdentity(null);
        app.stop();
    }

    // ---- start and version check ----
    @Test
    public void startGoesToPreOnboardingWithoutUpdateDialog() {
        Activity pre = app.openApp();
        assertTrue(pre instanceof PreOnboardingActivity);
        assertFalse(dialogShowing());
        // The start has to leave a non-empty token in the preferences before the pre-onboarding
        // screen is reached.
        assertFalse(prefs().getString("token", "").isEmpty());
        // Started again, left with Home once the token has come and back before the video ends: the start still goes on.
        String firstToken = prefs().getString("token", "");
        Activity splash = app.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil("the splash's token", () -> !prefs().getString("token", "").equals(firstToken));
        // Going to Home only after the new token has arrived, then returning before the video
        // ends, covers the case where the splash is paused mid-start.
        app.leaveAndReturn(splash);
        AppDriver.finishVideo(splash);
        assertTrue(app.follow("the screen after a return to the splash") instanceof PreOnboardingActivity);
    }

    @Test
    public void startWithOldVersionShowsBlockingUpdateDialog() throws IOException {
        // The config answer sets a minimum version that the test expects the running app to be
        // below, so the update dialog must block the start.
        hook("POST", "/__stub/config", "{\"minAppVersion\":\"9.0\"}");
        Activity splash = app.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.finishVideo(splash);
        waitUntil("the update dialog", () -> dialogTexts().contains("9.0"));
        // A blocking update dialog cannot be cancelled, and no next activity may have been started
        // behind it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void startWithVersionBelowTheLatestOffersUpdateAndNoThanksGoesOn() throws IOException {
        // A minimum the app meets but a higher latest version gives an optional update, whose
        // dialog offers "No thanks".
        hook("POST", "/__stub/config", "{\"minAppVersion\":\"2.0\",\"latestAppVersion\":\"9.0\"}");
        Activity splash = app.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.finishVideo(splash);
        waitUntil("the update dialog", () -> dialogTexts().contains("9.0") && dialogTexts().contains("No thanks"));
        // The dialog's button is found by resource name through id(), because the dialog's views
        // are not in the activity's own view tree.
        click(ShadowDialog.getLatestDialog().findViewById(id(splash, "cancel_button")));
        assertTrue(app.follow("the screen after the splash") instanceof PreOnboardingActivity);
    }

    // ---- info pages ----
    @Test
    public void infoPageFromDrawerShowsFormText() {
        Activity pre = app.openApp();
        click(view(pre, "btn_menu"));
        click(view(pre, "tv_about"));
        FragmentActivity st = (FragmentActivity) app.follow("the about page");
        // Waits for the page text first, since it comes in after the page opens; the assert
        // message is the whole screen so a failure shows what was there.
        waitUntil("the page text", () -> screen(st).contains("About us: stand-in text."));
        assertTrue(screen(st), shownTexts(st.getWindow().getDecorView()).contains("About us"));
    }

    // ---- contact ----
    @Test
    public void contactFormIsCheckedSentAndStored() throws IOException {
        Activity cu = contactUs();
        click(view(cu, "btn_submit"));
        // Submitting the empty form must stop at the first check, the missing name, before
        // anything is sent.
        assertTrue(dialogTexts(), dialogTexts().contains("Please enter name to continue"));
        ShadowDialog.getLatestDialog().dismiss();
        type(cu, "contact_person_name", "Test Person");
        type(cu, "contact_person_email", "person@example.ae");
        // "Delivery" is used as a subject the form rejects as too short; the longer subject typed
        // later is accepted.
        type(cu, "et_subject", "Delivery");
        type(cu, "et_message", "When does the next cylinder delivery come?");
        click(view(cu, "btn_submit"));
        assertTrue(dialogTexts(), dialogTexts().contains("Subject too short"));
        ShadowDialog.getLatestDialog().dismiss();
        type(cu, "et_subject", "Question about delivery");
        click(view(cu, "btn_submit"));
        waitUntil("the success dialog", () -> dialogTexts().contains("Email Sent Successfully"));
        // Reads back the messages the server stored, to prove the submitted subject and e-mail
        // really reached it.
        String stored = hook("GET", "/__stub/messages", null);
        assertTrue(stored, stored.contains("Question about delivery") && stored.contains("person@example.ae"));
    }

    @Test
    public void contactCallAndWhatsAppOpenOutsideApps() {
        // The call permission is granted up front; the test expects the tap to start ACTION_CALL
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Activity cu = contactUs();
        tapLink(view(cu, "tv_phone"));
        // getNextStartedActivity hands out each started intent once, so each read here sees the
        // intent from the tap just before it.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+97140000000", call.getDataString());
        tapLink(view(cu, "tv_whatsapp"));
        Intent wa = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wa.getAction());
        assertEquals("https://wa.me/971500000000", wa.getDataString());
    }

    // ---- sign-up with e-mail, password and OTP ----
    @Test
    public void signUpWithOtpLogsIn() throws Exception {
        FragmentActivity gr = signUpScreen();
        fillSignUp(gr, "Nour Test", "nour@example.ae", "+971509998877", "Nour@5678", "Nour@5678");
        click(view(gr, "next_btn"));
        waitUntil("the OTP screen", () -> onScreen(gr, "GeneralRegisterVerifyOTPFragment"));
        assertTrue(screen(gr), screen(gr).contains("OTP is valid for 5 minutes"));
        String otp = otpFor("nour@example.ae");
        // Types a PIN sure to be wrong: if the real OTP is "1111" it types "2222", otherwise
        // "1111"; for an OTP of "4821" it types "1111".
        typePin(gr, otp.equals("1111") ? "2222" : "1111");
        waitUntil("the wrong-OTP dialog", () -> dialogTexts().contains("Invalid OTP"));
        ShadowDialog.getLatestDialog().dismiss();
        // Moves the main looper's clock 61 seconds ahead, so tasks delayed up to that long run
        // before the resend tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        click(view(gr, "tv_resend_otp"));
        waitUntil("the resent OTP", () -> dialogTexts().contains("A new OTP has been sent"));
        ShadowDialog.getLatestDialog().dismiss();
        // The OTP is fetched again after the resend, so the PIN typed next is the newest one the
        // server holds.
        String otp2 = otpFor("nour@example.ae");
        typePin(gr, otp2);
        FragmentActivity dash = (FragmentActivity) app.follow("the dashboard");
        waitUntil("the biometric offer", () -> onScreen(dash, "BiometricFragment"));
        // The biometric and other set-up offers after sign-up are skipped, which leads on to the
        // service registration listing.
        AppDriver.skipSetUpOffers(dash);
        FragmentActivity services = (FragmentActivity) app.follow("the service registration");
        assertTrue(services instanceof com.minolix.emaratphase2.modules.onboarding.registerservice.view.RegisterServiceListingActivity);
        assertTrue(screen(services), screen(services).contains("Nour Test"));
    }

    @Test
    public void signUpChecksTheForm() {
        FragmentActivity gr = signUpScreen();
        // The form's start-up calls must have answered before the first tap, or a check might run
        // against a half-loaded form.
        waitUntil("the terms", () -> termsLoaded(gr));
        // The UAE PASS notice stays hidden in a plain sign-up; the UAE PASS test below expects it
        // shown.
        assertFalse(view(gr, "tv_message").isShown());
        click(view(gr, "next_btn"));
        assertTrue(dialogTexts(), dialogTexts().contains("Please enter your name"));
        ShadowDialog.getLatestDialog().dismiss();
        // "+97150999" is too short a mobile number, so this fill is rejected before the passwords
        // are compared.
        fillSignUp(gr, "Nour Test", "nour@example.ae", "+97150999", "Nour@5678", "Nour@5678");
        click(view(gr, "next_btn"));
        assertTrue(dialogTexts(), dialogTexts().contains("Please enter valid mobile number"));
        ShadowDialog.getLatestDialog().dismiss();
        fillSignUp(gr, "Nour Test", "nour@example.ae", "+971509998877", "Nour@5678", "Nour@5679");
        click(view(gr, "next_btn"));
        assertTrue(dialogTexts(), dialogTexts().contains("Password did not match"));
        ShadowDialog.getLatestDialog().dismiss();
        fillSignUp(gr, "Ali Again", "ali@stub.ae", "+971509998877", "Nour@5678", "Nour@5678");
        click(view(gr, "next_btn"));
        waitUntil("the server's answer", () -> dialogTexts().contains("Email is already registered"));
        // After the server's refusal the form must stay where it is and not move on to the OTP
        // step.
        assertFalse(onScreen(gr, "GeneralRegisterVerifyOTPFragment"));
    }

    // ---- sign-up with UAE PASS ----
    @Test
    public void signUpWithUaePassPrefillsAndLogsIn() {
        ae.sdg.libraryuaepass.UAEPassController.setIdentity("uae-new-1");
        FragmentActivity gr = signUpScreen();
        waitUntil("the terms", () -> termsLoaded(gr));
        click(view(gr, "imgLoginUAEPass"));
        // Waits until the e-mail field holds the identity's address, the sign that UAE PASS has
        // answered and the form is filled.
        waitUntil("the prefilled form", () -> text(gr, "et_email").equals("nadia@stub.ae"));
        assertEquals("Nadia New", text(gr, "et_name"));
        assertEquals("+971502222222", text(gr, "et_mobile"));
        // Name and e-mail from UAE PASS are locked, while the mobile number and the emirate stay
        // open.
        assertFalse(view(gr, "et_name").isEnabled());
        assertFalse(view(gr, "et_email").isEnabled());
        assertTrue(view(gr, "tv_message").isShown());
        pickEmirate(gr, 2);
        ((android.widget.CheckBox) view(gr, "cb_tc")).setChecked(true);
        click(view(gr, "next_btn"));
        FragmentActivity dash = (FragmentActivity) app.follow("the dashboard");
        waitUntil("the home fragment", () -> visibleFragment(dash) != null);
        assertTrue(screen(dash), screen(dash).contains("Nadia New"));
        // The UAE PASS identity is kept in the preferences as "uuid" once sign-up has logged in.
        assertEquals("uae-new-1", prefs().getString("uuid", ""));
    }

    @Test
    public void signUpWithRegisteredUaePassReturnsToLogIn() {
        // This identity already belongs to an account, so the sign-up must send the user to log-in
        // instead.
        ae.sdg.libraryuaepass.UAEPassController.setIdentity("uae-sara-1");
        FragmentActivity gr = signUpScreen();
        waitUntil("the terms", () -> termsLoaded(gr));
        click(view(gr, "imgLoginUAEPass"));
        waitUntil("the notice", () -> dialogTexts().contains("This UAE PASS user is already registered. Please sign in."));
        click(ShadowDialog.getLatestDialog().findViewById(id(gr, "confirm_button")));
        assertTrue(app.follow("the log-in screen") instanceof com.minolix.emaratphase2.modules.onboarding.login.view.LoginActivity);
    }

    // ---- log-in with e-mail and password, keep me signed in (and the re-login on start) ----
    @Test
    public void logInKeepMeSignedInSkipsLogInOnNextStart() {
        Activity login = logInScreen();
        click(view(login, "login_initial_btn"));
        type(login, "et_email", "ali@stub.ae");
        type(login, "password_et", "Test@1234");
        ((android.widget.CheckBox) view(login, "keep_me_signed_check")).setChecked(true);
        click(view(login, "login_btn"));
        FragmentActivity first = (FragmentActivity) app.follow("the dashboard");
        waitUntil("the biometric offer", () -> onScreen(first, "BiometricFragment"));
        AppDriver.skipSetUpOffers(first);
        FragmentActivity dash = app.dashboard("the dashboard");
        assertTrue(onScreen(dash, "ResidentDashboardFragment"));
        // The token after this log-in is kept to show below that the next start logs in again and
        // gets a new one.
        String token = prefs().getString("token", "");
        // openApp goes through the start again; with the box ticked it must land on the tenant
        // dashboard, not pre-onboarding.
        FragmentActivity again = (FragmentActivity) app.openApp();
        assertTrue(again.getClass().getName(), again instanceof DashBoardTenantActivity);
        waitUntil("the home fragment", () -> visibleFragment(again) != null);
        assertTrue(onScreen(again, "ResidentDashboardFragment"));
        assertNotEquals(token, prefs().getString("token", ""));
    }

    @Test
    public void logInRejectsEmptyAndWrongInput() {
        Activity login = logInScreen();
        assertTrue(view(login, "imgLoginUAEPass").isShown());
        // On a fresh log-in screen only the UAE PASS button of these is shown; the MPIN,
        // biometric, other-account and password views all stay hidden.
        assertFalse(view(login, "imgLoginUAEPass_new").isShown() || view(login, "llSecureLogin").isShown()
                || view(login, "tv_login_diff_acc").isShown() || view(login, "password_et").isShown());
        // The first button reveals the password field; login_btn is tapped only after that.
        click(view(login, "login_initial_btn"));
        assertTrue(view(login, "password_et").isShown());
        click(view(login, "login_btn"));
        assertTrue(dialogTexts(), dialogTexts().contains("Please enter email"));
        ShadowDialog.getLatestDialog().dismiss();
        type(login, "et_email", "ali@stub.ae");
        type(login, "password_et", "Wrong@1234");
        click(view(login, "login_btn"));
        waitUntil("the error dialog", () -> dialogTexts().contains("Invalid email or password"));
        // A wrong password must leave the user on the log-in screen, so no activity may have been
        // started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- log-in with MPIN ----
    @Test
    public void logInWithMpinAfterAWrongPin() {
        // MPIN is set up through settings after a password log-in; the next log-in screen then
        // asks for the PIN.
        setUpMpin(logIn("ali@stub.ae", "Test@1234"), "1357");
        Activity login = logInScreen();
        assertTrue(view(login, "et_pin_1").isShown());
        typePin(login, "2468");
        waitUntil("the wrong-PIN dialog", () -> dialogTexts().contains("Incorrect MPIN"));
        ShadowDialog.getLatestDialog().dismiss();
        typePin(login, "1357");
        FragmentActivity dash = (FragmentActivity) app.follow("the dashboard");
        waitUntil("the home fragment", () -> visibleFragment(dash) != null);
        assertTrue(onScreen(dash, "ResidentDashboardFragment"));
    }

    @Test
    public void threeWrongPinsFallBackToPasswordLogIn() {
        setUpMpin(logIn("ali@stub.ae", "Test@1234"), "1357");
        Activity login = logInScreen();
        for (String wrong : new String[]{"1111", "2222", "3333"}) {
            typePin(login, wrong);
            waitUntil("the wrong-PIN dialog", () -> dialogTexts().contains("Incorrect MPIN"));
            ShadowDialog.getLatestDialog().dismiss();
            // Lets the screen settle after each dismissal so the next PIN is typed into cleared
            // fields.
            AppDriver.idle();
        }
        // After the third wrong PIN the PIN fields are gone and only the link to log in with the
        // account is left.
        assertFalse(view(login, "et_pin_1").isShown());
        click(view(login, "tv_login_using_account"));
        assertTrue(view(login, "password_et").isShown());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- log-in with biometrics (the device prompt answered through Robolectric's shadow) ----
    @Test
    public void logInWithBiometrics() {
        // The biometric manager must report strong biometrics before set-up, or the settings would
        // not offer them.
        allowBiometrics();
        setUpBiometrics(logIn("ali@stub.ae", "Test@1234"));
        Activity login = logInScreen();
        assertEquals(android.view.View.VISIBLE, view(login, "llSecureLogin").getVisibility());
        click(view(login, "ll_biometric"));
        // Robolectric's prompt shadow answers the open prompt as a success, standing for the
        // user's finger.
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        FragmentActivity dash = (FragmentActivity) app.follow("the dashboard");
        waitUntil("the home fragment", () -> visibleFragment(dash) != null);
        assertTrue(onScreen(dash, "ResidentDashboardFragment"));
    }

    // ---- log-in with UAE PASS ----
    @Test
    public void logInWithUaePass() {
        ae.sdg.libraryuaepass.UAEPassController.setIdentity("uae-sara-1");
        Activity login = logInScreen();
        click(view(login, "imgLoginUAEPass"));
        FragmentActivity dash = (FragmentActivity) app.follow("the dashboard");
        waitUntil("the home fragment", () -> visibleFragment(dash) != null);
        // This identity's account opens the bulk dashboard, and its reference number is loaded
        // after the dashboard shows.
        assertTrue(onScreen(dash, "BulkDashboardFragment"));
        waitUntil("the tenant's reference number", () -> screen(dash).contains("TEN-000102"));
    }

    // ---- link UAE PASS to a password account ----
    @Test
    public void linkUaePassToPasswordAccount() {
        // This identity is not linked to any account yet, so the log-in asks whether to link it.
        ae.sdg.libraryuaepass.UAEPassController.setIdentity("uae-ali-1");
        Activity login = logInScreen();
        click(view(login, "imgLoginUAEPass"));
        waitUntil("the link dialog", () -> dialogTexts().contains("Link your account"));
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(id(login, "positive_button")));
        // After agreeing to link, the log-in button's text changes to the link wording from the
        // app's strings.
        assertEquals(login.getString(com.minolix.emarat.R.string.link_above_account_with_uae_pass), text(login, "tvBtnText"));
        type(login, "et_email", "ali@stub.ae");
        type(login, "password_et", "Test@1234");
        click(view(login, "login_btn"));
        FragmentActivity dash = (FragmentActivity) app.follow("the dashboard");
        waitUntil("the home fragment", () -> visibleFragment(dash) != null);
        // The link stores the identity as "uuid"; the second UAE PASS log-in below must then go
        // straight to the dashboard.
        assertEquals("uae-ali-1", prefs().getString("uuid", ""));
        Activity again = logInScreen();
        click(view(again, "imgLoginUAEPass"));
        FragmentActivity linked = (FragmentActivity) app.follow("the dashboard, without the link dialog");
        waitUntil("the home fragment", () -> visibleFragment(linked) != null);
    }

    @Test
    public void mpinLogInAfterLinkingAsksForUaePass() {
        setUpMpin(logIn("ali@stub.ae", "Test@1234"), "1357");
        ae.sdg.libraryuaepass.UAEPassController.setIdentity("uae-ali-1");
        Activity login = logInScreen();
        assertTrue(view(login, "imgLoginUAEPass_new").isShown());
        click(view(login, "imgLoginUAEPass_new"));
        waitUntil("the link dialog", () -> dialogTexts().contains("Link your account"));
        click(ShadowDialog.getLatestDialog().findViewById(id(login, "positive_button")));
        type(login, "et_email", "ali@stub.ae");
        type(login, "password_et", "Test@1234");
        click(view(login, "login_btn"));
        // Waits only until some activity has been started, the sign that the linking log-in went
        // through.
        waitUntil("the dashboard", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        Activity again = logInScreen();
        typePin(again, "1357");
        // Once the account is linked to UAE PASS, the MPIN is refused and the user is told to use
        // UAE PASS.
        waitUntil("the UAE PASS notice", () -> dialogTexts().contains("Please use Sign in with UAE PASS"));
        click(ShadowDialog.getLatestDialog().findViewById(id(again, "confirm_button")));
        // The default is true, so the check passes only if the app wrote false, switching MPIN
        // off.
        assertFalse(prefs().getBoolean("is_mpin_enabled", true));
        assertFalse(view(again, "et_pin_1").isShown());
    }

    // ---- forgotten password ----
    @Test
    public void resetForgottenPasswordThenLogIn() throws Exception {
        Activity login = logInScreen();
        click(view(login, "login_initial_btn"));
        click(view(login, "forgot_password"));
        FragmentActivity fp = (FragmentActivity) app.follow("forgot password");
        type(fp, "et_email", "sara@stub.ae");
        click(view(fp, "btn_reset"));
        waitUntil("the PIN screen", () -> onScreen(fp, "ForgotPasswordPINFragment"));
        String otp = otpFor("sara@stub.ae");
        // The same wrong-PIN trick as in sign-up: "2222" when the OTP is "1111", otherwise "1111".
        typePin(fp, otp.equals("1111") ? "2222" : "1111");
        waitUntil("the wrong-OTP dialog", () -> dialogTexts().contains("Invalid OTP"));
        ShadowDialog.getLatestDialog().dismiss();
        typePin(fp, otp);
        waitUntil("the new-password screen", () -> onScreen(fp, "UpdatePasswordFragment"));
        type(fp, "et_password", "Sara@9876");
        type(fp, "et_conf_password", "Sara@9876");
        click(view(fp, "btn_update"));
        waitUntil("the success dialog", () -> dialogTexts().contains("Your password has been updated"));
        click(ShadowDialog.getLatestDialog().findViewById(id(fp, "confirm_button")));
        waitUntil("the success screen", () -> onScreen(fp, "ForgotPasswordSuccessFragment"));
        click(view(fp, "btn_login"));
        Activity again = app.follow("the log-in screen");
        click(view(again, "login_initial_btn"));
        type(again, "et_email", "sara@stub.ae");
        type(again, "password_et", "Sara@9876");
        click(view(again, "login_btn"));
        FragmentActivity dash = (FragmentActivity) app.follow("the dashboard");
        waitUntil("the home fragment", () -> visibleFragment(dash) != null);
    }

    // ---- background: at most four reset requests while the app's timer runs ----
    @Test
    public void fifthPasswordResetRequestWaitsForTheTimer() {
        Activity login = logInScreen();
        click(view(login, "login_initial_btn"));
        FragmentActivity fp = null;
        // Five reset requests for the same e-mail; the first four reach the PIN screen and the
        // fifth is refused.
        for (int request = 1; request <= 5; request++) {
            click(view(login, "forgot_password"));
            fp = (FragmentActivity) app.follow("forgot password");
            type(fp, "et_email", "sara@stub.ae");
            click(view(fp, "btn_reset"));
            // The fifth request is not followed by the PIN screen, so the loop stops before
            // waiting for it.
            if (request == 5) break;
            // The lambda needs an effectively final copy of fp, which is reassigned on every pass.
            FragmentActivity screen = fp;
            waitUntil("the PIN screen", () -> onScreen(screen, "ForgotPasswordPINFragment"));
            // Going back from the PIN screen returns to the log-in screen for the next request.
            click(view(fp, "back_btn"));
        }
        waitUntil("the refusal", () -> dialogTexts().contains("Please try again later"));
        // The refused request leaves the user on the reset form.
        assertTrue(onScreen(fp, "ForgotPasswordFragment"));
        ShadowDialog.getLatestDialog().dismiss();
        // Moves the main looper's clock 15 minutes ahead, so a retry after that is accepted and
        // reaches the PIN screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15));
        click(view(fp, "btn_reset"));
        FragmentActivity screen = fp;
        waitUntil("the PIN screen once the timer ended", () -> onScreen(screen, "ForgotPasswordPINFragment"));
    }

    // ---- set up MPIN and biometrics in the settings ----
    @Test
    public void setUpMpinAndBiometricsInSettings() {
        allowBiometrics();
        FragmentActivity dash = logIn("ali@stub.ae", "Test@1234");
        setUpMpin(dash, "1357");
        setUpBiometrics(dash);
        assertTrue(((android.widget.CompoundButton) view(dash, "s_mpin")).isChecked());
        assertTrue(((android.widget.CompoundButton) view(dash, "s_biometric")).isChecked());
        // The MPIN set in settings is found in the preferences under "mpin".
        assertEquals("1357", prefs().getString("mpin", ""));
    }

    // ---- change MPIN ----
    @Test
    public void changeMpinChecksTheOldPin() {
        FragmentActivity dash = logIn("ali@stub.ae", "Test@1234");
        setUpMpin(dash, "1357");
        click(view(dash, "btn_change_pin"));
        waitUntil("change PIN", () -> onScreen(dash, "ChangeMPINFragment"));
        // A wrong old PIN with a valid new pair must be refused without changing the stored MPIN.
        typeDigits(dash, "et_old_pin_", "9999");
        typeDigits(dash, "et_new_pin_", "8642");
        typeDigits(dash, "et_conf_pin_", "8642");
        click(view(dash, "btn_save"));
        assertTrue(dialogTexts(), dialogTexts().contains("The old MPIN does not match"));
        ShadowDialog.getLatestDialog().dismiss();
        // Only the old PIN is retyped; the new and confirm fields keep the "8642" typed before.
        typeDigits(dash, "et_old_pin_", "1357");
        click(view(dash, "btn_save"));
        assertTrue(dialogTexts(), dialogTexts().contains("Your MPIN has been changed"));
        assertEquals("8642", prefs().getString("mpin", ""));
    }

    // ---- settings toggles ----
    @Test
    public void settingsTogglesOpenSystemSettingsAndDisableMpin() {
        FragmentActivity dash = logIn("ali@stub.ae", "Test@1234");
        setUpMpin(dash, "1357");
        // The camera and notification switches open the system's settings screens rather than
        // changing anything in the app.
        click(view(dash, "s_camera"));
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, camera.getAction());
        click(view(dash, "s_notification"));
        Intent notes = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, notes.getAction());
        click(view(dash, "s_mpin"));
        waitUntil("the disable question", () -> dialogTexts().contains(dash.getString(com.minolix.emarat.R.string.disable_mpin_msg)));
        click(ShadowDialog.getLatestDialog().findViewById(id(dash, "confirm_button")));
        // The default is true, so only a false written by the app passes, together with the switch
        // turning off.
        assertFalse(prefs().getBoolean("is_mpin_enabled", true));
        assertFalse(((android.widget.CompoundButton) view(dash, "s_mpin")).isChecked());
    }

    // ---- log-out ----
    @Test
    public void logOutReturnsToPreOnboarding() {
        FragmentActivity dash = logIn("ali@stub.ae", "Test@1234");
        String userToken = prefs().getString("token", "");
        click(view(dash, "menu_btn"));
        click(view(dash, "btn_logout"));
        waitUntil("the log-out dialog", () -> dialogTexts().contains("Are you sure you want to log out?"));
        click(ShadowDialog.getLatestDialog().findViewById(id(dash, "confirm_button")));
        Activity pre = app.follow("pre-onboarding");
        assertTrue(pre instanceof PreOnboardingActivity);
        // Log-out must replace the user's token and clear "is_loginned"; its default is true, so a
        // missing key fails.
        assertNotEquals(userToken, prefs().getString("token", ""));
        assertFalse(prefs().getBoolean("is_loginned", true));
    }

    // ---- pick and switch the tenant ----
    @Test
    public void pickAndSwitchTenant() {
        // This account has two tenants, so log-in stops at the tenant list instead of a dashboard.
        FragmentActivity dash = logIn("two@stub.ae", "Test@1234");
        assertTrue(onScreen(dash, "MultipleTenantFragment"));
        pickTenant(dash, "Marina Towers");
        FragmentActivity first = (FragmentActivity) app.follow("the dashboard of the tenant");
        waitUntil("the home fragment", () -> visibleFragment(first) != null);
        // The chosen tenant's id is saved in the preferences; 0 is the default when nothing was
        // saved.
        assertEquals(104, prefs().getInt("selected_tenantId", 0));
        click(view(first, "menu_btn"));
        click(view(first, "btn_switch_tenant"));
        waitUntil("the tenant list", () -> onScreen(first, "MultipleTenantFragment"));
        pickTenant(first, "Palm Residences");
        FragmentActivity second = (FragmentActivity) app.follow("the dashboard of the other tenant");
        waitUntil("the home fragment", () -> visibleFragment(second) != null);
        assertEquals(105, prefs().getInt("selected_tenantId", 0));
        waitUntil("the tenant's dashboard", () -> screen(second).contains("TEN-000105"));
    }

    // ---- helpers ----
    private static android.content.SharedPreferences prefs() {
        // The "sp-em" preferences file, read with the same mode and name on every call, is where
        // the tests look for the app's keys.
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp-em", android.content.Context.MODE_PRIVATE);
    }

    private static void allowBiometrics() {
        // Takes the shadow of the system BiometricManager and makes it report that strong
        // biometrics can authenticate.
        android.hardware.biometrics.BiometricManager bm = RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class);
        org.robolectric.shadows.ShadowBiometricManager s = org.robolectric.shadow.api.Shadow.extract(bm);
        s.setCanAuthenticate(true);
        s.setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    /** Dashboard drawer -> My profile -> settings icon. */
    private static void openSettings(FragmentActivity d) {
        // drawer opens the dashboard's side menu and picks the entry with this text.
        drawer(d, "My profile");
        waitUntil("the profile", () -> onScreen(d, "ProfileFragment"));
        click(view(d, "iv_settings"));
        waitUntil("the settings", () -> onScreen(d, "SettingsFragment"));
    }

    /** Settings -> MPIN switch -> set PIN screen -> save; back on the settings screen. */
    private static void setUpMpin(FragmentActivity d, String pin) {
        // Ends back on the settings screen with MPIN enabled, so setUpBiometrics can go on from
        // there without reopening it.
        openSettings(d);
        click(view(d, "s_mpin"));
        waitUntil("the set-PIN screen", () -> onScreen(d, "MPINFragment"));
        typeDigits(d, "et_new_pin_", pin);
        typeDigits(d, "et_conf_pin_", pin);
        click(view(d, "btn_save"));
        waitUntil("back on settings", () -> onScreen(d, "SettingsFragment"));
        assertTrue(prefs().getBoolean("is_mpin_enabled", false));
    }

    private static void typeDigits(Activity a, String prefix, String pin) {
        // Fills four fields named prefix1 to prefix4 with one character each; "1357" with
        // "et_pin_" gives et_pin_1="1" up to et_pin_4="7". The PIN needs at least four characters,
        // and any beyond four are ignored.
        for (int i = 0; i < 4; i++) type(a, prefix + (i + 1), pin.substring(i, i + 1));
        AppDriver.idle();
    }

    private static void pickTenant(FragmentActivity d, String property) {
        androidx.recyclerview.widget.RecyclerView rv = view(d, "rv_tenant");
        // The list fills after its call answers, so the rows are waited for before they are
        // searched.
        waitUntil("the tenants", () -> rv.getChildCount() > 0);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (shownTexts(rv.getChildAt(i)).contains(property)) {
                // The tap goes to the row's cv_item view, the part that takes the click.
                click(rv.getChildAt(i).findViewById(d.getResources().getIdentifier("cv_item", "id", d.getPackageName())));
                return;
            }
        // No shown row has the property's name, so the failure lists every text in the list.
        throw new AssertionError("no tenant at " + property + " in " + shownTexts(rv));
    }

    /**
     * The log-in screen once its banner call has answered: the screen's calls share one status
     * LiveData, and a tap quicker than that call (real time) could make the two answers coalesce.
     */
    private Activity logInScreen() {
        // The driver waits for the banner call to answer before returning the screen, so taps are
        // not quicker than that call.
        return app.logInScreen();
    }

    private FragmentActivity logIn(String email, String password) {
        // Password log-in through the full form; it returns the dashboard the driver reaches after
        // it.
        Activity login = logInScreen();
        click(view(login, "login_initial_btn"));
        type(login, "et_email", email);
        type(login, "password_et", password);
        click(view(login, "login_btn"));
        return app.dashboard("the dashboard");
    }

    private FragmentActivity signUpScreen() {
        // From pre-onboarding, the register button leads to the sign-up form.
        Activity pre = app.openApp();
        click(view(pre, "btn_register"));
        return (FragmentActivity) app.follow("sign-up");
    }

    private static void fillSignUp(FragmentActivity gr, String name, String email, String mobile, String password, String confirm) {
        // Each fill waits for the terms again, so it can follow a dismissed error dialog straight
        // away.
        waitUntil("the terms", () -> termsLoaded(gr));
        type(gr, "et_name", name);
        type(gr, "et_email", email);
        type(gr, "et_mobile", mobile);
        // Always picks the emirate at list position 2.
        pickEmirate(gr, 2);
        type(gr, "et_password", password);
        // Every field is overwritten, so one fill after another leaves no old values behind.
        type(gr, "et_confirm_password", confirm);
        ((android.widget.CheckBox) view(gr, "cb_tc")).setChecked(true);
    }

    private Activity contactUs() {
        Activity pre = app.openApp();
        click(view(pre, "btn_menu"));
        click(view(pre, "btn_contact_us_drawer"));
        Activity cu = app.follow("contact us");
        // The contact page is ready only when both its text and the WhatsApp number have come in;
        // the links are tapped after that.
        waitUntil("the contact numbers", () -> screen(cu).contains("We answer 24/7.") && text(cu, "tv_whatsapp").length() > 0);
        return cu;
    }

    private String otpFor(String email) throws IOException {
        // Asks the server for the latest OTP for this e-mail and takes its "otp" value; json gives
        // an empty string if there is none.
        return json(hook("GET", "/__stub/otp?email=" + email, null), "otp");
    }

    /** Settings -> biometric switch -> offer -> enable -> the device prompt succeeds; back on the settings screen. */
    private static void setUpBiometrics(FragmentActivity d) {
        // Opens settings only when they are not already on screen, such as after setUpMpin.
        if (!onScreen(d, "SettingsFragment")) openSettings(d);
        click(view(d, "s_biometric"));
        waitUntil("the biometric offer", () -> onScreen(d, "BiometricFragment"));
        click(view(d, "btn_enable"));
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitUntil("back on settings", () -> onScreen(d, "SettingsFragment"));
        assertTrue(prefs().getBoolean("is_biometric_enabled", false));
    }

    /** The sign-up form's last start-up call (the terms after the emirates) has answered. */
    private static boolean termsLoaded(FragmentActivity gr) {
        try {
            androidx.fragment.app.Fragment f = visibleFragment(gr);
            // Reads the form fragment's private termsAndConditions field by reflection; null means
            // the terms have not come back yet.
            java.lang.reflect.Field t = f.getClass().getDeclaredField("termsAndConditions");
            t.setAccessible(true);
            return t.get(f) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean onScreen(FragmentActivity a, String fragment) {
        // Compares only the simple class name of the visible fragment, so the fragments can be
        // named without importing them.
        return visibleFragment(a) != null && visibleFragment(a).getClass().getSimpleName().equals(fragment);
    }

    private static String screen(Activity a) {
        // All shown texts on the activity's window, joined with " | ", for contains checks and
        // failure messages.
        return String.join(" | ", shownTexts(a.getWindow().getDecorView()));
    }

    private static String text(Activity a, String id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    private static int id(Activity a, String name) {
        // Looks up a view id by resource name; getIdentifier returns 0 when there is no such name.
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    private static void pickEmirate(Activity a, int position) {
        android.widget.Spinner sp = view(a, "sp_emirates");
        // Sets the selection and lets the screen settle; then checks whether the app's listener
        // filled et_emirate with the item.
        sp.setSelection(position);
        AppDriver.idle();
        // If the emirate field does not hold the selected item, the listener is called by hand
        // with the same position.
        if (!((TextView) view(a, "et_emirate")).getText().toString().equals(sp.getItemAtPosition(position)))
            sp.getOnItemSelectedListener().onItemSelected(sp, null, position, position);
    }

    private static void typePin(Activity a, String pin) {
        typeDigits(a, "et_pin_", pin);
    }

    private static void tapLink(TextView tv) {
        android.text.Spanned text = (android.text.Spanned) tv.getText();
        // Taps the first clickable span of the link text, the way a finger on the number would;
        // the text must be Spanned.
        android.text.style.ClickableSpan[] spans = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        spans[0].onClick(tv);
        AppDriver.idle();
    }

    private static String json(String body, String key) {
        com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        // Unwraps a top-level "result" object when there is one; for {"result":{"otp":"4821"}} and
        // key "otp" this returns "4821", and a missing key gives "".
        com.google.gson.JsonElement r = o.has("result") ? o.get("result") : o;
        return r.isJsonObject() && r.getAsJsonObject().has(key) ? r.getAsJsonObject().get(key).getAsString() : "";
    }

    private static void type(Activity a, String id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    private boolean dialogShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts; a dismissed latest dialog does not.
        return d != null && d.isShowing();
    }

    private String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // An empty string when no dialog is showing or it has no window, so contains checks are
        // false rather than failing on null.
        if (d == null || !d.isShowing() || d.getWindow() == null) return "";
        return String.join(" | ", shownTexts(d.getWindow().getDecorView()));
    }

    /** A test-only call to the stand-in server (its /__stub/ hooks). */
    private String hook(String method, String path, String json) {
        // Passes the method, path and JSON body through the driver, with null as the last
        // argument.
        return app.call(method, path, json, null);
    }
}
