/*
 * Holds the host app's per-verification options as a Parcelable value with defaults; fromJson
 * builds one from a JSON string whose keys are constants in Metadata.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * The host app's options for one verification, as Metadata carries them.
 */
@Parcelize
data class Config(
    val env: Environment = Environment.Production,
    val showAnalyticsLogs: Boolean = false,
    val sdkType: String? = null,
    val identityId: String? = null,
    val buttonColor: Int? = null,
    val buttonTextColor: Int? = null,
    val fixedLanguage: MetamapLanguage? = null,
    val additionalData: String? = null,
) : Parcelable {

    /**
     * Parses again on every read and throws JSONException if additionalData is not valid JSON; a
     * null value stays null.
     */
    val additionalDataJson: JSONObject? get() = additionalData?.let { JSONObject(it) }

    companion object {
        private const val STAGING = "staging"

        fun fromJson(json: String): Config {
            val o = JSONObject(json)
            // A missing or empty env key gives Production, "staging" gives Staging, and any other
            // name, for example "dev1", gives Devel with that name.
            val env = when (val name = o.optString(Metadata.ENV_KEY).ifEmpty { null }) {
                null -> Environment.Production
                STAGING -> Environment.Staging
                else -> Environment.Devel(name)
            }
            // fromJson never reads additionalData, so it keeps its null default.
            return Config(
                env = env,
                showAnalyticsLogs = o.optBoolean(Metadata.KEY_SHOW_ANALYTICS_LOGS),
                sdkType = o.optString(Metadata.KEY_SDK_TYPE).ifEmpty { null },
                identityId = o.optString(Metadata.KEY_IDENTITY_ID).ifEmpty { null },
                buttonColor = if (o.has(Metadata.KEY_BUTTON_COLOR)) o.getInt(Metadata.KEY_BUTTON_COLOR) else null,
                buttonTextColor = if (o.has(Metadata.KEY_BUTTON_TEXT_COLOR)) o.getInt(Metadata.KEY_BUTTON_TEXT_COLOR) else null,
                fixedLanguage = MetamapLanguage.values().firstOrNull { it.id == o.optString(Metadata.KEY_FIXED_LANGUAGE) },
            )
        }
    }
}
