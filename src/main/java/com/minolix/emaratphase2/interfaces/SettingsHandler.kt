/*
 * Three parameterless callbacks for settings actions: PIN, biometric and MPIN change.
 */
package com.minolix.emaratphase2.interfaces

interface SettingsHandler {
    fun onSettingPIN()

    fun onSettingBiometric()

    fun onSettingChangeMPIN()
}
