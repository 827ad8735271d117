/*
 * Subclasses supply a result flow through executeStatic; invokeStatic converts its thrown
 * exceptions into one emitted FlowResult.Error.
 */
package com.jalsadex.qrcodegenerator.domain

import com.jalsadex.qrcodegenerator.data.FlowResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowStaticUseCase<in P, out R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    fun invokeStatic(parameters: P): Flow<FlowResult<R>> {
        return executeStatic(parameters)
            .catch { emit(FlowResult.Error(Exception(it))) }
            .flowOn(coroutineDispatcher)
    }

    abstract fun executeStatic(parameters: P): Flow<FlowResult<R>>
}
