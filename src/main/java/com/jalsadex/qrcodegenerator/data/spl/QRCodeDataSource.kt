/*
 * Defines the suspend-level contract that NetworkQRCodeDataSource fulfils, one method per QR
 * endpoint. Each method returns the decoded response type directly rather than a Retrofit
 * Response. How failures reach the caller depends on the implementation.
 */
package com.jalsadex.qrcodegenerator.data.spl

import com.jalsadex.qrcodegenerator.data.DataSource
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrData
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrDataStatic
import com.jalsadex.qrcodegenerator.data.dto.response.CheckQrCodeResponse
import com.jalsadex.qrcodegenerator.data.dto.response.GenerateQrCodeResponse
import com.jalsadex.qrcodegenerator.data.spl.responses.QRCodeResponse
import com.jalsadex.qrcodegenerator.data.spl.responses.QRDataResponse

interface QRCodeDataSource: DataSource {

    suspend fun getQRCode(code:String): QRCodeResponse
    suspend fun postCheckQRCode(qrCode: String): CheckQrCodeResponse
    /**
     * qrData may be null, while both option flags are required.
     */
    suspend fun postGenerateQRCode(
        qrData: QrData?,
        qrNumericCodeOption: Boolean,
        uaDelegationOption: Boolean): GenerateQrCodeResponse

    /**
     * This takes the static payload type but returns the same response type as dynamic generation.
     */
    suspend fun postGenerateQRCodeStatic(
        qrData: QrDataStatic?,
        qrNumericCodeOption: Boolean,
        uaDelegationOption: Boolean): GenerateQrCodeResponse

    suspend fun postQRCode(
        merchantId: String,
        countryCode: String,
        qrData: String
    ): QRDataResponse

}
