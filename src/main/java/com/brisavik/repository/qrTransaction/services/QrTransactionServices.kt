/*
 * Builds a single Retrofit instance on the QR transaction base URL, with Gson conversion and the
 * shared HTTP client, and creates both QR API interfaces from it. The repository classes use these
 * interfaces as default constructor arguments.
 */
package com.brisavik.repository.qrTransaction.services

import com.brisavik.repository.ClientHttpBrisavik
import com.brisavik.repository.qrTransaction.api.ColombiaQrTransactionApi
import com.brisavik.repository.qrTransaction.api.QrTransactionApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val QR_TRANSACTION_URL = "https://api.payments.example/gl/oav3/"

/**
 * Lazy, so ClientHttpBrisavik.client is first read only when an API is first used.
 */
private val retrofit: Retrofit by lazy {
    Retrofit.Builder().baseUrl(QR_TRANSACTION_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(ClientHttpBrisavik.client).build()
}

internal val qrTransactionApi: QrTransactionApi by lazy { retrofit.create(QrTransactionApi::class.java) }

internal val colombiaQrTransactionApi: ColombiaQrTransactionApi by lazy { retrofit.create(ColombiaQrTransactionApi::class.java) }
