/*
 * Shows a full-screen rating dialog where the user picks stars and may type a comment, then
 * follows the upload through the view model's uiState. The text watcher keeps the send button
 * style and the 200-character counter in step with the input and copies accepted text into
 * message. The rating bar and both buttons pass their events to listener classes that receive this
 * fragment. Each state change turns the transparent load dialog on or off and, on success, either
 * opens RateUsSuccessDialogFragment or runs onSubmitCallback before closing. getViewBinding builds
 * the binding by hand and fails on the first required view it cannot find.
 */
package com.brisavik.consumers.helpzone.menu.trigger

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.design.system.components.button.PLXButton
import com.design.system.components.button.PLXButtonStyle
import com.jalsadex.ui.databinding.UiRateUsDialogBinding
import com.jalsadex.views.R
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import me.zhanghai.android.materialratingbar.MaterialRatingBar

@AndroidEntryPoint
class RateUsDialogFragment : Hilt_RateUsDialogFragment<UiRateUsDialogBinding>() {

    var ratingPromptShown: Boolean = false
    lateinit var ratingValidation: RatingPopUpValidation
    /**
     * Run only when the state becomes GoToStores, just before this dialog dismisses itself; when
     * null, nothing runs there.
     */
    var onSubmitCallback: (() -> Unit)? = null

    /**
     * One instance is shown on Loading and dismissed on every other state, so each Loading needs a
     * later state to close it.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()

    val rateUsViewModel: RateUsViewModel by viewModels()

    /**
     * Last accepted comment text, at most 200 characters long.
     */
    var message: String = ""
    var ratingValue: Float = 0.0f

    override fun onStart() {
        super.onStart()
        // Skipped when dialog is null; otherwise stretches the window to fill the screen on every
        // start.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The third option and the comment area start hidden; nothing in this class shows them
        // again.
        binding.thirdOptionTextView.visibility = View.GONE
        binding.message.hint = getString(R.string.rate_us_description)
        val messageTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.sendRateButton.apply {
                    // The send button takes the enabled style only while the field holds at least
                    // one character.
                    if (s?.length!! > 0)
                        setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
                    else
                        setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
                }

                // Text over 200 characters is not recorded: typing a 201st character leaves the
                // counter at 200/200 and message at the previous 200-character text.
                if (s!!.length <= 200) {
                    binding.textCount.text = "${s.length}/200"
                    message = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.message.addTextChangedListener(messageTextWatcher)
        binding.commentView.visibility = View.GONE
        binding.ratingBar.apply {
            onRatingBarChangeListener = RateUsRatingChangeListener(this@RateUsDialogFragment)

        }
        // The same listener class is used for both buttons and is given 0 for the app-bar back
        // arrow and 1 for the send button.
        binding.appBar.back.setOnClickListener(RateUsButtonClickListener(this@RateUsDialogFragment, 0))
        binding.sendRateButton.setOnClickListener(RateUsButtonClickListener(this@RateUsDialogFragment, 1))
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed while the
        // view model and its state can outlive it.
        rateUsViewModel.uiState.observe(viewLifecycleOwner, Observer {
            when(it) {
                RateUsUIState.Loading -> {
                    loadScreenDialog.show(parentFragmentManager, "")
                }
                RateUsUIState.Error -> {
                    // On error only the loader closes; the dialog stays open with the chosen stars
                    // and text.
                    loadScreenDialog.dismiss()
                }
                RateUsUIState.RatingSuccessfully -> {
                    loadScreenDialog.dismiss()
                    val dialog = RateUsSuccessDialogFragment()
                    // Shown through the parent's fragment manager before this dialog dismisses
                    // itself, so the success dialog is not tied to this fragment.
                    dialog.show(parentFragmentManager, "")
                    this@RateUsDialogFragment.dismiss()
                }
                // Reached for ratings of 4 or more, which lead to the stores screen instead of the
                // success dialog: the host's submit callback opens it.
                RateUsUIState.GoToStores -> {
                    loadScreenDialog.dismiss()
                    onSubmitCallback?.invoke()
                    this@RateUsDialogFragment.dismiss()
                }
            }
        })
    }

    override fun getViewBinding(): UiRateUsDialogBinding {
        // Inflates the layout and looks up each required child in a fixed order, keeping the id
        // being checked in missingId. If any lookup returns null the chain falls through to the
        // throw below, e.g. a layout without ratingBar ends with missingId at R.id.ratingBar and a
        // message naming that resource.
        val view = layoutInflater.inflate(com.jalsadex.ui.R.layout.ui_rate_us_dialog, null, false)
        // id of the view checked last; reported when a required view is missing
        var missingId = com.jalsadex.ui.R.id.appBar
        val appBar = ViewBindings.findChildViewById(view, missingId) as UICustomAppBar?
        if (appBar != null) {
            missingId = com.jalsadex.ui.R.id.commentView
            val commentView = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout?
            if (commentView != null) {
                missingId = com.jalsadex.ui.R.id.mandatoryMark3
                // Only checked to exist; this view and textView are not passed to the binding.
                if ((ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?) != null) {
                    missingId = com.jalsadex.ui.R.id.message
                    val messageInput = ViewBindings.findChildViewById(view, missingId) as AppCompatEditText?
                    if (messageInput != null) {
                        missingId = com.jalsadex.ui.R.id.ratingBar
                        val ratingBar = ViewBindings.findChildViewById(view, missingId) as MaterialRatingBar?
                        if (ratingBar != null) {
                            missingId = com.jalsadex.ui.R.id.sendRateButton
                            val sendRateButton = ViewBindings.findChildViewById(view, missingId) as PLXButton?
                            if (sendRateButton != null) {
                                missingId = com.jalsadex.ui.R.id.text_count
                                val textCount = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
                                if (textCount != null) {
                                    missingId = com.jalsadex.ui.R.id.textView
                                    if ((ViewBindings.findChildViewById(view, missingId) as TextView?) != null) {
                                        missingId = com.jalsadex.ui.R.id.thirdOptionTextView
                                        val thirdOptionTextView =
                                            ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
                                        if (thirdOptionTextView != null) {
                                            // The root must be a ConstraintLayout, otherwise this
                                            // cast throws.
                                            return UiRateUsDialogBinding(
                                                view as ConstraintLayout, appBar, commentView,
                                                messageInput, ratingBar, sendRateButton, textCount,
                                                thirdOptionTextView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object
}
