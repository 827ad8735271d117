/*
 * Implements the QR data source by forwarding each call to the matching QRCodeApi endpoint. Each
 * method packs its arguments into a request body where the endpoint takes one, then runs the API
 * call inside makeSafeRequest. The API returns Response<T>, while these methods return T, so
 * makeSafeRequest does the unwrapping. The injected api is the only state, and calls do not depend
 * on each other's order.
 */
package com.jalsadex.qrcodegenerator.data.spl

import com.jalsadex.qrcodegenerator.data.dto.request.CheckQrCodeRequest
import com.jalsadex.qrcodegenerator.data.dto.request.GenerateQrCodeRequest
import com.jalsadex.qrcodegenerator.data.dto.request.GenerateQrCodeRequestStatic
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrData
import com.jalsadex.qrcodegenerator.data.dto.request.qrData.QrDataStatic
import com.jalsadex.qrcodegenerator.data.dto.response.CheckQrCodeResponse
import com.jalsadex.qrcodegenerator.data.dto.response.GenerateQrCodeResponse
import com.jalsadex.qrcodegenerator.data.makeSafeRequest
import com.jalsadex.qrcodegenerator.data.spl.requests.QRDataRequest
import com.jalsadex.qrcodegenerator.data.spl.responses.QRCodeResponse
import com.jalsadex.qrcodegenerator.data.spl.responses.QRDataResponse

class NetworkQRCodeDataSource(
    private val api: QRCodeApi,
) : QRCodeDataSource {

    /**
     * The code travels as a URL path segment, not as a body, and the suffix path value falls back
     * to the API's default.
     */
    override suspend fun getQRCode(code: String): QRCodeResponse {
        return makeSafeRequest {
            api.getQRCode(code)
        }
    }

    override suspend fun postCheckQRCode(qrCode: String): CheckQrCodeResponse {
        return makeSafeRequest {
            // The body is built inside the block, so building the request and sending it both run
            // under makeSafeRequest.
            CheckQrCodeRequest(qrCode).let { api.postCheckQRCode(it) }
        }
    }

    /**
     * A null qrData is passed into the body unchanged, so no null check happens here.
     */
    override suspend fun postGenerateQRCode(
        qrData: QrData?,
        qrNumericCodeOption: Boolean,
        uaDelegationOption: Boolean
    ): GenerateQrCodeResponse {
        return makeSafeRequest {
            GenerateQrCodeRequest(
                qrData,
                qrNumericCodeOption,
                uaDelegationOption,
            ).let { api.postGenerateQRCode(it) }
        }
    }

    /**
     * Mirrors postGenerateQRCode but uses the static body type and the static endpoint.
     */
    override suspend fun postGenerateQRCodeStatic(
        qrData: QrDataStatic?,
        qrNumericCodeOption: Boolean,
        uaDelegationOption: Boolean
    ): GenerateQrCodeResponse {
        return makeSafeRequest {
            GenerateQrCodeRequestStatic(
                qrData,
                qrNumericCodeOption,
                uaDelegationOption,
            ).let { api.postGenerateQRCodeStatic(it) }
        }
    }

    /**
     * The three strings go into QRDataRequest by position, so their order must match that
     * constructor.
     */
    override suspend fun postQRCode(
        merchantId: String,
        countryCode: String,
        qrData: String
    ): QRDataResponse {
        return makeSafeRequest {
            QRDataRequest(
                merchantId,
                countryCode,
                qrData,
            ).let { api.postQRCode(it) }
        }
    }

}
