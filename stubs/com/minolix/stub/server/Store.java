// Part of the backend stand-in (see StubServer): the in-memory state, its entities and the JSON shapes built from them.
package com.minolix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.minolix.stub.server.StubServer.arr;
import static com.minolix.stub.server.StubServer.obj;

final class Store {

    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final String APP_USER = "YOUR_API_USERNAME", APP_PASSWORD = "YOUR_API_PASSWORD";

    // ---- entities ----
    static final class User {
        int id, emirate = 2, typeId = 3; Integer corpId;
        String email, pass, seedPlain, fullName, mobile, emiratesId, uuid, companyLogo, ref;
        boolean mktSms, mktEmail = true, orderEnabled = true, verified, deleted;
    }
    static final class Sub {
        int id, ownerId, statusId = 1, userTypeId = 3;
        String email, pass, seedPlain, fullName, mobile; List<Integer> roles = new ArrayList<>();
    }
    static final class Token { String value; Integer userId, subId; long expires; }
    static final class Otp { String code; long expires; boolean verified; }
    static final class Addr { int id; String name, building, street, address; }
    static final class Corp {
        int id, rebateTotal, rebateBalance, rebateTotalBilling; String name, community, address, ref, geo;
        List<Addr> addrs = new ArrayList<>(); List<int[]> rebates = new ArrayList<>();
    }
    static final class Amc { int id, visits = 4; LocalDate start, end; double cost; boolean approved; String ip; }
    static final class Tenant {
        int id, userId, corpId, typeId, connId, addrId, statusId = 5; Integer approvalId;
        String ref; boolean orderEnabled = true, maintEnabled, agree, contractSigned;
        LocalDateTime joined = LocalDateTime.now();
        Map<String, String> d = new LinkedHashMap<>();      // wizard / profile fields as the app names them
        Map<Integer, String[]> docs = new TreeMap<>();      // documentId -> {url, name}
        Amc amc; List<String[]> visits = new ArrayList<>(); JsonObject refund;
        String s(String k) { return d.get(k); }
        String e(String k) { String v = d.get(k); return v == null ? "" : v; }
    }
    static final class Meter { int id, tenantId, start; String no, unitNo; TreeMap<YearMonth, Integer> readings = new TreeMap<>(); }
    static final class Invoice {
        int id, tenantId, billTypeId = 1; String no, billType = "Consumption", desc, status = "Pending", meterNo;
        LocalDateTime date, due; double net, vat;
    }
    static final class Txn { String ref; int tenantId, methodId; List<Integer> invoiceIds; double amount; boolean settled; }
    static final class Payment {
        int id, tenantId, userId, methodId; Integer orderId, cardTypeId; double amount; LocalDateTime date = LocalDateTime.now();
        String status, receipt, txnRef, description = "Bill payment", cardLast4, cardOrderId, cardTxnId, card3ds, cardTxnStatus,
                chequeBank, chequeNo, chequeDate, btBank, btRef, btDate;
        List<Integer> invoiceIds = new ArrayList<>();
    }
    static final class PayMethod { int id; String name, uniqueName; PayMethod(int id, String n, String u) { this.id = id; name = n; uniqueName = u; } }
    static final class Category { int id; String name; Category(int id, String n) { this.id = id; name = n; } }
    static final class Product { int id, categoryId; String name, desc, uom = "Nos"; double price, vat; boolean multi = true, accessory, lpg; }
    static final class Order {
        int id, tenantId, userId, jobId, methodId; Integer paymentId; double gross, vat, net; boolean shop;
        List<JsonObject> lines = new ArrayList<>();
    }
    static final class Job {
        int id, tenantId, userId, statusId = 1; Integer orderId, estimateId;
        String type, ref, desc, cancelReason, rejectReason, reason, isApproved, driverName, driverMobile, productName, paymentMethod,
                paymentMethodDescription, moveOutDate, refundMode, refundStatus, accountHolder, accountNumber, bankName, branch, iban;
        Boolean moveOutApproved; LocalDateTime date = LocalDateTime.now(), preferred; boolean cancelable = true, tracking; double net;
    }
    static final class Estimate {
        int id, tenantId, jobId, statusId = 1; String ref, desc, rejectReason; LocalDateTime date = LocalDateTime.now();
        List<JsonObject> lines = new ArrayList<>();
        double gross() { return lines.stream().mapToDouble(l -> l.get("grossAmount").getAsDouble()).sum(); }
        double vat() { return lines.stream().mapToDouble(l -> l.get("vat").getAsDouble()).sum(); }
    }
    static final class Card { String token, number, brand, expiry, pan; int userId; }
    static final class GwSession {
        String id, orderId, type, currency = "AED", state = "OPEN", cardNumber, token, threeDsStatus; double amount; int userId;
        Map<String, String> acs = new LinkedHashMap<>();
    }
    static final class Identity { String uuid, fullname, email, mobileNo, emiratesId; }
    static final class FileBlob { String type; byte[] data; FileBlob(String t, byte[] d) { type = t; data = d; } }

