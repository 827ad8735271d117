/*
 * App bar view that inflates its layout into itself and keeps the title text and the back arrow
 * image. It sets the title from the title attribute given in XML.
 */
package com.brisavik.uiComponents.customViews.appbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalsadex.ui.R

class UICustomAppBar(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    var title: TextView
    val back: ImageView

    init {
        inflate(context, R.layout.iu_custom_appbar, this)
        title = findViewById(R.id.title_appbar)
        back = findViewById(R.id.back_arrow)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiCustomAppBar)
        title.text = typedArray.getText(R.styleable.UiCustomAppBar_title)
        // Replaces the text set on the line above with the plain string form, which drops any
        // styling. If the attribute is missing, this gives null, and the title shows as empty.
        title.text = typedArray.getString(R.styleable.UiCustomAppBar_title)
        // Must come after the last attribute read, because the TypedArray cannot be used after
        // recycle.
        typedArray.recycle()
    }
}
