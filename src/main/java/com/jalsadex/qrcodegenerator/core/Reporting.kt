/*
 * Sends error and info lines to Datadog, each prefixed with a shared title and the caller's tag,
 * with no extra attributes.
 */
package com.jalsadex.qrcodegenerator.core

import com.datadog.android.log.Logger

object Reporting {
    private const val LOG_TITLE = "QR CODE | ANDROID | "
    private val logParams: Map<String, Any?> = emptyMap()

    // A new logger is built for every message
    private val logInstance: Logger
        get() = Logger.Builder().setNetworkInfoEnabled(true).setLogcatLogsEnabled(true).build()

    /**
     * Logs at error level with no throwable, so only the text message is reported.
     */
    fun logExceptionWithTag(tag:String, msg: String){
        logInstance.e("$LOG_TITLE$tag | $msg", null, logParams)
    }

    fun logger(tag: String, msg: String) {
        logInstance.i("$LOG_TITLE$tag | $msg", null, logParams)
    }
}
