// Part of the backend stand-in (see StubServer): shop, orders, jobs ("orders & requests"), service requests, estimates,
// move-out, maintenance / AMC (server-api.md §3.9-3.10).
package com.minolix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.minolix.stub.server.StubServer.err;
import static com.minolix.stub.server.StubServer.obj;
import static com.minolix.stub.server.StubServer.ok;
import static com.minolix.stub.server.StubServer.okm;

final class Jobs {
    private Jobs() { }

    static void register(StubServer srv) {
        Store s = srv.store;

        srv.on("GET", "v1/Job/ProductCategories", r -> ok(s.categories.values().stream()
                .map(c -> obj("categoryId", c.id, "categoryName", c.name, "image", s.url("img/category-" + c.id + ".png"))).collect(Collectors.toList())));
        srv.on("GET", "v1/Job/Products", r -> ok(s.products.values().stream().filter(p -> p.categoryId == r.qi("categoryId"))
                .map(p -> product(s, p)).collect(Collectors.toList())));
        srv.on("GET", "v1/Job/LPGProducts", r -> ok(s.products.values().stream().filter(p -> p.lpg)
                .map(p -> product(s, p)).collect(Collectors.toList())));
        srv.on("GET", "v1/Job/AllowedPaymentMethods", r -> ok(s.pmethods(false)));

        srv.on("POST", "v1/Job/SaveOrder", r -> {
            JsonObject b = r.b();
            Store.User u = s.users.get(r.bi("userId"));
            if (u == null || u.deleted) return err("Unknown user");
            int tenantId = r.bi("tenantId");
            Store.Tenant t = s.tenants.get(tenantId);
            if (tenantId != 0 && t == null) return err("Unknown tenant");
            if (t != null && (t.statusId != 1 || !Integer.valueOf(1).equals(t.approvalId) || !t.orderEnabled))
                return err("Ordering is not available for this account");
            if (t == null && !u.orderEnabled) return err("Ordering is not available for this account");
            Store.Order o = new Store.Order();
            if (b.has("orderItems") && b.get("orderItems").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("orderItems")) {
                    JsonObject it = e.getAsJsonObject();
                    Store.Product p = s.products.get(StubServer.toInt(StubServer.str(it, "productId")));
                    int qty = StubServer.toInt(StubServer.str(it, "qty"));
                    if (p == null || qty <= 0) return err("An item in the cart is no longer available");
                    double g = Store.round(p.price * qty), v = Store.round(p.vat * qty);
                    o.lines.add(obj("productName", p.name, "qty", qty, "grossAmount", g, "vatAmount", v, "netAmount", Store.round(g + v)));
                    o.gross += g; o.vat += v;
                }
            }
            if (o.lines.isEmpty()) return err("The cart is empty");
            o.gross = Store.round(o.gross); o.vat = Store.round(o.vat); o.net = Store.round(o.gross + o.vat);
            JsonObject pay = b.has("payment") && b.get("payment").isJsonObject() ? b.getAsJsonObject("payment") : new JsonObject();
            int method = StubServer.toInt(StubServer.str(pay, "paymentMethodId"));
            o.methodId = method == 0 ? 1 : method;
            Store.Payment p = null;
            if (o.methodId == 3 && o.net > 0) {
                if (!"1".equals(StubServer.str(pay, "cardTransactionStatus")) || !Billing.cardPaid(s, pay)) return err("The card payment was not approved");
                p = Billing.newPayment(s, pay, tenantId, u.id, 3, o.net);
                p.status = "Success"; p.description = "Order payment";
                p.txnRef = StubServer.str(pay, "transactionRefNo") != null ? StubServer.str(pay, "transactionRefNo") : "TXN-" + String.format("%06d", p.id);
            }
            o.id = s.next(); o.tenantId = tenantId; o.userId = u.id; o.shop = r.bb("isShopOrder");
            s.orders.put(o.id, o);
            Store.Job j = Seed.job(s, s.next(), tenantId, u.id, "Order", LocalDateTime.now().withNano(0));
            j.orderId = o.id; j.net = o.net; j.productName = o.lines.get(0).get("productName").getAsString();
            j.preferred = Tenants.dateTime(r.bs("PreferredDateTime"));
            j.paymentMethod = o.methodId == 3 ? "Card" : "Cash";
            j.paymentMethodDescription = o.methodId == 3 ? "Paid by card" : "Cash on delivery";
            o.jobId = j.id;
            if (p != null) { p.orderId = o.id; o.paymentId = p.id; }
            return okm(j.ref, obj("orderId", o.id, "jobId", j.id));
        });
        srv.on("GET", "v1/Job/Jobs", r -> {
            int tenant = r.qi("tenantId"), user = r.qi("userMasterId");
            return ok(s.jobs.values().stream().filter(j -> tenant != 0 ? j.tenantId == tenant : j.tenantId == 0 && j.userId == user)
                    .sorted(Comparator.comparing((Store.Job j) -> j.date).thenComparing(j -> j.id).reversed())
                    .limit(r.qb("IsRecent") ? 5 : Long.MAX_VALUE).map(s::job).collect(Collectors.toList()));
        });
        srv.on("GET", "v1/Job/JobDetails", r -> {
            Store.Job j = s.jobs.get(r.qi("id"));
            return j == null ? err("Request not found") : ok(s.jobDet(j));
        });
        srv.on("GET", "v1/Job/OrderDetails", r -> {
            Store.Order o = s.orders.get(r.qi("OrderId"));
            return o == null ? err("Order not found") : ok(s.orderDet(o));
        });
        srv.on("POST", "v1/Job/CancelOrder", r -> {
            Store.Job j = s.jobs.get(r.bi("id"));
            if (j == null) return err("Request not found");
            if (j.statusId != 1 || !j.cancelable) return err("This request can no longer be cancelled");
            String reason = r.bs("cancelReason");
            if (reason == null || reason.isBlank()) return err("Please give a reason");
            j.statusId = 3; j.cancelable = false; j.cancelReason = reason; j.tracking = false;
            if (j.orderId != null) {
                Store.Order o = s.orders.get(j.orderId);
                if (o != null && o.paymentId != null) j.refundStatus = "Refund initiated";
            }
            if ("Move Out".equals(j.type)) { Store.Tenant t = s.tenants.get(j.tenantId); if (t != null && t.statusId == 6) t.statusId = 1; }
            return okm("Your request " + j.ref + " has been cancelled", null);
        });

