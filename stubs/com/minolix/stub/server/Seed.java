// Part of the backend stand-in (see StubServer): the small seed data set (server-api.md §5.3). All passwords are "Test@1234".
package com.minolix.stub.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static com.minolix.stub.server.StubServer.obj;

final class Seed {
    static final String PASSWORD = "Test@1234";

    private Seed() { }

    static void seed(Store s) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        s.generalInfo = obj("emirates", named("Abu Dhabi", "Dubai", "Sharjah", "Ajman", "Umm Al Quwain", "Ras Al Khaimah", "Fujairah"),
                "fitOutTypes", named("Kitchen", "Laundry", "Restaurant"),
                "accountDisableReasons", named("Relocating", "Leaving the UAE", "Other"), "fitOutDays", 3, "moveOutDays", 7);
        s.contactDesc = obj("contactNumber", "+97140000000", "whatsAppNumber", "971500000000", "description", "We answer 24/7.");
        String[] forms = {"About us", "How it works", "Security", "Resident cylinder terms", "Resident bulk terms", "Business cylinder terms",
                "Business bulk terms", "General terms and conditions", "Register a service", "Advantages", "Maintenance request terms"};
        for (int i = 0; i < forms.length; i++)
            s.forms.put(i + 1, obj("id", i + 1, "formId", i + 1, "name", forms[i], "context", "<p>" + forms[i] + ": stand-in text.</p>", "bannerList", List.of()));
        String[] banners = {"Home", "Login", "About", "How it works", "Security", "Terms"};
        for (int i = 0; i < banners.length; i++) s.banners.put(i + 1, banners[i]);

        s.methods.put(1, new Store.PayMethod(1, "Cash", "Cash"));
        s.methods.put(2, new Store.PayMethod(2, "Cheque", "Cheque"));
        s.methods.put(3, new Store.PayMethod(3, "Card", "Card Payment"));
        s.methods.put(4, new Store.PayMethod(4, "Bank transfer", "Bank Transfer"));

        s.categories.put(1, new Store.Category(1, "Accessories"));
        s.categories.put(2, new Store.Category(2, "LPG Cylinders"));
        s.categories.put(3, new Store.Category(3, "Safety"));
        product(s, 11, 2, "LPG Cylinder 25kg", 100, false);
        product(s, 12, 2, "LPG Cylinder 44kg", 170, false);
        product(s, 21, 1, "Regulator", 45, true);
        product(s, 22, 1, "Hose 1m", 20, true);
        product(s, 23, 3, "Gas Detector", 150, true);

        corp(s, 3, "Marina Towers", "Marina", "Dubai Marina", 11, "Tower A", 12, "Tower B");
        corp(s, 4, "Palm Residences", "Palm Jumeirah", "Palm Jumeirah", 13, "Villa Cluster 1", 14, "Residence 2");
        corp(s, 5, "Business Bay Plaza", "Business Bay", "Business Bay", 15, "Plaza West", 16, "Plaza East");
        Store.Corp c3 = s.corps.get(3);
        c3.rebateTotal = 1000; c3.rebateBalance = 400; c3.rebateTotalBilling = 20000;
        c3.rebates.add(new int[]{1, now.getYear()});
        c3.rebates.add(new int[]{2, now.getYear()});

        // users: one of each case the app branches on
        user(s, 11, "ali@stub.ae", "Ali Hassan", "+971501234567", 3, null);
        user(s, 12, "sara@stub.ae", "Sara Khan", "+971501234568", 3, null).uuid = "uae-sara-1";
        user(s, 13, "acme@stub.ae", "Acme Trading", "+971501234569", 3, null);
        user(s, 14, "corp@stub.ae", "Marina Towers Admin", "+971501234570", 2, 3);
        user(s, 15, "two@stub.ae", "Omar Two", "+971501234571", 3, null);
        user(s, 16, "partial@stub.ae", "Pat Partial", "+971501234572", 3, null);
        user(s, 17, "pending@stub.ae", "Pen Ding", "+971501234573", 3, null);
        user(s, 18, "shop@stub.ae", "Shop Only", "+971501234574", 3, null);

