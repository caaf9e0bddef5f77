/*
 * Small string helpers: Base64 decoding to UTF-8 text, lower-case hex encoding, SHA-256 hashing
 * into hex, fixed three-decimal formatting, null-tolerant string checks and a comparator that
 * orders null as the empty string. sha256Hex and sha256HexOfString build on toHex.
 */
package com.brirara.android;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.Locale;

final class EncodingUtils {
    static final String ENCODING_UTF_8 = "UTF-8";
    /**
     * Treats null as "", so null and "" compare equal and both sort before any non-empty string.
     */
    static final Comparator<String> NULL_SAFE_ORDER = new Comparator<String>() {

        @Override
        public int compare(String lhs, String rhs) {
            lhs = nullToEmpty(lhs);
            rhs = nullToEmpty(rhs);
            return lhs.compareTo(rhs);
        }
    };

    /**
     * Formats to 3 decimal places using {@link Locale#US}, with "." as the decimal separator.
     */
    static String formatThreeDecimals(double number) {
        // For example, 2.5 gives "2.500" and 1.23456 gives "1.235".
        return String.format(Locale.US, "%.3f", number).replace(",", ".");
    }

    /**
     * Decodes Base 64 using the {@link android.util.Base64#URL_SAFE} and
     * {@link android.util.Base64#NO_WRAP} flags.
     */
    static String decodeBase64(String encodedStr) {
        return decodeBase64WithFlags(encodedStr, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * @param flags One of {@link Base64} modes.
     */
    static String decodeBase64WithFlags(String encodedStr, int flags) {
        // Base64.decode throws IllegalArgumentException itself on malformed input, so callers see
        // the same exception type for null and for bad input.
        if (encodedStr == null) {
            throw new IllegalArgumentException("encodedStr should not be null");
        }
        byte[] data = Base64.decode(encodedStr, flags);
        try {
            return new String(data, ENCODING_UTF_8);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts an array of bytes into a string of hex digits and returns it.
     */
    static String toHex(byte[] bytes) {
        final int len = bytes.length;
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = 0; i < len; i++) {
            byte b = bytes[i];
            // The shift keeps the sign and the mask then takes only the nibble. For byte 0xAB
            // (-85) the high part is -6 & 0xf = 0xa and the low part is 0xb, giving "ab". Every
            // byte yields exactly two lower-case digits.
            sb.append(Integer.toHexString((b >> 4) & 0xf));
            sb.append(Integer.toHexString(b & 0xf));
        }
        return sb.toString();
    }

    static String sha256Hex(byte[] data) {
        MessageDigest digest;

        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        digest.reset();
        final byte[] hash = digest.digest(data);
        return toHex(hash);
    }

    static boolean isNullOrEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    static boolean isNotEmpty(String str) {
        return !isNullOrEmpty(str);
    }

    /**
     * Checks that the string contains none of '=', '+', '/', newline or space.
     */
    static boolean isBase64Url(String data) {
        // data must not be null; an empty string passes.
        return !(
                data.contains("=")
                        || data.contains("+")
                        || data.contains("\n")
                        || data.contains("/")
                        || data.contains(" ")
        );
    }

    static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    static String sha256HexOfString(String string) {
        // Turns the string into bytes with the platform default charset.
        return sha256Hex(string.getBytes());
    }
}
