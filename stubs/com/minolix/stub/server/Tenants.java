// Part of the backend stand-in (see StubServer): service (tenant) registration wizard, dashboards, corporate views, meters
// (server-api.md §3.6-3.7).
package com.minolix.stub.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import static com.minolix.stub.server.StubServer.err;
import static com.minolix.stub.server.StubServer.obj;
import static com.minolix.stub.server.StubServer.ok;
import static com.minolix.stub.server.StubServer.okm;

final class Tenants {
    private Tenants() { }

    static void register(StubServer srv) {
        Store s = srv.store;

        srv.on("GET", "v1/Tenant/CorporateCustomerList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Store.Corp c : s.corps.values()) {
                List<JsonObject> addrs = new ArrayList<>();
                c.addrs.forEach(a -> addrs.add(obj("id", a.id, "name", a.name)));
                l.add(obj("id", c.id, "name", c.name, "addressList", addrs,
                        "tenantTypeList", List.of(obj("id", 1, "name", "Individual"), obj("id", 2, "name", "Corporate"))));
            }
            return ok(obj("list", l));
        });
        srv.on("GET", "v1/Tenant/CorporateCustomerConnectionTypeList", r -> {
            if (!s.corps.containsKey(r.qi("corporateCustomerId"))) return err("Unknown area");
            return ok(obj("list", List.of(obj("id", 1, "name", "Cylinder"), obj("id", 2, "name", "Central Gas"))));
        });
        srv.on("POST", "v1/Tenant/RegisterTenantStep1", r -> {
            Store.User u = s.users.get(r.bi("userId"));
            Store.Corp c = s.corps.get(r.bi("corporateCustomerID"));
            if (u == null || u.deleted) return err("Unknown user");
            if (c == null) return err("Please select an area");
            int type = r.bi("tenantTypeID"), conn = r.bi("connectionTypeID");
            if (type < 1 || type > 2 || conn < 1 || conn > 2) return err("Please select a tenant type and a connection type");
            Store.Tenant t = s.tenants.get(r.bi("tenantId"));
            if (t != null && (t.userId != u.id || t.statusId != 5)) return err("This registration can no longer be changed");
            if (t == null) {
                t = new Store.Tenant();
                t.id = s.next(); t.userId = u.id; t.statusId = 5;
                s.tenants.put(t.id, t);
            }
            t.corpId = c.id; t.typeId = type; t.connId = conn; t.addrId = r.bi("unitAddressId");
            Store.Addr a = c.addrs.stream().filter(x -> x.id == r.bi("unitAddressId")).findFirst().orElse(null);
            t.d.put("areaOrProperty", c.name);
            t.d.putIfAbsent("community", c.community);
            if (a != null) { t.d.put("buildingName", a.building); t.d.put("streetNumber", a.street); t.d.put("address", a.address); }
            return ok(obj("tenantId", t.id, "buildingName", t.s("buildingName"), "streetNumber", t.s("streetNumber"),
                    "address", t.s("address") != null ? t.s("address") : c.address, "areaOrProperty", c.name));
        });
        srv.on("POST", "v1/Tenant/RegisterResidentStep2", r -> saveDetails(s, r));
        srv.on("POST", "v1/Tenant/RegisterBusinessStep2", r -> saveDetails(s, r));
        srv.on("POST", "v1/Tenant/UploadTenantDocument", r -> {
            Store.Tenant t = s.tenants.get(r.bi("tenantId"));
            if (t == null) return err("Unknown tenant");
            int docId = r.bi("documentId");
            String data = r.bs("base64String");
            if (docId <= 0 || data == null || data.isBlank()) return err("Please choose a file");
            String url = store(s, t, "doc" + docId, r.bs("extension"), data);
            if (url == null) return err("The file could not be read");
            if (docId == 18) t.d.put("companyLogo", url);
            t.docs.put(docId, new String[]{url, r.bs("otherDocumentName")});
            return okm("Document uploaded", obj("documenturl", url));
        });
        srv.on("POST", "v1/Tenant/DeleteTenantDocument", r -> {
            Store.Tenant t = s.tenants.get(r.bi("tenantId"));
            if (t == null) return err("Unknown tenant");
            if (t.docs.remove(r.bi("documentId")) == null) return err("No such document");
            if (r.bi("documentId") == 18) t.d.remove("companyLogo");
            return okm("Document deleted", null);
        });
        srv.on("POST", "v1/Tenant/RegisterTenantStep3", r -> {
            Store.Tenant t = s.tenants.get(r.bi("tenantId"));
            if (t == null) return err("Unknown tenant");
            int form = 4 + (t.typeId == 2 ? 2 : 0) + (t.connId == 2 ? 1 : 0);
            return ok(obj("contentTerms", s.forms.get(form).get("context").getAsString(), "agreeTerms", "I agree to the terms and conditions"));
        });
        srv.on("POST", "v1/Tenant/RegisterResidentStep4", r -> {
            Store.Tenant t = s.tenants.get(r.bi("tenantId"));
            if (t == null) return err("Unknown tenant");
            if (!r.bb("agreeTerms")) return err("Please accept the terms and conditions");
            t.agree = true;
            return ok(residentSummary(s, t));
        });
        srv.on("POST", "v1/Tenant/RegisterBusinessStep4", r -> {
            Store.Tenant t = s.tenants.get(r.bi("tenantId"));
            if (t == null) return err("Unknown tenant");
            if (!r.bb("agreeTerms")) return err("Please accept the terms and conditions");
            t.agree = true;
            return ok(businessSummary(s, t));
        });
        srv.on("POST", "v1/Tenant/RegisterTenantStep5", r -> {
            Store.Tenant t = s.tenants.get(r.bi("tenantId"));
            if (t == null) return err("Unknown tenant");
            if (t.statusId != 5) return err("This registration was already submitted");
            if (!t.agree) return err("Please accept the terms and conditions");
            t.statusId = 1;
            t.approvalId = s.cfg("autoApprove") ? 1 : 3;
            t.ref = "TEN-" + String.format("%06d", t.id);
            t.joined = LocalDateTime.now().withNano(0);
            int deposit = s.cfgInt("depositAmount", 0);
            if (deposit > 0) Hooks.addInvoice(s, t, deposit, "Security Deposit", 2);
            return okm("Registration submitted", obj("isBillsExist", !s.openInvoices(t.id).isEmpty(), "refereneNumber", t.ref));
        });
        srv.on("POST", "v1/Tenant/ResendTenantRegistrationOTP", r ->
                s.tenants.containsKey(r.qi("tenantId")) ? okm("OTP sent", null) : err("Unknown tenant"));

        // ---- dashboards and corporate ----
        srv.on("POST", "v1/Dashboard/TenantCylinderDashboard", r -> dash(s, r));
        srv.on("POST", "v1/Dashboard/TenantBulkLPGDashboard", r -> dash(s, r));
        srv.on("POST", "v1/Dashboard/CorporateDashboard", r -> {
            Store.Corp c = s.corps.get(r.qi("corporateCustomerID"));
            if (c == null) return err("Unknown corporate customer");
            long registered = s.tenants.values().stream().filter(t -> t.corpId == c.id && t.statusId == 1 && Integer.valueOf(1).equals(t.approvalId)).count();
            long pending = s.tenants.values().stream().filter(t -> t.corpId == c.id && t.statusId == 1 && Integer.valueOf(3).equals(t.approvalId)).count();
            return ok(obj("id", c.id, "communityName", c.name, "companyLogo", s.url("img/corp-" + c.id + ".png"), "tradeLicenceNo", "TL-C" + c.id,
                    "tradeLicenceExpiryDate", Store.fmt(LocalDate.now().plusYears(1).withDayOfYear(1)), "vatNumber", "1000000000" + c.id,
                    "contactPersonName", c.name + " Admin", "contactPersonNo", "+97140000" + c.id, "contactPersonEmail", "admin" + c.id + "@stub.ae",
                    "groupCompanyName", c.name + " Group", "companyClassificationID", 1, "companyClassification", "Developer",
                    "streetAddress", c.address, "areaOrProperty", c.community, "Ten", null, "address", c.address, "geoLocation", c.geo,
                    "status", "Active", "rebateTotal", c.rebateTotal, "rebateBalance", c.rebateBalance, "rebateTotalBilling", c.rebateTotalBilling,
                    "rebateAmountTypeId", 1, "rebateAmountType", "Percent", "registeredTenants", registered, "pendingTenants", pending,
                    "referenceNumber", c.ref));
        });
        srv.on("GET", "v1/Tenant/GetTenantsList", r -> {
            int corp = r.qi("CorporateCustomerId");
            if (!s.corps.containsKey(corp)) return err("Unknown corporate customer");
            List<JsonObject> l = new ArrayList<>();
            for (Store.Tenant t : s.tenants.values()) {
                if (t.corpId != corp || t.statusId == 5 || t.statusId == 3) continue;
                l.add(obj("apartmentOrCompanyName", t.typeId == 2 ? t.s("companyName") : s.unitNo(t), "buildingName", t.s("buildingName"),
                        "dateofJoining", Store.fmt(t.joined), "tenantTypeId", t.typeId, "unitNumber", s.unitNo(t),
                        "contactPersonName", t.s("contactName"), "contactEmail", t.s("contactEmail"), "contactNumber", t.s("contactNumber")));
            }
            return ok(l);
        });
        srv.on("GET", "v1/User/GetCorporateRebateDetails", r -> {
            Store.Corp c = s.corps.get(r.qi("CorporateCustomerId"));
            if (c == null) return err("Unknown corporate customer");
            List<JsonObject> l = new ArrayList<>();
            for (int[] m : c.rebates)
                l.add(obj("documentUrl", s.url("rebates/" + c.id + "-" + m[1] + "-" + m[0] + ".pdf"),
                        "month", java.time.Month.of(m[0]).getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH), "year", m[1]));
            return ok(l);
        });

        // ---- meters ----
        srv.on("GET", "v1/Tenant/GetMeterList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Store.Meter m : s.meters.values())
                if (m.tenantId == r.qi("tenantId")) l.add(obj("meterId", m.id, "meterNumber", m.no, "unitNumber", m.unitNo));
            return ok(l);
        });
        srv.on("GET", "v1/Tenant/GetMeterDetails", r -> {
            Store.Meter m = s.meters.get(r.qi("meterId"));
            if (m == null || m.tenantId != r.qi("tenantId")) return err("Unknown meter");
            YearMonth last = m.readings.isEmpty() ? YearMonth.now() : m.readings.lastKey();
            return ok(obj("meterId", m.id, "meterNumber", m.no, "unitNumber", m.unitNo, "startingReading", m.start,
                    "closingReading", m.start + m.readings.values().stream().mapToInt(Integer::intValue).sum(),
                    "lastReadingDate", Store.fmt(last.atEndOfMonth())));
        });
        srv.on("GET", "v1/Tenant/GetMeterReadingMonthly", r -> {
            int tenant = r.qi("tenantId"), meter = r.qi("meterId");
            LocalDate from = date(r.q("fromDate")), to = date(r.q("toDate"));
            if (from == null || to == null) return err("Please give a date range");
            List<JsonObject> l = new ArrayList<>();
            for (YearMonth ym = YearMonth.from(from); !ym.isAfter(YearMonth.from(to)); ym = ym.plusMonths(1)) {
                int sum = 0; boolean any = false;
                for (Store.Meter m : s.meters.values()) {
                    if (m.tenantId != tenant || (meter != 0 && m.id != meter)) continue;
                    Integer v = m.readings.get(ym);
                    if (v != null) { sum += v; any = true; }
                }
                if (any) l.add(obj("month", ym.getMonthValue(), "year", ym.getYear(), "consumption", sum, "endMonth", ym.getMonthValue()));
            }
            return ok(l);
        });
    }

    static Object dash(Store s, StubServer.Req r) {
        Store.Tenant t = s.tenants.get(r.qi("tenantId"));
        return t == null ? err("Unknown tenant") : ok(s.dashboard(t));
    }

    static JsonObject saveDetails(Store s, StubServer.Req r) {
        Store.Tenant t = s.tenants.get(r.bi("tenantId"));
        if (t == null) return err("Unknown tenant");
        String logo = r.bs("companyLogo");
        StubServer.flat(r.b()).forEach((k, v) -> {
            if (!k.equalsIgnoreCase("tenantId") && !k.equals("companyLogo") && !k.equals("companyLogoExtension")) t.d.put(k, v);
        });
        LocalDate expiry = date(t.s("tradeLicenseExpiryDate"));
        if (expiry != null) t.d.put("tradeLicenseExpiryDate", Store.fmt(expiry));
        if (logo != null && !logo.isBlank() && !logo.startsWith("http")) {
            String url = store(s, t, "logo", r.bs("companyLogoExtension"), logo);
            if (url != null) { t.d.put("companyLogo", url); t.docs.put(18, new String[]{url, null}); }
        }
        return okm("Details saved", null);
    }

    static String store(Store s, Store.Tenant t, String name, String ext, String base64) {
        byte[] data;
        try { data = Base64.getMimeDecoder().decode(base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64); }
        catch (IllegalArgumentException e) { return null; }
        ext = ext == null || ext.isBlank() ? "bin" : ext.replace(".", "").toLowerCase(Locale.ROOT);
        String path = "docs/t" + t.id + "-" + name + "-" + s.next() + "." + ext;
        String type = ext.equals("pdf") ? "application/pdf" : ext.equals("png") ? "image/png" : ext.startsWith("jp") ? "image/jpeg" : "application/octet-stream";
        s.files.put(path, new Store.FileBlob(type, data));
        return s.url(path);
    }

    static JsonObject residentSummary(Store s, Store.Tenant t) {
        Store.Corp c = s.corps.get(t.corpId);
        return obj("corporateCustomerCompanyName", c.name, "tenantType", Store.tenantType(t.typeId), "connectionType", Store.connType(t.connId),
                "residentType", "1".equals(t.s("residentType")) ? "Villa" : "Apartment", "residentTypeId", Store.toIntOrNull(t.s("residentType")),
                "areaOrProperty", c.name, "community", t.s("community"), "buildingName", t.s("buildingName"), "floor", t.s("floor"),
                "apartmentOrVillaorUnitNumber", s.unitNo(t), "streetNumber", t.s("streetNumber"), "contactName", t.s("contactName"),
                "contactNumber", t.s("contactNumber"), "contactEmail", t.s("contactEmail"), "dewaPremiseNumber", t.s("dewaPremiseNumber"),
                "makaniNumber", t.s("makaniNumber"), "idCardCopy", s.doc(t, 2), "tenancyContractCopy", s.doc(t, 1), "passportCopy", s.doc(t, 4),
                "visaCopy", s.doc(t, 5), "securityChequeCopy", s.doc(t, 6), "contractCopy", s.doc(t, 19),
                "otherDocument1", s.doc(t, 15), "otherDocumentName1", s.docName(t, 15), "otherDocument2", s.doc(t, 16),
                "otherDocumentName2", s.docName(t, 16), "otherDocument3", s.doc(t, 17), "otherDocumentName3", s.docName(t, 17));
    }

    static JsonObject businessSummary(Store s, Store.Tenant t) {
        Store.Corp c = s.corps.get(t.corpId);
        JsonObject o = obj("corporateCustomerCompanyName", c.name, "tenantType", Store.tenantType(t.typeId), "connectionType", Store.connType(t.connId),
                "companyName", t.e("companyName"), "buildingName", t.e("buildingName"), "tradeLicenseNumber", t.e("tradeLicenseNumber"),
                "tradeLicenseExpiryDate", t.e("tradeLicenseExpiryDate"), "areaOrProperty", c.name, "address", t.e("address"),
                "unitNumber", t.e("unitNumber"), "officeNumber", t.e("officeNumber"), "vatNumber", t.e("vatNumber"),
                "contactName", t.e("contactName"), "contactNumber", t.e("contactNumber"), "contactEmail", t.e("contactEmail"),
                "groupCompanyName", t.e("groupCompanyName"), "dewaPremiseNumber", t.e("dewaPremiseNumber"), "makaniNumber", t.e("makaniNumber"));
        String[][] docs = {{"tradeLicenseCopy", "7"}, {"vatRegistrationCopy", "8"}, {"signedAgreementCopy", "9"}, {"civilDefenseApprovedDocument", "10"},
                {"pressureTestCertificate", "11"}, {"thirdPartyInspectionCertificate", "12"}, {"ownerPassportCopy", "3"}, {"emiratesIdCopy", "13"},
                {"autoCadDrwaings", "14"}, {"otherDocument1", "15"}, {"otherDocument2", "16"}, {"otherDocument3", "17"}};
        for (String[] d : docs) {
            String u = s.doc(t, Integer.parseInt(d[1]));
            o.addProperty(d[0], u);
        }
        for (int i = 1; i <= 3; i++) {
            String n = s.docName(t, 14 + i);
            o.addProperty("otherDocumentName" + i, n == null ? "" : n);
        }
        return o;
    }

    static LocalDate date(String v) {
        if (v == null || v.isBlank()) return null;
        v = v.trim();
        for (String p : new String[]{"dd/MM/yyyy", "yyyy-MM-dd", "d/M/yyyy"}) {
            try { return LocalDate.parse(v.length() > 10 && !p.startsWith("d/M/") ? v.substring(0, 10) : v, DateTimeFormatter.ofPattern(p)); }
            catch (Exception ignored) { }
        }
        return null;
    }

    static LocalDateTime dateTime(String v) {
        if (v == null || v.isBlank()) return null;
        v = v.trim().replace('T', ' ');
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try { return LocalDateTime.parse(v.length() > 19 ? v.substring(0, 19) : v, DateTimeFormatter.ofPattern(p)); }
            catch (Exception ignored) { }
        }
        LocalDate d = date(v);
        return d == null ? null : d.atStartOfDay();
    }
}