        // ---- service requests ----
        srv.on("POST", "v1/Job/BreakDown", r -> {
            Store.Tenant t = active(s, r.bi("tenantId"));
            if (t == null) return err("Requests are not available for this account");
            if (r.bs("description") == null || r.bs("description").isBlank()) return err("Please describe the problem");
            Store.Job j = newJob(s, t, "Breakdown");
            j.desc = r.bs("description");
            return okm("Your breakdown request " + j.ref + " has been raised", null);
        });
        srv.on("POST", "v1/Job/FitOut", r -> {
            Store.Tenant t = active(s, r.bi("tenantId"));
            if (t == null) return err("Requests are not available for this account");
            LocalDateTime when = Tenants.dateTime(r.bs("preferredDate"));
            if (when != null && when.toLocalDate().isBefore(LocalDate.now())) return err("The preferred date must be in the future");
            Store.Job j = newJob(s, t, "Fit Out");
            j.desc = r.bs("description"); j.preferred = when;
            return okm("Your fit-out request " + j.ref + " has been raised", null);
        });
        srv.on("POST", "v1/Job/MoveOut", r -> {
            Store.Tenant t = active(s, r.bi("tenantId"));
            if (t == null) return err("Move out is not available for this account");
            if (!s.openInvoices(t.id).isEmpty())
                return ok(obj("message", "Please pay your outstanding bills before moving out.", "isPaymentsPending", true));
            LocalDate date = Tenants.date(r.bs("date"));
            if (date == null) return err("Please choose a move-out date");
            Store.Job j = newJob(s, t, "Move Out");
            j.moveOutDate = Store.fmt(date); j.preferred = date.atStartOfDay();
            int reason = r.bi("reasonId");
            for (JsonElement e : s.generalInfo.getAsJsonArray("accountDisableReasons"))
                if (e.getAsJsonObject().get("id").getAsInt() == reason) j.reason = e.getAsJsonObject().get("name").getAsString();
            j.refundMode = r.bi("refundPaymentMode") == 2 ? "Cheque" : "Bank Transfer";
            j.accountHolder = r.bs("accountHolderName"); j.accountNumber = r.bs("accountNumber"); j.bankName = r.bs("bankName");
            j.branch = r.bs("branch"); j.iban = r.bs("iban");
            t.statusId = 6;
            return ok(obj("message", "Your move-out request " + j.ref + " has been raised", "isPaymentsPending", false));
        });
        srv.on("POST", "v1/Job/NewMeter", r -> {
            Store.Tenant t = active(s, r.bi("tenantId"));
            if (t == null) return err("Requests are not available for this account");
            if (r.bi("noOfMeters") <= 0) return err("Please give the number of meters");
            Store.Job j = newJob(s, t, "New Meter");
            j.desc = (r.bb("isReplace") ? "Replace " : "Install ") + r.bi("noOfMeters") + " meter(s)";
            return okm("Your meter request " + j.ref + " has been raised", null);
        });

