package com.brisavik.repository.contentStack.collections.repository

interface CollectionRepository {
    /**
     * Returns Any?, so callers must cast and handle null themselves.
     */
    suspend fun getCollection(value: String): Any?
}
