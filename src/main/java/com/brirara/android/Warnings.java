package com.brirara.android;

import org.emvco.threeds.core.Warning;

/**
 * The security warnings of the EMV 3DS SDK specification, raised by the SW attributes of
 * {@link Attributes} and reported through ThreeDS2Service.getWarnings().
 */
enum Warnings {
    SW01(R.string.threeds_warning_sw01, Warning.Severity.HIGH),
    SW02(R.string.threeds_warning_sw02, Warning.Severity.HIGH),
    SW03(R.string.threeds_warning_sw03, Warning.Severity.HIGH),
    SW04(R.string.threeds_warning_sw04, Warning.Severity.MEDIUM),
    SW05(R.string.threeds_warning_sw05, Warning.Severity.HIGH);

    private final int messageId;
    private final Warning.Severity severity;

    Warnings(int messageId, Warning.Severity severity) {
        this.messageId = messageId;
        this.severity = severity;
    }

    String getId() {
        return name();
    }

    /** The string resource of the warning's message. */
    int getMessageId() {
        return messageId;
    }

    Warning.Severity getSeverity() {
        return severity;
    }
}
