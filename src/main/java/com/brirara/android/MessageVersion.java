/*
 * Lists the protocol message versions that are accepted, each tied to its dotted string. It
 * derives from them the list, the comma-joined string and the membership check that
 * ProtocolMessage.validate uses.
 */
package com.brirara.android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Declaration order matters: OobFragment compares versions with compareTo, which follows ordinal
 * order, so a newer version must be declared after older ones.
 */
enum MessageVersion implements HasValue {
    V2_1_0("2.1.0"),
    V2_2_0("2.2.0"),
    V2_3_0("2.3.0");

    private static final String DELIMITER = ",";

    private String stringRepresentation;

    MessageVersion(String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    static List<String> getSupportedVersions() {
        List<String> supportedVersions = new ArrayList<>();
        MessageVersion[] versions = values();
        for (MessageVersion version : versions) {
            supportedVersions.add(version.stringRepresentation);
        }
        return supportedVersions;
    }

    /**
     * Yields "2.1.0,2.2.0,2.3.0". The delimiter is appended only when another item follows, so
     * there is no trailing comma.
     */
    static String getSupportedVersionsString() {
        StringBuilder sb = new StringBuilder();
        Iterator<String> iter = getSupportedVersions().iterator();
        while (iter.hasNext()) {
            sb.append(iter.next());
            if (iter.hasNext()) {
                sb.append(DELIMITER);
            }
        }
        return sb.toString();
    }

    static boolean isSupported(String version) {
        // A version counts as supported only when EnumUtils.fromValue finds a constant for the
        // string; a null lookup means unsupported.
        return EnumUtils.fromValue(MessageVersion.class, version) != null;
    }

    @Override
    public String getValue() {
        return stringRepresentation;
    }
}
