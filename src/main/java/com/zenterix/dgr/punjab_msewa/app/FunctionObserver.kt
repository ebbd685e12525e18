package com.zenterix.dgr.punjab_msewa.app

import androidx.lifecycle.Observer

/**
 * function observer
 *
 * @property function called with every changed value
 */
private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    /**
     * Must agree with equals: observers wrapping the same function get the same hash, so observer
     * sets stay consistent.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
