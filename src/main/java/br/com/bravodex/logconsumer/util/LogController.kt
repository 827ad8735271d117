/*
 * Holds one process-wide error flag, false until a caller sets it.
 */
package br.com.bravodex.logconsumer.util

object LogController {

    var hasLogError: Boolean = false
        set(value) {
            field = value
        }
        get() = field
}
