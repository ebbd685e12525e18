/*
 * Contract for a modal progress loader: prepare, show with a message, dismiss, release.
 */
package com.zenterix.dgr.punjab_msewa.app.di

interface LoaderUi {
    fun init()
    fun clear()
    fun dismiss()
    fun show(message:String)
}
