// Part of the backend stand-in (see StubServer): the 3-D Secure step of the card gateway stand-in and an ACS (card issuer
// access control server) under /acs/. AUTHENTICATE_PAYER answers frictionless (transactionStatus Y, PROCEED) by default;
// POST /__stub/gateway/next {"threeDS":"DO_NOT_PROCEED"} refuses (N), {"threeDS":"CHALLENGE"} asks for an EMV 3DS challenge
// run against /acs/ (code "1234", or the "acsCode" config value). A challenge needs the test directory server of
// GET /__stub/ds in the 3DS SDK's configuration: its CA signs the ACS certificate. JDK crypto only.
package com.minolix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static com.minolix.stub.server.StubServer.obj;

final class Acs {
    private Acs() { }

    static final String DS_ID = "A000000004", TEST_DS_ID = "A000000999", TEST_DS_KID = "stub-ds-key-1";
    static final String SDK_REFERENCE = "3DS_LOA_SDK_MSIG_020200_00790";
    static final SecureRandom RANDOM = new SecureRandom();

    /** One challenge in progress. */
    static final class Txn {
        String acsTransId, serverTransId, sdkTransId, sessionId, orderId, txn, status; int counter;
        KeyPair acsKeys; ECPublicKey sdkKey; List<String> parties = new ArrayList<>(); byte[] key;
        String alg, enc;
    }

    static void register(StubServer srv) {
        Store s = srv.store;
        srv.on("GET", "/__stub/ds", r -> StubServer.ok(obj("id", TEST_DS_ID, "kid", TEST_DS_KID, "name", "Stub DS",
                "publicKey", rsaJwk((RSAPublicKey) pki().ca.getPublic()), "caCertificatePem", pem(pki().caCert))));
        srv.prefix("/acs/", r -> acs(s, r));
    }

    static Object authenticatePayer(Store s, Store.GwSession g, String orderId, String txn, JsonObject body, JsonObject reply, String base) {
        // In a live 3-D Secure flow the card issuer's ACS decides whether a payment is
        // frictionless, refused or challenged. Here that choice comes from the config instead. Any
        // value other than CHALLENGE or DO_NOT_PROCEED gives the frictionless answer with
        // transactionStatus Y.
        String mode = String.valueOf(s.config.getOrDefault("threeDS", "FRICTIONLESS"));
        reply.addProperty("result", "SUCCESS");
        if (mode.equals("CHALLENGE")) {
            JsonObject sdk = path(body, "device", "sdk");
            String sdkKey = sdk == null ? null : StubServer.str(sdk, "ephemeralPublicKey");
            if (sdkKey == null) return Billing.gwError(400, "device.sdk.ephemeralPublicKey is missing");
            Txn t = new Txn();
            t.acsTransId = UUID.randomUUID().toString(); t.serverTransId = UUID.randomUUID().toString();
            t.sdkTransId = StubServer.str(sdk, "transactionId"); t.sessionId = g.id; t.orderId = orderId; t.txn = txn;
            t.parties.add(SDK_REFERENCE);
            if (StubServer.str(sdk, "referenceNumber") != null) t.parties.add(StubServer.str(sdk, "referenceNumber"));
            JsonObject sdkJwk = JsonParser.parseString(sdkKey).getAsJsonObject();
            try {
                t.sdkKey = ecKey(sdkJwk);
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
                kpg.initialize(new ECGenParameterSpec("secp256r1"));
                t.acsKeys = kpg.generateKeyPair();
            } catch (Exception e) { return Billing.gwError(400, "Invalid SDK ephemeral key: " + e.getMessage()); }
            s.acsTxns.put(t.acsTransId, t);
            JsonObject content = obj("acsEphemPubKey", ecJwk((ECPublicKey) t.acsKeys.getPublic()), "sdkEphemPubKey", sdkJwk,
                    "acsURL", base + "/acs/" + t.acsTransId);
            String complete = base + "/api/rest/version/" + Billing.API_VERSION + "/merchant/" + reply.get("merchant").getAsString()
                    + "/order/" + orderId + "/transaction/" + txn + "/challengeComplete";
            reply.add("authentication", obj("version", "3DS2", "payerInteraction", "REQUIRED", "3ds2", obj("transactionStatus", "C",
                    "protocolVersion", "2.2.0", "directoryServerId", TEST_DS_ID, "threeDSServerTransactionId", t.serverTransId,
                    "acsTransactionId", t.acsTransId, "acsReferenceNumber", "STUB-ACS-0001", "acsSignedContent", sign(content),
                    "challengeCompleteUrl", complete)));
            reply.getAsJsonObject("transaction").addProperty("authenticationStatus", "AUTHENTICATION_PENDING");
            reply.add("response", obj("gatewayCode", "PENDING", "gatewayRecommendation", "PROCEED"));
            return StubServer.Raw.json(200, reply);
        }
        boolean ok = !mode.equals("DO_NOT_PROCEED");
        g.threeDsStatus = ok ? "Y" : "N";
        g.acs.put("auth:" + orderId + "/" + txn, g.threeDsStatus);
        reply.add("authentication", obj("version", "3DS2", "payerInteraction", "NOT_REQUIRED",
                "3ds2", obj("transactionStatus", g.threeDsStatus, "protocolVersion", "2.2.0", "directoryServerId", DS_ID,
                        "dsTransactionId", UUID.randomUUID().toString(), "acsTransactionId", UUID.randomUUID().toString())));
        String status = ok ? "AUTHENTICATION_SUCCESSFUL" : "AUTHENTICATION_FAILED";
        reply.getAsJsonObject("transaction").addProperty("authenticationStatus", status);
        reply.getAsJsonObject("order").addProperty("authenticationStatus", status);
        reply.add("response", obj("gatewayCode", ok ? "APPROVED" : "DECLINED", "gatewayRecommendation", ok ? "PROCEED" : "DO_NOT_PROCEED"));
        return StubServer.Raw.json(200, reply);
    }

