/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it, with
 * equality and hashing following the wrapped function.
 */
package com.minolix.emaratphase2.modules.onboarding.login.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer].
 */
internal class FunctionObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    public override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter with the same delegate counts as equal.
        return (other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate)
    }

    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
