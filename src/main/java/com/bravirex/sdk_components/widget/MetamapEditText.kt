/*
 * EditText that adds the state_error drawable state while setError(true) is in effect, so
 * state-list drawables can style the error.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.bravirex.metamap_sdk.R

class MetamapEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatEditText(context, attributeSet) {

    private val errorStateSet = intArrayOf(R.attr.state_error)

    private var hasError = false

    /**
     * This Boolean overload is separate from TextView's setError(CharSequence) and shows no error
     * popup.
     */
    fun setError(isError: Boolean) {
        hasError = isError
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slots give mergeDrawableStates room to append state_error.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        var customState = drawableState
        if (hasError) {
            customState = View.mergeDrawableStates(customState, errorStateSet)
        }
        return customState
    }
}
