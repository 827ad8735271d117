/*
 * Shows a full-screen, non-cancelable dialog that displays a document string passed in through
 * newInstance. The string travels as the "DOCUMENT" argument, is read back into document in
 * onCreate, and is written to the layout in onCreateView only when it is non-empty. Both buttons
 * simply dismiss the dialog.
 */
package com.brisavik.countryregistration.peru.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.brisavik.countryregistration.databinding.PeruUserRegisteredFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeruUserRegisteredFragment : Hilt_PeruUserRegisteredFragment() {
    lateinit var binding: PeruUserRegisteredFragmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before content is set on the window, which is
        // why it happens here while the dialog is being created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and taps outside cannot close the dialog, which leaves the two buttons as
        // the user's way out.
        isCancelable = false
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen each time the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    var document = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            document = it.getString("DOCUMENT", "")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PeruUserRegisteredFragmentBinding.inflate(layoutInflater, null, false)
        // An empty or missing argument leaves the layout's own text in place.
        if (document.isNotEmpty()) {
            binding.document.text = document
        }
        binding.continueButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }

        return binding.root
    }

    companion object {
        const val TAG = "PeruUserRegisteredFragment"

        @JvmStatic
        fun newInstance(document: String) =
            PeruUserRegisteredFragment().apply {
                arguments = Bundle().apply {
                    putString("DOCUMENT", document)
                }
            }
    }
}
