/*
 * Creates a QRCodeRepositoryImpl on each create call, all of them sharing the one data source
 * given to this factory.
 */
package com.jalsadex.qrcodegenerator.domain.di

import com.jalsadex.pex.payment.core.data.RepositoryFactory
import com.jalsadex.qrcodegenerator.data.spl.QRCodeDataSource
import com.jalsadex.qrcodegenerator.data.spl.QRCodeRepository
import com.jalsadex.qrcodegenerator.data.spl.QRCodeRepositoryImpl

class QRCodeRepositoryFactory(
    private val dataSource: QRCodeDataSource
): RepositoryFactory<QRCodeRepository>() {

    override fun create(): QRCodeRepository {
        return QRCodeRepositoryImpl(dataSource)
    }
}
