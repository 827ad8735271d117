/*
 * ConstraintLayout that adds the cl_state_error drawable state while error is true, and also
 * merges its children's drawable states into its own.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravirex.metamap_sdk.R

class MetamapConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val errorStateSet = intArrayOf(R.attr.cl_state_error)

    var error = false
        set(value) {
            // Refreshing re-runs onCreateDrawableState, so drawables see the new flag at once.
            field = value
            refreshDrawableState()
        }

    init {
        //For custom drawable to appear on parent and children
        setAddStatesFromChildren(true)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves two extra slots; mergeDrawableStates writes the error attribute into that
        // trailing space of the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        var customState = drawableState
        if (error) {
            // Adds cl_state_error to the base states only while error is true; otherwise the base
            // array is returned unchanged.
            customState = View.mergeDrawableStates(customState, errorStateSet)
        }
        return customState
    }
}
