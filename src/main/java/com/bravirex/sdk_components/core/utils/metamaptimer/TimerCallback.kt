/*
 * Receives each tick and the end of a MetaMapCountDownTimer.
 */
package com.bravirex.sdk_components.core.utils.metamaptimer

interface TimerCallback {
    fun onTimerTick()
    fun onTimerFinished()
}
