/*
 * Holds the raw bytes of an ASN.1 PrintableString and encodes them under universal tag 19, the
 * PrintableString tag. Equality and hashing both work on the byte contents, and the text is read
 * back through ByteStrings.
 */
package com.brirara;

import java.io.IOException;

public class PrintableStringValue extends AsnPrimitive {

    private final byte[] bytes;

    PrintableStringValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    void encode(AsnOutputStream out) throws IOException {
        out.writeEncoded(19, bytes);
    }

    @Override
    boolean matches(AsnPrimitive other) {
        if (!(other instanceof PrintableStringValue)) {
            return false;
        }
        PrintableStringValue o = (PrintableStringValue) other;
        return ByteArrays.areEqual(bytes, o.bytes);
    }

    @Override
    int encodedLength() {
        // The result is the tag byte, plus the length field, plus the content; if the length field
        // takes one byte, five content bytes give 1 + 1 + 5 = 7.
        return 1 + LengthEncoding.sizeOf(bytes.length) + bytes.length;
    }

    @Override
    boolean isConstructed() {
        return false;
    }

    @Override
    public int hashCode() {
        return ByteArrays.hash(bytes);
    }

    public String getEncodedText() {
        return ByteStrings.fromByteArray(bytes);
    }

    @Override
    public String toString() {
        return getEncodedText();
    }
}
