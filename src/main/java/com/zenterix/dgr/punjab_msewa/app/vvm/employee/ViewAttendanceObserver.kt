/*
 * Adapts a Kotlin function into a LiveData Observer that passes each emitted value straight to it,
 * with equality and hashing both taken from the wrapped function.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper that compares equal to any other observer adapter wrapping the same function
internal class ViewAttendanceObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        // Hashes the same function that equals compares, so wrappers that compare equal also hash
        // alike.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
