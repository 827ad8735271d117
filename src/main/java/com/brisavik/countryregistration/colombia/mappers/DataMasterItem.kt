/*
 * Master-data entry kept unrenamed by shrinking; length and entryType have defaults.
 */
package com.brisavik.countryregistration.colombia.mappers

import androidx.annotation.Keep

@Keep
data class DataMasterItem(
    val id: Int,
    val name: String,
    val length: Int = 0,
    val entryType: Int = -1,
)