        Store.Sub sub = new Store.Sub();
        sub.id = 51; sub.ownerId = 13; sub.email = "sam@stub.ae"; sub.seedPlain = PASSWORD; sub.fullName = "Sam Sub";
        sub.mobile = "+971501111111"; sub.roles.addAll(List.of(1, 2));
        s.subs.put(sub.id, sub);

        identity(s, "uae-new-1", "Nadia New", "nadia@stub.ae", "+971502222222", "784199012345671");
        identity(s, "uae-ali-1", "Ali Hassan", "ali@stub.ae", "+971501234567", "784199012345672");
        identity(s, "uae-sara-1", "Sara Khan", "sara@stub.ae", "+971501234568", "784199012345673");

        // tenants
        Store.Tenant t101 = tenant(s, 101, 11, 3, 1, 1, 11, 1);
        resident(t101, "Ali Hassan", "+971501234567", "ali@stub.ae", "1204", "Tower A");
        Store.Tenant t102 = tenant(s, 102, 12, 4, 1, 2, 13, 1);
        resident(t102, "Sara Khan", "+971501234568", "sara@stub.ae", "V12", "Villa Cluster 1");
        t102.maintEnabled = true;
        t102.amc = new Store.Amc();
        t102.amc.id = 7; t102.amc.start = LocalDate.now().withDayOfYear(1); t102.amc.end = t102.amc.start.plusYears(1).minusDays(1); t102.amc.cost = 1200;
        t102.visits.add(new String[]{Store.fmt(now.minusMonths(2)), "AMC-000003"});
        Store.Tenant t103 = tenant(s, 103, 13, 5, 2, 2, 15, 1);
        business(t103);
        Store.Tenant t104 = tenant(s, 104, 15, 3, 1, 1, 12, 1);
        resident(t104, "Omar Two", "+971501234571", "two@stub.ae", "805", "Tower B");
        Store.Tenant t105 = tenant(s, 105, 15, 4, 1, 2, 14, 1);
        resident(t105, "Omar Two", "+971501234571", "two@stub.ae", "R2-14", "Residence 2");
        Store.Tenant t106 = tenant(s, 106, 16, 3, 1, 1, 11, null);
        t106.statusId = 5; t106.ref = null;
        t106.d.put("contactName", "Pat Partial");
        t106.d.put("residentType", "1"); t106.d.put("villaNumber", "V9"); t106.d.put("streetNumber", "7");
        t106.d.put("makaniNumber", "1122334455");
        t106.docs.put(2, new String[]{"/files/docs/t106-2.pdf", null});
        Store.Tenant t107 = tenant(s, 107, 17, 4, 1, 1, 13, 3);
        resident(t107, "Pen Ding", "+971501234573", "pending@stub.ae", "V3", "Villa Cluster 1");

        // meters with 12 months of readings
        meter(s, 31, 102, "MTR-1", "V12", 1000);
        meter(s, 32, 103, "MTR-2", "Shop 4", 5000);
        meter(s, 33, 103, "MTR-3", "Shop 5", 2500);

        // invoices and one settled payment
        invoice(s, 201, 101, now.minusDays(10), 350.50, "Pending", null);
        Store.Invoice paid = invoice(s, 202, 101, now.minusMonths(1).minusDays(10), 210.00, "Paid", null);
        invoice(s, 203, 102, now.minusDays(5), 120.75, "Pending", "MTR-1");
        invoice(s, 204, 103, now.minusDays(12), 840.00, "Pending", "MTR-2");
        invoice(s, 205, 103, now.minusDays(3), 420.00, "Pending", "MTR-3");
        invoice(s, 206, 104, now.minusDays(8), 105.00, "Pending", null);
        invoice(s, 207, 105, now.minusDays(8), 99.00, "Pending", null);
        Store.Payment p = new Store.Payment();
        p.id = 301; p.tenantId = 101; p.userId = 11; p.methodId = 3; p.amount = paid.net; p.date = paid.date.plusDays(3);
        p.status = "Success"; p.receipt = "RCPT-000301"; p.txnRef = "TXN-000301"; p.cardTypeId = 1; p.cardLast4 = "0008";
        p.cardTxnStatus = "1"; p.invoiceIds.add(202);
        s.payments.put(p.id, p);

