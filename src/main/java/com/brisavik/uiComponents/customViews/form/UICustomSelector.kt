/*
 * Wraps a titled spinner in a RelativeLayout, reading the title and the mandatory flag from XML.
 * Callers supply items through setSpinnerAdapter, which also makes the separate selector button
 * open the spinner. They receive choices through setSpinnerSelectedListener.
 */
package com.brisavik.uiComponents.customViews.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.jalsadex.ui.R

class UICustomSelector : RelativeLayout {
    var spinner: Spinner


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.ui_custom_selector, this)
        val selectorTitle = findViewById<TextView>(R.id.customSelectorTitle)
        val selectorHint = findViewById<TextView>(R.id.customSelectorTextHint)
        val mandatoryMark = findViewById<TextView>(R.id.mandatorySelectorMark)
        spinner = findViewById(R.id.customSelectorSpinner)
        val styleAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.UiCustomSelector)

        selectorTitle.text = styleAttributes
            .getText(R.styleable.UiCustomSelector_customSelectorTitle)

        // The mark is shown only when isMandatorySelector is true, and that attribute defaults to
        // false.
        if (styleAttributes.getBoolean(R.styleable.UiCustomSelector_isMandatorySelector, false)) {
            mandatoryMark.visibility = View.VISIBLE
        } else {
            mandatoryMark.visibility = View.GONE
        }
        styleAttributes.recycle()
    }

    fun setSpinnerAdapter(adapter : BaseAdapter){
        spinner.adapter = adapter
        // The button gets its click listener only here, so it opens the spinner's dropdown only
        // after an adapter has been supplied.
        findViewById<View>(R.id.customSelectorButton).setOnClickListener {
            spinner.performClick()
        }
    }

    /**
     * Replaces any listener set before, since a spinner holds a single OnItemSelectedListener.
     */
    fun setSpinnerSelectedListener(onClickListener:  AdapterView.OnItemSelectedListener ){
        spinner.onItemSelectedListener = onClickListener
    }
}
