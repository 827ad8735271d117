/*
 * Asks for a four-character PIN and sends it, with the signed-in user's id, to EnterPinViewModel
 * when confirm is tapped. getViewBinding checks the layout's views and keeps only the button and
 * PIN field. onViewCreated wires the view model's state to CarouselCallback and sets the field to
 * the alternate numeric keyboard with a four-character limit. It also hands the field to a PLXForm
 * with an EmptyValidator, alongside the button's enabled and disabled styles. clearPin resets the
 * field and puts the button back in its disabled style.
 */
package com.brisavik.dynamickey.ui.enterPin

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.design.system.components.button.PLXButton
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.input.PLXInputPassword
import com.bravinex.carousel.CarouselCallback
import com.jalsadex.utils.base.BaseFragment
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.jalsadex.views.form.InputPasswordValidation
import com.jalsadex.views.form.PLXForm
import com.jalsadex.views.form.validator.EmptyValidator
import com.jalsadex.views.limitToFourChars
import com.jalsadex.views.setAlternateNumericKeyboard
import com.brisavik.dynamickey.R
import com.brisavik.dynamickey.databinding.FragmentEnterPinJalsadexBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class EnterPinFragment :
    Hilt_EnterPinFragment<FragmentEnterPinJalsadexBinding>() {

    override fun getViewBinding(): FragmentEnterPinJalsadexBinding {
        // Inflate the layout and make sure every view the binding needs is present
        val view = layoutInflater.inflate(R.layout.fragment_enter_pin_jalsadex, null, false)
        // Same pattern as the activity: id tracks the view being checked so the thrown message
        // names the first missing one. contentTextView and both guidelines are checked but not
        // stored.
        var id = R.id.confirmButton
        val confirmButton = ViewBindings.findChildViewById<PLXButton>(view, id)
        if (confirmButton != null) {
            id = R.id.contentTextView
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                id = R.id.endGuideLine
                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                    id = R.id.pinEditText
                    val pinEditText = ViewBindings.findChildViewById<PLXInputPassword>(view, id)
                    if (pinEditText != null) {
                        id = R.id.startGuideLine
                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                            return FragmentEnterPinJalsadexBinding(view as ConstraintLayout, confirmButton, pinEditText)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The view model is scoped to this fragment, so every confirm on this screen goes through the
     * same instance.
     */
    private val viewModel by viewModels<EnterPinViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An Error state wipes the typed PIN so it has to be entered again, and tells a wrong PIN
        // under the field; the key goes on to the QR screen.
        viewModel.state.observe(viewLifecycleOwner, CarouselCallback(this, 22))
        // The form is given the confirm button with the styles for its enabled and disabled looks.
        val plxForm = PLXForm(
            binding.confirmButton,
            PLXButtonStyle.PRIMARY_FILLED_ENABLED,
            PLXButtonStyle.PRIMARY_FILLED_DISABLED
        )

        // If the input has no inner EditText, keyboard and length setup are both skipped.
        binding.pinEditText.editText?.let {
            it.setAlternateNumericKeyboard()
            it.limitToFourChars()
        }

        plxForm.addValidatable(
            InputPasswordValidation(
                binding.pinEditText,
                EmptyValidator()
            )
        )

        // The key is asked for the signed-in user with the typed PIN.
        binding.confirmButton.setOnClickListener {
            // Both the user id and the PIN text are read at tap time, not captured when the
            // listener is set.
            viewModel.onConfirm(
                BrisavikUserPreferences(requireContext()).getUserId(),
                binding.pinEditText.editText?.text.toString()
            )
        }
    }

    /**
     * The button style is set to disabled directly, matching the now-empty field.
     */
    fun clearPin() {
        binding.apply {
            pinEditText.editText?.setText(null)
            pinEditText.editText?.clearFocus()
            confirmButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
        }

    }

    companion object {
        const val DEFAULT_PIN_INDEX = 0
    }
}
