// Stand-in for the app's backend (REST API under /v2/api/), the merchant server, the card gateway and its ACS,
// which can't be had here. Binds 127.0.0.1 only; keeps all state in memory (see Store, Seed) and answers from it.
// Test-only calls live under /__stub/ (Hooks). Start: new StubServer(0).start(); port(); stop(); or main(port).
package com.minolix.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String API = "/v2/api/";

    /** One request as the handlers see it. Query names are matched case-insensitively. */
    static final class Req {
        String method, path, body, base, auth;
        String[] seg;
        Map<String, String> q = new HashMap<>(), form = new HashMap<>();
        Store.Token tok;
        private JsonElement json;

        String q(String k) { return q.get(k.toLowerCase(Locale.ROOT)); }
        /** A field of a form-encoded body (credentials come this way, not in the URL). */
        String f(String k) { return form.get(k.toLowerCase(Locale.ROOT)); }
        int qi(String k) { return toInt(q(k)); }
        boolean qb(String k) { return "true".equalsIgnoreCase(q(k)); }

        JsonElement json() {
            if (json == null) {
                try { json = body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body); }
                catch (RuntimeException e) { json = new JsonObject(); }
            }
            return json;
        }
        JsonObject b() { return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject(); }
        String bs(String k) { return str(b(), k); }
        int bi(String k) { return toInt(bs(k)); }
        double bd(String k) { String s = bs(k); try { return s == null ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; } }
        boolean bb(String k) { return "true".equalsIgnoreCase(bs(k)); }
    }

    /** A non-envelope reply (files, gateway, ACS). */
    static final class Raw {
        final int code; final String type; final byte[] data;
        Raw(int code, String type, byte[] data) { this.code = code; this.type = type; this.data = data; }
        static Raw json(int code, JsonElement e) { return new Raw(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8)); }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    /** Handlers for paths with variable parts: they get every request under their prefix. */
    static final class Prefix {
        final String prefix; final Handler h;
        Prefix(String prefix, Handler h) { this.prefix = prefix; this.h = h; }
    }

    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Prefix> prefixes = new ArrayList<>();
    private final int requestedPort;
    private HttpServer http;
    private ExecutorService pool;

    public StubServer(int port) {
        this.requestedPort = port;
        Accounts.register(this);
        Tenants.register(this);
        Billing.register(this);
        Jobs.register(this);
        Hooks.register(this);
        Acs.register(this);
    }

    /** Registers METHOD + path (relative to /v2/api/ unless it starts with '/'). */
    void on(String method, String path, Handler h) {
        routes.put(method + " " + (path.startsWith("/") ? path : API + path).toLowerCase(Locale.ROOT), h);
    }

    void prefix(String prefix, Handler h) { prefixes.add(new Prefix(prefix.toLowerCase(Locale.ROOT), h)); }

    public synchronized StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        store.base = "http://127.0.0.1:" + port();
        return this;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + API; }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = new StubServer(port).start();
        System.out.println("Stub server on " + s.baseUrl() + " (hooks under /__stub/)");
    }

    private void exchange(HttpExchange ex) throws IOException {
        Raw reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Raw.json(500, envelope(false, 500, "Server error: " + e, null));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.data.length == 0 ? -1 : reply.data.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(reply.data); }
    }

    /** Splits "a=1&b=2" (URL-encoded) into the map, names lower-cased. */
    private static void pairs(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(decode(k).toLowerCase(Locale.ROOT), decode(v));
        }
    }

    private Raw dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getRawPath();
        r.base = store.base;
        r.auth = ex.getRequestHeaders().getFirst("Authorization");
        pairs(ex.getRequestURI().getRawQuery(), r.q);
        r.path = decode(r.path);
        r.seg = r.path.substring(1).split("/");
        r.body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) pairs(r.body.replace('+', ' '), r.form);   // a form encodes a space as '+' and '+' as %2B
        String key = r.method + " " + r.path.toLowerCase(Locale.ROOT);
        Handler h = routes.get(key);
        String lower = r.path.toLowerCase(Locale.ROOT);
        if (h == null) {
            for (Prefix p : prefixes) if (lower.startsWith(p.prefix)) { h = p.h; break; }
        }
        if (h == null) return Raw.json(404, envelope(false, 404, "Not found: " + r.method + " " + r.path, null));
        Object out;
        synchronized (store) {
            if (lower.startsWith(API) && !lower.equals(API + "token") && !lower.startsWith(API + "resources/")) {
                r.tok = store.validToken(r.auth);
                if (r.tok == null) return Raw.json(401, envelope(false, 401, "Unauthorized", null));
            }
            out = h.handle(r);
        }
        if (out instanceof Raw) return (Raw) out;
        return Raw.json(200, (JsonElement) out);
    }

    /** Percent-decoding that keeps '+' as it is (the app's ciphertexts carry '+'). */
    static String decode(String s) {
        if (s.indexOf('%') < 0) return s;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                try { out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16)); i += 2; continue; }
                catch (NumberFormatException ignored) { }
            }
            byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    // ---- JSON helpers shared by the handlers ----

    static JsonObject envelope(boolean status, int code, String message, Object result) {
        JsonObject resp = new JsonObject();
        resp.addProperty("status", status);
        resp.addProperty("code", code);
        resp.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("response", resp);
        o.add("result", tree(result));
        return o;
    }

    static JsonObject ok(Object result) { return envelope(true, 100, "Success", result); }
    static JsonObject okm(String message, Object result) { return envelope(true, 100, message, result); }
    static JsonObject err(String message) { return envelope(false, 101, message, null); }

    static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        return GSON.toJsonTree(o);
    }

    /** obj("k1", v1, "k2", v2, ...) in key order. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(tree(o));
        return a;
    }

    static String str(JsonObject o, String k) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().equalsIgnoreCase(k)) continue;
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull()) return null;
            return v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }
        return null;
    }

    static int toInt(String s) {
        if (s == null || s.isBlank()) return 0;
        try { return (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static Map<String, String> flat(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v != null && v.isJsonPrimitive()) m.put(e.getKey(), v.getAsString());
        }
        return m;
    }
}
