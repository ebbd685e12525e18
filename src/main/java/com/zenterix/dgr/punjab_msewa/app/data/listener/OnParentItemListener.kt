/*
 * Reports a click by parent position and the child position inside it.
 */
package com.zenterix.dgr.punjab_msewa.app.data.listener

interface OnParentItemListener {

    fun onParentItemClick(parentItemPosition: Int, childItemPosition: Int)

}
