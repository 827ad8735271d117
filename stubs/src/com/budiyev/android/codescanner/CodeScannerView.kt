// Stand-in for com.budiyev.android:code-scanner's preview view (not served): an empty frame that takes the two
// button switches the app sets; no camera preview is drawn.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var autoFocusButtonVisible = false
    private var flashButtonVisible = false

    fun setAutoFocusButtonVisible(visible: Boolean) {
        autoFocusButtonVisible = visible
    }

    fun setFlashButtonVisible(visible: Boolean) {
        flashButtonVisible = visible
    }
}
