/*
 * Each constant pairs a code string with a fixed description, and both are read through the
 * getters.
 */
package com.brirara.android;

/**
 * Error codes and descriptions the SDK reports: the EMV 3DS protocol error codes, and the SDK's
 * own runtime errors.
 */
enum Error {
    /**
     * Three constants share code "101" and differ only in their description, so a code alone does
     * not map back to one constant.
     */
    MESSAGE_RECEIVED_INVALID("101", "Message Received Invalid"),
    MESSAGE_NOT_RECOGNISED("101", "Message not recognised"),
    VALID_MESSAGE_SENT_FROM_INAPPROPRIATE_COMPONENT("101", "Valid message type sent to or from an inappropriate component"),
    MESSAGE_VERSION_NOT_SUPPORTED("102", "Message Version Number Not Supported"),
    REQUIRED_ELEMENT_MISSING("201", "Required Data Element Missing"),
    INVALID_FORMAT_OF_ELEMENTS("203", "Format of one or more Data Elements is Invalid according to the Specification"),
    DUPLICATE_DATA_ELEMENT("204", "Duplicate Data Element"),
    DATA_DECRYPTION_FAILURE("302", "Data Decryption Failure"),
    TRANSACTION_TIMED_OUT("402", "Transaction Timed Out"),
    TRANSIENT_SYSTEM_FAILURE("403", "Transient System Failure"),
    SYSTEM_CONNECTION_FAILURE("405", "System Connection Failure"),
    /**
     * Codes "1000" and up belong to the SDK, and those below it to the protocol.
     */
    GENERIC_SDK_ERROR("1000", "Generic SDK error"),
    DEVICE_INFORMATION_ENCRYPTION_FAILURE("1001", "Device information could not be encrypted");

    private final String code;
    private final String description;

    Error(String code, String description) {
        this.code = code;
        this.description = description;
    }

    String getCode() {
        return code;
    }

    String getDescription() {
        return description;
    }
}
