/*
 * Shows a full-screen dialog where the user enters a four-character code in four one-character
 * fields and then confirms. Each field's text watcher moves focus forward when a character is
 * entered and re-checks the confirm button. Each field's key listener moves focus backward when
 * delete is pressed in an empty field. Screen state comes from an activity-scoped view model, and
 * each uiState value is forwarded to a carousel callback. Button taps and focus changes go to
 * separate listener objects, and caller-set texts are read once, in onViewCreated, so they must be
 * set before the view is created.
 */
package com.brisavik.products.alert.block.chile

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.KeyEvent
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.KEYCODE_DEL
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bravinex.carousel.CarouselCallback
import com.drabenor.qrpayment.R
import com.design.system.components.button.PLXButtonStyle
import com.brisavik.products.databinding.DialogFragmentChileBlockCardBinding
import com.brisavik.products.model.ProductItem
import com.brisavik.uiComponents.customViews.form.UICustomTextField
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.interfaces.TextWatcherMapped
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChileBlockCardDialogFragment : Hilt_ChileBlockCardDialogFragment<DialogFragmentChileBlockCardBinding>() {

    /**
     * Scoped to the host activity, so this dialog shares one view model instance with the activity
     * and its other fragments, and that instance outlives the dialog.
     */
    val viewModel by activityViewModels<ChileBlockCardViewModel>()

    /**
     * One overlay instance per fragment; showLoading shows and hides it, and onStop also hides it.
     */
    private val loadScreenDialog: TransparentLoadScreenDialog = TransparentLoadScreenDialog()

    var cancellable: Boolean = true

    @JvmField
    var pinErrorShown = false

    /**
     * Optional texts set by the caller; in onViewCreated a null value leaves the layout's own text
     * in place.
     */
    var description: String? = null
    var nameButton: String? = null
    var card: ProductItem? = null

    override fun onStart() {
        super.onStart()
        // Sizes the dialog window to fill the screen each time the fragment starts; the safe calls
        // skip this when there is no dialog or window.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onStop() {
        // Hides the loading overlay before stopping so it is not left on screen while this dialog
        // is stopped.
        loadScreenDialog.hide()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val carouselCallback = CarouselCallback(this, 27)
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so no state
        // reaches the callback after the view is destroyed.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            Observer { carouselCallback(it) }
        )

        // Each field accepts at most one character, which lets the watchers treat length 1 as a
        // finished entry.
        binding!!.fieldNumber1.text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))

        description?.let { binding!!.contentTextView.text = it }
        nameButton?.let { binding!!.confirmButton.setPLXButtonText(it) }
        // Each field's watcher gets the next field's EditText for forward focus, and its key
        // listener gets the previous field's EditText for backward moves. Field 1 has no previous
        // field and field 4 has no next, so those slots are passed as null.
        binding!!.fieldNumber1.text.addTextChangedListener(GenericTextWatcher(binding!!.fieldNumber1, binding!!.fieldNumber2.text, ::refreshSubmitState))
        binding!!.fieldNumber1.text.setOnKeyListener(GenericKeyEvent(binding!!.fieldNumber1.text, null))
        binding!!.fieldNumber1.text.onFocusChangeListener = ChileBlockCardFocusListener(this, 0)
        binding!!.fieldNumber2.text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        binding!!.fieldNumber2.text
            .addTextChangedListener(
                GenericTextWatcher(
                    binding!!.fieldNumber2,
                    binding!!.fieldNumber3.text,
                    ::refreshSubmitState
                )
            )
        binding!!.fieldNumber2.text.setOnKeyListener(GenericKeyEvent(binding!!.fieldNumber2.text, binding!!.fieldNumber1.text))
        binding!!.fieldNumber2.text.onFocusChangeListener = ChileBlockCardFocusListener(this, 1)
        binding!!.fieldNumber3.text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        binding!!.fieldNumber3.text
            .addTextChangedListener(
                GenericTextWatcher(
                    binding!!.fieldNumber3,
                    binding!!.fieldNumber4.text,
                    ::refreshSubmitState
                )
            )
        binding!!.fieldNumber3.text.setOnKeyListener(GenericKeyEvent(binding!!.fieldNumber3.text, binding!!.fieldNumber2.text))
        binding!!.fieldNumber3.text.onFocusChangeListener = ChileBlockCardFocusListener(this, 2)
        binding!!.fieldNumber4.text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        binding!!.fieldNumber4.text
            .addTextChangedListener(
                GenericTextWatcher(
                    binding!!.fieldNumber4,
                    null,
                    ::refreshSubmitState
                )
            )
        binding!!.fieldNumber4.text.setOnKeyListener(GenericKeyEvent(binding!!.fieldNumber4.text, binding!!.fieldNumber3.text))
        binding!!.fieldNumber4.text.onFocusChangeListener = ChileBlockCardFocusListener(this, 3)
        binding!!.confirmButton.setOnClickListener(ChileBlockCardClickListener(this, 1))
        binding!!.appBar.back.setOnClickListener(ChileBlockCardClickListener(this, 2))
        binding!!.hideShowImageView.setOnClickListener(ChileBlockCardClickListener(this, 0))
    }

    /**
     * Returns the form to its idle look: error flag and message cleared, button disabled and
     * strokes reset. The entered characters are left as they are.
     */
    fun resetForm() {
        pinErrorShown = false
        binding!!.pinErrorTextView.setVisibility(View.GONE)
        binding!!.confirmButton.isEnabled = false
        binding!!.confirmButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
        binding!!.fieldNumber1.resetStroke()
        binding!!.fieldNumber2.resetStroke()
        binding!!.fieldNumber3.resetStroke()
        binding!!.fieldNumber4.resetStroke()
    }

    fun refreshSubmitState() {
        val digit1 = binding!!.fieldNumber1.text.getText()
        val digit2 = binding!!.fieldNumber2.text.getText()
        val digit3 = binding!!.fieldNumber3.text.getText()
        val digit4 = binding!!.fieldNumber4.text.getText()
        // Enables the button only when all four fields hold a character. For example, 1, 2, empty,
        // 4 disables it and resets every stroke, and filling the third field then switches all
        // four to the normal stroke.
        if (digit1.isNullOrEmpty() || digit2.isNullOrEmpty() || digit3.isNullOrEmpty() || digit4.isNullOrEmpty()) {
            binding!!.confirmButton.isEnabled = false
            binding!!.confirmButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
            binding!!.fieldNumber1.resetStroke()
            binding!!.fieldNumber2.resetStroke()
            binding!!.fieldNumber3.resetStroke()
            binding!!.fieldNumber4.resetStroke()
        } else {
            binding!!.confirmButton.isEnabled = true
            binding!!.confirmButton.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
            binding!!.fieldNumber1.setNormalStroke()
            binding!!.fieldNumber2.setNormalStroke()
            binding!!.fieldNumber3.setNormalStroke()
            binding!!.fieldNumber4.setNormalStroke()
        }
    }

    fun showLoading(show: Boolean) {
        if (show) {
            // Shows the overlay through the parent fragment manager rather than this dialog's
            // child fragment manager.
            loadScreenDialog.showTransparentLoadDialog(parentFragmentManager)
        } else {
            loadScreenDialog.hide()
        }
    }

    /**
     * Inflates the layout's binding with the fragment's layoutInflater and no parent container.
     */
    override fun getViewBinding(): DialogFragmentChileBlockCardBinding {
        return DialogFragmentChileBlockCardBinding.inflate(layoutInflater)
    }

    companion object

    class GenericTextWatcher(
        private val currentField: UICustomTextField,
        private val nextView: EditText?,
        private val onComplete: () -> Unit,
    ) : TextWatcherMapped {

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentField.id) {
                // nextView is non-null for fields 1 to 3 as wired in onViewCreated. The callback
                // runs on deletion too, because only the focus move depends on the length.
                R.id.fieldNumber1 -> { if (text.length == 1) nextView!!.requestFocus(); onComplete() }
                R.id.fieldNumber2 -> { if (text.length == 1) nextView!!.requestFocus(); onComplete() }
                R.id.fieldNumber3 -> { if (text.length == 1) nextView!!.requestFocus(); onComplete() }
                // Every field calls refreshSubmitState on any change, including deletion, so
                // edits to fields 1–3 also re-check the button.
                R.id.fieldNumber4 -> onComplete()
            }
        }
    }

    // Backspace on an empty field clears the previous field and moves focus back to it
    class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?,
    ) : OnKeyListener {

        override fun onKey(
            v: View?,
            keyCode: Int,
            event: KeyEvent?,
        ): Boolean {
            // Only key-down is handled; key-up and other actions return false and pass through.
            return if (event!!.action == ACTION_DOWN) {
                when (keyCode) {
                    // Field 1 is excluded because it has no previous field. In field 3, delete
                    // while empty clears field 2, focuses it and consumes the event; delete with
                    // text falls through, so the character is erased normally.
                    KEYCODE_DEL -> if (currentView.id != R.id.fieldNumber1 && currentView.text.isEmpty()) {
                        previousView?.setText(null)
                        previousView?.requestFocus()
                        true
                    } else false
                    else -> false
                }
            } else false
        }
    }
}
