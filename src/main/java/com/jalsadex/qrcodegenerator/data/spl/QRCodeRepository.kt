/*
 * Defines the repository contract for the same QR operations, with the same parameters as
 * QRCodeDataSource. These functions are not suspend. Each returns a Flow of FlowResponse, which
 * callers collect to get results instead of awaiting one value.
 */
package com.jalsadex.qrcodegenerator.data.spl

import com.jalsadex.pex.payment.core.data.Repository
import com.jalsadex.qrcodegenerator.data.FlowResponse
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrData
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrDataStatic
import com.jalsadex.qrcodegenerator.data.dto.response.CheckQrCodeResponse
import com.jalsadex.qrcodegenerator.data.dto.response.GenerateQrCodeResponse
import com.jalsadex.qrcodegenerator.data.spl.responses.QRCodeResponse
import com.jalsadex.qrcodegenerator.data.spl.responses.QRDataResponse
import kotlinx.coroutines.flow.Flow

interface QRCodeRepository : Repository {

    fun getQRCode(code:String): Flow<FlowResponse<QRCodeResponse>>
    fun postCheckQRCode(qrCode: String): Flow<FlowResponse<CheckQrCodeResponse>>
    /**
     * A null qrData is allowed here, matching the data source signature.
     */
    fun postGenerateQRCode(
        qrData: QrData?,
        qrNumericCodeOption: Boolean,
        uaDelegationOption: Boolean): Flow<FlowResponse<GenerateQrCodeResponse>>

    fun postGenerateQRCodeStatic(
        qrData: QrDataStatic?,
        qrNumericCodeOption: Boolean,
        uaDelegationOption: Boolean): Flow<FlowResponse<GenerateQrCodeResponse>>

    /**
     * The three strings keep the same order as in QRCodeDataSource.postQRCode.
     */
    fun postQRCode(
        merchantId: String,
        countryCode: String,
        qrData: String
    ): Flow<FlowResponse<QRDataResponse>>
}
