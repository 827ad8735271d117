/*
 * Parameterless use case whose invoke adds error handling and coroutineDispatcher to the flow from
 * execute.
 */
package com.jalsadex.qrcodegenerator.domain

import com.jalsadex.qrcodegenerator.data.FlowResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class SimpleFlowUseCase<out R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    operator fun invoke(): Flow<FlowResult<R>> {
        return execute()
            .catch { emit(FlowResult.Error(Exception(it))) }
            .flowOn(coroutineDispatcher)
    }

    abstract fun execute(): Flow<FlowResult<R>>
}
