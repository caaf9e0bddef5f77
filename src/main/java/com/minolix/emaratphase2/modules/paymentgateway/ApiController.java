/*
 * Single shared client for the merchant server's card-payment endpoints. Callers set the server
 * URL and bearer token first; each public method then builds a JSON request and hands it to
 * post(), which sends it asynchronously, checks the HTTP status and JSON shape, strips the API
 * envelope and passes the body to a Reply. Each Reply pulls its required fields or throws, and
 * post() turns the exception into onFailure, so success and error both reach the caller's callback
 * on the main thread. completeSession also records the paid card number, which getCardNumber reads
 * later.
 */
package com.minolix.emaratphase2.modules.paymentgateway;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minolix.emaratphase2.utilities.TransactionType;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Calls the merchant server, which keeps the gateway sessions of the card payments: create a
 * session, put the order on it, pay it (after 3-D Secure) and save a card. Each call is a JSON POST to
 * {merchantServerUrl}{CreateSession|UpdateSession|CompleteSession|SaveCard} with the bearer token;
 * callbacks run on the main thread.
 */
public class ApiController {

    /**
     * Content type of every request body.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Used only by updateSession; completeSession sends the currency its caller passes.
     */
    private static final String CURRENCY = "AED";
    private static final ApiController INSTANCE = new ApiController();

    /**
     * One client for all calls, so OkHttp pools connections across them.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * OkHttp runs its callbacks on background threads; every Reply posts the caller's callback
     * through this handler.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Volatile because cardNumber is written on an OkHttp thread and read on others, and the
     * settings may be set and read on different threads.
     */
    private volatile String merchantServerUrl;
    private volatile String authToken;
    private volatile String cardNumber = "";

    public static ApiController getInstance() {
        return INSTANCE;
    }

    public String getMerchantServerUrl() {
        return merchantServerUrl;
    }

