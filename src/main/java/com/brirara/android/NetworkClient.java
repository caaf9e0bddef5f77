/*
 * Sends HTTP POST and GET requests through HttpURLConnection and returns each reply as a Result.
 * Every entry point opens a connection with fixed timeouts and no caching, sets the method and
 * headers, then hands it to send. send writes any UTF-8 body, reads status, Content-Type and body,
 * and always disconnects. A non-2xx status does not throw: it comes back with success false.
 */
package com.brirara.android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HTTP calls of the SDK (to the ACS and the 3DS server). A read timeout surfaces as
 * java.net.SocketTimeoutException.
 */
final class NetworkClient {

    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 30000;

    /** A reply: its body, Content-Type, status and whether the status is 2xx. */
    static final class Result {
        byte[] body;
        String contentType;
        int statusCode;
        boolean success;
    }

    Result post(String body, String url, String contentType) throws IOException {
        HttpURLConnection connection = open(url);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        return send(connection, body);
    }

    Result get(String url) throws IOException {
        HttpURLConnection connection = open(url);
        connection.setRequestMethod("GET");
        return send(connection, null);
    }

    /**
     * POST with the given headers (Content-Type among them).
     *
     * @param forSca whether the call belongs to the SDK's own authentication flow (no effect on the transport)
     */
    Result postWithHeaders(String body, String url, Map<String, String> headers, boolean forSca) throws IOException {
        HttpURLConnection connection = open(url);
        connection.setRequestMethod("POST");
        // Headers go in map iteration order; no Content-Type is sent unless the map holds one.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        return send(connection, body);
    }

    private HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        connection.setUseCaches(false);
        return connection;
    }

    private Result send(HttpURLConnection connection, String body) throws IOException {
        try {
            // GET passes null, so output is never enabled for it.
            if (body != null) {
                byte[] bytes = body.getBytes(UsdkThreeDS2ServiceImpl.UTF8_CHARSET);
                connection.setDoOutput(true);
                // Content-Length is the byte count, not the char count: "é" is one char but two
                // UTF-8 bytes.
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            Result result = new Result();
            result.statusCode = connection.getResponseCode();
            result.success = result.statusCode >= 200 && result.statusCode < 300;
            result.contentType = connection.getContentType();
            // A non-2xx body comes only from getErrorStream, which may be null when the server
            // sent none; then the body is an empty array, never null.
            InputStream in = result.success ? connection.getInputStream() : connection.getErrorStream();
            result.body = in == null ? new byte[0] : readAll(in);
            return result;
        } finally {
            // Runs after success and after any IOException, so a failed read still releases the
            // connection.
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Reads 8 KB at a time until -1 marks the end; the finally closes the stream even if a
            // read throws.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
