/*
 * Shows a confirmation dialog that the user cannot cancel. Its image, title, optional subtitle and
 * button labels come from the arguments Bundle that newInstance builds, while the caller's result
 * callback is kept only in a field. onCreate copies the Bundle into fields, onCreateView applies
 * them to the inflated binding and wires the three buttons, and onStart widens the window. Confirm
 * and cancel report true or false to the callback and then dismiss; skip dismisses without
 * reporting.
 */
package com.drabenor.delivery.fragments.main

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.drabenor.delivery.databinding.FragmentConfirmDeliveryBinding
import com.jalsadex.views.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDeliveryFragment : Hilt_ConfirmDeliveryFragment() {
    /**
     * Set by getInt in onCreate, which yields 0 when the key is absent, so it stays null only when
     * there are no arguments.
     */
    private var imageResource: Int? = null
    private var title: String? = null
    private var subTitle: String? = null
    /**
     * Empty means the button keeps the label its layout already defines; onCreateView only
     * overrides non-empty values.
     */
    private var btnConfirmText = ""
    private var btnCancelText = ""
    /**
     * Not kept in arguments, so an instance the framework recreates starts with this no-op; such an
     * instance closes at once (see onCreate).
     */
    @JvmField var dismissListener: (Boolean) -> Unit = {}

    private lateinit var binding: FragmentConfirmDeliveryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog has lost its caller's listener, so it closes rather than drop the choice.
        if (savedInstanceState != null) dismiss()
        // get arguments
        arguments?.let {
            title = it.getString(TITLE)
            subTitle = it.getString(SUB_TITLE)
            imageResource = it.getInt(IMAGE_RESOURCE)
            btnConfirmText = it.getString(BTN_CONFIRM, "")
            btnCancelText = it.getString(BTN_CANCEL, "")
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to container; the dialog
     * hosts the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfirmDeliveryBinding.inflate(layoutInflater)
        // Only null without arguments; newInstance always stores a string, and an empty one leaves
        // the view hidden.
        subTitle?.takeIf { it.isNotEmpty() }?.let {
            binding.subTitle.text = it
            binding.subTitle.show()
        }
        title?.let {
            binding.title.text = it
        }
        imageResource?.let {
            binding.confirmImage.setImageResource(it)
        }

        if (btnConfirmText.isNotEmpty()) {
            binding.btnConfirm.text = btnConfirmText
        }
        if (btnCancelText.isNotEmpty()) {
            binding.btnCancel.text = btnCancelText
        }

        binding.btnCancel.setOnClickListener {
            dismissListener(false)
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            dismissListener(true)
            dismiss()
        }

        // Closes without calling dismissListener, so the caller hears neither true nor false.
        binding.btnSkip.setOnClickListener {
            dismiss()
        }

        return binding.root

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // requestFeature only works before the window gets its content, so it is done here while
        // the dialog is being created.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // isCancelable
        isCancelable = false
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Applied each time the dialog starts, so the window fills the screen width while its
        // height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)


    }

    companion object {
       const val SUB_TITLE = "SUB_TITLE"
       const val IMAGE_RESOURCE = "IMAGE_RESOURCE"
       const val TITLE = "TITLE"
       const val BTN_CONFIRM = "BTN_CONFIRM"
       const val BTN_CANCEL = "BTN_CANCEL"
       const val TAG = "CONFIRM_REMOVE"

        // create new instance function
        @JvmStatic
        fun newInstance(
            imageResource: Int,
            title: String,
            subTitle: String = "",
            btnConfirm: String = "",
            btnCancel: String = "",
            doOnDismiss: (Boolean) -> Unit) =
            ConfirmDeliveryFragment().apply {
                // The callback lives only on this instance; the Bundle carries the display values
                // that survive recreation.
                dismissListener = doOnDismiss
                arguments = Bundle().apply {
                    putInt(IMAGE_RESOURCE, imageResource)
                    putString(TITLE, title)
                    putString(SUB_TITLE, subTitle)
                    putString(BTN_CONFIRM, btnConfirm)
                    putString(BTN_CANCEL, btnCancel)
                }
            }

    }
}
