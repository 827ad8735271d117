/*
 * Handles IME editor actions for the phone and email input screens, choosing behavior by an
 * integer type and casting the held fragment to the screen that type expects. Type 0 only moves
 * focus and hides the keyboard. Type 1 and every other value turn the Done action into a click on
 * that screen's primary button.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.widget.hideKeyboard

class SwitchEditorActionListener(
    val fragment: BaseVerificationFragment,
    val type: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                // Both Done from the keyboard and an Enter key event count. The event can be null
                // for soft keyboard actions, and then only actionId is checked.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    (fragment as PhoneInputFragment).binding.clPhoneNumberDisplayContainer.apply {
                        // Focus moves to the number display container first, and the keyboard is
                        // then hidden using that container's window token.
                        requestFocus()
                        ContextCompat
                            .getSystemService(fragment.requireContext(), InputMethodManager::class.java)
                            ?.hideSoftInputFromWindow(windowToken, 0)
                    }
                }

                // Returning false leaves the action unconsumed, so the text view's default
                // handling still runs.
                return false
            }
            1 -> {
                return (fragment as PhoneInputFragment).run {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        textView?.hideKeyboard()
                        // Submitting goes through performClick on the primary button, so the same
                        // handling as a tap runs. Returning true marks the action as consumed.
                        binding.btnActionPrimary.performClick()
                        true
                    } else {
                        false
                    }
                }
            }
            else -> {
                // Any type other than 0 or 1 treats the fragment as an EmailSubmissionFragment.
                // Non-Done actions return false and are left to default handling.
                return (fragment as EmailSubmissionFragment).run {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        textView?.hideKeyboard()
                        binding.tvActionPrimary.performClick()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }
}
