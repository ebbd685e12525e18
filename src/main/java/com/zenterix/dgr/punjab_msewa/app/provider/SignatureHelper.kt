/*
 * Declares only a private log tag for use in this file.
 */
package com.zenterix.dgr.punjab_msewa.app.provider

private const val TAG = "AppSignatureHelper"
