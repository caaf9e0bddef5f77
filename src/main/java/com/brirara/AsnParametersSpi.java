/*
 * Base for AlgorithmParameters providers whose default encoding format is ASN.1. isDefaultFormat
 * accepts a null format or exactly "ASN.1", and getParameterSpec rejects a null spec class with
 * NullPointerException before handing it to the subclass's decodeSpec.
 */
package com.brirara;

import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public abstract class AsnParametersSpi extends AlgorithmParametersSpi {

    protected abstract AlgorithmParameterSpec decodeSpec(Class paramSpec)
            throws InvalidParameterSpecException;

    protected boolean isDefaultFormat(String format) {
        return format == null || format.equals("ASN.1");
    }

    @Override
    protected AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec)
            throws InvalidParameterSpecException {
        if (paramSpec == null) {
            throw new NullPointerException("argument to getParameterSpec must not be null");
        }
        return decodeSpec(paramSpec);
    }

}
