// Stand-in for com.budiyev.android:code-scanner's preview view (not served): an empty frame with the two button
// switches the app sets; no camera preview is drawn.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var isAutoFocusButtonVisible = false
        private set
    var isFlashButtonVisible = false
        private set

    fun setAutoFocusButtonVisible(visible: Boolean) {
        isAutoFocusButtonVisible = visible
    }

    fun setFlashButtonVisible(visible: Boolean) {
        isFlashButtonVisible = visible
    }
}
