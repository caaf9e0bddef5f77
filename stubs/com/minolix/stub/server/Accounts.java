// Part of the backend stand-in (see StubServer): tokens, login, UAE-Pass, sign-up, passwords, profile, static content,
// sub-accounts (server-api.md §3.1-3.5, §3.11).
package com.minolix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.minolix.stub.server.StubServer.envelope;
import static com.minolix.stub.server.StubServer.err;
import static com.minolix.stub.server.StubServer.obj;
import static com.minolix.stub.server.StubServer.ok;
import static com.minolix.stub.server.StubServer.okm;

/**
 * Registers the account endpoints on a StubServer. Each endpoint is a lambda that reads the
 * request and changes the shared in-memory Store s, so users, tokens, OTPs and sub-accounts exist
 * only as long as that Store does. Sign-up needs two calls in order: Step1 creates or refreshes an
 * unverified user and stores an OTP under "reg:" plus the user id, and Step2 checks that OTP and
 * marks the user verified. A password reset needs three calls in order: ForgetPassword stores an
 * OTP under "pw:" plus the lower-cased email, VerifyOTP marks it verified, and SetPassword uses
 * it. The UAE PASS endpoints accept only access tokens that are keys of s.identities.
 */
final class Accounts {
    private Accounts() { }

    static final String[] ROLES = {"Finance", "Order", "Update profile"};

