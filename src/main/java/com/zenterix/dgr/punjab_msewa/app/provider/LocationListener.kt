/*
 * Callback contract: deliverLocation takes a possibly null Location, and fetchLocation takes a
 * boolean flag.
 */
package com.zenterix.dgr.punjab_msewa.app.provider

import android.location.Location

interface LocationListener {
  fun deliverLocation(data: Location?)
  fun fetchLocation(fetch: Boolean)
}