    /** GET of the challengeCompleteUrl: the outcome of the authentication. */
    static Object challengeComplete(Store s, String orderId, String txn) {
        List<Store.GwSession> latestFirst = new ArrayList<>(s.sessions.values());
        java.util.Collections.reverse(latestFirst);
        for (Store.GwSession g : latestFirst) {
            String st = g.acs.get("auth:" + orderId + "/" + txn);
            if (st == null) continue;
            boolean ok = "Y".equals(st);
            return StubServer.Raw.json(200, obj("result", "SUCCESS", "order", obj("id", orderId), "transaction", obj("id", txn,
                    "authenticationStatus", ok ? "AUTHENTICATION_SUCCESSFUL" : "AUTHENTICATION_FAILED"),
                    "authentication", obj("3ds2", obj("transactionStatus", st)),
                    "response", obj("gatewayRecommendation", ok ? "PROCEED" : "DO_NOT_PROCEED")));
        }
        return Billing.gwError(404, "No finished authentication for this transaction");
    }

    // ---- ACS: POST /acs/{acsTransID} with a JWE CReq (application/jose) or a plain JSON Erro message ----
    static Object acs(Store s, StubServer.Req r) throws Exception {
        Txn t = s.acsTxns.get(r.seg.length > 1 ? r.seg[1] : "");
        String body = r.body == null ? "" : r.body.trim();
        if (body.startsWith("{")) return new StubServer.Raw(200, "application/json", new byte[0]);   // Erro from the SDK
        if (t == null) return new StubServer.Raw(404, "text/plain", "Unknown ACS transaction".getBytes(StandardCharsets.UTF_8));
        JsonObject creq = decrypt(t, body);
        if (creq == null) return new StubServer.Raw(400, "text/plain", "CReq could not be decrypted".getBytes(StandardCharsets.UTF_8));
        JsonObject cres = obj("threeDSServerTransID", t.serverTransId, "acsTransID", t.acsTransId,
                "sdkTransID", StubServer.str(creq, "sdkTransID") != null ? StubServer.str(creq, "sdkTransID") : t.sdkTransId,
                "messageType", "CRes", "messageVersion", StubServer.str(creq, "messageVersion") != null ? StubServer.str(creq, "messageVersion") : "2.2.0",
                "acsCounterAtoS", String.format("%03d", t.counter++));
        String entry = StubServer.str(creq, "challengeDataEntry"), cancel = StubServer.str(creq, "challengeCancel");
        if (entry == null && cancel == null && t.status == null) {
            cres.addProperty("challengeCompletionInd", "N");
            cres.addProperty("acsUiType", "01");
            cres.addProperty("challengeInfoHeader", "Purchase authentication");
            cres.addProperty("challengeInfoLabel", "Enter code");
            cres.addProperty("challengeInfoText", "Enter the one-time code sent to your mobile number.");
            cres.addProperty("challengeInfoTextIndicator", "N");
            cres.addProperty("submitAuthenticationLabel", "Submit");
            cres.addProperty("resendInformationLabel", "Resend code");
        } else {
            String code = String.valueOf(s.config.getOrDefault("acsCode", "1234"));
            // Only the first entry or cancel decides the outcome, and later CReqs return that same
            // outcome again. EMV 3DS also lets an ACS answer a wrong code with
            // challengeCompletionInd N and a new screen, but this stub never does. For example,
            // entry "12" against code "1234" ends the challenge at once with transStatus N.
            if (t.status == null) t.status = cancel == null && code.equals(entry) ? "Y" : "N";
            cres.addProperty("challengeCompletionInd", "Y");
            cres.addProperty("transStatus", t.status);
            Store.GwSession g = s.sessions.get(t.sessionId);
            if (g != null) { g.threeDsStatus = t.status; g.acs.put("auth:" + t.orderId + "/" + t.txn, t.status); }
        }
        return new StubServer.Raw(200, "application/jose; charset=UTF-8", encrypt(t, cres.toString()).getBytes(StandardCharsets.UTF_8));
    }

