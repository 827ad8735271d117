/*
 * Holds an `OtpRepository` supplied through constructor injection.
 */
package com.brisavik.repository.otp.domain.usecases

import javax.inject.Inject

import com.brisavik.repository.otp.domain.repository.OtpRepository

class VerifyOtpSmsUseCase @Inject constructor(
    val repository: OtpRepository
)
