/*
 * Card view that inflates the balance-error layout into itself and exposes its containerError root
 * through container, so callers can show, hide or style the error card.
 */
package com.brisavik.uiComponents.customViews.card

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalsadex.ui.R

class UICardBalanceError(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    var container: ConstraintLayout
    init {
        inflate(context, R.layout.ui_card_balance_error, this)
        container = findViewById(R.id.containerError)
        val textView = findViewById<TextView>(R.id.textView4)
        // Obtains the UiCustomSelector attributes but reads no value from them before recycling.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiCustomSelector)
        typedArray.recycle()
    }

}