    /** Tries each PartyVInfo reading (UTF-8 text or its base64url decoding) until the CReq opens; keeps the key that did. */
    static JsonObject decrypt(Txn t, String compact) {
        String[] p = compact.split("\\.", -1);
        if (p.length != 5) return null;
        JsonObject header = JsonParser.parseString(new String(b64u(p[0]), StandardCharsets.UTF_8)).getAsJsonObject();
        t.alg = StubServer.str(header, "alg"); t.enc = StubServer.str(header, "enc");
        List<byte[]> candidates = new ArrayList<>();
        if (t.key != null) candidates.add(t.key);
        for (String party : t.parties) {
            candidates.add(kdf(t, party.getBytes(StandardCharsets.UTF_8)));
            try { candidates.add(kdf(t, b64u(party))); } catch (IllegalArgumentException ignored) { }
        }
        for (byte[] k : candidates) {
            try {
                byte[] kc = Arrays.copyOfRange(k, 0, 16);
                byte[] cek = p[1].isEmpty() ? kc : unwrap(kc, b64u(p[1]));
                // Only AES-GCM content is opened here. A CReq whose enc is A128CBC-HS256, which
                // EMV 3DS also allows, fails with every candidate key, and acs then answers it
                // with 400.
                Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cek, "AES"), new GCMParameterSpec(128, b64u(p[2])));
                c.updateAAD(p[0].getBytes(StandardCharsets.US_ASCII));
                byte[] plain = c.doFinal(concat(b64u(p[3]), b64u(p[4])));
                t.key = k;
                JsonElement e = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (Exception ignored) { }
        }
        return null;
    }

    /** The CRes as a JWE with the same alg/enc as the CReq, keyed with the right half of the derived key. */
    static String encrypt(Txn t, String json) throws Exception {
        byte[] ks = Arrays.copyOfRange(t.key, 16, 32), cek = ks, wrapped = new byte[0];
        if (!"dir".equals(t.alg)) {
            cek = new byte[t.enc != null && t.enc.startsWith("A256") ? 32 : t.enc != null && t.enc.startsWith("A192") ? 24 : 16];
            RANDOM.nextBytes(cek);
            Cipher w = Cipher.getInstance("AESWrap");
            w.init(Cipher.WRAP_MODE, new SecretKeySpec(ks, "AES"));
            wrapped = w.wrap(new SecretKeySpec(cek, "AES"));
        }
        String header = b64u(obj("alg", t.alg, "enc", t.enc, "kid", t.acsTransId).toString().getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cek, "AES"), new GCMParameterSpec(128, iv));
        c.updateAAD(header.getBytes(StandardCharsets.US_ASCII));
        byte[] out = c.doFinal(json.getBytes(StandardCharsets.UTF_8));
        return header + "." + b64u(wrapped) + "." + b64u(iv) + "." + b64u(Arrays.copyOfRange(out, 0, out.length - 16))
                + "." + b64u(Arrays.copyOfRange(out, out.length - 16, out.length));
    }

    static byte[] unwrap(byte[] kek, byte[] wrapped) throws Exception {
        Cipher w = Cipher.getInstance("AESWrap");
        w.init(Cipher.UNWRAP_MODE, new SecretKeySpec(kek, "AES"));
        return w.unwrap(wrapped, "AES", Cipher.SECRET_KEY).getEncoded();
    }

    /** Concat KDF (SHA-256, 256 bits) over ECDH(acs, sdk) with empty AlgorithmID/PartyUInfo, PartyVInfo = party, SuppPubInfo 256. */
    static byte[] kdf(Txn t, byte[] party) {
        try {
            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(t.acsKeys.getPrivate());
            ka.doPhase(t.sdkKey, true);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(ByteBuffer.allocate(4).putInt(1).array());
            md.update(ka.generateSecret());
            md.update(new byte[8]);
            md.update(ByteBuffer.allocate(4).putInt(party.length).array());
            md.update(party);
            md.update(ByteBuffer.allocate(4).putInt(256).array());
            return md.digest();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- keys, certificates, JWS ----
    static final class Pki { KeyPair ca, leaf; byte[] caCert, leafCert; }
    private static Pki pki;

    static synchronized Pki pki() {
        if (pki == null) {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                Pki p = new Pki();
                p.ca = g.generateKeyPair(); p.leaf = g.generateKeyPair();
                p.caCert = cert("Stub DS CA", p.ca.getPublic(), "Stub DS CA", p.ca.getPrivate(), true);
                p.leafCert = cert("Stub ACS", p.leaf.getPublic(), "Stub DS CA", p.ca.getPrivate(), false);
                pki = p;
            } catch (Exception e) { throw new IllegalStateException(e); }
        }
        return pki;
    }

    /** JWS (RS256, x5c = [ACS certificate, DS CA]) over the signed content. */
    static String sign(JsonObject content) {
        try {
            Base64.Encoder b64 = Base64.getEncoder();
            JsonObject header = obj("alg", "RS256", "x5c", List.of(b64.encodeToString(pki().leafCert), b64.encodeToString(pki().caCert)));
            String input = b64u(header.toString().getBytes(StandardCharsets.UTF_8)) + "." + b64u(content.toString().getBytes(StandardCharsets.UTF_8));
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(pki().leaf.getPrivate());
            sig.update(input.getBytes(StandardCharsets.US_ASCII));
            return input + "." + b64u(sig.sign());
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static byte[] cert(String subject, PublicKey key, String issuer, PrivateKey signer, boolean ca) throws Exception {
        byte[] alg = seq(oid("1.2.840.113549.1.1.11"), new byte[]{5, 0});
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        byte[] ext = ca ? der(0xA3, seq(seq(oid("2.5.29.19"), der(0x01, new byte[]{(byte) 0xFF}), der(0x04, seq(der(0x01, new byte[]{(byte) 0xFF}))))))
                : new byte[0];
        byte[] tbs = seq(der(0xA0, der(0x02, new byte[]{2})), der(0x02, BigInteger.valueOf(RANDOM.nextInt(Integer.MAX_VALUE)).toByteArray()), alg,
                name(issuer), seq(time(now.minusDays(1)), time(now.plusYears(5))), name(subject), key.getEncoded(), ext);
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(signer);
        sig.update(tbs);
        return seq(tbs, alg, der(0x03, concat(new byte[]{0}, sig.sign())));
    }

    static byte[] name(String cn) { return seq(der(0x31, seq(oid("2.5.4.3"), der(0x0C, cn.getBytes(StandardCharsets.UTF_8))))); }
    static byte[] time(ZonedDateTime t) { return der(0x17, t.format(DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'")).getBytes(StandardCharsets.US_ASCII)); }
    static byte[] seq(byte[]... parts) { return der(0x30, parts); }

    static byte[] oid(String dotted) {
        String[] p = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(p[0]) * 40 + Integer.parseInt(p[1]));
        for (int i = 2; i < p.length; i++) {
            long v = Long.parseLong(p[i]);
            byte[] tmp = new byte[10]; int n = 0;
            do { tmp[n++] = (byte) (v & 0x7F); v >>= 7; } while (v > 0);
            for (int j = n - 1; j >= 0; j--) out.write(tmp[j] | (j > 0 ? 0x80 : 0));
        }
        return der(0x06, out.toByteArray());
    }

    static byte[] der(int tag, byte[]... parts) {
        byte[] body = concat(parts);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = body.length;
        if (n < 128) out.write(n);
        else if (n < 256) { out.write(0x81); out.write(n); }
        else if (n < 65536) { out.write(0x82); out.write(n >> 8); out.write(n & 0xFF); }
        else { out.write(0x83); out.write(n >> 16); out.write((n >> 8) & 0xFF); out.write(n & 0xFF); }
        out.writeBytes(body);
        return out.toByteArray();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    static String pem(byte[] der) {
        return "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(der)
                + "\n-----END CERTIFICATE-----";
    }

    static String rsaJwk(RSAPublicKey k) {
        return obj("kty", "RSA", "e", b64u(unsigned(k.getPublicExponent(), 0)), "kid", TEST_DS_KID, "n", b64u(unsigned(k.getModulus(), 0))).toString();
    }

    static JsonObject ecJwk(ECPublicKey k) {
        return obj("kty", "EC", "crv", "P-256", "x", b64u(unsigned(k.getW().getAffineX(), 32)), "y", b64u(unsigned(k.getW().getAffineY(), 32)));
    }

    static ECPublicKey ecKey(JsonObject jwk) throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(new ECGenParameterSpec("secp256r1"));
        ECPublicKey ref = (ECPublicKey) kpg.generateKeyPair().getPublic();
        ECPoint w = new ECPoint(new BigInteger(1, b64u(StubServer.str(jwk, "x"))), new BigInteger(1, b64u(StubServer.str(jwk, "y"))));
        return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(w, ref.getParams()));
    }

    static byte[] unsigned(BigInteger v, int len) {
        byte[] b = v.toByteArray();
        if (b.length > 1 && b[0] == 0) b = Arrays.copyOfRange(b, 1, b.length);
        if (len > 0 && b.length < len) b = concat(new byte[len - b.length], b);
        return b;
    }

    static JsonObject path(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o == null || !o.has(k) || !o.get(k).isJsonObject()) return null;
            o = o.getAsJsonObject(k);
        }
        return o;
    }

    static String b64u(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
    static byte[] b64u(String s) { return Base64.getUrlDecoder().decode(s.trim()); }
}
