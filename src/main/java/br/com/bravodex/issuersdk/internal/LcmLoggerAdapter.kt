/*
 * Adapts the LCMLogger interface to HSTLog by forwarding debug and error calls with their tag and
 * message unchanged.
 */
package br.com.bravodex.issuersdk.internal

import br.com.bravodex.logconsumer.data.model.LCMLogger
import br.com.bravodex.logconsumer.util.HSTLog

private class LcmLoggerAdapter : LCMLogger {
    override fun d(tag: String, msg: String) {
        HSTLog.d(tag, msg)
    }

    /**
     * A null exception is replaced by a new Exception built from the message, so HSTLog.e always
     * receives a throwable.
     */
    override fun e(tag: String, msg: String, e: Exception?) {
        HSTLog.e(tag, msg, e ?: Exception(msg))
    }
}
