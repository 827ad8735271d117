/*
 * Shows a confirmation screen with an icon, a title and a message passed in as fragment arguments,
 * plus back and share buttons that can be hidden together. newInstance puts those values into the
 * arguments bundle and keeps the share listener on the instance. onCreateView inflates and binds
 * the layout, and onViewCreated then reads the arguments and wires up both buttons.
 */
package com.brisavik.transfer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.brisavik.products.fragments.changeCardStatusCO.ClickActionListener
import com.brisavik.transfer.R
import com.brisavik.transfer.TransferClickListener
import com.brisavik.transfer.databinding.FragmentTransferConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferConfirmFragment: Hilt_TransferConfirmFragment() {
    lateinit var binding: FragmentTransferConfirmBinding
    /**
     * The listener lives only in this field, not in the arguments, so a fragment the system
     * recreates gets a null listener on its share button.
     */
    var clickListener: View.OnClickListener? = null
    companion object {
        fun newInstance(title: String, message: String, @DrawableRes icon: Int, hide: Boolean = false, clickListener: TransferClickListener? = null) : TransferConfirmFragment {
            return TransferConfirmFragment().apply {
                arguments = bundleOf(
                    "ICON" to icon,
                    "TITLE" to title,
                    "MESSAGE" to message,
                    "HIDE" to hide
                )
                this.clickListener = clickListener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_transfer_confirm, container, false)
        binding = FragmentTransferConfirmBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment has no arguments, for
        // example when it was not built through newInstance.
        binding.img.setImageResource(requireArguments().getInt("ICON"))
        binding.title.text = requireArguments().getString("TITLE")
        binding.message.text = requireArguments().getString("MESSAGE")
        // Hiding sets both buttons to GONE, but their listeners are still attached below.
        if (requireArguments().getBoolean("HIDE")) {
            binding.btnBack.visibility = View.GONE
            binding.btnShared.visibility = View.GONE
        }
        binding.btnBack.setOnClickListener(ClickActionListener(
            this,
            17
        ))
        binding.btnShared.setOnClickListener(clickListener)
    }
}
