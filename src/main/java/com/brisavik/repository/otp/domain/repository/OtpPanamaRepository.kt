package com.brisavik.repository.otp.domain.repository

import com.brisavik.repository.transfer.data.model.request.TransferInformationBody

/**
 * Send and verify calls that also carry transfer details; both return untyped results.
 */
interface OtpPanamaRepository {

    suspend fun sendOtpPanama(
        otpToken: String,
        otp: String,
        transferInformationBody: TransferInformationBody
    ): Any

    suspend fun verifyOtpPanama(
        otpToken: String,
        otp: String,
        transferInformationBody: TransferInformationBody
    ): Any
}
