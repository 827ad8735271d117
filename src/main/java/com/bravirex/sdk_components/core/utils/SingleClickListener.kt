package com.bravirex.sdk_components.core.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener base that records each click time from SystemClock.elapsedRealtime and then hands
 * off to onSingleClick, which subclasses implement; lastClickTime is kept per instance.
 */
abstract class SingleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 0) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSingleClick()
    }

    abstract fun onSingleClick()
}