    // ---- state ----
    String base = "http://127.0.0.1:8080";
    int seq = 1000;
    final Random random = new Random();
    final Map<String, Object> config = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Sub> subs = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    final Map<Integer, Corp> corps = new LinkedHashMap<>();
    final Map<Integer, Tenant> tenants = new LinkedHashMap<>();
    final Map<Integer, Meter> meters = new LinkedHashMap<>();
    final Map<Integer, Invoice> invoices = new LinkedHashMap<>();
    final Map<String, Txn> txns = new LinkedHashMap<>();
    final Map<Integer, Payment> payments = new LinkedHashMap<>();
    final Map<Integer, PayMethod> methods = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Job> jobs = new LinkedHashMap<>();
    final Map<Integer, Estimate> estimates = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, GwSession> sessions = new LinkedHashMap<>();
    final Map<String, Identity> identities = new LinkedHashMap<>();   // fake UAE-Pass access token ("uaepass:" + uuid) -> identity
    final Map<Integer, JsonObject> forms = new LinkedHashMap<>();
    final Map<Integer, String> banners = new LinkedHashMap<>();
    final Map<String, FileBlob> files = new LinkedHashMap<>();         // uploaded files by path under /files/
    final Map<String, Acs.Txn> acsTxns = new LinkedHashMap<>();
    final List<JsonObject> contactMessages = new ArrayList<>(), fcmTokens = new ArrayList<>();
    JsonObject generalInfo, contactDesc;

    Store() { Seed.seed(this); }

    void reset() {
        for (Map<?, ?> m : List.of(users, subs, tokens, otps, corps, tenants, meters, invoices, txns, payments, methods, categories,
                products, orders, jobs, estimates, cards, sessions, identities, forms, banners, files, acsTxns, config)) m.clear();
        contactMessages.clear(); fcmTokens.clear(); seq = 1000;
        Seed.seed(this);
    }

    int next() { return ++seq; }
    String url(String path) { return base + "/files/" + path; }
    static String fmt(LocalDateTime t) { return t == null ? null : t.format(DT); }
    static String fmt(LocalDate d) { return d == null ? null : d.atStartOfDay().format(DT); }
    boolean cfg(String k) { return Boolean.TRUE.equals(config.get(k)); }
    int cfgInt(String k, int def) { Object v = config.get(k); return v instanceof Number ? ((Number) v).intValue() : def; }

    // ---- tokens ----
    Token issue(Integer userId, Integer subId) {
        Token t = new Token();
        t.value = UUID.randomUUID().toString().replace("-", "");
        t.userId = userId; t.subId = subId;
        t.expires = System.currentTimeMillis() + cfgInt("tokenMinutes", 60) * 60_000L;
        tokens.put(t.value, t);
        return t;
    }

    Token validToken(String header) {
        if (header == null) return null;
        String v = header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header.trim();
        Token t = tokens.get(v);
        return t != null && t.expires > System.currentTimeMillis() ? t : null;
    }

    void revokeUser(int userId) { tokens.values().removeIf(t -> t.userId != null && t.userId == userId); }

