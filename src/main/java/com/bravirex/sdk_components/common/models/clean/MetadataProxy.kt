/*
 * Wraps a parcelable Config and exposes its additional data as a JSON object, using an empty
 * object when none is set.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
internal class MetadataProxy(val config: Config) : Parcelable {
    val additionalDataJson: JSONObject by lazy { config.additionalDataJson ?: JSONObject() }
}
