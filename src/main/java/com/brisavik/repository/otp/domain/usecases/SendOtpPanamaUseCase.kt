package com.brisavik.repository.otp.domain.usecases

import com.brisavik.repository.otp.domain.repository.OtpPanamaRepository

/**
 * Holds only the repository; this class declares no operations of its own.
 */
class SendOtpPanamaUseCase(
    val repository: OtpPanamaRepository
)
