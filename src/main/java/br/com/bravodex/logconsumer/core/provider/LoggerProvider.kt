/*
 * Holds one process-wide optional logger. Attaching replaces the previous logger, and
 * provideLcmLogger returns null until a logger is attached.
 */
package br.com.bravodex.logconsumer.core.provider

import br.com.bravodex.logconsumer.data.model.LCMLogger

object LoggerProvider {
    private var lcmLogger: LCMLogger? = null

    fun attachLcmLogger(lcmLogger: LCMLogger) {
        LoggerProvider.lcmLogger = lcmLogger
    }

    fun provideLcmLogger(): LCMLogger? {
        return lcmLogger
    }
}
