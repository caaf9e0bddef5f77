/*
 * Holds the switch state for MPIN, biometric login, notification, camera, phone and storage as
 * pairs of LiveData holders that all start at false. onCheckedChanged reads the tag of the tapped
 * view and posts the inverse of that feature's main value into its Local twin, leaving the main
 * value unchanged. Nothing here writes the main values, so repeated taps keep posting the same
 * inverted value until a main value changes.
 */
package com.minolix.emaratphase2.modules.profile.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The public property is a var. Reassigning it would detach it from _isMPINEnabled, and
     * onCheckedChanged reads through this property, not through the holder.
     */
    val _isMPINEnabled : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isMPINEnabled = _isMPINEnabled as LiveData<Boolean>
    val _isMPINEnabledLocal : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isMPINEnabledLocal = _isMPINEnabledLocal as LiveData<Boolean>

    val _isBiometricEnabled : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isBiometricEnabled = _isBiometricEnabled as LiveData<Boolean>
    val _isBiometricEnabledLocal : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isBiometricEnabledLocal = _isBiometricEnabledLocal as LiveData<Boolean>

    val _isNotificationEnabled : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isNotificationEnabled = _isNotificationEnabled as LiveData<Boolean>
    val _isNotificationEnabledLocal : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isNotificationEnabledLocal = _isNotificationEnabledLocal as LiveData<Boolean>

    val _isCameraEnabled : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isCameraEnabled = _isCameraEnabled as LiveData<Boolean>
    val _isCameraEnabledLocal : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isCameraEnabledLocal = _isCameraEnabledLocal as LiveData<Boolean>

    val _isPhoneEnabled : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isPhoneEnabled = _isPhoneEnabled  as LiveData<Boolean>
    val _isPhoneEnabledLocal : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isPhoneEnabledLocal = _isPhoneEnabledLocal as LiveData<Boolean>

    val _isStorageEnabled : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isStorageEnabled = _isStorageEnabled as LiveData<Boolean>
    val _isStorageEnabledLocal : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isStorageEnabledLocal = _isStorageEnabledLocal as LiveData<Boolean>

    /**
     * Any call to onCheckedChanged sets this to true, even one whose tag matches no case, and
     * nothing here resets it.
     */
    var isUserInteraction: Boolean = false //flag to track user interaction

    /**
     * postValue delivers on the main thread later, so reading a Local value right after this call
     * still gives the old value. For example, with isMPINEnabled false, tag "PIN" posts true to
     * _isMPINEnabledLocal. If a main value is null, null is posted.
     */
    fun onCheckedChanged(view:View)
    {
        isUserInteraction = true
        // Tags are matched by equality against the exact strings, so a null tag or any other value
        // posts nothing.
        when(view.tag) {
            "PIN" -> _isMPINEnabledLocal.postValue(isMPINEnabled.value?.not())
            "Secure Login" -> _isBiometricEnabledLocal.postValue(isBiometricEnabled.value?.not())
            "Notification" -> _isNotificationEnabledLocal.postValue(isNotificationEnabled.value?.not())
            "Camera" -> _isCameraEnabledLocal.postValue(isCameraEnabled.value?.not())
            "Phone" -> _isPhoneEnabledLocal.postValue(isPhoneEnabled.value?.not())
            "Storage" -> _isStorageEnabledLocal.postValue(isStorageEnabled.value?.not())
        }
    }

}
