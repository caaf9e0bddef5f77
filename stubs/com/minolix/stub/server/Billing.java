// Part of the backend stand-in (see StubServer): invoices, payments, saved cards (server-api.md §3.8), the merchant server
// (X1-X4 under /v2/api/v1/MigsPaymentGateway/) and the card gateway (G1-G3 under /api/rest/). The gateway declines every
// payment unless a test sets it to approve: POST /__stub/gateway/next {"result":"SUCCESS"}.
package com.minolix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.minolix.stub.server.StubServer.envelope;
import static com.minolix.stub.server.StubServer.err;
import static com.minolix.stub.server.StubServer.obj;
import static com.minolix.stub.server.StubServer.ok;
import static com.minolix.stub.server.StubServer.okm;

/**
 * Registers handlers on the StubServer for invoice, payment, saved-card, merchant-server and
 * card-gateway routes, all reading and changing the one shared Store. A card payment runs through
 * several of them in turn: CreateSession opens a gateway session, a gateway PUT attaches a card to
 * it, INITIATE_AUTHENTICATION must come before AUTHENTICATE_PAYER for the same order and
 * transaction, and CompleteSession marks the session PAID or DECLINED. After that,
 * GenerateTransactionDetails collects open bills under a reference, and UpdatePaymentDetails
 * records the payment. For a card payment it uses up one matching PAID session; for other methods
 * it leaves the bills awaiting approval.
 */
final class Billing {
    private Billing() { }

    static final String API_VERSION = "75", MERCHANT = "v1/MigsPaymentGateway/";

