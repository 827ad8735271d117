/*
 * Wraps a Config and exposes it as one flat JSON object, with a Builder that gathers UI and extra
 * values before they become a Config. The builder fills two JSON objects. Known config keys go
 * into one, which Config.fromJson parses. Everything else goes into the other, which is stored as
 * the config's additionalData string. get and toJson both read the lazily built dataJson.
 */
package com.bravirex.metamap_sdk

import androidx.annotation.Keep
import com.bravirex.metamap_sdk.metadata.UIConfig
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import org.json.JSONObject

@Keep
class Metadata(
    internal val config: Config,
) {
    /**
     * Built once, on first access. Optional fields that are null are left out instead of being
     * written as JSON null.
     */
    val dataJson: JSONObject by lazy {
        JSONObject().apply {
            put(ENV_KEY, config.env.name)
            put(KEY_SHOW_ANALYTICS_LOGS, config.showAnalyticsLogs)
            config.sdkType?.let { put(KEY_SDK_TYPE, it) }
            config.identityId?.let { put(KEY_IDENTITY_ID, it) }
            config.buttonColor?.let { put(KEY_BUTTON_COLOR, it) }
            config.buttonTextColor?.let { put(KEY_BUTTON_TEXT_COLOR, it) }
            config.fixedLanguage?.let { put(KEY_FIXED_LANGUAGE, it.id) }
            // Additional data entries are merged into the top level of the JSON
            config.additionalDataJson?.let { json ->
                val keys = json.keys()
                // put replaces an existing key, so an additional entry named like a config key,
                // such as "sdkType", overwrites the value written above.
                while (keys.hasNext()) {
                    val key = keys.next()
                    put(key, json.get(key))
                }
            }
        }
    }

    /**
     * A missing key makes JSONObject's get throw. The cast is unchecked, so a wrong T only fails
     * with ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T = dataJson[key] as T

    companion object {
        const val ENV_KEY = "MetaMapServer"
        const val KEY_SDK_TYPE = "sdkType"
        const val KEY_IDENTITY_ID = "identityId"
        const val KEY_SHOW_ANALYTICS_LOGS = "showAnalyticsLogs"
        const val KEY_FIXED_LANGUAGE = "fixedLanguage"
        const val KEY_BUTTON_COLOR = "buttonColor"
        const val KEY_BUTTON_TEXT_COLOR = "buttonTextColor"

        /**
         * These are the seven keys that additionalData routes into the parsed config instead of
         * the extra data.
         */
        @JvmField
        val configKeys = listOf(
            ENV_KEY,
            KEY_SDK_TYPE,
            KEY_IDENTITY_ID,
            KEY_SHOW_ANALYTICS_LOGS,
            KEY_FIXED_LANGUAGE,
            KEY_BUTTON_COLOR,
            KEY_BUTTON_TEXT_COLOR,
        )

        @JvmStatic
        fun String.fromJson(): Metadata {
            return Metadata(
                config = Config.fromJson(this),
            )
        }

        @JvmStatic
        fun Metadata.toJson(): String = dataJson.toString()
    }

    @Keep
    class Builder {

        private val metadataJson = JSONObject()
        private val additionalDataJson = JSONObject()

        fun uiConfig(uiConfig: UIConfig): Builder {
            metadataJson.put(KEY_BUTTON_TEXT_COLOR, uiConfig.buttonTextColor)
            metadataJson.put(KEY_BUTTON_COLOR, uiConfig.buttonColor)
            uiConfig.fixedLanguage?.let { metadataJson.put(KEY_FIXED_LANGUAGE, it.id) }
            return this
        }

        /**
         * Example: additionalData("identityId", "u1") lands in both objects,
         * additionalData("buttonColor", x) lands only in metadataJson, and additionalData("foo",
         * 1) lands only in additionalDataJson. A later call with the same key replaces the earlier
         * value.
         */
        fun additionalData(key: String, value: Any): Builder {
            if (configKeys.contains(key)){
                if (key == KEY_IDENTITY_ID){
                    additionalDataJson.put(key,value)
                }

                metadataJson.put(key,value)
            } else {
                additionalDataJson.put(key, value)
            }
            return this
        }

        fun identityId(identityId: String): Builder {
            metadataJson.put(KEY_IDENTITY_ID, identityId)
            additionalDataJson.put(KEY_IDENTITY_ID, identityId)
            return this
        }

        /**
         * The extra data is attached after parsing, so Config.fromJson never sees it. An empty
         * builder still gives additionalData "{}".
         */
        fun build(): Metadata {
            val configFromJson = Config.fromJson(metadataJson.toString()).copy(
                additionalData = additionalDataJson.toString()
            )
            return Metadata(config = configFromJson)
        }

        @Deprecated("Use `additionalData` instead")
        fun with(key: String, value: Any): Builder {
            return additionalData(key, value)
        }
    }
}
