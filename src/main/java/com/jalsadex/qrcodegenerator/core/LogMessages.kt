/*
 * Holds the fixed text used as tags and messages in log reports, so callers share identical
 * wording.
 */
package com.jalsadex.qrcodegenerator.core

object LogMessages {
    const val ERROR = "Error"
    const val SUCCESS = "Success"
    const val LOADING = "Loading"
    const val NUMERIC_CODE_NOT_FOUND = "Numeric code not found"
    const val QR_CODE_ERROR = "QR Code error"
    /**
     * Empty text, for places that need a message but have none.
     */
    const val EMPTY = ""
    const val INVALID_DATA = "Invalid data"
    const val FAILED_TO_PARSE_QR_CODE = "Failed to parse QR Code"
    const val INVALID_BITMAP = "Invalid bitmap"
    const val SCAN_AND_CHECK_RESULT = "Scan And Check Result"
    const val GENERATE_QR_CODE_AND_NUMERIC_CODE = "Generate QR Code and Numeric Code"
    const val GENERATE_STATIC_QR_CODE_REQUEST = "Generate Static QR Code And Numeric Code"
}
