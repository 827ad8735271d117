/*
 * Main card view. It inflates a layout that nests the other card views (balance, number, error,
 * blocking, add, empty) and a loading row. It keeps the bg layout privately and exposes the nested
 * balance card directly. getColor is the only way out for the background, so callers change the
 * card's look through it.
 */
package com.brisavik.uiComponents.customViews.card

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalsadex.ui.R

class UICustomCard(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    // Private so no getter clashes with View.getBackground()
    private val background: ConstraintLayout
    val balance: UICardBalanceStateMovements

    init {
        // This layout is also inflated by UIJalsadexCustomCard, so changes to it affect both cards.
        inflate(context, R.layout.ui_custom_card, this)
        background = findViewById(R.id.bg)
        // The typed field forces a cast, so the view with id active in the layout must be a
        // UICardBalanceStateMovements, or construction fails with ClassCastException.
        balance = findViewById(R.id.active)
        val dots = findViewById<LinearLayout>(R.id.linear_dots)
        val numberCard = findViewById<UICardImageNumber>(R.id.UICardImageNumber)
        val error = findViewById<UICardBalanceError>(R.id.uiCardError)
        val blocking = findViewById<UICardBlocking>(R.id.uiCardBlocking)
        val addCard = findViewById<UIAddCard>(R.id.uiAddCard)
        val textView = findViewById<TextView>(R.id.errorRed)
        val empty = findViewById<UIEmptyCards>(R.id.uiEmptyCards)
        val loading = findViewById<LinearLayoutCompat>(R.id.loadingLinearLayout)
        
    }

    /**
     * Returns the bg layout itself, so callers can change its color or drawable. Whatever they set
     * shows on this card only.
     */
    fun getColor(): ConstraintLayout {


        return background
    }
}
