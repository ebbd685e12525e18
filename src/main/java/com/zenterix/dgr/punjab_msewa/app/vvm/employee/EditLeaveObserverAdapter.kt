/*
 * Lets a plain function act as a LiveData Observer, handing each onChanged value to the function.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

internal class EditLeaveObserverAdapter(private val function: kotlin.Function1<kotlin.Any?, kotlin.Unit>) : androidx.lifecycle.Observer<kotlin.Any?>, kotlin.jvm.internal.FunctionAdapter {
  override fun equals(other: kotlin.Any?): Boolean = kotlin.run {
    (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate())
  }

  public override fun getFunctionDelegate(): kotlin.Function<*> = function

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(value: kotlin.Any?): Unit = kotlin.run {
    function.invoke(value)
  }
}
