/*
 * Uploads the document-related data for a verification: consent answers, custom document pages and
 * standard document pages. Each method hands its API call to NetManager.processVerification
 * together with a verification type and a mapper, and returns the StepVerificationResult that
 * comes back. Consent is sent as ADDITIONAL_CONSENT, custom pages as CUSTOM_DOCUMENT and standard
 * pages as DOCUMENT.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.document.data.mapper.CustomDocUploadMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocUploadMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocumentConsentMapper
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.DocumentUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep

internal class DocUploadRepository(
    private val netManager: NetManager,
    private val documentUploadApi: DocumentUploadApi,
    private val customDocUploadApi: CustomDocUploadApi,
    private val docConsentAPI: UploadDocumentConsentApi
) {
    internal suspend fun uploadConsent(
        inputId: String,
        consent: ConsentData,
        subtype: String,
    ): StepVerificationResult<String> {
        // The page uploads pass the page's group as the third argument, but consent passes null
        // there plus an explicit false, and its result carries a String.
        return netManager.processVerification(
            VerificationType.ADDITIONAL_CONSENT,
            DocumentConsentMapper(),
            null,
            false
        ) {
            // The subtype is sent as the selectedCountry field.
            docConsentAPI.uploadDocumentConsent(
                verificationId = inputId,
                data = consent,
                selectedCountry = subtype,
            )
        }
    }

    internal suspend fun uploadCustomDoc(
        inputId: String,
        data: DocPageStep<*>
    ): StepVerificationResult<Unit> {
        // The page's group is passed as the third argument, and the fourth is left at its default.
        return netManager.processVerification(VerificationType.CUSTOM_DOCUMENT, CustomDocUploadMapper(), data.group) {
            customDocUploadApi.uploadCustomDoc(inputId, data.filePath, data.docPage)
        }
    }

    internal suspend fun uploadDoc(
        inputId: String,
        data: DocPageStep<*>
    ) =
        netManager.processVerification(VerificationType.DOCUMENT, DocUploadMapper(), data.group) {
            // The caller's inputId becomes the verificationId, and the page's filePath and docPage
            // decide which file and page are sent.
            documentUploadApi.uploadMedia(
                verificationId = inputId,
                mediaType = MediaType.DOCUMENT,
                path = data.filePath,
                page = data.docPage
            )
        }
}
