/*
 * writeInt fills four bytes from offset, most significant first; 0x01020304 becomes 01 02 03 04.
 */
package com.brirara;

/**
 * Writes numbers into byte arrays (big-endian).
 */
final class BytePacking {

    private BytePacking() {
    }

    static void writeInt(int value, byte[] bytes, int offset) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }
}
