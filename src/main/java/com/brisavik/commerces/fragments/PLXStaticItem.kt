package com.brisavik.commerces.fragments

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A static chip of the recommendation form's category list: plain text that can be shown selected.
 */
class PLXStaticItem(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
