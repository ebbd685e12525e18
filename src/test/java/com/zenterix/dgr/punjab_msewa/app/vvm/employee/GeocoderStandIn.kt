package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import java.util.Locale

/**
 * The device's geocoding service, which the host lacks: every position is at the one address a
 * test sets, or at none.
 */
@Implements(Geocoder::class)
class GeocoderStandIn {

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        address?.let { line ->
            listOf(Address(Locale.ENGLISH).apply {
                setAddressLine(0, line)
                this.latitude = latitude
                this.longitude = longitude
            })
        } ?: emptyList()

    companion object {
        var address: String? = null

        @JvmStatic
        @Resetter
        fun reset() {
            address = null
        }
    }
}
