/*
 * Full-screen dialog that asks the user to update the app, with its behaviour chosen by an
 * UpdateType read from the arguments. newInstance stores the type in the arguments and the cancel
 * callback in a field. onStart stretches the window over the whole screen, and onViewCreated wires
 * the buttons and picks a mode from the type's ordinal. The update button opens this package's
 * store page through a market: URI and leaves the dialog open.
 */
package com.brisavik.uiComponents.forceupdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.jalsadex.ui.R
import com.jalsadex.ui.databinding.DialogFragmentForceUpdateBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForceUpdateDialogFragment :
    Hilt_ForceUpdateDialogFragment<DialogFragmentForceUpdateBinding>() {
    /**
     * Set only through newInstance; type is kept in the arguments, and a dialog that the system
     * recreates has no onCancel to run.
     */
    val type: UpdateType get() = requireArguments().getSerializable("type") as UpdateType
    /**
     * Runs before dismissal, either when cancel is tapped or when the ordinal is unrecognised; by
     * default it does nothing.
     */
    var onCancel: () -> Unit = {}

    override fun getViewBinding(): DialogFragmentForceUpdateBinding = DialogFragmentForceUpdateBinding.inflate(layoutInflater)


    companion object {
        fun newInstance(type: UpdateType, onCancel: () -> Unit) =
            ForceUpdateDialogFragment().apply {
                arguments = bundleOf("type" to type)
                this.onCancel = onCancel
            }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cancelButton.setOnClickListener {
                onCancel.invoke()
                dismiss()
            }
            updateButton.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${requireContext().packageName}")
                    )
                )
            }
            // The ordinal chooses the mode. 0 hides cancel and blocks cancelling, 1 only blocks
            // cancelling, and 2 stays cancellable but swaps the title and description texts. Any
            // other ordinal calls onCancel and dismisses at once.
            when (type.ordinal) {
                1 -> {
                    dialog?.setCancelable(false)
                }

                0 -> {
                    dialog?.setCancelable(false)
                    cancelButton.isVisible = false
                }

                2 -> {
                    titleTextView.setText(R.string.for_update_this_functionality)
                    descriptionTextView.setText(R.string.feature_force_update)
                }

                else -> {
                    onCancel.invoke()
                    dismiss()
                }
            }
        }
    }
}
