/*
 * A text view that wraps its whole text in an UnderlineSpan at construction and after every text
 * change. The applying flag blocks re-entry, because assigning text inside applyUnderline fires
 * afterTextChanged again. Setting underline to false stops later re-application but leaves spans
 * already applied in place.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.jvm.JvmOverloads

class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private var applying = false
    var underline: Boolean = true

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (applying) return
                applyUnderline()
            }
        })
        // Covers text set from XML attributes, which the superclass constructor assigns before
        // this listener exists.
        applyUnderline()
    }

    private fun applyUnderline() {
        if (applying || !underline) return
        applying = true
        // The span runs from 0 to the length of a copy of the current text; for empty text it
        // covers nothing.
        val ss = SpannableString(text)
        ss.setSpan(UnderlineSpan(), 0, ss.length, 0)
        text = ss
        applying = false
    }
}
