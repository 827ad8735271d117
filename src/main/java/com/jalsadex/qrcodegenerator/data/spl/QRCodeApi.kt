/*
 * Declares the Retrofit endpoints for reading, checking and generating QR data. Every path
 * contains a {suffix} placeholder, which is filled by a default argument from
 * URLManager.buildSuffix(). Kotlin evaluates that default on each call that leaves it out. Each
 * method returns Response<T>, so a non-2xx reply comes back as a value instead of throwing, and
 * the caller must inspect it.
 */
package com.jalsadex.qrcodegenerator.data.spl

import com.jalsadex.esdk.network.core.config.URLManager
import com.jalsadex.qrcodegenerator.data.dto.request.CheckQrCodeRequest
import com.jalsadex.qrcodegenerator.data.dto.request.GenerateQrCodeRequest
import com.jalsadex.qrcodegenerator.data.dto.request.GenerateQrCodeRequestStatic
import com.jalsadex.qrcodegenerator.data.dto.response.CheckQrCodeResponse
import com.jalsadex.qrcodegenerator.data.dto.response.GenerateQrCodeResponse
import com.jalsadex.qrcodegenerator.data.spl.requests.QRDataRequest
import com.jalsadex.qrcodegenerator.data.spl.responses.QRCodeResponse
import com.jalsadex.qrcodegenerator.data.spl.responses.QRDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The {qrData} value is placed into the path, and Retrofit URL-encodes it by default.
 */
private const val URL_ENDPOINT_GET_QR_DATA = "gl/payment/esdk-be-qrdata{suffix}/v1/QrData/{qrData}"
/**
 * This is the bare collection path, and postQRCode sends its body here.
 */
private const val URL_ENDPOINT_QR_DATA = "gl/payment/esdk-be-qrdata{suffix}/v1/QrData"
private const val URL_ENDPOINT_NEW_QR_DATA = "gl/payment/esdk-be-qrdata{suffix}/v1/QrData/GenerateQrCode"
private const val URL_ENDPOINT_NEW_QR_DATA_STATIC = "gl/payment/esdk-be-qrdata{suffix}/v1/QrData/StaticQrCode"
private const val URL_ENDPOINT_CHECK_QR_CODE = "gl/payment/esdk-be-qrdata{suffix}/v1/QrData/CheckQrCode"

interface QRCodeApi {

    /**
     * Callers may pass an explicit suffix to override the one URLManager builds.
     */
    @GET(URL_ENDPOINT_GET_QR_DATA)
    suspend fun getQRCode(
        @Path(value = "qrData") qrData: String,
        @Path(value = "suffix") suffix: String = URLManager.buildSuffix()
    ): Response<QRCodeResponse>

    /**
     * Only the code in the body is posted; the check result arrives as CheckQrCodeResponse.
     */
    @POST(URL_ENDPOINT_CHECK_QR_CODE)
    suspend fun postCheckQRCode(
        @Body data: CheckQrCodeRequest,
        @Path(value = "suffix") suffix: String = URLManager.buildSuffix()
    ): Response<CheckQrCodeResponse>

    /**
     * Dynamic and static generation share GenerateQrCodeResponse but use different body types and
     * paths.
     */
    @POST(URL_ENDPOINT_NEW_QR_DATA)
    suspend fun postGenerateQRCode(
        @Body data: GenerateQrCodeRequest,
        @Path(value = "suffix") suffix: String = URLManager.buildSuffix(),
    ): Response<GenerateQrCodeResponse>

    @POST(URL_ENDPOINT_NEW_QR_DATA_STATIC)
    suspend fun postGenerateQRCodeStatic(
        @Body data: GenerateQrCodeRequestStatic,
        @Path(value = "suffix") suffix: String = URLManager.buildSuffix(),
    ): Response<GenerateQrCodeResponse>

    /**
     * Send QRDataRequest to the bare QrData path and receive QRDataResponse.
     */
    @POST(URL_ENDPOINT_QR_DATA)
    suspend fun postQRCode(
        @Body data: QRDataRequest,
        @Path(value = "suffix") suffix: String = URLManager.buildSuffix(),
    ): Response<QRDataResponse>


}
