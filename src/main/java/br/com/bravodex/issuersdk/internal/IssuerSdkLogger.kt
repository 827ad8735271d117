/*
 * Sends module-tagged debug and error lines to logcat; before each line, d and e record the
 * writing logger in loggerMap, so a later logger for the same module replaces the earlier one.
 */
package br.com.bravodex.issuersdk.internal

object IssuerSdkLogger {
    private val loggerMap = mutableMapOf<LoggerRef, HstLogger>()

    enum class LoggerRef(val fileName: String, private val module: String) {
        ISSUER_GPAY("issuer_gpay", "IssuerGooglePay"),
        CONSUMER_CONTROLS("consumer_controls", "ConsumerControls"),
        CLICK_TO_PAY("click_to_pay", "ClickToPay"),
        TOKEN_MANAGER("token_manager", "TokenManager");
    }

    /**
     * A module's logger: each line goes to logcat under the module's name and is kept, per module, in loggerMap's
     * logger.
     */
    abstract class HstLogger {
        abstract fun getLoggerRefInstance(): LoggerRef

        fun d(tag: String, message: String) {
            loggerMap[getLoggerRefInstance()] = this
            // The logcat tag is fileName, e.g. "issuer_gpay", and the caller's tag goes into the
            // message as "tag: message".
            android.util.Log.d(getLoggerRefInstance().fileName, "$tag: $message")
        }

        fun e(tag: String, message: String, throwable: Throwable? = null) {
            loggerMap[getLoggerRefInstance()] = this
            android.util.Log.e(getLoggerRefInstance().fileName, "$tag: $message", throwable)
        }
    }
}
