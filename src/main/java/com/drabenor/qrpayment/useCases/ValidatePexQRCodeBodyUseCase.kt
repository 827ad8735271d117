/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.drabenor.qrpayment.useCases

class ValidatePexQRCodeBodyUseCase
