/*
 * Declares a suspending fetch of ads for a locale, returning an untyped result.
 */
package com.brisavik.repository.contentStack.Ad.domain.repository

interface AdRepository {
    suspend fun fetchAds(
        preview: Boolean,
        fallback: Boolean,
        includeReferences: List<String>,
        locale: String
    ): Any?
}
