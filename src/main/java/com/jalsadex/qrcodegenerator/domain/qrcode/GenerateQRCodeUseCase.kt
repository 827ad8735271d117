/*
 * Passes the QR data and both option flags to the repository's generate call. Each FlowResponse it
 * emits is turned into a FlowResult, so callers see loading, success, empty or error states
 * instead of raw responses.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

import com.jalsadex.qrcodegenerator.data.FlowResponse
import com.jalsadex.qrcodegenerator.data.FlowResult
import com.jalsadex.qrcodegenerator.data.dto.response.GenerateQrCodeResponse
import com.jalsadex.qrcodegenerator.data.spl.QRCodeRepository
import com.jalsadex.qrcodegenerator.domain.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GenerateQRCodeUseCase constructor(
    private val repository: QRCodeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GenerateQRCodeUseCaseParams, GenerateQrCodeResponse>(dispatcher) {
    override fun execute(parameters: GenerateQRCodeUseCaseParams): Flow<FlowResult<GenerateQrCodeResponse>> =
        repository.postGenerateQRCode(
            qrData = parameters.qrData,
            qrNumericCodeOption = parameters.qrNumericCodeOption,
            uaDelegationOption = parameters.uaDelegationOption
        ).map { it.processResult() }
}

/**
 * A success with a null response body becomes Empty rather than Success, so a Success here always
 * holds a non-null response.
 */
private fun FlowResponse<GenerateQrCodeResponse>.processResult(): FlowResult<GenerateQrCodeResponse> = when (this) {
    is FlowResponse.OnSuccess -> {
        response?.let { response ->
            FlowResult.Success(data = response)
        } ?: FlowResult.Empty
    }
    is FlowResponse.OnLoading -> {
        FlowResult.Loading
    }
    is FlowResponse.OnFailure -> {
        // The throwable is wrapped in a new Exception, so the original error is reachable as its
        // cause.
        FlowResult.Error(
            exception = Exception(throwable)
        )
    }
}
