/*
 * Holds a bound reference to LoginActivity.encryptAndStoreServerToken and calls it as a
 * three-argument function type.
 */
package com.minolix.emaratphase2.modules.onboarding.login.view

import androidx.biometric.BiometricPrompt
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EncryptionCallbackReference(receiver: Any?) :
    FunctionReferenceImpl(3, receiver, LoginActivity::class.java,
        "encryptAndStoreServerToken",
        "encryptAndStoreServerToken(Landroidx/biometric/BiometricPrompt\$AuthenticationResult;ZLjava/lang/String;)V",
        0), (BiometricPrompt.AuthenticationResult?, Boolean, String?) -> Unit {
    /**
     * The receiver is cast to LoginActivity, so any other receiver type throws ClassCastException
     * when the function is called.
     */
    public override fun invoke(result: BiometricPrompt.AuthenticationResult?, p1: Boolean, p2: String?): Unit =
        (receiver as LoginActivity).encryptAndStoreServerToken(result, p1, p2)
}
