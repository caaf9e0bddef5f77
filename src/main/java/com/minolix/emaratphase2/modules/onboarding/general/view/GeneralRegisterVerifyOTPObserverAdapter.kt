/*
 * Adapts a one-argument function into a LiveData Observer that forwards every value to the
 * function. Equality and hash code use the wrapped function, so adapters around one function match
 * each other.
 */
package com.minolix.emaratphase2.modules.onboarding.general.view

internal class GeneralRegisterVerifyOTPObserverAdapter(
    private val function: kotlin.jvm.functions.Function1<Any?, Unit>
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(p0: Any?): Unit = function.invoke(p0)

    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
