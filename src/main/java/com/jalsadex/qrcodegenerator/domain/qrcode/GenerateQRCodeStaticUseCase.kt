/*
 * Requests a static QR code from the repository. execute passes qrData, qrNumericCodeOption and
 * uaDelegationOption, in that order, to postGenerateQRCodeStatic. It then maps each emitted
 * FlowResponse to a FlowResult through processResult, so Loading responses reach collectors as
 * Loading.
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

class GenerateQRCodeStaticUseCase internal constructor(
    private val repository: QRCodeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GenerateQRCodeStaticUseCaseParams, GenerateQrCodeResponse>(dispatcher) {

    override fun execute(parameters: GenerateQRCodeStaticUseCaseParams): Flow<FlowResult<GenerateQrCodeResponse>> =
        repository.postGenerateQRCodeStatic(
            parameters.qrData, parameters.qrNumericCodeOption, parameters.uaDelegationOption
        ).map { flowResponse -> processResult(flowResponse) }
}

/**
 * This function is private to its file, so it does not clash with the same-named mapper in
 * CheckQRCodeUseCase. A null success body becomes Empty, and a failure becomes Error with the
 * throwable wrapped in a new Exception.
 */
private fun processResult(response: FlowResponse<GenerateQrCodeResponse>): FlowResult<GenerateQrCodeResponse> {
    return when (response) {
        is FlowResponse.OnSuccess -> if (response.response != null) {
            FlowResult.Success(response.response)
        } else {
            FlowResult.Empty
        }
        is FlowResponse.OnLoading -> FlowResult.Loading
        is FlowResponse.OnFailure -> FlowResult.Error(Exception(response.throwable))
    }
}
