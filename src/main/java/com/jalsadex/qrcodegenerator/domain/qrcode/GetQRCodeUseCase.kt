/*
 * Looks up a QR code through the repository using the given code string. Each emitted response is
 * mapped to a FlowResult that carries only the response's qrData string, not the whole response
 * object.
 */
package com.jalsadex.qrcodegenerator.domain.qrcode

import com.jalsadex.qrcodegenerator.data.FlowResponse
import com.jalsadex.qrcodegenerator.data.FlowResult
import com.jalsadex.qrcodegenerator.data.spl.QRCodeRepository
import com.jalsadex.qrcodegenerator.data.spl.responses.QRCodeResponse
import com.jalsadex.qrcodegenerator.domain.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ExperimentalCoroutinesApi
class GetQRCodeUseCase constructor(
    private val repository: QRCodeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<String, String>(dispatcher) {
    override fun execute(parameters: String): Flow<FlowResult<String>> =
        repository.getQRCode(code = parameters).map { it.processResult() }
}

private fun FlowResponse<QRCodeResponse>.processResult(): FlowResult<String> = when (this) {
    is FlowResponse.OnSuccess -> {
        // A success without a response body yields Empty; otherwise only qrData is passed on.
        response?.let { response ->
            FlowResult.Success(data = response.qrData)
        } ?: FlowResult.Empty
    }
    is FlowResponse.OnLoading -> {
        FlowResult.Loading
    }
    is FlowResponse.OnFailure -> {
        // Failures become Error, with the throwable wrapped as the cause of a new Exception.
        FlowResult.Error(
            exception = Exception(throwable)
        )
    }
}
