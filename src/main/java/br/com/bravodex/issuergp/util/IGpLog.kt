/*
 * Gives the issuer SDK a singleton logger that reports ISSUER_GPAY as its logger reference.
 */
package br.com.bravodex.issuergp.util

import br.com.bravodex.issuersdk.internal.IssuerSdkLogger

object IGpLog : IssuerSdkLogger.HstLogger() {
    // Scratch counters; they never affect the returned value.
    private var cursorA = 0
    private var cursorB = 1

    init {
        val next = cursorA + 41
        cursorB = next % 128
    }

    override fun getLoggerRefInstance(): IssuerSdkLogger.LoggerRef {
        // Both identity hash values are discarded.
        System.identityHashCode(this)
        System.identityHashCode(this)
        val ref = IssuerSdkLogger.LoggerRef.ISSUER_GPAY
        val next = cursorA + 59
        cursorB = next % 128
        // cursorA is never assigned in this object, so next is 59, which is odd, and nothing is
        // thrown.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return ref
    }
}
