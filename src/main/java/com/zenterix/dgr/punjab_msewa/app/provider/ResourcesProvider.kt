package com.zenterix.dgr.punjab_msewa.app.provider

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class helps to provide string from String Resources
 */
@Singleton
class ResourcesProvider @Inject constructor(
    //application context
    @param:ApplicationContext private val context: Context
) {
    // returns a string from the strings.xml file
    fun getString(stringResId: Int): String {
        // Throws Resources.NotFoundException for an unknown id.
        return context.getString(stringResId)
    }

}
