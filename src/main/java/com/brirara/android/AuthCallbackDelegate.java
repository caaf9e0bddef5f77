/*
 * Relays each authentication outcome to a delegate set beforehand and drops the reference right
 * after the call, so one delegate receives one outcome. setDelegate must run again before the next
 * outcome is forwarded.
 */
package com.brirara.android;

import org.emvco.threeds.core.AuthCallback;
import org.emvco.threeds.core.TransStatus;

/**
 * Forwards each callback to the current delegate and then clears it.
 */
class AuthCallbackDelegate implements AuthCallback {
    /**
     * Null until setDelegate runs, and null again after any forwarded callback.
     */
    AuthCallback delegate;

    void setDelegate(AuthCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void authenticated(String transactionId, TransStatus transStatus) {
        delegate.authenticated(transactionId, transStatus);
        // Cleared after forwarding so the finished flow's delegate is not retained.
        delegate = null;
    }

    @Override
    public void cancelled(String transactionId) {
        delegate.cancelled(transactionId);
        delegate = null;
    }

    @Override
    public void decoupledAuthBeingPerformed(String transactionId, TransStatus transStatus) {
        delegate.decoupledAuthBeingPerformed(transactionId, transStatus);
        delegate = null;
    }

    @Override
    public void error(String transactionId, Exception exception) {
        delegate.error(transactionId, exception);
        delegate = null;
    }

    @Override
    public void notAuthenticated(String transactionId, TransStatus transStatus) {
        delegate.notAuthenticated(transactionId, transStatus);
        delegate = null;
    }
}
