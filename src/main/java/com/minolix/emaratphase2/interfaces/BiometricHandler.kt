package com.minolix.emaratphase2.interfaces

/**
 * Told when the biometric login setting was changed.
 */
interface BiometricHandler {
    fun onBiometricUpdate()
}
