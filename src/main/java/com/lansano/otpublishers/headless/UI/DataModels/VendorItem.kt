/*
 * A vendor entry whose consent state, unlike its id and name, can be reassigned.
 */
package com.lansano.otpublishers.headless.UI.DataModels

data class VendorItem(
    val id: String,
    val name: String,
    var consentState: k_2
)
