/*
 * Wraps one repository lookup of a named collection in a cold Flow that emits Loading, then
 * Success with the list or Error with the caught exception. flowOn moves the lookup onto the IO
 * dispatcher, and each new collector repeats the call.
 */
package com.brisavik.repository.contentStack.collections.usecase

import com.jalsadex.utils.formats.Response
import com.brisavik.repository.contentStack.collections.repository.CollectionRepository
import com.brisavik.repository.contentStack.collections.repository.CollectionRepositoryImpl
import com.brisavik.repository.contentStack.collections.response.CollectionResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * UseCase [GetCollectionsUseCase].
 * Responsible for getting [CollectionResponse] from the repository.
 *
 * @property repository The repository to get [CollectionResponse].
 */
class GetCollectionsUseCase(repository: CollectionRepositoryImpl) {

    /**
     * Stored as the CollectionRepository interface, though the constructor requires the concrete
     * implementation.
     */
    val repository: CollectionRepository = repository

    operator fun invoke(collectionName: String): Flow<Response<List<CollectionResponse>>> =
        flow<Response<List<CollectionResponse>>> {
            try {
                // Loading is emitted before the lookup, so collectors see it even when the lookup
                // fails.
                emit(Response.Loading(null, null))
                val collections = repository.getCollection(collectionName)
                emit(Response.Success(collections, null))
            } catch (e: IOException) {
                emit(Response.Error(e))
            } catch (e: Exception) {
                // Any other exception ends the same way as an IOException: as an Error value
                // rather than a thrown failure.
                emit(Response.Error(e))
            }
        }.flowOn(Dispatchers.IO)
}
