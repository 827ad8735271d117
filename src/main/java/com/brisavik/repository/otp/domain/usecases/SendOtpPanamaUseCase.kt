/*
 * Holds an `OtpPanamaRepository` supplied through constructor injection.
 */
package com.brisavik.repository.otp.domain.usecases

import javax.inject.Inject

import com.brisavik.repository.otp.domain.repository.OtpPanamaRepository

class SendOtpPanamaUseCase @Inject constructor(
    val repository: OtpPanamaRepository
)
