package com.brirara;

import java.util.Arrays;

/**
 * Cuts a part out of a byte array.
 */
public final class ByteSplitter {

    private ByteSplitter() {
    }

    /** The length bytes of src starting at offset. */
    public static byte[] split(byte[] src, int offset, int length) {
        return Arrays.copyOfRange(src, offset, offset + length);
    }
}
