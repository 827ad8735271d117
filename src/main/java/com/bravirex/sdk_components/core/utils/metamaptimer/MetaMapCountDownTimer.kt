package com.bravirex.sdk_components.core.utils.metamaptimer

import android.os.CountDownTimer

/**
 * Counts down on the main thread, telling the callback of each tick and of the end.
 */
class MetaMapCountDownTimer(
    durationMillis: Long,
    intervalMillis: Long,
    private val callback: TimerCallback
) {
    private val timer = object : CountDownTimer(durationMillis, intervalMillis) {
        override fun onTick(millisUntilFinished: Long) = callback.onTimerTick()
        override fun onFinish() = callback.onTimerFinished()
    }

    fun startTimer() {
        timer.start()
    }

    fun stopTimer() {
        timer.cancel()
    }
}