    static void register(StubServer srv) {
        Store s = srv.store;

        // ---- invoices ----
        srv.on("GET", "v1/Invoice/GetTotalDueAmount", r -> {
            List<Store.Invoice> open = s.openInvoices(r.qi("tenantId"));
            LocalDateTime due = open.stream().map(i -> i.due).min(Comparator.naturalOrder()).orElse(null);
            return ok(obj("dueAmount", Store.round(open.stream().mapToDouble(i -> i.net).sum()), "paymentDueDate", Store.fmt(due)));
        });
        srv.on("GET", "v1/Invoice/GetInvoiceList", r -> ok(s.openInvoices(r.qi("tenantId")).stream().map(s::bill).collect(Collectors.toList())));
        srv.on("GET", "v1/Invoice/GetInvoiceDetails", r -> {
            Store.Invoice i = s.invoices.get(r.qi("invoiceId"));
            return i == null ? err("Invoice not found") : ok(s.bill(i));
        });
        srv.on("GET", "v1/Invoice/GetLatestInvoices", r -> ok(s.invoicesOf(r.qi("tenantId")).stream()
                .limit(rows(r, 5)).map(s::bill).collect(Collectors.toList())));

        // ---- payments ----
        srv.on("POST", "v1/Payment/GenerateTransactionDetails", r -> {
            int tenant = r.qi("tenantId"), method = r.qi("paymentMethodId");
            if (!s.tenants.containsKey(tenant)) return err("Unknown tenant");
            if (!s.methods.containsKey(method)) return err("Unknown payment method");
            JsonElement body = r.json();
            JsonArray ids = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
            if (ids.size() == 0) return err("Please select at least one bill");
            Store.Txn t = new Store.Txn();
            t.invoiceIds = new ArrayList<>();
            for (JsonElement e : ids) {
                Store.Invoice i = s.invoices.get(e.getAsInt());
                if (i == null || i.tenantId != tenant) return err("Bill " + e.getAsString() + " does not belong to this account");
                if (!Store.open(i)) return err("Bill " + i.no + " is already paid or awaiting approval");
                t.invoiceIds.add(i.id);
                t.amount += i.net;
            }
            t.ref = "TXN-" + String.format("%06d", s.next());
            t.tenantId = tenant; t.methodId = method; t.amount = Store.round(t.amount);
            s.txns.put(t.ref, t);
            return ok(obj("transactionRefNo", t.ref));
        });
        srv.on("POST", "v1/Payment/UpdatePaymentDetails", r -> {
            JsonObject b = r.b();
            Store.Txn t = s.txns.get(r.bs("transactionRefNo"));
            if (t == null || t.tenantId != r.qi("tenantId")) return err("Unknown transaction reference");
            if (t.settled) return err("This payment was already recorded");
            Store.Payment p = newPayment(s, b, t.tenantId, tenantUser(s, t.tenantId), t.methodId, t.amount);
            p.txnRef = t.ref;
            p.invoiceIds.addAll(t.invoiceIds);
            if (t.methodId == 3) {
                boolean okCard = "1".equals(r.bs("cardTransactionStatus")) && cardPaid(s, b);
                p.status = okCard ? "Success" : "Failed";
                t.settled = true;
                if (!okCard) return err("The card payment was not approved");
                t.invoiceIds.forEach(id -> s.invoices.get(id).status = "Paid");
                return okm("Payment successful", obj("paymentId", p.id, "transactionRefNo", t.ref));
            }
            t.settled = true;
            p.status = "Pending";
            t.invoiceIds.forEach(id -> s.invoices.get(id).status = "Approval Pending");
            return okm("Payment initiated. It will be confirmed after approval.", obj("paymentId", p.id, "transactionRefNo", t.ref));
        });
        srv.on("GET", "v1/Payment/GetPaymentHistory", r -> {
            int month = r.qi("month");
            YearMonth now = YearMonth.now();
            return ok(paymentsOf(s, r).stream().filter(p -> {
                YearMonth ym = YearMonth.from(p.date);
                return p.date.getMonthValue() == month && !ym.isAfter(now) && ym.isAfter(now.minusMonths(12));
            }).map(s::payment).collect(Collectors.toList()));
        });
        srv.on("GET", "v1/Payment/GetPaymentDetails", r -> {
            Store.Payment p = s.payments.get(r.qi("paymentId"));
            return p == null ? err("Payment not found") : ok(s.payment(p));
        });
        srv.on("GET", "v1/Payment/GetLatestPayment", r -> ok(paymentsOf(s, r).stream().limit(rows(r, 3)).map(s::payment).collect(Collectors.toList())));
        srv.on("GET", "v1/Payment/GetPaymentGraphDetails", r -> {
            List<Store.Payment> ps = paymentsOf(s, r);
            List<JsonObject> l = new ArrayList<>();
            for (YearMonth ym = YearMonth.now().minusMonths(11); !ym.isAfter(YearMonth.now()); ym = ym.plusMonths(1)) {
                final YearMonth m = ym;
                double sum = ps.stream().filter(p -> "Success".equals(p.status) && YearMonth.from(p.date).equals(m)).mapToDouble(p -> p.amount).sum();
                l.add(obj("month", ym.getMonthValue(), "year", ym.getYear(), "amount", (int) Math.round(sum)));
            }
            return ok(l);
        });

        // ---- saved cards ----
        srv.on("GET", MERCHANT + "GetAllCardsList", r -> ok(s.cards.values().stream()
                .filter(c -> c.userId == r.qi("userMasterId")).map(s::card).collect(Collectors.toList())));
        srv.on("POST", MERCHANT + "DeleteCard", r -> {
            Store.Card c = s.cards.get(r.q("token_no"));
            if (c == null || c.userId != r.qi("userMasterId")) return err("Card not found");
            s.cards.remove(c.token);
            return okm("Card deleted", null);
        });

        // ---- merchant server (X1-X4): replies carry the envelope and the same fields at the top level ----
        srv.on("POST", MERCHANT + "CreateSession", r -> {
            Store.GwSession g = new Store.GwSession();
            g.id = "SESSION" + String.format("%019d", Math.abs(s.random.nextLong()) % 10_000_000_000_000_000L);
            g.userId = r.tok.userId == null ? 0 : r.tok.userId;
            s.sessions.put(g.id, g);
            return merchant(true, "Session created", obj("sessionId", g.id, "apiVersion", API_VERSION));
        });
        srv.on("POST", MERCHANT + "UpdateSession", r -> {
            Store.GwSession g = s.sessions.get(r.bs("sessionId"));
            if (g == null) return merchant(false, "Unknown session", null);
            if (!"OPEN".equals(g.state)) return merchant(false, "The session is already " + g.state, null);
            g.orderId = r.bs("orderId");
            g.amount = r.bd("amount");
            g.type = r.bs("type");
            if (r.bs("currency") != null) g.currency = r.bs("currency");
            return merchant(true, "Session updated", obj("sessionId", g.id, "apiVersion", API_VERSION, "type", g.type));
        });
        srv.on("POST", MERCHANT + "CompleteSession", r -> {
            Store.GwSession g = s.sessions.get(r.bs("sessionId"));
            if (g == null) return merchant(false, "Unknown session", null);
            if (!"OPEN".equals(g.state)) return merchant(false, "The session is already " + g.state, null);
            boolean gpay = r.bb("isGooglePay");
            if (!gpay && g.cardNumber == null) return merchant(false, "No card was added to the session", null);
            if (!gpay && !"Y".equals(g.threeDsStatus)) return merchant(false, "3-D Secure authentication was not successful", null);
            if (r.bs("orderId") != null) g.orderId = r.bs("orderId");
            if (r.bd("amount") > 0) g.amount = r.bd("amount");
            boolean approve = "SUCCESS".equalsIgnoreCase(String.valueOf(s.config.get("gatewayResult")));
            g.state = approve ? "PAID" : "DECLINED";
            JsonObject res = obj("result", approve ? "SUCCESS" : "DECLINED", "sessionId", g.id, "orderId", g.orderId,
                    "transactionId", r.bs("transactionId"), "cardNumber", g.cardNumber == null ? "xxxxxxxxxxxx0000" : g.cardNumber,
                    "amount", g.amount, "currency", g.currency);
            JsonObject body = merchant(approve, approve ? "Payment successful" : "Payment declined by the issuer", res);
            return approve ? body : StubServer.Raw.json(402, body);
        });
        srv.on("POST", MERCHANT + "SaveCard", r -> {
            String number = r.bs("cardNumber");
            if (number == null || !number.replace(" ", "").matches("\\d{12,19}")) return merchant(false, "Invalid card number", null);
            number = number.replace(" ", "");
            int user = r.bi("userMasterId");
            if (!s.users.containsKey(user)) return merchant(false, "Unknown user", null);
            Store.Card c = new Store.Card();
            c.userId = user;
            c.pan = number;
            c.number = mask(number);
            c.brand = brand(number);
            c.expiry = pad2(r.bs("expiryMonth")) + pad2(r.bs("expiryYear"));
            c.token = String.format("%012d", s.random.nextInt(1_000_000_000)) + number.substring(number.length() - 4);
            c.token = c.token.substring(c.token.length() - 16);
            final String last4 = number.substring(number.length() - 4);
            s.cards.values().removeIf(o -> o.userId == user && o.number.endsWith(last4) && o.expiry.equals(c.expiry));
            s.cards.put(c.token, c);
            return merchant(true, "Card saved", obj("result", "SUCCESS", "token", c.token));
        });

        // ---- card gateway (G1-G3) ----
        srv.prefix("/api/rest/", r -> gateway(s, r));
    }

