/*
 * A shared string callback that accepts its argument and does nothing.
 */
package com.minolix.emaratphase2.modules.onboarding.general.view

import kotlin.jvm.internal.Lambda

internal object NoOpStringCallback : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {}
}
