package com.brisavik.identity.otp.ui

/**
 * General covers failed sends and calls; Validation is a code that the SMS check rejects.
 */
enum class OtpErrorType { General, Validation }
