package com.drabenor.qrpayment.provider

interface QrPaymentUseCasesProvider {
    /**
     * Suspends; results are passed to request as Any?, and the return value is untyped.
     */
    suspend fun readQr(qrCode:String, request: (Any?) -> Unit): Any
}
