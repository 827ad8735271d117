/*
 * Card view for pending validation that inflates its layout into itself and exposes the
 * containerValidation root through container.
 */
package com.brisavik.uiComponents.customViews.card

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalsadex.ui.R

class UICardPendingValidation(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    var container: ConstraintLayout

    init {
        inflate(context, R.layout.ui_card_pending_validation, this)
        container = findViewById(R.id.containerValidation)
        val textView = findViewById<TextView>(R.id.pending)
        // Obtains the UiCustomSelector attributes but reads no value from them before recycling.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiCustomSelector)
        typedArray.recycle()
    }

}
