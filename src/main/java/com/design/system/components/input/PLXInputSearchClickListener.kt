/*
 * A click in mode 0 focuses the search field. In any other mode it clears the text when the state
 * is FILL, runs the optional assistant callback when the state is FILTERED, and does nothing in
 * any other state.
 */
package com.design.system.components.input

import android.view.View

class PLXInputSearchClickListener(
    val input: PLXInputSearch,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                input.binding.edtInput.requestFocus()
            }

            else -> {
                when (input.searchState) {
                    PLXInputSearchState.FILL -> {
                        input.binding.edtInput.text.clear()
                    }

                    PLXInputSearchState.FILTERED -> {
                        input.assistantClickListener?.invoke()
                    }
                }
            }
        }
    }
}
