/*
 * Card view that inflates the add-card layout into itself and exposes that layout's containerAdd
 * root through container.
 */
package com.brisavik.uiComponents.customViews.card

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalsadex.ui.R

class UIAddCard(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    var container: ConstraintLayout
    init {
        inflate(context, R.layout.ui_add_card, this)
        container = findViewById(R.id.containerAdd)

        // Obtains the UiCustomSelector attributes but reads no value from them before recycling.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiCustomSelector)
        typedArray.recycle()
    }

}
