/*
 * Debounces clicks. Subclasses implement onSingleClick, which runs on the first click and
 * afterwards only once more than MIN_CLICK_INTERVAL milliseconds of uptime have passed since the
 * last accepted click.
 */
package com.zenterix.dgr.punjab_msewa.core.utils

import android.os.SystemClock
import android.view.View

abstract class SingleClickListener : View.OnClickListener {
    /** Last clicked timestamp holder to avoid frequent user clicks  */
    private var mLastClickTime = 0L
    private val MIN_CLICK_INTERVAL: Long = 1000

    override fun onClick(view: View?) {
        // A value of zero means no click has been accepted yet.
        if (mLastClickTime <= 0) {
            mLastClickTime = SystemClock.uptimeMillis()
            onSingleClick(view)
        } else {
            // avoid frequent click
            if (SystemClock.uptimeMillis() - mLastClickTime <= MIN_CLICK_INTERVAL) {
                return
            }
            mLastClickTime = SystemClock.uptimeMillis()

            onSingleClick(view)
        }
    }

    abstract fun onSingleClick(v:View?)


}
