/*
 * Defines the navigation commands: go to a destination id, go there with a Bundle of arguments, or
 * exit.
 */
package com.zenterix.dgr.punjab_msewa.core.utils

import android.os.Bundle

sealed class Command {

    data class Navigate(val fragmentId: Int) : Command()

    data class NavigateHolder(val fragmentId: Int, val bundle: Bundle) : Command()

    object Exit : Command()
}
