/*
 * Carries out the email verification steps (submit an address, confirm it with a code, or skip the
 * step) against the remote APIs by handing each call to NetManager.processVerification. Each call
 * is tagged EMAIL_VERIFICATION and paired with a mapper that turns the response into a
 * StepVerificationResult. The submit step returns its own result, while the verify and skip steps
 * return the mapped result as it is.
 */
package com.bravirex.sdk_components.feature_data.email.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailSubmissionMapper
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailVerificationMapper
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository

internal class DefaultEmailVerificationRepository(
    private val netManager: NetManager,
    private val emailProcessApi: EmailProcessApi,
    private val skipApi: SkipApi
) : EmailVerificationRepository {

    override suspend fun submitEmail(verificationId: String, email: String): StepVerificationResult<String> {
        val result = netManager.processVerification(
            type = VerificationType.EMAIL_VERIFICATION,
            mapper = EmailSubmissionMapper(),
        ) {
            emailProcessApi.submitEmail(verificationId = verificationId, emailAddress = email)
        }

        // Mapped data from the submission is dropped: the caller gets back the address it passed
        // in, plus any error from the call.
        return StepVerificationResult(
            data = email,
            error = result.error
        )
    }


    /**
     * Address and code go out in one call, and the result from EmailVerificationMapper is returned
     * unchanged.
     */
    override suspend fun verifyEmail(verificationId: String, email: String, code: String): StepVerificationResult<Unit> {
        return netManager.processVerification(
            type = VerificationType.EMAIL_VERIFICATION,
            mapper = EmailVerificationMapper(),
        ) {
            emailProcessApi.verifyEmail(verificationId = verificationId, emailAddress = email, confirmationCode = code)
        }
    }

    override suspend fun skip(verificationId: String): StepVerificationResult<Unit> {
        // Only skip passes matchById = true; it reuses EmailVerificationMapper, since both steps
        // produce Unit.
        return netManager.processVerification(
            type = VerificationType.EMAIL_VERIFICATION,
            mapper = EmailVerificationMapper(),
            matchById = true
        ) {
            // The inputId literal is the same string that EmailUploadRequestBody sets as
            // inputType.
            skipApi.skip(verificationId = verificationId, inputId = "email-address-with-confirmation-code")
        }
    }
}
