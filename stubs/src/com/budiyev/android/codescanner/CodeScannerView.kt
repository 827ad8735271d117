// Stand-in for com.budiyev.android:code-scanner's preview view (not served): a frame around the camera's preview
// surface that takes the two button switches the app sets (no buttons or viewfinder are drawn).
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    internal val previewView = SurfaceView(context).also { addView(it) }
    private var autoFocusButtonVisible = false
    private var flashButtonVisible = false

    fun setAutoFocusButtonVisible(visible: Boolean) {
        autoFocusButtonVisible = visible
    }

    fun setFlashButtonVisible(visible: Boolean) {
        flashButtonVisible = visible
    }
}
