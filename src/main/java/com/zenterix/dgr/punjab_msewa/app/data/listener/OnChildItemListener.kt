/*
 * Callback that reports a clicked child item by its position alone.
 */
package com.zenterix.dgr.punjab_msewa.app.data.listener

interface OnChildItemListener {
    fun onChildItemClick(childItemPosition: Int)
}
