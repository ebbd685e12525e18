/*
 * Wraps a single SweetAlertDialog progress spinner. Call init first, because show and dismiss do
 * nothing while the dialog is null.
 */
package com.zenterix.dgr.punjab_msewa.app.di

import android.content.Context
import android.graphics.Color

import cn.pedant.SweetAlert.SweetAlertDialog

import javax.inject.Inject

class LoaderUiImpl @Inject constructor(private val context: Context) : LoaderUi {

    private var alertDialog: SweetAlertDialog? = null

    override fun init() {
        alertDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).apply {
            progressHelper.barColor = Color.parseColor("#3c8dbc")
            titleText = "Loading"
            // Back presses and outside taps cannot close it; only dismiss can.
            setCancelable(false)
        }
    }

    /**
     * Drops the reference without dismissing, so call dismiss first if the dialog is showing.
     */
    override fun clear() {
        alertDialog = null
    }

    override fun dismiss() {
        alertDialog?.dismiss()
    }

    override fun show(message:String) {
        alertDialog?.apply {
            titleText = message
            show()
        }
    }
}
