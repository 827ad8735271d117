/*
 * Forwards phone verification calls to the remote APIs and counts how often the same composed
 * phone number is sent for SMS. sendSms strips the input to digits, updates the shared
 * sameNumberCount and lastPhoneNumber state, and then calls phoneInputApi. skip and
 * verifyPhoneNumber pass their requests through netManager.processVerification with a new
 * PhoneVerificationMapper. The counter lives on the instance, so it only spans calls made on the
 * same repo.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.phonevalidation.data.mapper.PhoneVerificationMapper
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadData
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadRequestBody

import kotlinx.coroutines.flow.MutableStateFlow

class PhoneVerificationRepo internal constructor(
    private val netManager: NetManager,
    private val phoneInputApi: PhoneInputApi,
    private val skipApi: SkipApi
) {

    val verificationState: MutableStateFlow<Country?> = MutableStateFlow(null)

    /**
     * Example: sending A gives 1, sending A again gives 2, and then sending B resets it to 0.
     */
    internal var sameNumberCount = 0
    private var lastPhoneNumber: String = ""
    suspend fun sendSms(
        country: Country,
        verificationId: String,
        phoneNumber: String
    ): ApiResponse<Unit> {
        // Example: "(555) 123-4567" becomes "5551234567".
        val phoneNumberClean = phoneNumber.filter { it.isDigit() }
        // The composed string serves only the repeat check, so the same digits under a different
        // country count as a new number.
        val composedPhoneNumber = "${country.order}$phoneNumberClean"
        // An empty lastPhoneNumber marks the first send, which counts as 1 instead of resetting.
        if (lastPhoneNumber.isEmpty()) {
            sameNumberCount++
            lastPhoneNumber = composedPhoneNumber
        } else {
            if (composedPhoneNumber == lastPhoneNumber) {
                sameNumberCount++
            } else {
                sameNumberCount = 0
                lastPhoneNumber = composedPhoneNumber
            }
        }
        // The API gets only the digit-filtered number, with the country passed separately.
        return phoneInputApi.sendSms(country, verificationId, phoneNumberClean)
    }

    /**
     * The raw phoneNumber goes to skipApi unchanged, with the same input-type literal that
     * PhoneUploadRequestBody uses.
     */
    suspend fun skip(phoneNumber: String) =
        netManager.processVerification(
            VerificationType.PHONE_VERIFICATION,
            PhoneVerificationMapper(),
            null,
            true
        ) {
            skipApi.skip(
                phoneNumber,
                "phone-number-with-confirmation-code"
            )
        }

    /**
     * Unlike sendSms, this passes phoneNumber and code through unfiltered and leaves the repeat
     * counter unchanged.
     */
    suspend fun verifyPhoneNumber(
        verificationId: String,
        phoneNumber: String,
        country: Country,
        code: String
    ) =
        netManager.processVerification(
            VerificationType.PHONE_VERIFICATION,
            PhoneVerificationMapper()
        ) {
            phoneInputApi.processVerification(verificationId, phoneNumber, country, code)
        }

}
