package com.minolix.emaratphase2.modules.onboarding.login.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** for getting the viewModel store from an Activity */
class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * Read on every call rather than captured at construction.
     */
    public override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
