package com.brirara;

/**
 * ASN.1 DER length fields.
 */
final class LengthEncoding {

    private LengthEncoding() {
    }

    /** The number of bytes the DER length field of a content of this length takes. */
    static int sizeOf(int length) {
        if (length < 0x80) {
            return 1;
        }
        int size = 1;
        int value = length;
        while (value != 0) {
            size++;
            value >>>= 8;
        }
        return size;
    }
}
