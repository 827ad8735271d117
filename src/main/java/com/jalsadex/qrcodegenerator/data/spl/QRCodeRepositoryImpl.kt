/*
 * Exposes QR code lookups, checks, generation and posting as flows by forwarding each call to the
 * injected data source and wrapping it in makeFlowRequest. Each method hands makeFlowRequest a
 * lambda that calls the matching data source method, and returns the resulting Flow of
 * FlowResponse. The repository keeps no state of its own beyond the data source.
 */
package com.jalsadex.qrcodegenerator.data.spl

import com.jalsadex.qrcodegenerator.data.FlowResponse
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrData
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrDataStatic
import com.jalsadex.qrcodegenerator.data.dto.response.CheckQrCodeResponse
import com.jalsadex.qrcodegenerator.data.dto.response.GenerateQrCodeResponse
import com.jalsadex.qrcodegenerator.data.makeFlowRequest
import com.jalsadex.qrcodegenerator.data.spl.responses.QRCodeResponse
import com.jalsadex.qrcodegenerator.data.spl.responses.QRDataResponse
import kotlinx.coroutines.flow.Flow

/**
 * The data source is the only dependency, and each method forwards its arguments unchanged.
 */
class QRCodeRepositoryImpl (private val dataSource: QRCodeDataSource) : QRCodeRepository {

    override fun getQRCode(code: String): Flow<FlowResponse<QRCodeResponse>> {
        return makeFlowRequest {
            dataSource.getQRCode(code)
        }
    }

    override fun postCheckQRCode(qrCode: String): Flow<FlowResponse<CheckQrCodeResponse>> {
        return makeFlowRequest {
            dataSource.postCheckQRCode(qrCode)
        }
    }

    /**
     * A null qrData is passed through as is, with no check here, so its handling rests with the
     * data source.
     */
    override fun postGenerateQRCode(
        qrData: QrData?,
        qrNumericCodeOption: Boolean,
        uaDelegationOption: Boolean
    ): Flow<FlowResponse<GenerateQrCodeResponse>> {
        return makeFlowRequest {
            dataSource.postGenerateQRCode(
                qrData,
                qrNumericCodeOption,
                uaDelegationOption
            )
        }
    }

    /**
     * Mirrors postGenerateQRCode, but takes the static payload type.
     */
    override fun postGenerateQRCodeStatic(
        qrData: QrDataStatic?,
        qrNumericCodeOption: Boolean,
        uaDelegationOption: Boolean
    ): Flow<FlowResponse<GenerateQrCodeResponse>> {
        return makeFlowRequest {
            dataSource.postGenerateQRCodeStatic(
                qrData,
                qrNumericCodeOption,
                uaDelegationOption
            )
        }
    }

    override fun postQRCode(merchantId: String, countryCode: String, qrData: String):
            Flow<FlowResponse<QRDataResponse>> {
        return makeFlowRequest {
            // All three arguments are Strings passed by position, so reordering them would still
            // compile but send the wrong values.
            dataSource.postQRCode(merchantId,countryCode,qrData)
        }
    }

}
