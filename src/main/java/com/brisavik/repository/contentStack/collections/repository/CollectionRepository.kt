package com.brisavik.repository.contentStack.collections.repository

import com.brisavik.repository.contentStack.collections.response.CollectionResponse

interface CollectionRepository {
    /**
     * The collection's entries, or null when it has none.
     */
    suspend fun getCollection(value: String): List<CollectionResponse>?
}