    // ---- OTP ("sent" = logged and readable through GET /__stub/otp) ----
    Otp newOtp(String key) {
        Otp o = new Otp();
        Object fixed = config.get("otp");
        o.code = fixed != null ? fixed.toString() : String.format("%04d", random.nextInt(10000));
        o.expires = System.currentTimeMillis() + 5 * 60_000L;
        otps.put(key, o);
        System.out.println("[stub-server] OTP for " + key + ": " + o.code);
        return o;
    }

    // ---- passwords: the app sends AESCryptography.encrypt(plain); compared as sent ----
    private final Map<String, String> cipherCache = new LinkedHashMap<>();

    /** The text the app sends for a plain password (seed users and the app credentials hold plain text). */
    String enc(String plain) {
        if (config.get("cipher:" + plain) != null) return config.get("cipher:" + plain).toString();
        return cipherCache.computeIfAbsent(plain, Store::encryptLikeApp);
    }

    private static String encryptLikeApp(String plain) {
        try {   // in-process (tests): the app's own class
            Class<?> c = Class.forName("com.minolix.emaratphase2.delegate.AESCryptography");
            Method m = c.getMethod("encrypt", String.class);
            Object target = null;
            if (!java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                Field f = c.getField("INSTANCE");
                target = f.get(null);
            }
            Object r = m.invoke(target, plain);
            if (r != null) return r.toString().trim();
        } catch (Throwable ignored) { }
        try {   // stand-alone: same key and IV as the app's config.xml
            Path p = Path.of(System.getProperty("stub.config", "src/main/res/values/config.xml"));
            String xml = Files.readString(p);
            String key = res(xml, "aes_key"), iv = res(xml, "aes_iv");
            if (key != null && iv != null) {
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                        new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
                return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Exception ignored) { }
        return plain;
    }

    private static String res(String xml, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"[^>]*>([^<]*)<").matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    boolean passOk(User u, String sent) {
        if (sent == null) return false;
        if (u.pass != null) return u.pass.equals(sent);
        return u.seedPlain != null && enc(u.seedPlain).equals(sent);
    }

    boolean passOk(Sub s, String sent) {
        if (sent == null) return false;
        if (s.pass != null) return s.pass.equals(sent);
        return s.seedPlain != null && enc(s.seedPlain).equals(sent);
    }

    // ---- lookups ----
    User userByEmail(String email) {
        if (email == null) return null;
        return users.values().stream().filter(u -> !u.deleted && email.trim().equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }
    Sub subByEmail(String email) {
        if (email == null) return null;
        return subs.values().stream().filter(s -> s.statusId != 3 && email.trim().equalsIgnoreCase(s.email)).findFirst().orElse(null);
    }
    List<Tenant> tenantsOf(int userId) {
        return tenants.values().stream().filter(t -> t.userId == userId && t.statusId != 3).collect(Collectors.toList());
    }
    List<Invoice> invoicesOf(int tenantId) {
        return invoices.values().stream().filter(i -> i.tenantId == tenantId)
                .sorted(Comparator.comparing((Invoice i) -> i.date).reversed()).collect(Collectors.toList());
    }
    static boolean open(Invoice i) { return i.status.equals("Pending") || i.status.equals("Partial"); }
    List<Invoice> openInvoices(int tenantId) { return invoicesOf(tenantId).stream().filter(Store::open).collect(Collectors.toList()); }

    static String tenantType(int id) { return id == 2 ? "Corporate" : "Individual"; }
    static String connType(int id) { return id == 2 ? "Central Gas" : "Cylinder"; }
    static String tenantStatus(int id) {
        switch (id) { case 1: return "Active"; case 2: return "Deactivated"; case 3: return "Deleted"; case 4: return "Drafted";
            case 5: return "Partial"; case 6: return "Disconnecting"; case 7: return "Disconnected"; case 8: return "Reconnecting"; default: return "Blocked"; }
    }
    static String approval(Integer id) {
        if (id == null) return null;
        return id == 1 ? "Approved" : id == 2 ? "Rejected" : "Pending approval";
    }
    static String jobStatus(int id) { return id == 1 ? "Pending" : id == 2 ? "Completed" : "Cancelled"; }
    static String estStatus(int id) { return id == 1 ? "Pending" : id == 2 ? "Approved" : "Rejected"; }

    // ---- shapes (server-api.md §2) ----
    JsonObject subDet(Sub s) {
        return obj("id", s.id, "UserTypeId", s.userTypeId, "email", s.email, "fullName", s.fullName, "mobile", s.mobile,
                "roles", s.roles, "status", s.statusId == 1 ? "Active" : s.statusId == 2 ? "Inactive" : "Deleted", "statusId", s.statusId);
    }

    JsonObject userDetails(User u, Sub s) {
        return obj("userId", u.id, "email", u.email, "fullName", u.fullName, "mobile", u.mobile, "emirate", u.emirate,
                "emirateName", emirateName(u.emirate), "emiratesId", u.emiratesId, "userType", u.typeId == 2 ? "Corporate" : "Customer",
                "userTypeId", u.typeId, "receiveMarketingSMS", u.mktSms, "receiveMarketingEmail", u.mktEmail, "companyLogo", u.companyLogo,
                "isSubAccount", s != null, "subAccountDetail", s == null ? null : subDet(s), "referenceNumber", u.ref,
                "isOrderEnabled", u.orderEnabled, "uuid", u.uuid);
    }

    String emirateName(int id) {
        for (var e : generalInfo.getAsJsonArray("emirates"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("name").getAsString();
        return null;
    }

    JsonObject loginData(User u, Sub s, Token tok) {
        List<Tenant> ts = tenantsOf(u.id);
        boolean registered = ts.stream().anyMatch(t -> t.statusId == 1 && Integer.valueOf(1).equals(t.approvalId));
        JsonArray list = new JsonArray();
        ts.forEach(t -> list.add(ltenant(t)));
        JsonObject service = obj("id", 1, "name", "LPG", "description", "LPG gas supply", "image", url("img/service-1.png"),
                "status", registered ? 2 : 1, "statusDesc", registered ? "Registered" : "Not registered", "tenantList", list);
        JsonObject corp = u.corpId == null ? null
                : obj("corporateCustomerID", u.corpId, "isSubAccount", s != null, "subAccountDetail", s == null ? null : subDet(s));
        return obj("message", "Welcome " + (s != null ? s.fullName : u.fullName), "userDetails", userDetails(u, s),
                "corporateDetails", corp, "services", List.of(service),
                "tokenResult", obj("token", tok.value, "expiryMinutes", cfgInt("tokenMinutes", 60)));
    }

    JsonObject amc(Amc a) {
        if (a == null) return null;
        return obj("id", a.id, "startDate", fmt(a.start), "endDate", fmt(a.end), "noOfVisits", a.visits, "cost", a.cost,
                "isApproved", a.approved, "contractUrl", url("amc/" + a.id + ".pdf"));
    }

    JsonObject ltenant(Tenant t) {
        Corp c = corps.get(t.corpId);
        return obj("id", t.id, "corporateCustomerId", t.corpId, "corporateName", c == null ? null : c.name,
                "tenantTypeId", t.typeId, "tenantType", tenantType(t.typeId), "connectionTypeId", t.connId, "connectionType", connType(t.connId),
                "statusId", t.statusId, "status", tenantStatus(t.statusId), "tenantApprovalStatusId", t.approvalId,
                "tenantApprovalStatus", approval(t.approvalId), "referenceNumber", t.ref, "companyName", t.s("companyName"),
                "companyLogo", t.s("companyLogo"), "isOrderEnabled", t.orderEnabled, "amcDetails", amc(t.amc),
                "partialTenantDetails", t.statusId == 5 ? partial(t) : null);
    }

    String doc(Tenant t, int id) { String[] d = t.docs.get(id); return d == null ? null : abs(d[0]); }
    String abs(String path) { return path != null && path.startsWith("/") ? base + path : path; }
    String docName(Tenant t, int id) { String[] d = t.docs.get(id); return d == null ? null : d[1]; }

    String unitNo(Tenant t) {
        String v = t.s("residentType") != null && t.s("residentType").equals("1") ? t.s("villaNumber") : t.s("apartmentNumber");
        return v != null ? v : t.s("unitNumber");
    }

    JsonObject partial(Tenant t) {
        return obj("unitAddressId", t.addrId, "residentTypeId", toIntOrNull(t.s("residentType")), "apartmentOrVillaorUnitNumber", unitNo(t),
                "floor", t.s("floor"), "buildingName", t.s("buildingName"), "streetNumber", t.s("streetNumber"), "community", t.s("community"),
                "areaOrLocation", t.s("areaOrLocation"), "contactName", t.s("contactName"), "contactNumber", t.s("contactNumber"),
                "contactEmail", t.s("contactEmail"), "dewaPremiseNumber", t.s("dewaPremiseNumber"), "makaniNumber", t.s("makaniNumber"),
                "idcardCopy", doc(t, 2), "tenancyContractCopy", doc(t, 1), "passportCopy", doc(t, 4), "visaCopy", doc(t, 5),
                "securityChequeCopy", doc(t, 6), "contractCopy", doc(t, 19), "otherDocument1", doc(t, 15), "otherDocument2", doc(t, 16),
                "otherDocument3", doc(t, 17), "companyName", t.s("companyName"), "companyLogo", t.s("companyLogo"),
                "tradeLicenseNumber", t.s("tradeLicenseNumber"), "expiryDate", t.s("tradeLicenseExpiryDate"), "officeNumber", t.s("officeNumber"),
                "unitNumber", t.s("unitNumber"), "address", t.s("address"), "areaOrProperty", t.s("areaOrProperty"), "vatNumber", t.s("vatNumber"),
                "groupCompanyName", t.s("groupCompanyName"), "billingCompanyName", t.s("billingCompany"), "billingAddress", t.s("billingAddress"),
                "billingContactPersonName", t.s("billingContactPersonName"), "billingContactEmail", t.s("billingContactPersonEmail"),
                "billingVATNumber", t.s("vatNumber"), "tradeLicenseCopy", doc(t, 7), "vatRegistrationCopy", doc(t, 8));
    }

    static Integer toIntOrNull(String s) { return s == null || s.isBlank() ? null : StubServer.toInt(s); }

    JsonObject pmethod(PayMethod m) {
        return obj("id", m.id, "name", m.name, "uniqueName", m.uniqueName, "merchantId", m.id == 3 ? "TESTMERCHANT01" : null,
                "gPayMerchantId", m.id == 3 ? "STUBGPAY0001" : null, "gPayMerchantName", m.id == 3 ? "Stub Merchant" : null, "isSelected", false);
    }

    List<JsonObject> pmethods(boolean bills) {
        return methods.values().stream().filter(m -> bills ? m.id <= 3 : m.id == 1 || m.id == 3).map(this::pmethod).collect(Collectors.toList());
    }

    JsonObject bill(Invoice i) {
        double base = Math.round((i.net - i.vat) * 100) / 100.0;
        JsonObject item = obj("invoiceItemId", i.id * 10 + 1, "invoiceId", i.id, "billTypeId", i.billTypeId, "billType", i.billType,
                "description", i.desc, "meterNo", i.meterNo, "quantity", 1, "unitOfMeasurement", i.meterNo != null ? "m3" : "Nos",
                "unitPrice", base, "itemAmount", base, "itemVATAmount", i.vat, "itemNetAmount", i.net);
        return obj("invoiceId", i.id, "invoiceNo", i.no, "invoiceDate", fmt(i.date), "dueDate", fmt(i.due), "billTypeId", i.billTypeId,
                "billType", i.billType, "generalDescription", i.desc, "invoiceStatus", i.status, "invoiceNetAmount", i.net,
                "invoiceVATAmount", i.vat, "invoiceTotalAmount", i.net, "invoiceCopyUrl", url("invoices/" + i.id + ".pdf"),
                "allowedPaymentMethods", pmethods(true), "invoiceItems", List.of(item), "isSelected", false);
    }

    JsonObject payment(Payment p) {
        Invoice first = p.invoiceIds.isEmpty() ? null : invoices.get(p.invoiceIds.get(0));
        JsonArray invs = new JsonArray();
        for (Integer id : p.invoiceIds) {
            Invoice i = invoices.get(id);
            if (i != null) invs.add(obj("invoiceId", i.id, "invoiceNo", i.no, "invoiceDate", fmt(i.date), "paymentStatus", i.status, "totalAmount", i.net));
        }
        PayMethod m = methods.get(p.methodId);
        return obj("paymentId", p.id, "billId", first == null ? null : first.id, "billTypeId", first == null ? null : first.billTypeId,
                "billType", first == null ? (p.orderId != null ? "Order" : null) : first.billType, "billStatus", first == null ? null : first.status,
                "description", p.description, "invoiceNo", first == null ? null : first.no, "invoiceDate", first == null ? null : fmt(first.date),
                "invoiceDueDate", first == null ? null : fmt(first.due), "netAmount", p.amount, "vatAmount", round(p.amount - p.amount / 1.05),
                "totalAmount", p.amount, "billPaidAmount", p.amount, "paymentAmount", p.amount, "paymentDate", fmt(p.date),
                "paymentMethodId", p.methodId, "paymentMethod", m == null ? null : m.name, "paymentStatus", p.status, "txnrefNo", p.txnRef,
                "paymentReferenceNo", "PAY-" + String.format("%06d", p.id), "receiptNo", p.receipt, "receiptCopyUrl", url("receipts/" + p.id + ".pdf"),
                "cardType", p.cardTypeId == null ? null : p.cardTypeId == 1 ? "Visa" : p.cardTypeId == 2 ? "MasterCard" : "Other",
                "cardTypeId", p.cardTypeId, "cardOrderId", p.cardOrderId, "cardTransactionId", p.cardTxnId, "card3DSecureId", p.card3ds,
                "cardLast4Digits", p.cardLast4, "cardTransactionStatus", p.cardTxnStatus, "chequeBankName", p.chequeBank, "chequeNo", p.chequeNo,
                "chequeDate", p.chequeDate, "bankTransferBankName", p.btBank, "bankTransferRefNo", p.btRef, "bankTransferDate", p.btDate,
                "refundStatus", null, "rejectReason", null, "invoiceList", invs);
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** Today's rates, from the seeded 25 kg cylinder's price with VAT (product 11); the bulk rate is its price per kg. */
    String cylinderRate() { Product p = products.get(11); return String.format(Locale.ROOT, "AED %.2f / 25kg", p.price + p.vat); }
    String bulkRate() { Product p = products.get(11); return String.format(Locale.ROOT, "AED %.2f /kg", (p.price + p.vat) / 25); }

    JsonObject job(Job j) {
        return obj("id", j.id, "type", j.type, "referenceNumber", j.ref, "statusId", j.statusId, "status", jobStatus(j.statusId),
                "date", fmt(j.date), "isTrackingEnabled", j.tracking, "netAmount", j.net, "productName", j.productName,
                "driverName", j.driverName, "driverMobile", j.driverMobile);
    }

    JsonObject jobDet(Job j) {
        return obj("id", j.id, "orderId", j.orderId, "estimationId", j.estimateId, "type", j.type, "referenceNumber", j.ref,
                "status", jobStatus(j.statusId), "statusId", j.statusId, "date", fmt(j.date), "description", j.desc,
                "preferredDate", fmt(j.preferred), "isCancelable", j.cancelable && j.statusId == 1, "isEstimationExists", j.estimateId != null,
                "isTrackingEnabled", j.tracking, "isApproved", j.isApproved, "isMoveOutApproved", j.moveOutApproved, "moveOutDate", j.moveOutDate,
                "reason", j.reason, "cancelReason", j.cancelReason, "rejectReason", j.rejectReason, "refundPaymentMode", j.refundMode,
                "refundStatus", j.refundStatus, "accountHolder", j.accountHolder, "accountNumber", j.accountNumber, "bankName", j.bankName,
                "branch", j.branch, "iban", j.iban, "paymentMethod", j.paymentMethod, "paymentMethodDescription", j.paymentMethodDescription,
                "driverName", j.driverName, "driverMobile", j.driverMobile);
    }

    JsonObject orderDet(Order o) {
        return obj("id", o.id, "paymentId", o.paymentId, "grossAmount", o.gross, "vatAmount", o.vat, "netAmount", o.net, "lineItems", arr(o.lines));
    }

    JsonObject estimate(Estimate e) {
        double g = round(e.gross()), v = round(e.vat());
        return obj("id", e.id, "referenceNumber", e.ref, "date", fmt(e.date), "description", e.desc, "status", estStatus(e.statusId),
                "statusId", e.statusId, "grossAmount", g, "vat", v, "netAmount", round(g + v), "lineItems", arr(e.lines));
    }

    JsonObject card(Card c) {
        return obj("token", c.token, "cardNumber", c.number, "brand", c.brand, "scheme", c.brand, "expiry", c.expiry,
                "issuer", "STUB BANK", "fundingMethod", "CREDIT");
    }

    /** BULKDASH superset + meterReading; both tenant dashboards answer with it. */
    JsonObject dashboard(Tenant t) {
        Corp c = corps.get(t.corpId);
        User u = users.get(t.userId);
        double due = openInvoices(t.id).stream().mapToDouble(i -> i.net).sum();
        long pendingEst = estimates.values().stream().filter(e -> e.tenantId == t.id && e.statusId == 1).count();
        JsonArray last = new JsonArray();
        long total = 0;
        for (Meter m : meters.values()) {
            if (m.tenantId != t.id) continue;
            int reading = m.start + m.readings.values().stream().mapToInt(Integer::intValue).sum();
            total += reading;
            YearMonth ym = m.readings.isEmpty() ? YearMonth.now().minusMonths(1) : m.readings.lastKey();
            last.add(obj("meterNo", m.no, "reading", reading, "unit", m.unitNo, "lastReadingDate", fmt(ym.atEndOfMonth())));
        }
        return obj("id", t.id, "corporateCustomerID", t.corpId, "tenantTypeID", t.typeId, "connectionTypeID", t.connId,
                "companyName", t.s("companyName"), "companyLogo", t.s("companyLogo"), "tradeLicenseNumber", t.s("tradeLicenseNumber"),
                "expiryDate", t.s("tradeLicenseExpiryDate"), "streetName", t.s("streetNumber"), "areaOrProperty", c == null ? null : c.name,
                "address", t.s("address") != null ? t.s("address") : c == null ? null : c.address, "buildingName", t.s("buildingName"),
                "apartmentOrUnitNumber", unitNo(t), "officeNumber", t.e("officeNumber"), "vatNumber", t.e("vatNumber"),
                "contactPersonName", t.s("contactName") != null ? t.s("contactName") : u == null ? null : u.fullName,
                "contactPersonNumber", t.s("contactNumber") != null ? t.s("contactNumber") : u == null ? null : u.mobile,
                "contactPersonEmail", t.s("contactEmail") != null ? t.s("contactEmail") : u == null ? null : u.email,
                "groupCompanyName", t.e("groupCompanyName"), "dewaPremiseNumber", t.e("dewaPremiseNumber"), "makaniNumber", t.e("makaniNumber"),
                "referenceNumber", t.ref, "financeNumber", "", "remarks", null, "status", tenantStatus(t.statusId), "statusId", t.statusId,
                "statusDesc", tenantStatus(t.statusId), "totalAmountDue", round(due), "totalBulkLPGRate", bulkRate(),
                "totalLPGCylinderRate", cylinderRate(), "isCylinder", t.connId == 1, "rateTitle", t.connId == 1 ? "Cylinder rate" : "Bulk LPG rate",
                "estimationCount", pendingEst, "emergencyContact", "+97140000001", "fitOutRequestContact", "+97140000002",
                "meterReplaceContact", "+97140000003", "generalMaintenanceContact", "+97140000004", "isMaintenanceEnabled", t.maintEnabled,
                "lastMeterReading", last, "meterReading", last.size() == 0 ? null : total + " m3",
                "isOrderEnabled", t.orderEnabled && t.statusId == 1 && (u == null || u.orderEnabled),
                "amcDetails", amc(t.amc), "isMoveRefundDetailExists", t.refund != null);
    }
}
