/*
 * Counts down to an absolute end time, reporting the time left once a second as mm:ss, then calls
 * onFinish unless the coroutine was cancelled.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun trackCoolDown(
    endTime: Long,
    onTick: (time: String) -> Unit,
    onFinish: () -> Unit
) {
    var millisUntilFinished: Long = endTime - System.currentTimeMillis()
    if (millisUntilFinished > 0) {
        val formatter = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
            // UTC keeps the remaining milliseconds from being shifted by the local offset, so
            // 65,000 ms formats as 01:05.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val result = Date()
        do {
            result.time = millisUntilFinished
            onTick(formatter.format(result))
            delay(1000)
            millisUntilFinished = endTime - System.currentTimeMillis()
        } while (millisUntilFinished > 0 && coroutineContext.isActive)
    }
    if (coroutineContext.isActive) {
        onFinish()
    }
}
