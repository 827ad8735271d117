/*
 * Checks a QR code through the repository. execute sends parameters.qrCode to postCheckQRCode and
 * turns each emitted FlowResponse into a FlowResult through processResult. The dispatcher goes
 * only to the FlowUseCase base.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

import com.jalsadex.qrcodegenerator.data.FlowResponse
import com.jalsadex.qrcodegenerator.data.FlowResult
import com.jalsadex.qrcodegenerator.data.dto.response.CheckQrCodeResponse
import com.jalsadex.qrcodegenerator.data.spl.QRCodeRepository
import com.jalsadex.qrcodegenerator.domain.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckQRCodeUseCase internal constructor(
    private val repository: QRCodeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<CheckQRCodeUseParams, CheckQrCodeResponse>(dispatcher) {

    override fun execute(parameters: CheckQRCodeUseParams): Flow<FlowResult<CheckQrCodeResponse>> =
        repository.postCheckQRCode(
            parameters.qrCode
        ).map { flowResponse -> processResult(flowResponse) }
}

/**
 * A success with a null body becomes Empty, not Success, and a failure's throwable is wrapped in a
 * new Exception. Because this is a when expression, it must cover every FlowResponse subtype.
 */
private fun processResult(response: FlowResponse<CheckQrCodeResponse>): FlowResult<CheckQrCodeResponse> {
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
