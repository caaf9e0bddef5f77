package com.brirara.android;

/**
 * The messageType values of the messages the SDK exchanges with the ACS.
 */
enum MessageType implements HasValue {
    C_REQ("CReq"),
    C_RES("CRes"),
    ERROR("Erro");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
