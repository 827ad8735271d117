/*
 * Extension helpers that read a flow's steps, one collecting document choices and the other
 * reporting the biometry upload type.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * Keeps only document steps, in flow order, so the result holds one list of acceptable documents
 * per step.
 */
fun VerificationFlow.getDocumentSteps(): List<List<Document>> =
    verificationSteps.filterIsInstance<DocumentVerificationStep>().map { it.acceptableDocuments }

/**
 * Uses only the first BiometryUpload step and returns "none" when there is no such step or its
 * type is null.
 */
fun VerificationFlow.getBiometryUploadType(): String {
    val verificationStep =
        verificationSteps.find { verificationStep -> verificationStep is BiometryUpload }

    if (verificationStep == null) {
        return "none"
    }

    return (verificationStep as BiometryUpload).biometryType?.value ?: "none"
}
