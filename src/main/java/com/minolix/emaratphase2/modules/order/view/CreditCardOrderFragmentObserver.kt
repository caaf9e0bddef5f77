/*
 * Wraps a function as a LiveData Observer of Any?. It counts as equal to, and hashes like, any
 * Observer that is also a FunctionAdapter with the same delegate, and onChanged simply calls the
 * function.
 */
package com.minolix.emaratphase2.modules.order.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CreditCardOrderFragmentObserver(private val functionDelegate: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = functionDelegate

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(p0: Any?) = functionDelegate.invoke(p0)
}
