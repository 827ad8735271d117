/*
 * Declares the Retrofit suspend GET that fetches social network entries: the fixed path already
 * carries its code and content name, and only the locale is added as a query parameter.
 */
package com.brisavik.repository.contentStack.socialnetwork.data.network

import androidx.annotation.Keep

import com.brisavik.repository.contentStack.socialnetwork.data.model.response.SocialNetworkResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface SocialNetworkService {
    @GET(
        "contentstack-api-prd/GetEntries?code=YOUR_FUNCTION_KEY&contentName=social_network"
    )
    /**
     * Retrofit leaves null query values out, so a null locale sends no locale parameter at all.
     */
    suspend fun getSocialNetworks(@Query("locale") locale: String?): Response<SocialNetworkResponse>
}
