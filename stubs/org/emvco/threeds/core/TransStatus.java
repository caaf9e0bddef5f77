// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core;

/** Extension of this SDK: the transStatus codes of the 3DS messages. */
public enum TransStatus {
    Y, N, U, A, C, D, R, I
}
