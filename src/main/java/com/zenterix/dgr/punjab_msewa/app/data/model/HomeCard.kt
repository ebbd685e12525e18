/*
 * Plain model pairing a service name with an Int image value.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

data class HomeCard(
    var serviceName: String,
    var serviceImage: Int,
)
