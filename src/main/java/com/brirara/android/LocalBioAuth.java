package com.brirara.android;

/**
 * Local biometric authentication data of the SCA device info (kept as received; the SDK reads no
 * element of it).
 */
public final class LocalBioAuth {
}
