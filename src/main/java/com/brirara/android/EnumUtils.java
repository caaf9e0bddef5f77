package com.brirara.android;

/**
 * Lookups of protocol enums by their wire value.
 */
final class EnumUtils {

    private EnumUtils() {
    }

    /**
     * @return the constant whose getValue() equals value, or null when none does (or value is null)
     */
    static <T extends Enum<T> & HasValue> T fromValue(Class<T> enumClass, String value) {
        if (value == null) {
            return null;
        }
        for (T constant : enumClass.getEnumConstants()) {
            if (value.equals(constant.getValue())) {
                return constant;
            }
        }
        return null;
    }

    /**
     * The SDK may only receive a CRes or an error message from the ACS.
     */
    static boolean isAllowedMessageType(MessageType messageType) {
        return messageType == MessageType.C_RES || messageType == MessageType.ERROR;
    }
}
