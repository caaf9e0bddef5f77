/*
 * A Concat KDF whose derivation takes its inputs from the instance rather than from the call: the
 * setters supply salt, party info, nonce, extra info and an iteration count, and deriveKey
 * combines them. The setters must be called before deriveKey; an iteration count that is never set
 * stays 0.
 */
package com.brirara.android;

import com.brirara.JweException;
import com.brirara.ConcatKdf;

import javax.crypto.SecretKey;

class SharedSecretDeriver extends ConcatKdf {
    private byte[] party2Info;
    private byte[] nonce;
    private byte[] party1Info;
    private byte[] extraInfo;
    private byte[] salt;
    private int iterations;

    public SharedSecretDeriver(String agreementAlgorithm) {
        super(agreementAlgorithm);
    }

    // the passed parameters are ignored; the values set on this instance are used instead
    @Override
    public SecretKey deriveKey(SecretKey Z, int keyDataLen, byte[] algorithmId, byte[] partyUInfo, byte[] partyVInfo, byte[] suppPubInfo, byte[] suppPrivInfo) throws JweException {
        // The order here is salt, party2Info, party1Info, nonce, extraInfo; Z and the iteration
        // count then go to the inherited three-argument deriveKey.
        byte[] otherInfo = ConcatKdf.composeOtherInfo(this.salt, this.party2Info, this.party1Info, this.nonce, this.extraInfo);
        return deriveKey(Z, this.iterations, otherInfo);
    }

    public void setIterations(int iterations) {
        this.iterations = iterations;
    }

    public void setSalt(byte[] salt) {
        this.salt = salt;
    }

    public void setParty2Info(byte[] party2Info) {
        this.party2Info = party2Info;
    }

    public void setParty1Info(byte[] party1Info) {
        this.party1Info = party1Info;
    }

    public void setExtraInfo(byte[] extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

}