        // ---- estimates ----
        srv.on("GET", "v1/Job/Estimation", r -> ok(s.estimates.values().stream().filter(e -> e.tenantId == r.qi("TenantId"))
                .sorted(Comparator.comparing((Store.Estimate e) -> e.date).reversed()).map(s::estimate).collect(Collectors.toList())));
        srv.on("GET", "v1/Job/EstimationDetails", r -> {
            Store.Estimate e = s.estimates.get(r.qi("id"));
            return e == null ? err("Estimate not found") : ok(s.estimate(e));
        });
        srv.on("POST", "v1/Job/Estimation", r -> {
            Store.Estimate e = s.estimates.get(r.bi("id"));
            if (e == null) return err("Estimate not found");
            if (e.statusId != 1) return err("This estimate was already " + Store.estStatus(e.statusId).toLowerCase());
            String st = String.valueOf(r.bs("approvalStatus")).toUpperCase();
            boolean approve = st.equals("1") || st.startsWith("APPROVE") || st.equals("TRUE");
            boolean reject = st.equals("2") || st.startsWith("REJECT") || st.equals("FALSE");
            if (!approve && !reject) return err("Unknown approval status");
            if (reject && (r.bs("rejectReason") == null || r.bs("rejectReason").isBlank())) return err("Please give a reason");
            e.statusId = approve ? 2 : 3;
            e.rejectReason = r.bs("rejectReason");
            Store.Job j = s.jobs.get(e.jobId);
            if (j != null) {
                j.isApproved = approve ? "Approved" : "Rejected";
                if (reject) j.rejectReason = e.rejectReason;
                else j.net = Store.round(e.gross() + e.vat());
            }
            return okm(approve ? "Estimate approved" : "Estimate rejected", null);
        });

        // ---- move-out refund, maintenance / AMC ----
        srv.on("GET", "v1/Tenant/MoveOutRefundDetails", r -> {
            Store.Tenant t = s.tenants.get(r.qi("tenantId"));
            if (t == null || t.refund == null) return err("No refund details yet");
            return ok(t.refund);
        });
        srv.on("POST", "v1/Tenant/RequestAMC", r -> {
            Store.Tenant t = active(s, r.qi("tenantId"));
            if (t == null) return err("Maintenance is not available for this account");
            if (t.maintEnabled) return err("Maintenance is already enabled");
            boolean pending = s.jobs.values().stream().anyMatch(j -> j.tenantId == t.id && "Maintenance".equals(j.type) && j.statusId == 1);
            if (pending) return err("A maintenance request is already pending");
            Store.Job j = newJob(s, t, "Maintenance");
            j.desc = "Annual maintenance contract request";
            t.visits.add(new String[]{Store.fmt(j.date), j.ref});
            return okm("Your maintenance request " + j.ref + " has been raised", null);
        });
        srv.on("POST", "v1/Tenant/UpdateAMCDetails", r -> {
            for (Store.Tenant t : s.tenants.values()) {
                if (t.amc == null || t.amc.id != r.bi("id")) continue;
                if (t.amc.approved) return err("The contract was already accepted");
                t.amc.approved = true; t.amc.ip = r.bs("ipAddress");
                return okm("Contract accepted", null);
            }
            return err("Contract not found");
        });
        srv.on("GET", "v1/Job/MaintenanceHistory", r -> {
            Store.Tenant t = s.tenants.get(r.qi("tenantId"));
            if (t == null) return err("Unknown tenant");
            List<JsonObject> l = new ArrayList<>();
            for (int i = t.visits.size() - 1; i >= 0; i--) l.add(obj("date", t.visits.get(i)[0], "referenceNumber", t.visits.get(i)[1]));
            return ok(l);
        });
    }

    static JsonObject product(Store s, Store.Product p) {
        return obj("productId", p.id, "categoryId", p.categoryId, "productName", p.name, "description", p.desc,
                "image", s.url("img/product-" + p.id + ".png"), "unitPrice", p.price, "unitVatAmount", p.vat, "uom", p.uom,
                "multipleQtyAllowed", p.multi, "isAccessories", p.accessory, "quantity", 1);
    }

    static Store.Tenant active(Store s, int tenantId) {
        Store.Tenant t = s.tenants.get(tenantId);
        return t != null && t.statusId == 1 && Integer.valueOf(1).equals(t.approvalId) ? t : null;
    }

    static Store.Job newJob(Store s, Store.Tenant t, String type) {
        return Seed.job(s, s.next(), t.id, t.userId, type, LocalDateTime.now().withNano(0));
    }
}
