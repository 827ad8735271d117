/*
 * Picks the API, upload and web-verification host names for the environment in the prefetched
 * active config. getUrlsHolder reads activeConfig on each call, so it follows the current value
 * and has to run after that value is set; a null config and any unlisted environment both end in
 * the IllegalArgumentException.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder

class UrlManager(
    private val prefetchDataHolder: PrefetchDataHolder
) {

    fun getUrlsHolder(): UrlsHolder {
        // Devel hosts embed the environment name, so a name of qa gives
        // api.qa.idservice-dev.example; the values are bare hosts with no scheme.
        return when (val environment = prefetchDataHolder.activeConfig?.env) {
            is Environment.Staging -> UrlsHolder(
                baseUrl = "api.stage.idservice.example",
                uploadUrl = "media.stage.idservice.example",
                webVerificationBaseUrl = "product.staging.idservice.example"
            )
            is Environment.Production -> UrlsHolder(
                baseUrl = "api.idservice.example",
                uploadUrl = "media.idservice.example",
                webVerificationBaseUrl = "product.idservice.example"
            )
            is Environment.Devel -> UrlsHolder(
                baseUrl = "api.${environment.name}.idservice-dev.example",
                uploadUrl = "media.${environment.name}.idservice-dev.example",
                webVerificationBaseUrl = "product.${environment.name}.idservice-dev.example"
            )
            else -> throw IllegalArgumentException("Unhandled environment")
        }
    }

    data class UrlsHolder(
        val baseUrl: String,
        val uploadUrl: String,
        val webVerificationBaseUrl: String
    )
}
