package com.brirara;

import java.util.Arrays;

/**
 * Null-safe byte array helpers.
 */
final class ByteArrays {

    private ByteArrays() {
    }

    /** A copy, or null for null. */
    static byte[] copy(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    static int hash(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }
}
