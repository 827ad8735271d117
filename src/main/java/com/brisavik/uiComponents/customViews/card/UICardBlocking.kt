/*
 * Card view for the blocking state. It inflates its layout into itself and exposes the
 * containerBlocking root and the msg text view as message, so callers can set the shown text.
 */
package com.brisavik.uiComponents.customViews.card

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalsadex.ui.R

class UICardBlocking(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    var container: ConstraintLayout
    val message: TextView

    init {
        inflate(context, R.layout.ui_card_blocking, this)
        container = findViewById(R.id.containerBlocking)
        message = findViewById(R.id.msg)
        val textView = findViewById<TextView>(R.id.pending)
        // Obtains the UiCustomSelector attributes but reads no value from them before recycling.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiCustomSelector)
        typedArray.recycle()
    }

}
