package com.minolix.emaratphase2.modules.onboarding.login.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** for getting of default view model provider factory from an Activity */
class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Read on every call, so nothing is fetched when the producer is built.
     */
    public override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
