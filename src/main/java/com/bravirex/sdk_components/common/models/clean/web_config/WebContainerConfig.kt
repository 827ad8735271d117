/*
 * Parcelable settings for a web container: an input ID, three URI strings and a placement order.
 */
package com.bravirex.sdk_components.common.models.clean.web_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebContainerConfig(
    val inputID: String,
    val iconURI: String,
    val retrievingURI: String,
    val translationURI: String,
    val order: Order
) : Parcelable {
    /**
     * Each constant carries its lowercase string form in value; the empty companion object exists
     * so extension functions can be declared on it.
     */
    enum class Order(val value: String) {
        BEFORE("before"),
        AFTER("after");

        companion object
    }
}
