/*
 * Shows a title, a hint text and a mandatory mark read from the same UiCustomSelector attributes
 * as UICustomSelector, but exposes the hint TextView instead of a spinner. Callers write the
 * chosen value into text, which then shows in place of the hint.
 */
package com.brisavik.uiComponents.customViews.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.jalsadex.ui.R

class UICustomSelectorV2 : RelativeLayout {

    /**
     * Starts empty, with the customSelectorHint attribute as its hint.
     */
    var text: TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        inflate(context, R.layout.ui_custom_selector_v2, this)
        val selectorTitle = findViewById<TextView>(R.id.customSelectorTitle)
        text = findViewById(R.id.customSelectorTextHint)
        val mandatoryMark = findViewById<TextView>(R.id.mandatorySelectorMark)
        val spinner = findViewById<Spinner>(R.id.customSelectorSpinner)
        val styleAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.UiCustomSelector)

        text.hint = styleAttributes
            .getText(R.styleable.UiCustomSelector_customSelectorHint)

        selectorTitle.text = styleAttributes
            .getText(R.styleable.UiCustomSelector_customSelectorTitle)

        // isMandatorySelector defaults to false, which hides the mark.
        if (styleAttributes.getBoolean(R.styleable.UiCustomSelector_isMandatorySelector, false)) {
            mandatoryMark.visibility = View.VISIBLE
        } else {
            mandatoryMark.visibility = View.GONE
        }
        styleAttributes.recycle()

    }

}
