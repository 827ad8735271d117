/*
 * Function-call style use case: subclasses build the flow in execute, and invoke runs it on
 * coroutineDispatcher.
 */
package com.jalsadex.qrcodegenerator.domain

import com.jalsadex.qrcodegenerator.data.FlowResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in P, out R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    operator fun invoke(parameters: P): Flow<FlowResult<R>> {
        return execute(parameters)
            .catch { emit(FlowResult.Error(Exception(it))) }
            .flowOn(coroutineDispatcher)
    }

    abstract fun execute(parameters: P): Flow<FlowResult<R>>
}
