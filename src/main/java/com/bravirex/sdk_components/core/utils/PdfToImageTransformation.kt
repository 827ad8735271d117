package com.bravirex.sdk_components.core.utils

/**
 * Outcome of a PDF-to-image step: a path on success, the path of a non-PDF input, or an error with
 * no data.
 */
sealed class PdfToImageTransformation {
    data class Success(val pathToPdf: String) : PdfToImageTransformation()
    data class NotPdfFile(val pathToNonPdf: String) : PdfToImageTransformation()
    object PdfTransformationError : PdfToImageTransformation()
}
