/*
 * Builds a network data source for the QR code API on each create call, passing along the one API
 * instance given to the factory.
 */
package com.jalsadex.qrcodegenerator.domain.di

import com.jalsadex.qrcodegenerator.data.DataSourceFactory
import com.jalsadex.qrcodegenerator.data.spl.NetworkQRCodeDataSource
import com.jalsadex.qrcodegenerator.data.spl.QRCodeApi

class QRCodeDataSourceFactory(
    private val api: QRCodeApi
) : DataSourceFactory<NetworkQRCodeDataSource>() {
    override fun create(): NetworkQRCodeDataSource {
        return NetworkQRCodeDataSource(api)
    }
}
