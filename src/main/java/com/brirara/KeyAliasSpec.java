/*
 * A parameter spec carrying two key byte arrays, read through getters that pass them through
 * ByteArrays.copy, plus a static map from alias ids to short names that is filled once when the
 * class loads.
 */
package com.brirara;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class KeyAliasSpec implements AlgorithmParameterSpec {

    private static Map aliases = new HashMap();

    static {
        aliases.put(AliasIds.ID_A, "E-A");
        aliases.put(AliasIds.ID_B, "E-B");
        aliases.put(AliasIds.ID_C, "E-C");
        aliases.put(AliasIds.ID_D, "E-D");
    }

    private byte[] keyB;
    private byte[] keyA;

    public byte[] getKeyB() {
        return ByteArrays.copy(keyB);
    }

    public byte[] getKeyA() {
        return ByteArrays.copy(keyA);
    }

}
