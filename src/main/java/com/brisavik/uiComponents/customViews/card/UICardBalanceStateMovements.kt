/*
 * Card view showing balance, state and date. It inflates its layout into itself and exposes the
 * root container and the three text views, so callers fill in the values after construction.
 */
package com.brisavik.uiComponents.customViews.card

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalsadex.ui.R

class UICardBalanceStateMovements(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    var container: ConstraintLayout
    /**
     * None of these three text views is given text here, so they show whatever the layout sets
     * until a caller assigns new text.
     */
    val balance: TextView
    val state: TextView
    val date: TextView

    init {
        inflate(context, R.layout.ui_card_balance_state_movements, this)
        container = findViewById(R.id.containerBalance)
        balance = findViewById(R.id.balance)
        state = findViewById(R.id.state)
        date = findViewById(R.id.date)
        val textView = findViewById<TextView>(R.id.textView4)
        // Obtains the UiCustomSelector attributes but reads no value from them before recycling.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiCustomSelector)
        typedArray.recycle()
    }

}
