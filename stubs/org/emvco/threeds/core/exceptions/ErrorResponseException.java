// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core.exceptions;

/** Extension of this SDK: an HTTP reply other than 200, with its status and body. */
public class ErrorResponseException extends RuntimeException {

    private final int statusCode;
    private final String body;

    public ErrorResponseException(int statusCode, String body) {
        super("HTTP " + statusCode + ": " + body);
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
