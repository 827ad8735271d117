/*
 * Runs one verification step by starting an upload, then racing four outcomes: a matching socket
 * error event, an updated matching input in the joined room state, an upload error, or a timeout.
 * All racers send into one channel. Only the first value received is returned. After that, the
 * channel is closed and every racing coroutine is cancelled.
 */
package com.bravirex.sdk_components.common.managers.network

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.mappers.toMediaVerificationError
import com.bravirex.sdk_components.common.mappers.VerificationResultMapper
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

internal class NetManager(
    private val socketManager: SocketManager
) {
    suspend fun <T> processVerification(
        type: VerificationType,
        mapper: VerificationResultMapper<T>,
        expectedIndex: Int? = null,
        matchById: Boolean = false,
        timeoutMillis: Long = TIMEOUT_MILLIS,
        block: suspend () -> ApiResponse<Any?>,
    ): StepVerificationResult<T> {

        // Rendezvous channel: each send suspends until the single receive below takes it, so only
        // the first sender's value becomes the result.
        val result = Channel<StepVerificationResult<T>>()
        val job = Job()
        // The children take job as their parent, so coroutineScope returns right after launching
        // them instead of waiting for them; the actual wait is the receive below.
        coroutineScope {
            launch(job) {
                delay(timeoutMillis)
                if (!result.isClosedForSend) {
                    // On timeout the result is OTHER with no payload; with the default this
                    // happens after 40 seconds.
                    result.send(StepVerificationResult<T>(null, VerificationError(MediaVerificationError.OTHER, null)))
                }
            }

            launch(job) {
                socketManager.eventFlow
                    .filterNotNull()
                    .filter { type.apiName == if (matchById) it.id else it.data?.inputID }
                    .collect {
                        if (!result.isClosedForSend) {
                            result.send(mapper.mapErrorResponse(it))
                        }
                    }
            }

            launch(job) {
                val uploadResult = block.invoke()
                if (uploadResult is ApiResponse.Success) {
                    // Drop(1) skips the first emitted room state, so only later states count. An
                    // input matches on type name and expectedIndex; a null expectedIndex matches
                    // only inputs whose index is null.
                    val fieldsUpdatedFlow = socketManager.joinRoomState
                        .drop(1)
                        .filterNotNull()
                        .map { inputs -> inputs.firstOrNull { it.type == type.apiName && it.index == expectedIndex } }
                        .filterNotNull()
                        .filter { it.status?.code != 100 }

                    fieldsUpdatedFlow.collect {
                        if (!result.isClosedForSend) {
                            result.send(mapper.mapInput(it))
                        }
                    }
                } else if (uploadResult is ApiResponse.Error && !result.isClosedForSend) {
                    val mediaVerificationError = uploadResult.type.toMediaVerificationError()
                    result.send(StepVerificationResult<T>(null, VerificationError(mediaVerificationError, null)))
                }
            }
        }
        return try {
            result.receiveAsFlow().first()
        } finally {
            result.close()
            // Cancelling job stops the timer and both collectors, which would otherwise keep
            // running after the result is taken.
            job.cancel()
        }
    }

    companion object {
        private const val TIMEOUT_MILLIS = 40_000L
    }
}
