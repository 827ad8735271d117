/*
 * Declares a bare class with no members, body or supertypes.
 */
package com.drabenor.qrpayment.useCases

class CoValidateQrSuccessConfirmUseCase
