package com.jalsadex.qrcodegenerator.core

/**
 * Why a code could not be read: not a supported format, a failed checksum, or a code that is not a payment.
 */
enum class PLXCodeReadingError {
    UNSUPPORTED_FORMAT,
    CHECKSUM_MISMATCH,
    IRRELEVANT_CODE
}
