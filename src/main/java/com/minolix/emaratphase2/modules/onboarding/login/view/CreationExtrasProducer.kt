package com.minolix.emaratphase2.modules.onboarding.login.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the CreationExtras from the given producer, falling back to the
 * activity's default CreationExtras when there is no producer or it yields none.
 */
class CreationExtrasProducer(
    private val mainCreationExtrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The producer runs on every call; a null result gets the same fallback as a missing producer.
     */
    public override fun invoke(): CreationExtras =
        mainCreationExtrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