    static void register(StubServer srv) {
        Store s = srv.store;

        // ---- tokens, login, logout ----
        srv.on("POST", "Token", r -> {
            if (!appCredentials(s, r)) return StubServer.Raw.json(400, err("Invalid client credentials"));
            Store.Token t = s.issue(null, null);
            JsonObject res = obj("token", t.value, "expiryMinutes", s.cfgInt("tokenMinutes", 60), "message", null,
                    "uaePass", obj("identifier", "stub", "clientId", "stub-client", "clientSecret", "stub-secret",
                            "returnUrl", "com.minolix.emarat.login://uaepass"));
            Object min = s.config.get("minAppVersion"), latest = s.config.get("latestAppVersion");
            String version = r.bs("appVersion");
            if (min != null && version != null && compareVersions(version, min.toString()) < 0) {
                res.addProperty("forceUpdate", true);
                res.addProperty("message", "Please update the app to version " + min + " or later.");
            } else if (latest != null && version != null && compareVersions(version, latest.toString()) < 0) {
                res.addProperty("forceUpdate", false);
                res.addProperty("message", "Version " + latest + " of the app is available.");
            }
            return ok(res);
        });
        srv.on("POST", "v1/User/Login", r -> login(s, r.f("email"), r.f("password")));
        srv.on("POST", "v1/User/Logout", r -> {
            if (r.tok.userId != null) s.tokens.remove(r.tok.value);
            if (!appCredentials(s, r)) return err("Invalid client credentials");
            Store.Token t = s.issue(null, null);
            return okm("Logged out", obj("token", t.value, "expiryMinutes", s.cfgInt("tokenMinutes", 60)));
        });

        // ---- UAE-Pass (fake access tokens = keys of Store.identities) ----
        srv.on("POST", "v1/User/LoginUaePassCustomer", r -> {
            Store.Identity id = s.identities.get(r.q("access_token"));
            if (id == null) return err("UAE PASS sign-in failed");
            Store.User u = byUuid(s, id.uuid);
            if (u != null) return ok(s.loginData(u, null, s.issue(u.id, null)));
            Store.User byMail = s.userByEmail(id.email);
            if (byMail != null) return envelope(false, 117, "An account with this email already exists", valUae(id));
            return envelope(false, 118, "No account is linked with this UAE PASS", valUae(id));
        });
        srv.on("POST", "v1/User/ValidateUaePassCustomerRegistration", r -> {
            Store.Identity id = s.identities.get(r.q("access_token"));
            if (id == null) return err("UAE PASS validation failed");
            if (byUuid(s, id.uuid) != null) return envelope(false, 116, "This UAE PASS user is already registered. Please sign in.", null);
            if (s.userByEmail(id.email) != null) return envelope(false, 117, "An account with this email already exists", valUae(id));
            return envelope(true, 119, "UAE PASS identity verified", valUae(id));
        });
        srv.on("POST", "v1/User/RegisterUaePassCustomer", r -> {
            String uuid = r.bs("uuid");
            if (uuid == null || uuid.isBlank()) return err("UAE PASS id is missing");
            if (byUuid(s, uuid) != null) return envelope(false, 116, "This UAE PASS user is already registered. Please sign in.", null);
            if (s.userByEmail(r.bs("email")) != null) return err("Email is already registered");
            Store.User u = newUser(s, r.b());
            u.uuid = uuid; u.verified = true; u.pass = null;
            return ok(s.loginData(u, null, s.issue(u.id, null)));
        });
        srv.on("POST", "v1/User/LinkUaePassInfoWithUserAccount", r -> {
            Store.User u = s.userByEmail(r.f("email"));
            if (u == null || !s.passOk(u, r.f("password"))) return err("Invalid email or password");
            u.uuid = r.f("uuid");
            if (r.f("emiratesId") != null && !r.f("emiratesId").isBlank()) u.emiratesId = r.f("emiratesId");
            return ok(s.loginData(u, null, s.issue(u.id, null)));
        });

        // ---- customer sign-up ----
        srv.on("POST", "v1/User/RegisterCustomerStep1", r -> {
            String email = r.bs("email"), mobile = r.bs("mobileNumber"), pass = r.bs("password");
            if (email == null || email.isBlank() || pass == null || pass.isBlank()) return err("Email and password are required");
            Store.User u = s.userByEmail(email);
            if (u != null && u.verified) return err("Email is already registered");
            for (Store.User o : s.users.values())
                if (o != u && o.verified && !o.deleted && mobile != null && mobile.equals(o.mobile)) return err("Mobile number is already registered");
            if (u == null) u = newUser(s, r.b());
            else update(u, r.b());
            u.pass = pass; u.seedPlain = null;
            s.newOtp("reg:" + u.id);
            return ok(obj("userId", u.id, "otpExpiryTime", 5, "termsandCondtions", s.forms.get(8).get("context").getAsString(), "email", u.email));
        });
        srv.on("POST", "v1/User/RegisterCustomerStep2", r -> {
            Store.User u = s.users.get(r.bi("userId"));
            if (u == null) return err("Unknown user");
            String bad = checkOtp(s, "reg:" + u.id, r.bs("otp"));
            if (bad != null) return err(bad);
            u.verified = true;
            s.otps.remove("reg:" + u.id);
            return ok(s.loginData(u, null, s.issue(u.id, null)));
        });
        srv.on("POST", "v1/User/ResendOTP", r -> {
            Store.User u = s.users.get(r.qi("userId"));
            if (u == null) return err("Unknown user");
            s.newOtp("reg:" + u.id);
            return okm("A new OTP has been sent to " + u.email, null);
        });

        // ---- passwords ----
        srv.on("POST", "v1/User/ForgetPassword", r -> {
            String email = r.q("email");
            if (s.userByEmail(email) == null && s.subByEmail(email) == null) return err("No account found with this email");
            s.newOtp("pw:" + email.trim().toLowerCase(Locale.ROOT));
            return ok(obj("message", "An OTP has been sent to " + email, "otpExpiryTime", 5));
        });
        srv.on("POST", "v1/User/VerifyOTP", r -> {
            String key = "pw:" + String.valueOf(r.q("email")).trim().toLowerCase(Locale.ROOT);
            String bad = checkOtp(s, key, r.q("oTP"));
            if (bad != null) return err(bad);
            s.otps.get(key).verified = true;
            return okm("OTP verified", null);
        });
        srv.on("POST", "v1/User/SetPassword", r -> {
            String email = r.bs("email"), key = "pw:" + String.valueOf(email).trim().toLowerCase(Locale.ROOT);
            Store.Otp o = s.otps.get(key);
            if (o == null || !o.verified) return err("Please verify the OTP first");
            String pass = r.bs("password") != null ? r.bs("password") : r.bs("newPassword");
            if (pass == null || pass.isBlank()) return err("Password is required");
            Store.User u = s.userByEmail(email);
            if (u != null) { u.pass = pass; u.seedPlain = null; }
            else { Store.Sub sub = s.subByEmail(email); sub.pass = pass; sub.seedPlain = null; }
            s.otps.remove(key);
            return okm("Your password has been updated. Please sign in.", null);
        });
        srv.on("POST", "v1/User/ChangePassword", r -> {
            Store.User u = s.users.get(r.bi("loginId"));
            if (u == null || u.deleted) return err("Unknown user");
            if (!s.passOk(u, r.bs("oldPassword"))) return err("The old password is not correct");
            u.pass = r.bs("newPassword"); u.seedPlain = null;
            return okm("Password changed", null);
        });
        srv.on("POST", "v1/SubAccount/ChangePassword", r -> {
            Store.Sub sub = s.subs.get(r.bi("loginId"));
            if (sub == null || sub.statusId == 3) return err("Unknown sub-account");
            if (!s.passOk(sub, r.bs("oldPassword"))) return err("The old password is not correct");
            sub.pass = r.bs("newPassword"); sub.seedPlain = null;
            return okm("Password changed", null);
        });

        // ---- profile, account, device ----
        srv.on("GET", "v1/User/UserProfile", r -> {
            Store.User u = s.users.get(r.qi("userId"));
            if (u == null || u.deleted) return err("Unknown user");
            Store.Sub sub = r.tok.subId == null ? null : s.subs.get(r.tok.subId);
            if (sub != null && sub.ownerId != u.id) sub = null;
            return ok(s.loginData(u, sub, r.tok));
        });
        srv.on("POST", "v1/User/UpdateUserProfile", r -> {
            Store.User u = s.users.get(r.bi("userId"));
            if (u == null || u.deleted) return err("Unknown user");
            update(u, r.b());
            return okm("Profile updated", null);
        });
        srv.on("POST", "v1/User/TenantProfile", r -> {
            Store.Tenant t = s.tenants.get(r.qi("tenantId"));
            return t == null ? err("Unknown tenant") : ok(tenantProfile(s, t));
        });
        srv.on("POST", "v1/User/ResidentTenantProfileUpdate", r -> updateContact(s, r.b()));
        srv.on("POST", "v1/User/BusinessTenantProfileUpdate", r -> updateContact(s, r.b()));
        srv.on("POST", "v1/User/DeleteAccount", r -> {
            Store.User u = s.users.get(r.qi("userId"));
            if (u == null || u.deleted) return err("Unknown user");
            u.deleted = true;
            s.revokeUser(u.id);
            return okm("Your account has been deleted", null);
        });
        srv.on("POST", "v1/User/UpdateSignedContract", r -> {
            Store.Tenant t = s.tenants.get(r.qi("tenantId"));
            if (t == null) return err("Unknown tenant");
            t.contractSigned = true;
            return okm("Contract signed", null);
        });
        srv.on("POST", "v1/General/ManageFCMToken", r -> {
            JsonObject b = r.b();
            s.fcmTokens.removeIf(o -> String.valueOf(o.get("userId")).equals(String.valueOf(b.get("userId")))
                    && String.valueOf(o.get("token")).equals(String.valueOf(b.get("token"))));
            s.fcmTokens.add(b);
            return ok(null);
        });
        srv.on("POST", "v1/User/TodayCyliderRate", r -> ok(s.cylinderRate()));

        // ---- catalogues, static content, contact ----
        srv.on("GET", "v1/General/GetGeneralInfo", r -> ok(s.generalInfo));
        srv.on("GET", "v1/Form/GetFormData", r -> {
            JsonObject f = s.forms.get(r.qi("formId"));
            return f == null ? err("Unknown form") : ok(f);
        });
        srv.on("POST", "v1/Banner/GetBanner", r -> {
            String name = s.banners.get(r.qi("bannerTypeId"));
            if (name == null) return err("Unknown banner type");
            int id = r.qi("bannerTypeId");
            return ok(List.of(obj("id", id, "bannerName", name, "bannerPath", s.url("img/banner-" + id + ".png"), "link", null)));
        });
        srv.on("POST", "v1/Form/ContactUsInfo", r -> {
            if (r.bs("message") == null || r.bs("message").isBlank()) return err("Please enter a message");
            s.contactMessages.add(r.b());
            return okm("Thank you, we will get back to you soon", null);
        });
        srv.on("GET", "v1/Form/GetContactusDescription", r -> ok(s.contactDesc));

        // ---- sub-accounts ----
        srv.on("GET", "v1/SubAccount/GetSubAccountRoles", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < ROLES.length; i++) l.add(role(i + 1));
            return ok(l);
        });
        srv.on("GET", "v1/SubAccount/GetSubAccountList", r -> {
            int owner = r.qi("userId");
            List<JsonObject> l = new ArrayList<>();
            for (Store.Sub sub : s.subs.values()) {
                if (sub.ownerId != owner || sub.statusId == 3) continue;
                List<String> names = new ArrayList<>();
                sub.roles.forEach(id -> names.add(ROLES[id - 1]));
                l.add(obj("id", sub.id, "fullName", sub.fullName, "email", sub.email, "roles", names, "statusId", sub.statusId));
            }
            return ok(l);
        });
        srv.on("GET", "v1/SubAccount/GetSubAccountDetail", r -> {
            Store.Sub sub = s.subs.get(r.qi("Id"));
            if (sub == null) return err("Unknown sub-account");
            JsonArray roles = new JsonArray();
            sub.roles.forEach(id -> roles.add(role(id)));
            return ok(obj("id", sub.id, "userTypeId", sub.userTypeId, "fullName", sub.fullName, "email", sub.email, "mobile", sub.mobile,
                    "roles", roles, "status", sub.statusId == 1 ? "Active" : sub.statusId == 2 ? "Inactive" : "Deleted", "statusId", sub.statusId));
        });
        srv.on("POST", "v1/SubAccount/CreateOrUpdateSubAccount", r -> {
            JsonObject b = r.b();
            int id = r.bi("id");
            String email = r.bs("email"), pass = r.bs("password");
            Store.Sub sub = id == 0 ? null : s.subs.get(id);
            if (id != 0 && sub == null) return err("Unknown sub-account");
            if (email != null && !email.isBlank()) {
                Store.Sub other = s.subByEmail(email);
                if (s.userByEmail(email) != null || (other != null && other != sub)) return err("Email is already in use");
            }
            boolean created = sub == null;
            if (created) {
                if (s.users.get(r.bi("userId")) == null) return err("Unknown main user");
                if (email == null || email.isBlank() || pass == null || pass.isBlank() || "null".equals(pass)) return err("Email and password are required");
                sub = new Store.Sub();
                sub.id = s.next(); sub.ownerId = r.bi("userId");
                s.subs.put(sub.id, sub);
            }
            if (email != null && !email.isBlank()) sub.email = email;
            if (r.bs("fullName") != null) sub.fullName = r.bs("fullName");
            if (r.bs("mobile") != null) sub.mobile = r.bs("mobile");
            if (r.bi("userTypeId") != 0) sub.userTypeId = r.bi("userTypeId");
            if (pass != null && !pass.isBlank() && !"null".equals(pass)) { sub.pass = pass; sub.seedPlain = null; }
            if (r.bi("status") != 0) sub.statusId = r.bi("status");
            if (b.has("roleId") && b.get("roleId").isJsonArray()) {
                sub.roles.clear();
                for (JsonElement e : b.getAsJsonArray("roleId")) if (e.getAsInt() >= 1 && e.getAsInt() <= 3) sub.roles.add(e.getAsInt());
            }
            final int sid = sub.id;
            if (sub.statusId == 3) s.tokens.values().removeIf(t -> t.subId != null && t.subId == sid);
            return okm(created ? "Sub-account created" : sub.statusId == 3 ? "Sub-account deleted" : "Sub-account updated", obj("id", sub.id));
        });
    }

    static JsonObject role(int id) {
        return obj("id", id, "name", ROLES[id - 1], "status", true, "subAccountRoleRelationShips", List.of());
    }

    static boolean appCredentials(Store s, StubServer.Req r) {
        return Store.APP_USER.equals(r.bs("username")) && s.enc(Store.APP_PASSWORD).equals(r.bs("password"));
    }

    static JsonObject login(Store s, String email, String password) {
        Store.User u = s.userByEmail(email);
        if (u != null) {
            if (!s.passOk(u, password)) return err("Invalid email or password");
            if (!u.verified) return err("Please verify your account with the OTP sent to your email");
            return ok(s.loginData(u, null, s.issue(u.id, null)));
        }
        Store.Sub sub = s.subByEmail(email);
        if (sub == null || !s.passOk(sub, password)) return err("Invalid email or password");
        if (sub.statusId != 1) return err("Your account is inactive. Please contact the main user.");
        Store.User owner = s.users.get(sub.ownerId);
        if (owner == null || owner.deleted) return err("Invalid email or password");
        return ok(s.loginData(owner, sub, s.issue(owner.id, sub.id)));
    }

    static Store.User byUuid(Store s, String uuid) {
        return s.users.values().stream().filter(u -> !u.deleted && uuid != null && uuid.equals(u.uuid)).findFirst().orElse(null);
    }

    static JsonObject valUae(Store.Identity id) {
        JsonObject msg = obj("serviceProvider", "UAE PASS", "title", "Link your account",
                "mainText", "An account with " + id.email + " already exists. Link it with your UAE PASS?",
                "yesButtonText", "Link", "noButtonText", "Register",
                "notes", List.of("Sign in once with your password to link.", "Afterwards you can sign in with UAE PASS.", "Your data stays as it is."),
                "loginMainText", "Sign in to link your UAE PASS");
        return obj("fullname", id.fullname, "mobileNo", id.mobileNo, "email", id.email, "uuid", id.uuid, "emiratesId", id.emiratesId, "message", msg);
    }

    static Store.User newUser(Store s, JsonObject b) {
        Store.User u = new Store.User();
        u.id = s.next();
        u.email = StubServer.str(b, "email");
        update(u, b);
        s.users.put(u.id, u);
        return u;
    }

    static void update(Store.User u, JsonObject b) {
        String v;
        if ((v = StubServer.str(b, "fullName")) != null) u.fullName = v;
        if ((v = StubServer.str(b, "mobileNumber")) != null) u.mobile = v;
        if ((v = StubServer.str(b, "emiratesId")) != null) u.emiratesId = v;
        if ((v = StubServer.str(b, "emirate")) != null && StubServer.toInt(v) > 0) u.emirate = StubServer.toInt(v);
        if ((v = StubServer.str(b, "receiveMarketingEmail")) != null) u.mktEmail = Boolean.parseBoolean(v);
        if ((v = StubServer.str(b, "receiveMarketingSms")) != null) u.mktSms = Boolean.parseBoolean(v);
    }

    static String checkOtp(Store s, String key, String code) {
        Store.Otp o = s.otps.get(key);
        if (o == null) return "No OTP was requested";
        if (o.expires < System.currentTimeMillis()) return "The OTP has expired. Please request a new one.";
        if (code == null || !code.trim().equals(o.code)) return "Invalid OTP";
        return null;
    }

    static JsonObject updateContact(Store s, JsonObject b) {
        Store.Tenant t = s.tenants.get(StubServer.toInt(StubServer.str(b, "tenantId")));
        if (t == null) return err("Unknown tenant");
        StubServer.flat(b).forEach((k, v) -> { if (!k.equalsIgnoreCase("tenantId")) t.d.put(k, v); });
        return okm("Profile updated", null);
    }

    /** TPROFILE under the names of the app's TenantProfile class. */
    static JsonObject tenantProfile(Store s, Store.Tenant t) {
        Store.Corp c = s.corps.get(t.corpId);
        String resident = t.typeId == 2 ? null : "1".equals(t.s("residentType")) ? "Villa" : "Apartment";
        return obj("tenantId", t.id, "tenantTypeId", t.typeId, "connectionTypeId", t.connId, "apartmentOrVillaorUnitNumber", s.unitNo(t),
                "areaOrProperty", t.s("area") != null ? t.s("area") : c == null ? null : c.name, "address", t.s("address"),
                "buildingName", t.s("buildingName"), "community", t.s("community"), "floor", t.s("floor"), "streetNumber", t.s("streetNumber"),
                "residentType", resident, "status", Store.tenantStatus(t.statusId), "companyName", t.s("companyName"),
                "companyLogo", t.s("companyLogo"), "contactPersonName", t.s("contactName"), "contactPersonNumber", t.s("contactNumber"),
                "contactPersonEmail", t.s("contactEmail"), "billingCompanyName", t.s("billingCompany"), "billingAddress", t.s("billingAddress"),
                "billingContactPersonName", t.s("billingContactPersonName"), "billingContactEmail", t.s("billingContactPersonEmail"),
                "billingVATNumber", t.s("vatNumber"), "tradeLicenseCopy", s.doc(t, 7), "vatRegistrationCopy", s.doc(t, 8),
                "signedAgreementCopy", s.doc(t, 9), "civilDefenseApprovedDocument", s.doc(t, 10), "civilDefenseCertificate", s.doc(t, 10),
                "pressureTestCertificate", s.doc(t, 11), "thirdPartyInspectionCertificate", s.doc(t, 12), "ownerPassportCopy", s.doc(t, 3),
                "emiratesIdcopy", s.doc(t, 13), "autoCaddrawings", s.doc(t, 14), "tenancyContractCopy", s.doc(t, 1), "idcardCopy", s.doc(t, 2),
                "passportCopy", s.doc(t, 4), "visaCopy", s.doc(t, 5), "securityChequeCopy", s.doc(t, 6), "contractCopy", s.doc(t, 19),
                "otherDocument1", s.doc(t, 15), "otherDocument2", s.doc(t, 16), "otherDocument3", s.doc(t, 17),
                "otherDocument1Name", s.docName(t, 15), "otherDocument2Name", s.docName(t, 16), "otherDocument3Name", s.docName(t, 17));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? StubServer.toInt(x[i]) : 0, q = i < y.length ? StubServer.toInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
