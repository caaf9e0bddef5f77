// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core;

/** Extension of this SDK: outcome of ThreeDS2Service.authenticate. */
public interface AuthCallback {

    void authenticated(String threeDSServerTransID, TransStatus transStatus);

    void notAuthenticated(String threeDSServerTransID, TransStatus transStatus);

    void decoupledAuthBeingPerformed(String threeDSServerTransID, TransStatus transStatus);

    void cancelled(String threeDSServerTransID);

    void error(String threeDSServerTransID, Exception exception);
}
