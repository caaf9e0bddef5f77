/*
 * Adapts a function to the LiveData Observer interface: onChanged hands every value to the
 * function, and getFunctionDelegate exposes the function so equality and hashing follow it.
 */
package com.minolix.emaratphase2.modules.profile.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class EditDocumentBusinessFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(
        value: Any?,
    ) {
        function(value)
    }

    /**
     * Wrappers are equal when the other object is also an Observer and a FunctionAdapter with an
     * equal function.
     */
    override fun equals(
        other: Any?,
    ): Boolean =
        when {
            this === other -> true
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> functionDelegate == other.functionDelegate
        }

    override fun hashCode(): Int =
        functionDelegate.hashCode()
}
