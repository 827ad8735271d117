package com.brisavik.repository.otp.domain.usecases

import com.brisavik.repository.otp.domain.repository.OtpRepository

/**
 * Holds only the repository; this class declares no operations of its own.
 */
class SendOtpUseCase(
    val repository: OtpRepository
)
