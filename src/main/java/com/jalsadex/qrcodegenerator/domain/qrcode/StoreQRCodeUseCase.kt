/*
 * Posts QR data through the repository and turns its responses into results that carry the QR
 * numeric code. execute passes the params to postQRCode and maps each emitted FlowResponse through
 * processResult. Loading, success and failure states therefore reach the collector one by one, in
 * the order the repository emits them.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

import com.jalsadex.qrcodegenerator.data.FlowResponse
import com.jalsadex.qrcodegenerator.data.FlowResult
import com.jalsadex.qrcodegenerator.data.spl.QRCodeRepository
import com.jalsadex.qrcodegenerator.data.spl.responses.QRDataResponse
import com.jalsadex.qrcodegenerator.domain.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ExperimentalCoroutinesApi
class StoreQRCodeUseCase(
    private val repository: QRCodeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<QRCodeUseCaseParams, String>(dispatcher) {

    override fun execute(parameters: QRCodeUseCaseParams): Flow<FlowResult<String>> {
        return repository.postQRCode(
            parameters.merchantId,
            parameters.countryCode,
            parameters.qrData
        ).map { flowResponse -> processResult(flowResponse) }
    }
}

/**
 * Maps each response kind to a result. A failure's throwable is wrapped as the cause of a new
 * Exception.
 */
private fun processResult(flowResponse: FlowResponse<QRDataResponse>): FlowResult<String> =
    when (flowResponse) {
        is FlowResponse.OnSuccess -> {
            // A success with a null response becomes Empty, not Success, so collectors must handle
            // both outcomes.
            flowResponse.response?.let {
                FlowResult.Success(it.qrNumericCode)
            } ?: FlowResult.Empty
        }
        is FlowResponse.OnFailure -> FlowResult.Error(Exception(flowResponse.throwable))
        is FlowResponse.OnLoading -> FlowResult.Loading
    }
