/*
 * Retrofit description of a GET endpoint that sends the collection name as the collection_name
 * query parameter and may return null instead of a list.
 */
package com.brisavik.repository.contentStack.collections.api

import com.brisavik.repository.contentStack.collections.response.CollectionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CollectionApi {

    @GET("contentstack-api-prd/get_collection?code=YOUR_FUNCTION_KEY")
    suspend fun getCollection(
        @Query("collection_name") collectionName: String
    ): List<CollectionResponse>?
}
