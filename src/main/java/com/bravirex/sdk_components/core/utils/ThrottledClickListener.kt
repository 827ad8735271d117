package com.bravirex.sdk_components.core.utils

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Forwards a click only when strictly more than intervalMillis has passed since the time in the
 * LongRef, which several listeners can share; with 500 and a last click at 1000, a click at 1400
 * is dropped and one at 1600 fires, and a null view throws.
 */
internal class ThrottledClickListener(
    private val intervalMillis: Long,
    private var lastClickTime: Ref.LongRef,
    private val listener: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime.element > intervalMillis) {
            lastClickTime.element = SystemClock.elapsedRealtime()
            listener(view!!)
        }
    }
}
