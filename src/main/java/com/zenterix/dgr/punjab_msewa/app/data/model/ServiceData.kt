/*
 * One scheme's name and description; department_name starts null and, being var, can be set later.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

data class ServiceData(
    val scheme_name: String,
    var department_name: String? = null,
    val scheme_desc: String
)
