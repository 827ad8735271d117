/*
 * Bundles where and under what names logs are stored, whether uploads may use mobile data, and
 * extra upload query parameters.
 */
package br.com.bravodex.logconsumer.data.model

import java.io.File
import java.io.Serializable

/**
 * Each instance gets its own new HashMap by default, so adding query parameters never affects
 * other settings.
 */
data class LCMSettings(
        val path: File,
        val filename: String,
        val filenamePrefix: String,
        val shouldUploadOnMobileNetwork: Boolean,
        val lcmLogger: LCMLogger? = null,
        var uploadQueryParameters: MutableMap<String, String> = HashMap()
) : Serializable