    static String isoDate(String v) { java.time.LocalDate d = Tenants.date(v); return d == null ? v : Store.fmt(d); }

    static int rows(StubServer.Req r, int def) { int n = r.qi("rowCount"); return n > 0 ? n : def; }

    static int tenantUser(Store s, int tenantId) { Store.Tenant t = s.tenants.get(tenantId); return t == null ? 0 : t.userId; }

    static List<Store.Payment> paymentsOf(Store s, StubServer.Req r) {
        int tenant = r.qi("tenantId"), user = r.qi("userMasterId");
        return s.payments.values().stream().filter(p -> tenant != 0 ? p.tenantId == tenant : p.userId == user && p.tenantId == 0)
                .sorted(Comparator.comparing((Store.Payment p) -> p.date).reversed()).collect(Collectors.toList());
    }

    static Store.Payment newPayment(Store s, JsonObject b, int tenant, int user, int method, double amount) {
        Store.Payment p = new Store.Payment();
        p.id = s.next(); p.tenantId = tenant; p.userId = user; p.methodId = method; p.amount = Store.round(amount);
        p.receipt = "RCPT-" + String.format("%06d", p.id);
        p.chequeBank = StubServer.str(b, "chequeBankName"); p.chequeNo = StubServer.str(b, "chequeNo"); p.chequeDate = isoDate(StubServer.str(b, "chequeDate"));
        p.btBank = StubServer.str(b, "bankTransferBankName"); p.btRef = StubServer.str(b, "bankTransferRefNo"); p.btDate = isoDate(StubServer.str(b, "bankTransferDate"));
        if (method == 3) {
            p.cardTypeId = Store.toIntOrNull(StubServer.str(b, "cardType"));
            p.cardOrderId = StubServer.str(b, "cardOrderId"); p.cardTxnId = StubServer.str(b, "cardTransactionId");
            p.card3ds = StubServer.str(b, "card3DSecureId"); p.cardLast4 = StubServer.str(b, "cardLast4Digits");
            p.cardTxnStatus = StubServer.str(b, "cardTransactionStatus");
        }
        s.payments.put(p.id, p);
        return p;
    }

