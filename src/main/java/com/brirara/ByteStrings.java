package com.brirara;

/**
 * Text of single-byte encoded strings (ASN.1 character strings such as PrintableString).
 */
final class ByteStrings {

    private ByteStrings() {
    }

    /** One character per byte (0-255). */
    static String fromByteArray(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            chars[i] = (char) (bytes[i] & 0xFF);
        }
        return new String(chars);
    }
}
