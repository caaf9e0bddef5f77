/*
 * Holds screen state for entering a PIN twice: four string slots for the new entry, four for its
 * confirmation, and two visibility flags. It has no methods. Each underscored MutableLiveData is
 * public, so callers write to it directly, and observers read that same object through its
 * LiveData-typed twin.
 */
package com.minolix.emaratphase2.modules.onboarding.securelogin.mpin

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MPINViewModel(application: Application) :
    AndroidViewModel(application) {
    val _newPIN1 = MutableLiveData<String>()
    val newPIN1 = _newPIN1 as LiveData<String>
    val _newPIN2 = MutableLiveData<String>()
    val newPIN2 = _newPIN2 as LiveData<String>
    val _newPIN3 = MutableLiveData<String>()
    val newPIN3 = _newPIN3 as LiveData<String>
    val _newPIN4 = MutableLiveData<String>()
    val newPIN4 = _newPIN4 as LiveData<String>
    val _confPIN1 = MutableLiveData<String>()
    val confPIN1 = _confPIN1 as LiveData<String>
    val _confPIN2 = MutableLiveData<String>()
    val confPIN2 = _confPIN2 as LiveData<String>
    val _confPIN3 = MutableLiveData<String>()
    val confPIN3 = _confPIN3 as LiveData<String>
    val _confPIN4 = MutableLiveData<String>()
    val confPIN4 = _confPIN4 as LiveData<String>
    /**
     * Seeded with false so an observer gets a defined value before any toggle, whereas the PIN
     * slots start with no value at all.
     */
    val _showPassNew = MutableLiveData<Boolean>().apply { value = false }
    val showPassNew = _showPassNew as LiveData<Boolean>
    val _showPassConf = MutableLiveData<Boolean>().apply { value = false }
    val showPassConf = _showPassConf as LiveData<Boolean>
}
