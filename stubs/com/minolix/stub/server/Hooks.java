// Part of the backend stand-in (see StubServer): test-only calls under /__stub/ (server-api.md §5.4) and the file
// downloads under /files/ and /v2/api/Resources/ (uploaded files as stored, other paths as small generated PDFs/PNGs).
package com.minolix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static com.minolix.stub.server.StubServer.err;
import static com.minolix.stub.server.StubServer.obj;
import static com.minolix.stub.server.StubServer.ok;

/**
 * Registers test-only calls that reach into the shared Store to reset it, read OTPs, expire
 * tokens, change config, and force tenant, job, sub-account and invoice states. It also serves
 * files. file returns the stored blob when its path is in s.files. Otherwise a .png, .jpg or .jpeg
 * path gets a generated 32x32 PNG in one colour, which varies with the path's hash, and a .pdf
 * path gets a one-page PDF that names the path. Any other path gets a 404.
 */
final class Hooks {
    private Hooks() { }

    static void register(StubServer srv) {
        Store s = srv.store;
        srv.on("POST", "/__stub/reset", r -> { s.reset(); return ok(null); });
        srv.on("GET", "/__stub/otp", r -> {
            String key;
            if (r.q("userId") != null) key = "reg:" + r.qi("userId");
            else {
                String email = String.valueOf(r.q("email")).trim().toLowerCase(Locale.ROOT);
                Store.User u = s.userByEmail(email);
                key = u != null && s.otps.containsKey("reg:" + u.id) ? "reg:" + u.id : "pw:" + email;
            }
            Store.Otp o = s.otps.get(key);
            return o == null ? err("No OTP for " + key) : ok(obj("otp", o.code, "key", key, "verified", o.verified));
        });
        srv.on("GET", "/__stub/encrypt", r -> ok(obj("cipher", s.enc(String.valueOf(r.q("text"))))));
        srv.on("POST", "/__stub/tokens/expire", r -> { s.tokens.values().forEach(t -> t.expires = 0); return ok(null); });
        srv.on("POST", "/__stub/gateway/next", r -> {
            if (r.bs("result") != null) s.config.put("gatewayResult", r.bs("result").toUpperCase(Locale.ROOT));
            if (r.bs("threeDS") != null) s.config.put("threeDS", r.bs("threeDS").toUpperCase(Locale.ROOT));
            return ok(obj("result", s.config.getOrDefault("gatewayResult", "DECLINED"), "threeDS", s.config.getOrDefault("threeDS", "FRICTIONLESS")));
        });
        StubServer.Handler config = r -> {
            for (Map.Entry<String, JsonElement> e : r.b().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) s.config.remove(e.getKey());
                else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) s.config.put(e.getKey(), v.getAsBoolean());
                else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) s.config.put(e.getKey(), v.getAsNumber());
                else s.config.put(e.getKey(), v.getAsString());
            }
            return ok(StubServer.tree(s.config));
        };
        srv.on("PUT", "/__stub/config", config);
        srv.on("POST", "/__stub/config", config);
        srv.on("POST", "/__stub/uaepass", r -> {
            Store.Identity i = new Store.Identity();
            i.uuid = r.bs("uuid"); i.fullname = r.bs("fullname"); i.email = r.bs("email"); i.mobileNo = r.bs("mobileNo"); i.emiratesId = r.bs("emiratesId");
            if (i.uuid == null || i.email == null) return err("uuid and email are required");
            s.identities.put("uaepass:" + i.uuid, i);
            return ok(null);
        });
        srv.on("GET", "/__stub/messages", r -> ok(obj("contact", s.contactMessages, "fcm", s.fcmTokens)));
        srv.prefix("/__stub/tenants/", r -> tenantHook(s, r));
        srv.prefix("/__stub/subaccounts/", r -> {
            Store.Sub sub = s.subs.get(StubServer.toInt(r.seg.length > 2 ? r.seg[2] : ""));
            if (sub == null || r.seg.length < 4 || !r.seg[3].equals("status") || r.bi("statusId") < 1) return err("Use POST /__stub/subaccounts/{id}/status {statusId}");
            sub.statusId = r.bi("statusId");
            return ok(obj("id", sub.id, "statusId", sub.statusId));
        });
        srv.prefix("/__stub/jobs/", r -> jobHook(s, r));
        srv.prefix("/__stub/invoices/", r -> {
            Store.Invoice i = s.invoices.get(StubServer.toInt(r.seg.length > 2 ? r.seg[2] : ""));
            if (i != null && r.seg.length > 3 && r.seg[3].equals("paid")) { i.status = "Paid"; return ok(s.bill(i)); } // settled outside the app
            if (i == null || r.seg.length < 4 || !r.seg[3].equals("confirm")) return err("Use POST /__stub/invoices/{id}/confirm or /paid");
            if (!i.status.equals("Approval Pending")) return err("Invoice is " + i.status);
            i.status = "Paid";
            for (Store.Payment p : s.payments.values()) if (p.invoiceIds.contains(i.id) && "Pending".equals(p.status)) p.status = "Success";
            return ok(s.bill(i));
        });
        srv.prefix("/files/", r -> file(s, r.path.substring("/files/".length())));
        srv.prefix(StubServer.API + "Resources/", r -> file(s, r.path.substring(StubServer.API.length())));
    }

    static Object tenantHook(Store s, StubServer.Req r) {
        Store.Tenant t = s.tenants.get(StubServer.toInt(r.seg.length > 2 ? r.seg[2] : ""));
        String op = r.seg.length > 3 ? r.seg[3] : "";
        if (t == null) return err("Unknown tenant");
        switch (op) {
            case "approve": t.statusId = 1; t.approvalId = 1; return ok(s.ltenant(t));
            case "reject": t.approvalId = 2; return ok(s.ltenant(t));
            case "status": t.statusId = r.bi("statusId"); return ok(s.ltenant(t));
            case "type": t.typeId = r.bi("tenantTypeId"); t.connId = r.bi("connectionTypeId"); return ok(s.ltenant(t));
            case "invoices":
                double amount = r.bd("amount") > 0 ? r.bd("amount") : 100;
                return ok(s.bill(addInvoice(s, t, amount, r.bs("billType") != null ? r.bs("billType") : "Consumption", 1)));
            case "moveout":
                Store.Job req = s.jobs.values().stream().filter(j -> j.tenantId == t.id && "Move Out".equals(j.type) && j.statusId == 1)
                        .findFirst().orElse(null);
                if (t.statusId != 6 || req == null) return err("No move-out in progress");
                t.statusId = 7;
                double refund = r.bd("amount") > 0 ? r.bd("amount") : 500;
                boolean cheque = "Cheque".equals(req.refundMode);
                String now = Store.fmt(LocalDateTime.now().withNano(0));
                t.refund = obj("amountToBeRefunded", refund, "refundAmount", refund, "paymentMode", req.refundMode,
                        "refundedOn", now, "bankTransferBankName", cheque ? null : req.bankName,
                        "bankTransferRefNo", cheque ? null : "BT-" + t.id, "bankTransferDate", cheque ? null : now,
                        "chequeBankName", cheque ? req.bankName : null, "chequeNo", cheque ? String.format("%06d", req.id) : null,
                        "chequeDate", cheque ? now : null);
                req.statusId = 2; req.cancelable = false; req.moveOutApproved = true;
                return ok(s.dashboard(t));
            default: return err("Use approve, reject, status, type, invoices or moveout/complete");
        }
    }

    static Store.Invoice addInvoice(Store s, Store.Tenant t, double amount, String billType, int billTypeId) {
        Store.Invoice i = new Store.Invoice();
        i.id = s.next(); i.tenantId = t.id; i.date = LocalDateTime.now().withNano(0); i.due = i.date.plusDays(15);
        i.net = Store.round(amount); i.vat = Store.round(amount - amount / 1.05); i.no = "INV-" + String.format("%06d", i.id);
        i.billType = billType; i.billTypeId = billTypeId; i.desc = billType;
        s.invoices.put(i.id, i);
        return i;
    }

    static Object jobHook(Store s, StubServer.Req r) {
        Store.Job j = s.jobs.get(StubServer.toInt(r.seg.length > 2 ? r.seg[2] : ""));
        String op = r.seg.length > 3 ? r.seg[3] : "";
        if (j == null) return err("Unknown job");
        if (op.equals("status")) {
            if (r.bi("statusId") > 0) j.statusId = r.bi("statusId");
            if (j.statusId != 1) j.cancelable = false;
            JsonObject b = r.b();
            if (b.has("driverName")) j.driverName = r.bs("driverName");
            if (b.has("driverMobile")) j.driverMobile = r.bs("driverMobile");
            if (b.has("isTrackingEnabled")) j.tracking = r.bb("isTrackingEnabled");
            if (b.has("isCancelable")) j.cancelable = r.bb("isCancelable");
            return ok(s.jobDet(j));
        }
        if (op.equals("estimate")) {
            Store.Estimate e = new Store.Estimate();
            e.id = s.next(); e.tenantId = j.tenantId; e.jobId = j.id; e.ref = "EST-" + String.format("%06d", e.id);
            e.desc = r.bs("description") != null ? r.bs("description") : "Estimate for " + j.ref;
            List<JsonObject> lines = new ArrayList<>();
            if (r.b().has("lines") && r.b().get("lines").isJsonArray())
                for (JsonElement l : r.b().getAsJsonArray("lines")) {
                    JsonObject o = l.getAsJsonObject();
                    lines.add(Seed.line(StubServer.str(o, "productName"), StubServer.str(o, "description"),
                            Math.max(1, StubServer.toInt(StubServer.str(o, "quantity"))), StubServer.str(o, "uom"),
                            Double.parseDouble(String.valueOf(StubServer.str(o, "unitPrice") == null ? "0" : StubServer.str(o, "unitPrice")))));
                }
            if (lines.isEmpty()) lines.add(Seed.line("Service visit", "Labour", 1, "Nos", 100));
            e.lines.addAll(lines);
            s.estimates.put(e.id, e);
            j.estimateId = e.id;
            return ok(s.estimate(e));
        }
        return err("Use status or estimate");
    }

    // ---- files ----
    static StubServer.Raw file(Store s, String path) throws IOException {
        Store.FileBlob f = s.files.get(path);
        if (f != null) return new StubServer.Raw(200, f.type, f.data);
        String lower = path.toLowerCase(Locale.ROOT);
        // A .jpg or .jpeg path with no stored blob still gets PNG bytes, sent with the image/png
        // type.
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg"))
            return new StubServer.Raw(200, "image/png", png(0x1E88E5 ^ (path.hashCode() & 0x3F3F3F)));
        if (lower.endsWith(".pdf")) return new StubServer.Raw(200, "application/pdf", pdf("Stand-in document: " + path));
        return new StubServer.Raw(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A 32x32 PNG of one colour. */
    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 32; y++) {
            raw.write(0);
            for (int x = 0; x < 32; x++) { raw.write(rgb >> 16 & 0xFF); raw.write(rgb >> 8 & 0xFF); raw.write(rgb & 0xFF); }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(32).putInt(32).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A one-page PDF showing one line of text. */
    static byte[] pdf(String text) {
        String t = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 12 Tf 50 780 Td (" + t + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