        // a completed order, a pending breakdown, an estimate waiting for approval
        Store.Order o = new Store.Order();
        o.id = 77; o.tenantId = 101; o.userId = 11; o.methodId = 1; o.gross = 100; o.vat = 5; o.net = 105;
        o.lines.add(obj("productName", "LPG Cylinder 25kg", "qty", 1, "grossAmount", 100.0, "vatAmount", 5.0, "netAmount", 105.0));
        s.orders.put(o.id, o);
        Store.Job j = job(s, 501, 101, 11, "Order", now.minusDays(20));
        j.orderId = 77; j.net = 105; j.productName = "LPG Cylinder 25kg"; j.statusId = 2; j.cancelable = false;
        j.paymentMethod = "Cash"; j.paymentMethodDescription = "Cash on delivery"; o.jobId = j.id;
        job(s, 502, 101, 11, "Breakdown", now.minusDays(2)).desc = "Smell of gas near the meter";
        Store.Job j3 = job(s, 503, 103, 13, "Breakdown", now.minusDays(6));
        j3.desc = "Pressure drop in the kitchen line";
        Store.Estimate e = new Store.Estimate();
        e.id = 9; e.tenantId = 103; e.jobId = 503; e.ref = "EST-000009"; e.desc = "Replace hose and regulator"; e.date = now.minusDays(5);
        e.lines.add(line("Hose", "1m", 2, "m", 20));
        e.lines.add(line("Regulator", "Low pressure", 1, "Nos", 45));
        s.estimates.put(e.id, e);
        j3.estimateId = e.id;
    }

    static JsonObject line(String name, String desc, int qty, String uom, double price) {
        double g = qty * price, v = Store.round(g * 0.05);
        return obj("productName", name, "description", desc, "quantity", qty, "uom", uom, "unitPrice", price,
                "grossAmount", g, "vat", v, "netAmount", Store.round(g + v));
    }

    private static List<JsonObject> named(String... names) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = 0; i < names.length; i++) l.add(obj("id", i + 1, "name", names[i]));
        return l;
    }

    private static void product(Store s, int id, int cat, String name, double price, boolean accessory) {
        Store.Product p = new Store.Product();
        p.id = id; p.categoryId = cat; p.name = name; p.desc = name; p.price = price; p.vat = Store.round(price * 0.05);
        p.accessory = accessory; p.lpg = !accessory || cat == 1; p.multi = true;
        s.products.put(id, p);
    }

    private static void corp(Store s, int id, String name, String community, String address, Object... addrs) {
        Store.Corp c = new Store.Corp();
        c.id = id; c.name = name; c.community = community; c.address = address; c.ref = "CC-" + String.format("%04d", id); c.geo = "25.08,55.14";
        for (int i = 0; i < addrs.length; i += 2) {
            Store.Addr a = new Store.Addr();
            a.id = (Integer) addrs[i]; a.name = (String) addrs[i + 1]; a.building = a.name; a.street = String.valueOf(i + 5); a.address = address;
            c.addrs.add(a);
        }
        s.corps.put(id, c);
    }

    private static Store.User user(Store s, int id, String email, String name, String mobile, int type, Integer corpId) {
        Store.User u = new Store.User();
        u.id = id; u.email = email; u.seedPlain = PASSWORD; u.fullName = name; u.mobile = mobile; u.typeId = type; u.corpId = corpId;
        u.emiratesId = "78419901234" + String.format("%04d", id); u.verified = true;
        s.users.put(id, u);
        return u;
    }

    /** Fake UAE-Pass identities; the access token the UAE PASS stand-in hands out is "uaepass:" + uuid. */
    private static void identity(Store s, String uuid, String name, String email, String mobile, String eid) {
        Store.Identity i = new Store.Identity();
        i.uuid = uuid; i.fullname = name; i.email = email; i.mobileNo = mobile; i.emiratesId = eid;
        s.identities.put("uaepass:" + uuid, i);
    }

    private static Store.Tenant tenant(Store s, int id, int user, int corp, int type, int conn, int addr, Integer approval) {
        Store.Tenant t = new Store.Tenant();
        t.id = id; t.userId = user; t.corpId = corp; t.typeId = type; t.connId = conn; t.addrId = addr; t.statusId = 1; t.approvalId = approval;
        t.ref = "TEN-" + String.format("%06d", id); t.agree = true; t.joined = LocalDateTime.now().minusMonths(14).withNano(0);
        Store.Addr a = s.corps.get(corp).addrs.stream().filter(x -> x.id == addr).findFirst().orElse(null);
        if (a != null) { t.d.put("buildingName", a.building); t.d.put("streetNumber", a.street); t.d.put("address", a.address); }
        t.d.put("areaOrProperty", s.corps.get(corp).name);
        t.d.put("community", s.corps.get(corp).community);
        s.tenants.put(id, t);
        return t;
    }

    private static void resident(Store.Tenant t, String name, String mobile, String email, String unit, String building) {
        t.d.put("contactName", name); t.d.put("contactNumber", mobile); t.d.put("contactEmail", email);
        t.d.put("residentType", unit.startsWith("V") ? "1" : "2");
        t.d.put(unit.startsWith("V") ? "villaNumber" : "apartmentNumber", unit);
        t.d.put("floor", unit.startsWith("V") ? "0" : unit.substring(0, unit.length() - 2));
        t.d.put("buildingName", building); t.d.put("dewaPremiseNumber", "D" + t.id); t.d.put("makaniNumber", "M" + t.id);
        t.docs.put(2, new String[]{"/files/docs/t" + t.id + "-2.pdf", null});
    }

    private static void business(Store.Tenant t) {
        t.d.put("companyName", "Acme Trading LLC"); t.d.put("tradeLicenseNumber", "TL-12345"); t.d.put("tradeLicenseExpiryDate", "2027-01-01T00:00:00");
        t.d.put("unitNumber", "Shop 4"); t.d.put("officeNumber", "4"); t.d.put("vatNumber", "100200300400003");
        t.d.put("contactName", "Acme Trading"); t.d.put("contactNumber", "+971501234569"); t.d.put("contactEmail", "acme@stub.ae");
        t.d.put("billingCompany", "Acme Trading LLC"); t.d.put("billingAddress", "Business Bay");
        t.d.put("billingContactPersonName", "Acme Finance"); t.d.put("billingContactPersonEmail", "finance@stub.ae");
        t.docs.put(7, new String[]{"/files/docs/t" + t.id + "-7.pdf", null});
    }

    private static void meter(Store s, int id, int tenant, String no, String unit, int start) {
        Store.Meter m = new Store.Meter();
        m.id = id; m.tenantId = tenant; m.no = no; m.unitNo = unit; m.start = start;
        YearMonth ym = YearMonth.now().minusMonths(12);
        for (int i = 0; i < 12; i++, ym = ym.plusMonths(1)) m.readings.put(ym, 80 + (id * 7 + i * 13) % 60);
        s.meters.put(id, m);
    }

    private static Store.Invoice invoice(Store s, int id, int tenant, LocalDateTime date, double net, String status, String meterNo) {
        Store.Invoice i = new Store.Invoice();
        i.id = id; i.tenantId = tenant; i.date = date; i.due = date.plusDays(15); i.net = net; i.vat = Store.round(net - net / 1.05);
        i.status = status; i.no = "INV-" + String.format("%06d", id); i.meterNo = meterNo;
        i.desc = date.getMonth().toString().charAt(0) + date.getMonth().toString().substring(1).toLowerCase() + " gas";
        s.invoices.put(id, i);
        return i;
    }

    static Store.Job job(Store s, int id, int tenant, int user, String type, LocalDateTime date) {
        Store.Job j = new Store.Job();
        j.id = id; j.tenantId = tenant; j.userId = user; j.type = type; j.date = date;
        j.ref = prefix(type) + "-" + String.format("%06d", id);
        s.jobs.put(id, j);
        return j;
    }

    static String prefix(String type) {
        switch (type) {
            case "Order": return "ORD";
            case "Breakdown": return "BRK";
            case "Fit Out": return "FIT";
            case "Move Out": return "MOV";
            case "Maintenance": return "AMC";
            default: return "MTR";
        }
    }
}
