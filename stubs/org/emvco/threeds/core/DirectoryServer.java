// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core;

import android.graphics.Bitmap;

/** Extension of this SDK: a directory server's id, encryption key (JWK JSON or PEM) and CA certificate (PEM). */
public class DirectoryServer {

    private final String id;
    private final String publicKeyId;
    private final String dsPublicKey;
    private final String caCertificatePem;
    private final String providerName;
    private final int dsLogoResourceId;
    private Bitmap dsLogo;

    public DirectoryServer(String id, String publicKeyId, String dsPublicKey, String caCertificatePem,
                           String providerName, int dsLogoResourceId) {
        this.id = id;
        this.publicKeyId = publicKeyId;
        this.dsPublicKey = dsPublicKey;
        this.caCertificatePem = caCertificatePem;
        this.providerName = providerName;
        this.dsLogoResourceId = dsLogoResourceId;
    }

    public String getId() {
        return id;
    }

    /** May be null. */
    public String getPublicKeyId() {
        return publicKeyId;
    }

    public String getDsPublicKey() {
        return dsPublicKey;
    }

    public String getCaCertificatePem() {
        return caCertificatePem;
    }

    public String getProviderName() {
        return providerName;
    }

    /** Null unless set. */
    public Bitmap getDsLogo() {
        return dsLogo;
    }

    public void setDsLogo(Bitmap dsLogo) {
        this.dsLogo = dsLogo;
    }

    public int getDsLogoResourceId() {
        return dsLogoResourceId;
    }
}
