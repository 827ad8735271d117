/*
 * Asks the user to confirm a redirect, showing the entry's title, logo and target url full-screen.
 * entry and url must be assigned before the dialog is shown, because onViewCreated reads them.
 * Confirming runs the optional callback, and either button dismisses the dialog.
 */
package com.drabenor.delivery.market_place.adapters

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.drabenor.delivery.databinding.AlertRedirectBinding
import com.brisavik.repository.marketplace.responses.MarketPlaceResponse.Entry
import com.brisavik.uiComponents.base.BaseDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogRedirect : Hilt_DialogRedirect<AlertRedirectBinding>(){

    companion object {}

    lateinit var entry: Entry
    lateinit var url: String
    /**
     * When left null, confirming only dismisses the dialog.
     */
    var  callback : (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = entry.title
        Glide.with(requireContext()).load(entry.logo?.url ?: "").into(binding.icon)
        binding.url.text = url
        // The callback runs before dismiss(), while the dialog is still attached.
        binding.btn1.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
        binding.btn2.setOnClickListener {
            dismiss()
        }
    }

    override fun getViewBinding() = AlertRedirectBinding.inflate(layoutInflater)
}
