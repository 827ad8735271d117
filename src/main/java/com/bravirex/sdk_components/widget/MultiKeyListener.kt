/*
 * Routes hardware key presses to one of two targets, chosen by the kind value given at
 * construction. Kind 0 treats the target as a PassCodeView and edits its entered code; any other
 * kind casts the target to e_2.b_2 and flips a compound button. The cast runs on every key event,
 * so a target whose type doesn't match its kind throws a ClassCastException at the first key
 * press.
 */
package com.bravirex.sdk_components.widget

import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton

import com.lansano.otpublishers.headless.UI.Helper.h
import com.lansano.otpublishers.headless.UI.TVUI.adapter.e_2

internal class MultiKeyListener(private val target: Any, private val kind: Int): View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        return when(kind) {
            // Digit, delete and enter keys typed into a PassCodeView
            0 -> {
                val view = target as PassCodeView

                var consumed = false
                // Only key-down events are handled; key-up events fall through with consumed left
                // false.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when {
                        event.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                            val symbol = event.keyCharacterMap.getNumber(keyCode)
                            // Digits stop being appended once the code reaches style.codeLength,
                            // but the key is still consumed. For example, with codeLength 4 and
                            // "1234" entered, pressing 5 leaves the code unchanged.
                            if (view.enteredCode.length != view.style.codeLength) {
                                view.enteredCode += symbol
                            }
                            consumed = true
                        }

                        event.keyCode == KeyEvent.KEYCODE_DEL -> {
                            // Delete on an empty code does nothing, but the key is still consumed.
                            if (view.enteredCode.isNotEmpty()) {
                                view.enteredCode = view.enteredCode.substring(
                                    0,
                                    view.enteredCode.length - 1
                                )
                            }
                            consumed = true
                        }

                        event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                            // Enter closes the keyboard; the code is sent as it completes.
                            view.hideKeyboard()
                            consumed = true
                        }
                    }

                }
                return consumed
            } else -> {
                // Toggles the holder's compound button
                val view = target as e_2.b_2
                // Only the result 21 from h.a triggers the toggle.
                when(h.a(keyCode, event)){
                    21 ->{
                        val button: CompoundButton = view.b
                        button.isChecked = !button.isChecked
                    }
                }
                // Returns false even after toggling, so the event still goes on to any further
                // handling.
                return false
            }
        }
    }
}
