/*
 * Handles input of a CPF split across four EditText fields, moving focus forward or back as each
 * field fills or empties, and publishing a validity state. Every text change in any field recounts
 * the characters in all four fields. Below 11 it clears the error styling. At exactly 11 it runs
 * an equal-digits test and a check-digit test, and shows the error label and error backgrounds if
 * either fails. Observers read `state`, and `text` gives the joined value.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapCpfEditTextBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CpfEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Only 11 characters that pass both checks give Filled. Eleven characters that fail a check
    // also report NotComplete, but with the error styling shown.
    sealed class State {
        object Empty : State() // Initial state
        object Filled : State() // 11 digit + correct
        object NotComplete : State() // At least 1 digit
    }

    private companion object

    private val mutableState = MutableStateFlow<State>(State.Empty)
    val state: StateFlow<State> = mutableState

    private val binding: MetamapCpfEditTextBinding
    private val editTexts: ArrayList<EditText>

    // Joins the fields with dots and a dash, for example "111", "444", "777" and "35" give
    // "111.444.777-35".
    val text: String
        get() =
            "${binding.et1.text}" +
                ".${binding.et2.text}" +
                ".${binding.et3.text}" +
                "-${binding.et4.text}"

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.metamap_cpf_edit_text, this, true)

        binding = MetamapCpfEditTextBinding.bind(this)

        // The list exists only so it can be destructured into four local names.
        val (et1, et2, et3, et4) = listOf(binding.et1, binding.et2, binding.et3, binding.et4)
        editTexts = arrayListOf(et1, et2, et3, et4)

        // et1 has no field to go back to and et4 has none to go forward to, so those jumps are
        // left null. Every field jumps at the default length of 3.
        configureJumps(et1, et2)
        configureJumps(et2, et3, et1)
        configureJumps(et3, et4, et2)
        configureJumps(et4, previousField = et3)
    }

    private fun configureJumps(
        field: EditText,
        nextField: EditText? = null,
        previousField: EditText? = null,
        targetLength: Int = 3
    ) {
        field.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                    // ignore
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // ignore
                }

                override fun afterTextChanged(editable: Editable?) {
                    when {
                        // The move forward is checked first, so a field that reaches 3 characters
                        // hands focus on, and a field cleared to 0 hands it back.
                        editable?.length == targetLength -> nextField?.requestFocus()
                        editable?.length == 0 -> previousField?.requestFocus()
                    }

                    // The count covers all fields, not just this one, so any spread of characters
                    // that adds up to 11 starts validation.
                    val typedDigitsSize = editTexts.sumOf { it.text.length }
                    val newState =
                        if (typedDigitsSize == 0) { // No digits, reset to Empty
                            resetErrorState()
                            State.Empty
                        } else {
                            if (typedDigitsSize != 11) {
                                resetErrorState()
                                State.NotComplete
                            } else {
                                when {
                                    // Sequences of one repeated digit are rejected by their own
                                    // test, because the check-digit formula alone accepts them.
                                    allDigitsAreEquals(editTexts) ||
                                        isDefaultCorrection(editTexts).not()
                                    -> with(binding) {
                                        // error logic: wrong CPF
                                        tvTextError.visibility = VISIBLE
                                        editTexts.forEach {
                                            it.background =
                                                ContextCompat.getDrawable(
                                                    et1.context,
                                                    R.drawable.metamap_bg_et_cpf_error
                                                )
                                        }

                                        // The error branch still sets the state, so a rejected CPF
                                        // is reported as NotComplete rather than Filled.
                                        State.NotComplete
                                    }

                                    else -> {
                                        resetErrorState()
                                        State.Filled
                                    }
                                }
                            }
                        }

                    mutableState.value = newState
                }

                // True when the eleven characters contain only one distinct character.
                private fun allDigitsAreEquals(editTexts: ArrayList<EditText>): Boolean =
                    editTexts.mapNotNull {
                        it.text
                            .toString()
                            .toCharArray()
                            .toSet()
                    }.flatten().toSet().size == 1

                private fun isDefaultCorrection(editTexts: ArrayList<EditText>): Boolean {
                    val digits =
                        editTexts.map {
                            // Every character must be a digit, otherwise toInt throws. The fixed
                            // indexes used below rely on there being exactly 11 entries, which the
                            // caller ensures.
                            it.text.toString().toCharArray().map { it.toString().toInt() }
                        }.flatten()

                    // Weighted sums use weights 10 down to 2, then 11 down to 2, and % 10 maps a
                    // remainder of 10 to 0. For 111444777: the sum is 162, 1620 % 11 = 3, so the
                    // first check digit is 3. Adding that 3, the second sum is 204, 2040 % 11 = 5,
                    // so the second check digit is 5.
                    val correction1 = (0..8).sumOf { (10 - it) * digits[it] } * 10 % 11 % 10
                    val correction2 = (0..9).sumOf { (11 - it) * digits[it] } * 10 % 11 % 10

                    return correction1 == digits[9] && correction2 == digits[10]
                }
            }
        )
    }

    // This runs on every change that is not an error, so the error styling clears as soon as the
    // digits change.
    private fun resetErrorState() {
        binding.tvTextError.visibility = INVISIBLE
        editTexts.forEach {
            it.background =
                ContextCompat.getDrawable(
                    binding.et1.context,
                    R.drawable.metamap_bg_et_cpf_normal
                )
        }
    }
}