    /** A card payment counts only when the gateway stand-in has a PAID session for its order id (set "verifyCard": false to skip). */
    static boolean cardPaid(Store s, JsonObject payment) {
        if (Boolean.FALSE.equals(s.config.get("verifyCard"))) return true;
        String a = StubServer.str(payment, "cardOrderId"), b = StubServer.str(payment, "cardTransactionId");
        for (Store.GwSession g : s.sessions.values()) {
            if (!"PAID".equals(g.state) || g.orderId == null || g.acs.containsKey("used")) continue;
            if (g.orderId.equals(a) || g.orderId.equals(b)) { g.acs.put("used", "1"); return true; }
        }
        return false;
    }

    static JsonObject merchant(boolean ok, String message, JsonObject result) {
        JsonObject o = envelope(ok, ok ? 100 : 101, message, result);
        if (result != null) result.entrySet().forEach(e -> { if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue()); });
        return o;
    }

    static String mask(String n) { return n.substring(0, 6) + "x".repeat(n.length() - 10) + n.substring(n.length() - 4); }
    static String brand(String n) { return n.startsWith("4") ? "VISA" : n.startsWith("5") || n.startsWith("2") ? "MASTERCARD" : "OTHER"; }
    static String pad2(String v) { v = v == null ? "" : v.trim(); if (v.length() > 2) v = v.substring(v.length() - 2); return v.length() == 1 ? "0" + v : v; }

    // ---- gateway: PUT version/{v}/merchant/{m}/session/{sid} and .../order/{o}/transaction/{t} ----
    static Object gateway(Store s, StubServer.Req r) {
        String[] p = r.path.substring("/api/rest/".length()).split("/");
        if (p.length < 6 || !p[0].equals("version") || !p[2].equals("merchant")) return gwError(404, "Unknown gateway resource");
        String merchant = p[3];
        if (p[4].equals("session") && p.length == 6) {
            Store.GwSession g = s.sessions.get(p[5]);
            if (g == null) return gwError(404, "Unknown session");
            if (!basicOk(r.auth, merchant, g.id)) return gwError(401, "Invalid credentials");
            if (!r.method.equals("PUT")) return gwError(405, "Use PUT");
            return updateSession(s, g, r.b(), p[1], merchant);
        }
        if (p[4].equals("order") && p.length >= 8 && p[6].equals("transaction")) {
            String orderId = p[5], txn = p[7];
            if (p.length == 9 && p[8].equals("challengeComplete")) return Acs.challengeComplete(s, orderId, txn);
            JsonObject b = r.b();
            String sid = StubServer.str(b.has("session") && b.get("session").isJsonObject() ? b.getAsJsonObject("session") : new JsonObject(), "id");
            Store.GwSession g = sid == null ? null : s.sessions.get(sid);
            if (g == null) return gwError(400, "session.id is missing or unknown");
            if (!basicOk(r.auth, merchant, g.id)) return gwError(401, "Invalid credentials");
            if (g.cardNumber == null) return gwError(400, "No card in the session");
            if (g.orderId == null) g.orderId = orderId;
            String op = StubServer.str(b, "apiOperation");
            JsonObject base = obj("merchant", merchant, "version", p[1], "order", obj("id", orderId, "amount", g.amount, "currency", g.currency),
                    "transaction", obj("id", txn), "session", obj("id", g.id));
            if ("INITIATE_AUTHENTICATION".equals(op)) {
                g.acs.put("init:" + orderId + "/" + txn, "1");
                base.addProperty("result", "SUCCESS");
                base.getAsJsonObject("transaction").addProperty("authenticationStatus", "AUTHENTICATION_AVAILABLE");
                boolean challenge = "CHALLENGE".equals(s.config.get("threeDS"));
                base.add("authentication", obj("version", "3DS2", "3ds2", obj("directoryServerId", challenge ? Acs.TEST_DS_ID : Acs.DS_ID, "protocolVersion", "2.2.0",
                        "methodSupported", "NOT_SUPPORTED")));
                base.add("response", obj("gatewayCode", "AUTHENTICATION_IN_PROGRESS", "gatewayRecommendation", "PROCEED"));
                return StubServer.Raw.json(200, base);
            }
            if ("AUTHENTICATE_PAYER".equals(op)) {
                if (!g.acs.containsKey("init:" + orderId + "/" + txn)) return gwError(400, "Authentication was not initiated for this transaction");
                return Acs.authenticatePayer(s, g, orderId, txn, b, base, r.base);
            }
            return gwError(400, "Unsupported apiOperation " + op);
        }
        return gwError(404, "Unknown gateway resource");
    }

    static StubServer.Raw updateSession(Store s, Store.GwSession g, JsonObject b, String version, String merchant) {
        if (!"OPEN".equals(g.state)) return gwError(400, "Session is " + g.state);
        JsonObject sof = b.has("sourceOfFunds") && b.get("sourceOfFunds").isJsonObject() ? b.getAsJsonObject("sourceOfFunds") : new JsonObject();
        JsonObject card = sof.has("provided") && sof.getAsJsonObject("provided").has("card")
                ? sof.getAsJsonObject("provided").getAsJsonObject("card") : null;
        String number = null;
        if (card != null && card.has("number")) number = StubServer.str(card, "number").replace(" ", "");
        else if (StubServer.str(sof, "token") != null) {
            Store.Card saved = s.cards.get(StubServer.str(sof, "token"));
            if (saved == null || (g.userId != 0 && saved.userId != g.userId)) return gwError(400, "Unknown card token");
            number = saved.pan;
        } else if (card != null && card.has("devicePayment")) number = walletPan(StubServer.str(card.getAsJsonObject("devicePayment"), "paymentToken"));
        if (number == null || !number.matches("\\d{12,19}")) return gwError(400, "Invalid card number");
        if (card != null && card.has("expiry") && card.has("number")) {
            JsonObject ex = card.getAsJsonObject("expiry");
            int m = StubServer.toInt(StubServer.str(ex, "month")), y = StubServer.toInt(StubServer.str(ex, "year"));
            if (m < 1 || m > 12) return gwError(400, "Invalid expiry month");
            YearMonth exp = YearMonth.of(2000 + (y % 100), m);
            if (exp.isBefore(YearMonth.now())) return gwError(400, "The card has expired");
        }
        g.cardNumber = mask(number);
        g.token = StubServer.str(sof, "token");
        JsonObject reply = obj("merchant", merchant, "version", version,
                "session", obj("id", g.id, "updateStatus", "SUCCESS", "version", Integer.toHexString(s.next())),
                "sourceOfFunds", obj("provided", obj("card", obj("number", g.cardNumber, "brand", brand(number)))));
        return StubServer.Raw.json(200, reply);
    }

    /**
     * The card of a Google Pay payment token (tokenizationData.token of the wallet's payment data): the gateway reads the
     * token's paymentMethodDetails.pan, as Google Pay's decrypted token has it (tokens for this stand-in are not encrypted).
     */
    static String walletPan(String token) {
        try { return StubServer.str(JsonParser.parseString(token).getAsJsonObject().getAsJsonObject("paymentMethodDetails"), "pan"); }
        catch (RuntimeException e) { return null; }
    }

    static boolean basicOk(String header, String merchant, String sessionId) {
        if (header == null || !header.startsWith("Basic ")) return false;
        try {
            // The gateway password checked here is the session id itself, whereas a real card
            // gateway's basic credentials use the merchant's own API password, so any caller that
            // knows the session id passes this check.
            String cred = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            return cred.equals("merchant." + merchant + ":" + sessionId);
        } catch (IllegalArgumentException e) { return false; }
    }

    static StubServer.Raw gwError(int code, String why) {
        return StubServer.Raw.json(code, obj("result", "ERROR", "error", obj("cause", code == 401 ? "INVALID_REQUEST" : "REQUEST_REJECTED", "explanation", why)));
    }
}
