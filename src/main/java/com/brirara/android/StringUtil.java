package com.brirara.android;

/**
 * String checks (the same as {@link EncodingUtils}'s).
 */
final class StringUtil {

    private StringUtil() {
    }

    static boolean isNullOrEmpty(String str) {
        return EncodingUtils.isNullOrEmpty(str);
    }

    static boolean isNotEmpty(String str) {
        return EncodingUtils.isNotEmpty(str);
    }
}
