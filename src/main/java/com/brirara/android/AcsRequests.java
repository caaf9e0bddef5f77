/*
 * Runs each ACS exchange on its own AsyncTask. The network call, UTF-8 decoding of the body and
 * logging happen in doInBackground, and the outcome is handed back in onPostExecute, which
 * AsyncTask runs on the main thread. sendCReq and sendGenericRequest keep the body, content type
 * and any caught exception in fields of the task, then route to exactly one RequestCallback
 * method. sendErrorMessage only logs and reports nothing back. fetchImage hands ImageCallback a
 * bitmap that is null whenever fetching or decoding failed. Every call creates its own
 * NetworkClient.
 */
package com.brirara.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.emvco.threeds.core.exceptions.ErrorResponseException;
import org.json.JSONObject;

final class AcsRequests {

    private static final String TAG = "com.brirara.android.K";

    /**
     * Send C-Req to ACS server
     *
     * @param request CReq
     * @param callback callback
     */
    static void sendCReq(final ChallengeRequest request, final RequestCallback callback) {
        // The task's fields carry results from the background thread to onPostExecute. exception
        // stays null on success, and that null is how onPostExecute chooses onSuccess.
        new AsyncTask<Void, Void, Void>() {

            Exception exception;
            String response;
            String contentType;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Encryption runs inside the try, so a failure to build the CReq also ends in
                    // onError and does not escape the background thread.
                    String encryptedData = request.encryptCReq();

                    Log.d(TAG, "Sending CReq to ACS");
                    // Send encrypted data to server
                    NetworkClient client = new NetworkClient();
                    NetworkClient.Result acsResult = client.post(encryptedData, request.sdkReferenceNumber, "application/jose; charset=UTF-8");

                    // The body bytes are always decoded as UTF-8, whatever charset the
                    // Content-Type header names.
                    response = new String(acsResult.body, UsdkThreeDS2ServiceImpl.UTF8_CHARSET);

                    // contentType is assigned inside the condition, so it is kept for onSuccess
                    // even when it is empty or null.
                    if (TextUtils.isEmpty(contentType = acsResult.contentType)) {
                        Log.d(TAG, "Received empty 'Content-Type' header from ACS");
                    } else {
                        Log.d(TAG, "Received 'Content-Type' header from ACS: " + contentType);
                    }

                    if (TextUtils.isEmpty(response)) {
                        Log.d(TAG, "Received empty response from ACS");
                    } else {
                        Log.d(TAG, "Received response from ACS: " + response);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Error during sending CReq: ", e);

                    // Catching Exception covers encryption, network and decoding failures alike,
                    // and each becomes the single outcome reported in onPostExecute.
                    exception = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void vVoid) {
                if (exception == null) {
                    callback.onSuccess(response, contentType);
                } else {
                    // A SocketTimeoutException goes to onTimeout. Any other exception goes to
                    // onError, so callers can treat a slow ACS differently from a failed one.
                    if (exception instanceof SocketTimeoutException) {
                        callback.onTimeout(exception);

                    } else {
                        callback.onError(exception);
                    }
                }
                super.onPostExecute(vVoid);
            }
        }.execute();
    }

