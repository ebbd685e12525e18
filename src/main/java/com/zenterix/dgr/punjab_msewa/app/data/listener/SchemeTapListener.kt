/*
 * Callback that hands over the ServiceData the user selected, not its position.
 */
package com.zenterix.dgr.punjab_msewa.app.data.listener

import com.zenterix.dgr.punjab_msewa.app.data.model.ServiceData

interface SchemeTapListener {
    fun onServiceSelected(info: ServiceData)
}
