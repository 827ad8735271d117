/*
 * Inflates one of two card-style action button layouts into a RelativeLayout and fills its title
 * and icon from XML attributes. The layout is chosen once in the constructor from typeView, after
 * which container, title and icon point into it. The title style falls back to
 * PLXFont_Body_MediumBold and the icon to plx_ic_exchange when their attributes are missing.
 */
package com.brisavik.uiComponents.customViews.form

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.design.system.core.R

class UICustomButton : RelativeLayout {
    /**
     * Only read in the constructor; changing it later does not swap the layout.
     */
    var typeView: Int = 0
    val container: ConstraintLayout
    private val title: TextView
    val icon: ImageView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, typeView: Int = defaultType) : super(context, attrs) {
        this.typeView = typeView
        val defaultTextStyle = R.style.PLXFont_Body_MediumBold
        // typeView 1 selects the single card layout
        if(typeView == 1 ){
            inflate(context, com.jalsadex.ui.R.layout.plx_single_card_action_button_layout, this)
        } else {
            inflate(context, com.jalsadex.ui.R.layout.plx_card_action_button_layout, this)
        }
        container = findViewById(com.jalsadex.ui.R.id.container)
        title = findViewById(com.jalsadex.ui.R.id.title)
        icon = findViewById(com.jalsadex.ui.R.id.icon)
        val styleAttributes =
            context.obtainStyledAttributes(attrs, com.jalsadex.ui.R.styleable.UICustomButton)
        val textStyle = styleAttributes
            .getResourceId(com.jalsadex.ui.R.styleable.UICustomButton_textStyle, defaultTextStyle)
        // getText returns null when customButtonTitle is not set, leaving the title empty.
        title.text = styleAttributes
            .getText(com.jalsadex.ui.R.styleable.UICustomButton_customButtonTitle)
        title.setTextAppearance(textStyle)
        icon.setImageResource(
            styleAttributes.getResourceId(
                com.jalsadex.ui.R.styleable.UICustomButton_customIcon,
                com.design.system.core.R.drawable.plx_ic_exchange
            )
        )
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        styleAttributes.recycle()

    }

    /**
     * Returns the TextView itself, so callers can change its text or style directly.
     */
    fun getText(): TextView {
        return title
    }

    companion object {
        const val defaultType = 0
    }
}