    /**
     * Send Error message to ACS server
     *
     * @param errorFactory Error factory to generate Erro message
     */
    static void sendErrorMessage(final ErrorFactory errorFactory) {
        // Fire-and-forget: there is no callback, the reply is only logged, and any exception is
        // logged and swallowed. The caller gets no signal whether the message arrived.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    String data = errorFactory.buildMessage();

                    Log.d(TAG, "Sending Erro to ACS");
                    NetworkClient client = new NetworkClient();
                    NetworkClient.Result acsResult = client.post(data, errorFactory.acsUrl, "application/JSON; charset=UTF-8");

                    String response = new String(acsResult.body, UsdkThreeDS2ServiceImpl.UTF8_CHARSET);
                    String contentType = acsResult.contentType;

                    if (TextUtils.isEmpty(contentType)) {
                        Log.d(TAG, "Received empty 'Content-Type' header from ACS");
                    } else {
                        Log.d(TAG, "Received 'Content-Type' header from ACS: " + contentType);
                    }

                    if (TextUtils.isEmpty(response)) {
                        Log.d(TAG, "Received empty response from ACS");
                    } else {
                        Log.d(TAG, "Received response from ACS: " + response);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Error during sending Erro: ", e);
                }
                return null;
            }
        }.execute();
    }

    /**
     * Fetch image from server
     * @param url image url
     * @param callback callback
     */
    static void fetchImage(final String url, final ImageCallback callback) {
        new AsyncTask<Void, Void, Void>() {

            Bitmap bitmap = null;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    NetworkClient client = new NetworkClient();
                    NetworkClient.Result result = client.get(url);
                    // The body is decoded only when the client reports success; otherwise bitmap
                    // stays null. BitmapFactory.decodeByteArray also returns null for bytes it
                    // cannot decode, and that null reaches the callback as well.
                    if (result.success) {
                        byte[] data = result.body;
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "Getting image failed: ", e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void vVoid) {
                callback.onImageLoaded(bitmap);

                super.onPostExecute(vVoid);
            }
        }.execute();
    }

    /**
     * Posts postData as JSON to url with the caller's headers. It uses the same callback routing
     * as sendCReq, except that any status other than HTTP 200 is turned into an exception, so only
     * a 200 reply reaches onSuccess.
     */
    static void sendGenericRequest(
            final String url,
            final Map<String, String> headers,
            final JSONObject postData,
            final boolean forSca,
            final RequestCallback callback) {
        new AsyncTask<Void, Void, Void>() {

            Exception exception;
            String response;
            String contentType;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Copying into a new map leaves the caller's map untouched. Content-Type is
                    // put last, so it replaces a "Content-Type" entry in headers; HashMap keys are
                    // case-sensitive, so a differently cased key would stay alongside it.
                    Map<String, String> allHeaders = new HashMap<>();
                    allHeaders.putAll(headers);
                    allHeaders.put("Content-Type", "application/JSON; charset=UTF-8");

                    Log.d(TAG, "Sending generic request");
                    NetworkClient client = new NetworkClient();
                    NetworkClient.Result result = client.postWithHeaders(postData.toString(), url, allHeaders, forSca);
                    Log.d(TAG, "Generic request: Received transaction status: " + result.statusCode);

                    response = new String(result.body, UsdkThreeDS2ServiceImpl.UTF8_CHARSET);

                    if (TextUtils.isEmpty(contentType = result.contentType)) {
                        Log.d(TAG, "Generic request: Received empty 'Content-Type' header");
                    } else {
                        Log.d(TAG, "Generic request: Received 'Content-Type' header: " + contentType);
                    }

                    if (TextUtils.isEmpty(response)) {
                        Log.d(TAG, "Generic request: Received empty response");
                    } else {
                        Log.d(TAG, "Generic request: Received response: " + response);
                    }

                    // The body is read and logged before the status check. For example, a 500
                    // reply becomes ErrorResponseException(500, body) and is routed to onError,
                    // because it is not a SocketTimeoutException.
                    if (result.statusCode != HttpURLConnection.HTTP_OK) {
                        exception = new ErrorResponseException(result.statusCode, response);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Generic request failed: ", e);

                    exception = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void vVoid) {
                if (exception == null) {
                    callback.onSuccess(response, contentType);
                } else {
                    if (exception instanceof SocketTimeoutException) {
                        callback.onTimeout(exception);

                    } else {
                        callback.onError(exception);
                    }
                }
                super.onPostExecute(vVoid);
            }
        }.execute();
    }

    /**
     * For each sendCReq or sendGenericRequest call, exactly one of these methods is called, on the
     * main thread, once the task finishes.
     */
    interface RequestCallback {

        void onSuccess(final String response, final String contentType);

        void onTimeout(final Exception e);

        void onError(final Exception e);
    }

    interface ImageCallback {

        /**
         * bitmap is null when the request failed, the client reported no success, or the bytes
         * were not a decodable image.
         */
        void onImageLoaded(final Bitmap bitmap);

    }
}
