// Stand-in for Google Pay (com.google.android.gms.wallet, play-services-wallet is not served here), a payment
// service: its client answers "not ready to pay" and cancels any payment sheet. Only a test's own call changes
// that (setReadyToPay / setPaymentData).
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {

    static volatile boolean readyToPay;
    static volatile String paymentDataJson;

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options);
    }

    /** Test hook: what isReadyToPay answers from now on (false unless a test sets it). */
    public static void setReadyToPay(boolean ready) {
        readyToPay = ready;
    }

    /** Test hook: the PaymentData JSON the next payment sheets return; null cancels them (the default). */
    public static void setPaymentData(String json) {
        paymentDataJson = json;
    }

    public static final class WalletOptions {
        final int environment;

        WalletOptions(int environment) {
            this.environment = environment;
        }

        public int getEnvironment() {
            return environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_TEST;

            public Builder() {
            }

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
