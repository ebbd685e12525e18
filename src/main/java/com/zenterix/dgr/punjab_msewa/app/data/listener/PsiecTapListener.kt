/*
 * Callback that hands over the tapped PsiecData item itself, not its position.
 */
package com.zenterix.dgr.punjab_msewa.app.data.listener

import com.zenterix.dgr.punjab_msewa.app.data.model.PsiecData

interface PsiecTapListener {
    fun onTap(item: PsiecData)
}
