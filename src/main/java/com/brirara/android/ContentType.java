package com.brirara.android;

import java.util.Locale;

/**
 * A media type of a Content-Type header ("type/subtype; parameters"), in lower case.
 */
final class ContentType {

    private final String type;
    private final String subtype;

    private ContentType(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    /** @return the media type, or null if the header is null or no "type/subtype" */
    static ContentType parse(String header) {
        if (header == null) {
            return null;
        }
        String mediaType = header;
        int semicolon = mediaType.indexOf(';');
        if (semicolon >= 0) {
            mediaType = mediaType.substring(0, semicolon);
        }
        int slash = mediaType.indexOf('/');
        if (slash <= 0 || slash == mediaType.length() - 1) {
            return null;
        }
        String type = mediaType.substring(0, slash).trim().toLowerCase(Locale.US);
        String subtype = mediaType.substring(slash + 1).trim().toLowerCase(Locale.US);
        if (type.isEmpty() || subtype.isEmpty() || subtype.indexOf('/') >= 0) {
            return null;
        }
        return new ContentType(type, subtype);
    }

    String getType() {
        return type;
    }

    String getSubtype() {
        return subtype;
    }
}
