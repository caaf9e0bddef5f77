package com.minolix.emaratphase2.modules.cylinder.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData Observer; equality follows the wrapped function, so wrapping the
 * same lambda twice gives equal observers.
 */
private class RequestCylinderObserver<T> internal constructor(
    private val function: Function1<T, Unit>
) : androidx.lifecycle.Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    /*
      Class: RequestCylinderObserver

      Function: getFunctionDelegate

      Description:it handle delegate/adapter

      Parameters: NA
      Return: function1 as Function
   */
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /*
      Class: RequestCylinderObserver

      Function: equals

      Description: it compare
      Parameters: other
      Return: Boolean
   */

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match; anything else
        // compares unequal.
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else functionDelegate == other.functionDelegate
    }

    /*
      Class: RequestCylinderObserver

      Function: hashCode

      Description: it returns hashcode

      Parameters: NA
      Return : Int

   */

    override fun hashCode(): Int = functionDelegate.hashCode()

}
