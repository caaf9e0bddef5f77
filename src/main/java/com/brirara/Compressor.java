/*
 * Turns text into UTF-8, deflates it at the highest level with the zlib wrapper, and returns the
 * result as one unwrapped base64 line.
 */
package com.brirara;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

/**
 * Compresses text for a message extension: deflate, then base64 (one line).
 */
public final class Compressor {

    private Compressor() {
    }

    public static String compress(String text) {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        try {
            deflater.setInput(text.getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Each deflate call fills at most the 1024-byte buffer, so the loop runs until all
            // output is drained.
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } finally {
            // Frees the deflater's native memory even when encoding throws.
            deflater.end();
        }
    }
}
