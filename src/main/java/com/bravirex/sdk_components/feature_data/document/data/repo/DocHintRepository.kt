/*
 * Asks the server to skip a document step. It picks the verification type from the document title
 * and returns NetManager's step result, mapped by DocHintSkipMapper.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocHintSkipMapper

internal class DocHintRepository(
    private val netManager: NetManager,
    private val skipApi: SkipApi,
) {
    internal suspend fun skip(
        inputId: String,
        documentTitle: String,
        docIndex: Int
    ): StepVerificationResult<Unit> {
        // A title prefixed "custom-", such as "custom-lease", becomes CUSTOM_DOCUMENT; every other
        // title, including an empty one, becomes DOCUMENT.
        val type =
            if (documentTitle.startsWith("custom-")) VerificationType.CUSTOM_DOCUMENT
            else
                VerificationType.DOCUMENT
        return netManager.processVerification(type, DocHintSkipMapper(), null, true) {
            // The type's apiName goes in the inputId slot, while the caller's inputId is sent as
            // verificationId and docIndex as skipType.
            skipApi.skipDoc(
                verificationId = inputId,
                inputId = type.apiName,
                idDocId = documentTitle,
                skipType = docIndex
            )
        }
    }

}