    /**
     * Read at each post(); while it is null or empty, calls fail through onError instead of
     * throwing.
     */
    public void setMerchantServerUrl(String merchantServerUrl) {
        this.merchantServerUrl = merchantServerUrl;
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * While null, requests go out without an Authorization header.
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /** The (masked) card number of the last paid session; "" before any. */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Sends an empty JSON object; the reply must carry both sessionId and apiVersion as
     * primitives, otherwise the callback gets onError.
     */
    public void createSession(final CreateSessionCallback callback) {
        post("CreateSession", new JsonObject(), new Reply() {
            @Override
            public void onBody(JsonObject body) throws IOException {
                String sessionId = required(body, "sessionId");
                String apiVersion = required(body, "apiVersion");
                main.post(() -> callback.onSuccess(sessionId, apiVersion));
            }

            @Override
            public void onFailure(Throwable error) {
                main.post(() -> callback.onError(error));
            }
        });
    }

    /**
     * type must not be null, since type.name() runs before any request is made; it is sent as the
     * enum's name and handed back unchanged to onSuccess, together with the session id the server
     * returns.
     */
    public void updateSession(final UpdateSessionCallBack callback, String sessionId, String orderId, String amount,
                              final TransactionType type) {
        JsonObject request = new JsonObject();
        request.addProperty("sessionId", sessionId);
        request.addProperty("orderId", orderId);
        request.addProperty("amount", amount);
        request.addProperty("currency", CURRENCY);
        request.addProperty("type", type.name());
        post("UpdateSession", request, new Reply() {
            @Override
            public void onBody(JsonObject body) throws IOException {
                String updatedId = required(body, "sessionId");
                String apiVersion = required(body, "apiVersion");
                main.post(() -> callback.onSuccess(updatedId, apiVersion, type));
            }

            @Override
            public void onFailure(Throwable error) {
                main.post(() -> callback.onError(error));
            }
        });
    }

    /** Pays the session; only a "SUCCESS" result counts as paid, anything else is an error. */
    public void completeSession(String sessionId, String orderId, String transactionId, String amount, String currency,
                                String threeDSecureId, boolean isGooglePay, String googleToken,
                                final CompleteSessionCallback callback) {
        // Gson writes a null String as JSON null, so null ids or tokens are sent as null rather
        // than dropped.
        JsonObject request = new JsonObject();
        request.addProperty("sessionId", sessionId);
        request.addProperty("orderId", orderId);
        request.addProperty("transactionId", transactionId);
        request.addProperty("amount", amount);
        request.addProperty("currency", currency);
        request.addProperty("threeDSecureId", threeDSecureId);
        request.addProperty("isGooglePay", isGooglePay);
        request.addProperty("googleToken", googleToken);
        post("CompleteSession", request, new Reply() {
            @Override
            public void onBody(JsonObject body) throws IOException {
                String result = required(body, "result");
                // A result such as "DECLINED" with no message throws "Payment DECLINED"; post()
                // catches it and it reaches onError.
                if (!"SUCCESS".equals(result)) {
                    throw new IOException(messageOf(body, "Payment " + result));
                }
                String paidId = text(body, "sessionId");
                String number = text(body, "cardNumber");
                // A reply without cardNumber leaves the previous payment's number in place.
                if (number != null) {
                    cardNumber = number;
                }
                // Falls back to the requested session id; String.valueOf turns a null one into
                // "null".
                final String id = paidId != null ? paidId : String.valueOf(sessionId);
                main.post(() -> callback.onSuccess(result, id));
            }

            @Override
            public void onFailure(Throwable error) {
                main.post(() -> callback.onError(error));
            }
        });
    }

    /**
     * userMasterId and tenantId go out as JSON numbers; success needs result "SUCCESS", as in
     * completeSession.
     */
    public void saveCardData(String cardNumber, String expiryMonth, String expiryYear, int userMasterId, long tenantId,
                             final SaveCardCallback callback) {
        JsonObject request = new JsonObject();
        request.addProperty("cardNumber", cardNumber);
        request.addProperty("expiryMonth", expiryMonth);
        request.addProperty("expiryYear", expiryYear);
        request.addProperty("userMasterId", userMasterId);
        request.addProperty("tenantId", tenantId);
        post("SaveCard", request, new Reply() {
            @Override
            public void onBody(JsonObject body) throws IOException {
                String result = required(body, "result");
                if (!"SUCCESS".equals(result)) {
                    throw new IOException(messageOf(body, "Card not saved: " + result));
                }
                main.post(() -> callback.onSuccess(result));
            }

            @Override
            public void onFailure(Throwable error) {
                main.post(() -> callback.onError(error));
            }
        });
    }

    /**
     * The request is built inside the try so that a missing base URL, or one OkHttp rejects,
     * reaches reply.onFailure on the calling thread, from where the Reply still posts to the main
     * thread.
     */
    private void post(String path, JsonObject json, final Reply reply) {
        Request request;
        try {
            String base = merchantServerUrl;
            if (base == null || base.isEmpty()) {
                throw new IllegalStateException("The merchant server URL is not set");
            }
            Request.Builder builder = new Request.Builder()
                    .url(base.endsWith("/") ? base + path : base + "/" + path)
                    .post(RequestBody.create(json.toString(), JSON));
            if (authToken != null) {
                builder.header("Authorization", "Bearer " + authToken);
            }
            request = builder.build();
        } catch (RuntimeException e) {
            reply.onFailure(e);
            return;
        }
        // enqueue returns at once; the callback methods below run on an OkHttp thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                reply.onFailure(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body even when parsing or onBody throws.
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody != null ? responseBody.string() : "";
                    JsonElement root = parse(text);
                    // For a non-2xx reply the error text is the JSON message if any, otherwise
                    // e.g. "Merchant server answered HTTP 500"; getAsJsonObject cannot fail here
                    // since parse returns only objects.
                    if (!response.isSuccessful()) {
                        String fallback = "Merchant server answered HTTP " + response.code();
                        throw new IOException(root != null ? messageOf(root.getAsJsonObject(), fallback) : fallback);
                    }
                    // A 2xx reply that is empty, an array or not JSON at all ends here, with the
                    // raw text in the message.
                    if (root == null) {
                        throw new IOException("Merchant server answered no JSON object: " + text);
                    }
                    // An IOException or RuntimeException from onBody, such as a missing required
                    // field, is caught below and becomes onFailure.
                    reply.onBody(unwrap(root.getAsJsonObject()));
                } catch (IOException | RuntimeException e) {
                    reply.onFailure(e);
                }
            }
        });
    }

    /** The JSON object of a reply, or null if it is none. */
    private static JsonElement parse(String text) {
        // A syntax error from Gson is a RuntimeException; it and any non-object root give null.
        try {
            JsonElement root = JsonParser.parseString(text);
            return root.isJsonObject() ? root : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The reply itself, or its "result" object when it comes in the API's {"response", "result"} envelope. */
    private static JsonObject unwrap(JsonObject root) {
        // For {"response":{...},"result":{"sessionId":...}} the inner result object is returned;
        // if result is a plain value such as "SUCCESS", the root is kept and required(body,
        // "result") reads it.
        if (root.has("response") && root.get("result") != null && root.get("result").isJsonObject()) {
            return root.getAsJsonObject("result");
        }
        return root;
    }

    /**
     * Numbers and booleans come back in string form; a missing key, JSON null, object or array
     * gives null.
     */
    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static String required(JsonObject body, String key) throws IOException {
        String value = text(body, key);
        if (value == null) {
            throw new IOException(messageOf(body, "Merchant server answered without " + key));
        }
        return value;
    }

    /** The reply's "message", or that of its "response" envelope, or else the fallback. */
    private static String messageOf(JsonObject body, String fallback) {
        String message = text(body, "message");
        if ((message == null || message.isEmpty()) && body.get("response") != null && body.get("response").isJsonObject()) {
            message = text(body.getAsJsonObject("response"), "message");
        }
        return message != null && !message.isEmpty() ? message : fallback;
    }

    /**
     * onBody runs on an OkHttp thread and onFailure on that thread or the caller's; each
     * implementation posts the outcome to the main thread.
     */
    private interface Reply {
        void onBody(JsonObject body) throws IOException;

        void onFailure(Throwable error);
    }

    /**
     * Methods of these public callbacks are called on the main thread.
     */
    public interface CreateSessionCallback {
        void onSuccess(String sessionId, String apiVersion);

        void onError(Throwable throwable);
    }

    public interface UpdateSessionCallBack {
        void onSuccess(String sessionId, String apiVersion, TransactionType type);

        void onError(Throwable throwable);
    }

    /**
     * result is "SUCCESS" whenever onSuccess is called.
     */
    public interface CompleteSessionCallback {
        void onSuccess(String result, String sessionId);

        void onError(Throwable throwable);
    }

    public interface SaveCardCallback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }
}
