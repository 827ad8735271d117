/*
 * Builds resource and scope strings from the current environment base URL on every read, and maps
 * a request URL to one of its resources.
 */
package com.jalsadex.esdk.network.core.tokenhandler

import com.jalsadex.esdk.network.core.config.URLManager

object PLXNetworkResource {

    private const val SCOPE_USER_APP = "scopes/user-app"

    // Computed on each access so the current environment URL is used.
    val glPaymentResource: String
        get() = URLManager.envUrl + "gl/payment/"
    val glPaymentScope: String
        get() = glPaymentResource + SCOPE_USER_APP

    val glPSCAResource: String
        get() = URLManager.envUrl + "gl/psca/"
    val glPSCAScope: String
        get() = glPSCAResource + SCOPE_USER_APP


    /**
     * Matches by substring with the payment path checked first. A URL matching neither path falls
     * back to the payment resource, so ".../other/" gives envUrl + "gl/payment/".
     */
    fun getResource(url: String): String =
        when {
            url.contains("gl/payment/") -> glPaymentResource
            url.contains("gl/psca/") -> glPSCAResource

            else -> glPaymentResource
        }

    internal val scopes: ArrayList<String>
        get() = arrayListOf(glPaymentScope)


}
