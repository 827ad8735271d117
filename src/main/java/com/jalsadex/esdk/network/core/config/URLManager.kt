/*
 * Picks the API base URL and a path suffix from the environment and region stored in
 * EnvironmentManager. It reads them on every call, so a change made by JalsadexNetwork.init takes
 * effect at once.
 */
package com.jalsadex.esdk.network.core.config

import com.jalsadex.esdk.network.core.data.NetworkEnv
import com.jalsadex.esdk.network.core.singleton.EnvironmentManager

internal object URLManager {

    private const val SUFFIX_DEV = "-dev"
    /**
     * The {region} token is swapped for the lowercased Region name, so PRD with EU2 gives "-eu2"
     * and STA with NEU gives "-neu-sta".
     */
    private const val SUFFIX_PROD = "-{region}"
    private const val SUFFIX_STA = "-{region}-sta"
    private const val SUFFIX_UAT = "-uat"

    const val BASE_URL_PROD = "https://api.payments.example/"
    /**
     * DEV and UAT share one base URL; only the suffix from buildSuffix tells them apart.
     */
    const val BASE_URL_DEV = "https://api.tst.payments.example/"
    const val BASE_URL_UAT = "https://api.tst.payments.example/"
    const val BASE_URL_STA = "https://api.sta.payments.example/"


    // Environment URL
    val envUrl: String get() = when (EnvironmentManager.jalsadexEnvironment) {
        NetworkEnv.PRD -> BASE_URL_PROD
        NetworkEnv.DEV -> BASE_URL_DEV
        NetworkEnv.UAT -> BASE_URL_UAT
        NetworkEnv.STA -> BASE_URL_STA
        else -> throw IllegalArgumentException("Unknown environment")
    }

    // Suffix for environment
    fun buildSuffix(): String {
        val env = EnvironmentManager.jalsadexEnvironment
        val region = EnvironmentManager.jalsadexRegion

        return when (env) {
            NetworkEnv.PRD -> SUFFIX_PROD.replace("{region}", region.name.lowercase())
            NetworkEnv.DEV -> SUFFIX_DEV
            NetworkEnv.UAT -> SUFFIX_UAT
            NetworkEnv.STA -> SUFFIX_STA.replace("{region}", region.name.lowercase())

        }
    }

}
