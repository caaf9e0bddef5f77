package com.brirara;

import java.io.IOException;

/**
 * An ASN.1 primitive value.
 */
abstract class AsnPrimitive {

    abstract void encode(AsnOutputStream out) throws IOException;

    /** Whether the other value is the same ASN.1 value. */
    abstract boolean matches(AsnPrimitive other);

    /** The length of the DER encoding, tag and length field included. */
    abstract int encodedLength();

    abstract boolean isConstructed();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AsnPrimitive && matches((AsnPrimitive) other);
    }

    @Override
    public abstract int hashCode();
}
