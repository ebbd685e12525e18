/*
 * Adapts a Kotlin function into an Observer that passes every changed value to it, with equality
 * and hashing taken from that function.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GrievanceSubmitObserver(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  public override fun onChanged(p0: Any?) {
    this.function.invoke(p0)
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, so two
   * wrappers around one function match.
   */
  public override fun equals(other: Any?): Boolean {
    if (((other is Observer<*>) && (other is FunctionAdapter))) {
      return this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }
    return false
  }

  public override fun hashCode(): Int {
    return this.getFunctionDelegate().hashCode()
  }
}
