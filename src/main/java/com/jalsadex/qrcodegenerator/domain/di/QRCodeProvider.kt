/*
 * Wires the QR code feature together. The init block first sets up the shared network layer for
 * the chosen environment and a fixed region, then creates the API, the data source factory and the
 * repository factory. Each use case property is a lambda, so every call builds a fresh use case
 * around a repository from repositoryFactory, run on Dispatchers.IO; the exception is
 * VerifyQRCodeUseCase, which takes no arguments. The lambdas should only be called after
 * construction, once init has set repositoryFactory.
 */
package com.jalsadex.qrcodegenerator.domain.di

import com.jalsadex.esdk.network.JalsadexNetwork
import com.jalsadex.esdk.network.core.data.NetworkEnv
import com.jalsadex.esdk.network.core.data.Region
import com.jalsadex.esdk.network.core.extensions.retrofitBuilder
import com.jalsadex.qrcodegenerator.core.Env
import com.jalsadex.qrcodegenerator.data.spl.QRCodeApi
import com.jalsadex.qrcodegenerator.domain.qrcode.CheckQRCodeUseCase
import com.jalsadex.qrcodegenerator.domain.qrcode.GenerateQRCodeStaticUseCase
import com.jalsadex.qrcodegenerator.domain.qrcode.GenerateQRCodeUseCase
import com.jalsadex.qrcodegenerator.domain.qrcode.GetQRCodeUseCase
import com.jalsadex.qrcodegenerator.domain.qrcode.VerifyQRCodeUseCase
import kotlinx.coroutines.Dispatchers

private val makeQRCodeAPI = { env: Env ->
    retrofitBuilder(null).build().create(QRCodeApi::class.java)
}

class QRCodeProvider(env : Env = Env.UAT) {
    private val dataSourceFactory : QRCodeDataSourceFactory
    private val repositoryFactory : QRCodeRepositoryFactory

    init {
        // NetworkEnv.valueOf throws IllegalArgumentException unless an NetworkEnv constant has
        // exactly the same name as env, so every Env constant needs a matching NetworkEnv
        // constant.
        JalsadexNetwork.init(NetworkEnv.valueOf(env.name), Region.EU2)
        dataSourceFactory = QRCodeDataSourceFactory(api = makeQRCodeAPI(env))
        // The repository factory is given a single data source, created once here, and every
        // repository it creates reuses that data source.
        repositoryFactory = QRCodeRepositoryFactory(dataSourceFactory())
    }

    val getQRCodeUseCase = {
        GetQRCodeUseCase(
            repository = repositoryFactory(),
            Dispatchers.IO
        )
    }

    val postGenerateQRCodeUseCase = {
        GenerateQRCodeUseCase(
            repository = repositoryFactory(),
            Dispatchers.IO
        )
    }

    val postCheckQRCode = {
        CheckQRCodeUseCase(
            repository = repositoryFactory(),
            Dispatchers.IO
        )
    }

    val verifyQRCodeUseCase = {
        VerifyQRCodeUseCase()
    }

    val postGenerateQRCodeStaticUseCase = {
        GenerateQRCodeStaticUseCase(
            repository = repositoryFactory(),
            Dispatchers.IO
        )
    }

}
