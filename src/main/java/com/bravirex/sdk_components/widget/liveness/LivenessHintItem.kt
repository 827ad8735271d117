package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * One row of the voice liveness hint list (an icon and its text, laid out in the screen's layout).
 */
class LivenessHintItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
