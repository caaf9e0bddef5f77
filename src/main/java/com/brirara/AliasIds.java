package com.brirara;

/**
 * Identifiers of the key aliases of KeyAliasSpec.
 */
final class AliasIds {

    static final String ID_A = "A";
    static final String ID_B = "B";
    static final String ID_C = "C";
    static final String ID_D = "D";

    private AliasIds() {
    }
}
