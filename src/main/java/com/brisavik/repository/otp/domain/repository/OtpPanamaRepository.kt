/*
 * Contract for sending and verifying an OTP with a transfer body and instance id. Both methods
 * return an `OtpResponse` or a `Failure`, and both accept a null token and a null body.
 */
package com.brisavik.repository.otp.domain.repository

import com.brisavik.repository.transfer.data.model.request.TransferInformationBody
import com.brisavik.repository.transfer.data.model.response.OtpResponse
import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface OtpPanamaRepository {

    suspend fun sendOtpPanama(
        token: String?,
        instanceId: String,
        body: TransferInformationBody?
    ): Result<OtpResponse, Failure>

    suspend fun verifyOtpPanama(
        token: String?,
        instanceId: String,
        body: TransferInformationBody?
    ): Result<OtpResponse, Failure>
}
