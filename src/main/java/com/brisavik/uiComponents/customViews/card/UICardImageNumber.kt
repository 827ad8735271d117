/*
 * Card view pairing an image with a number. It inflates its layout into itself and exposes the
 * root container and the number text view; the image stays as set in the layout.
 */
package com.brisavik.uiComponents.customViews.card

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalsadex.ui.R

class UICardImageNumber(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    val container: ConstraintLayout
    val number: TextView

    init {
        inflate(context, R.layout.ui_card_image_number, this)
        container = findViewById(R.id.container)
        val img = findViewById<ImageView>(R.id.img)
        number = findViewById(R.id.number)

        // Obtains the UICustomButton styleable, not a card one, and reads no value from it before
        // recycling.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UICustomButton)
        typedArray.recycle()

    }

}
