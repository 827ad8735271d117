package com.drabenor.qrpayment.fragments.shared

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the code that the reading screen got (a partner's code or a numeric one) in the screen's
 * scope, so the view models' observers get its QR body.
 */
class InitObserversCoroutine(
    private val fragment: QRReadingSharedFragment,
    private val code: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        code?.let { fragment.qrViewModel.readQr(it) }
    }
}
