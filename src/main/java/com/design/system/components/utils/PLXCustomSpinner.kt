/*
 * Extends the AppCompat spinner to report its popup opening and closing to a listener, and to call
 * the selection listener again when a selection repeats the last position.
 */
package com.design.system.components.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class PLXCustomSpinner : AppCompatSpinner {

    var spinnerEventsListener: OnSpinnerEventsListener? = null

    // backup variable for item selection
    private var lastPosition: Int = 0

    // backup variable for opening and closing the spinner
    private var popupOpen: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The dropdown holds window focus while it is shown, so focus coming back after performClick
     * is taken as closing. Clearing the flag first means one close is reported per open.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (popupOpen && hasFocus) {
            popupOpen = false
            spinnerEventsListener?.onSpinnerClosed()
        }
    }

    override fun performClick(): Boolean {
        popupOpen = true
        spinnerEventsListener?.onSpinnerOpened()
        return super.performClick()
    }

    override fun setSelection(position: Int) {
        super.setSelection(position)
        // Because lastPosition starts at 0, calling setSelection(0) on a fresh spinner, or
        // setSelection(2) twice, calls onItemSelected directly.
        val isSameItem = lastPosition == selectedItemPosition
        val onItemSelectedListener = onItemSelectedListener
        if (isSameItem && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, selectedView, position, selectedItemId)
        }
        lastPosition = position
    }

    // so we can listen for specific events
    interface OnSpinnerEventsListener {

        // called when spinner opened
        fun onSpinnerOpened()

        // called when spinner closed
        fun onSpinnerClosed()
    }
}
