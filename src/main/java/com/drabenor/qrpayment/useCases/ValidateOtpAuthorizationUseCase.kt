/*
 * Declares a class with no body, members or constructor parameters.
 */
package com.drabenor.qrpayment.useCases

class ValidateOtpAuthorizationUseCase
