/*
 * Forwards collection requests directly to the Retrofit interface of a CollectionService it
 * creates itself, without error handling, so any exception from the call reaches the caller.
 */
package com.brisavik.repository.contentStack.collections.repository

import com.brisavik.repository.contentStack.collections.response.CollectionResponse
import com.brisavik.repository.contentStack.collections.service.CollectionService

class CollectionRepositoryImpl : CollectionRepository {

    private val collectionService = CollectionService()

    override suspend fun getCollection(value: String): List<CollectionResponse>? {
        return collectionService.collectionApi.getCollection(value)
    }
}
