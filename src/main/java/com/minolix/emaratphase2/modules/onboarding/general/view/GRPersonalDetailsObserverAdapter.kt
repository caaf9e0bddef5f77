/*
 * Wraps a one-argument function as a LiveData Observer that passes each value straight to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.minolix.emaratphase2.modules.onboarding.general.view

internal class GRPersonalDetailsObserverAdapter(
    private val function: kotlin.jvm.functions.Function1<Any?, Unit>
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?): Unit = function.invoke(value)
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
