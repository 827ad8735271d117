/*
 * This interface declares no members, so it requires nothing of implementers.
 */
package com.drabenor.qrpayment.provider

interface QrPaymentUseCase {
}
