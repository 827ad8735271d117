package com.drabenor.qrpayment.useCases

import com.jalsadex.utils.formats.Result

/**
 * Throwable callback whose behaviour is selected by [mode]:
 * 0 forwards the throwable, 2 reports a provisioning result and any other value
 * returns the callback's copy of the throwable if it keeps the original message.
 */
class ThrowableHandler(
    private val mode: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * The callback's result is ignored in modes 0 and 2, and both return Unit.
     */
    override fun invoke(e: Any?): Any? {
        when (mode) {
            0 -> {
                callback(e as Throwable)
                return Unit
            }

            2 -> {
                val error = e as Throwable
                // A non-null message, even an empty one, reports an error. Only a null message
                // reports success.
                if (error.message != null) {
                    callback(Result.Error<String, String>("Error during provisioning: ${error.message}"))
                } else {
                    callback(Result.Success<String, String>("OK"))
                }
                return Unit
            }

            else -> {
                val error = e as Throwable
                // A failed cast of either the argument or the callback's result gives null, not an
                // exception.
                return runCatching {
                    val copy = callback(error) as Throwable
                    // Keeps the copy only if its message equals the original message or the
                    // original's toString().
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
        }
    }
}
