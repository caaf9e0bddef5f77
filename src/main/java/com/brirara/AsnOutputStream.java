/*
 * Wraps a stream so a value goes out as DER tag, length field and content bytes, in that order.
 */
package com.brirara;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 DER encodings.
 */
class AsnOutputStream extends FilterOutputStream {

    AsnOutputStream(OutputStream out) {
        super(out);
    }

    /** Writes tag, DER length and content. */
    void writeEncoded(int tag, byte[] content) throws IOException {
        write(tag);
        writeLength(content.length);
        write(content);
    }

    private void writeLength(int length) throws IOException {
        if (length < 0x80) {
            write(length);
            return;
        }
        // Long form: the first byte holds 0x80 plus the count of length bytes. For 300 (0x012C)
        // sizeOf gives 3, so 0x82, 0x01 and 0x2C are written.
        int count = LengthEncoding.sizeOf(length) - 1;
        write(0x80 | count);
        for (int shift = (count - 1) * 8; shift >= 0; shift -= 8) {
            write(length >>> shift);
        }
    }
}
