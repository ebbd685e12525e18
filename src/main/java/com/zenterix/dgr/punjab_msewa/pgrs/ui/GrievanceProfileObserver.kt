/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, so each changed value is passed
 * straight to that function.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class GrievanceProfileObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
            // Two adapters are equal when they wrap the same function
            if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the wrapped function so that adapters which are equal also share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
