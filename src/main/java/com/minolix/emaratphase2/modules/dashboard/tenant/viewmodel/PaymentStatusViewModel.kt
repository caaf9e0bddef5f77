/*
 * Holds a payment status screen's amounts, reference number and title as LiveData. Each read-only
 * view is backed by a public mutable underscore field that callers set directly.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PaymentStatusViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The three amounts start at 0.0, so observers get a number before anything is set. refNo and
     * title start with no value.
     */
    val _totalAmount= MutableLiveData<Double>().apply {
        value = 0.0
    }
    val totalAmount: LiveData<Double> get() = _totalAmount

    val _subTotal= MutableLiveData<Double>().apply {
        value = 0.0
    }
    val subTotal: LiveData<Double> get() = _subTotal

    val _VAT= MutableLiveData<Double>().apply {
        value = 0.0
    }
    val VAT: LiveData<Double> get() = _VAT

    val _refNo= MutableLiveData<String>()
    val refNo: LiveData<String> get() = _refNo

    val _title= MutableLiveData<String>()
    val title: LiveData<String> get() = _title


}
