/*
 * Holds the state of a screen for changing an MPIN: four string slots for the old entry, four for
 * the new entry and four for the confirmation, plus one show flag per group. No method here reads
 * or compares these values. Each mutable holder is public and is paired with a read-only LiveData
 * view of the same object, so writers and observers share one instance.
 */
package com.minolix.emaratphase2.modules.profile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ChangeMPINViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * None of the twelve string holders gets a start value, so each reads null until something
     * sets it.
     */
    val _oldPIN1 = MutableLiveData<String>()
    val oldPIN1: LiveData<String> = _oldPIN1
    val _oldPIN2 = MutableLiveData<String>()
    val oldPIN2: LiveData<String> = _oldPIN2
    val _oldPIN3 = MutableLiveData<String>()
    val oldPIN3: LiveData<String> = _oldPIN3
    val _oldPIN4 = MutableLiveData<String>()
    val oldPIN4: LiveData<String> = _oldPIN4

    val _newPIN1 = MutableLiveData<String>()
    val newPIN1: LiveData<String> = _newPIN1
    val _newPIN2 = MutableLiveData<String>()
    val newPIN2: LiveData<String> = _newPIN2
    val _newPIN3 = MutableLiveData<String>()
    val newPIN3: LiveData<String> = _newPIN3
    val _newPIN4 = MutableLiveData<String>()
    val newPIN4: LiveData<String> = _newPIN4

    val _confPIN1 = MutableLiveData<String>()
    val confPIN1: LiveData<String> = _confPIN1
    val _confPIN2 = MutableLiveData<String>()
    val confPIN2: LiveData<String> = _confPIN2

    val _confPIN3 = MutableLiveData<String>()
    val confPIN3: LiveData<String> = _confPIN3

    val _confPIN4 = MutableLiveData<String>()
    val confPIN4: LiveData<String> = _confPIN4


    /**
     * The three show flags start at false, so their value is never null before the first write.
     */
    val _showPassNew:MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val showPassNew = _showPassNew as LiveData<Boolean>

    val _showPassConf:MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val showPassConf = _showPassConf as LiveData<Boolean>

    val _showPassOld:MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val showPassOld = _showPassOld as LiveData<Boolean>

}
