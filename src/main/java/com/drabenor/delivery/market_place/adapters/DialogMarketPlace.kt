/*
 * Shows one marketplace entry full-screen with its title, logo and up to three action buttons, and
 * its companion opens the redirect confirmation dialog. Callers set entry before the dialog is
 * shown, because onViewCreated reads it at once. setupButton then wires each named button to an
 * ActionClickListener that holds this dialog. chooserResult is declared as a property so it is
 * registered before the fragment is created, as the activity result API requires.
 */
package com.drabenor.delivery.market_place.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.drabenor.delivery.databinding.AlertMarketPlaceBinding
import com.design.system.components.button.PLXButton
import com.jalsadex.views.show
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.repository.marketplace.responses.MarketPlaceResponse.Entry
import com.brisavik.uiComponents.base.BaseDialogFragment

import dagger.hilt.android.AndroidEntryPoint
import app.ui.actions.ActionClickListener

@AndroidEntryPoint
class DialogMarketPlace : Hilt_DialogMarketPlace<AlertMarketPlaceBinding>() {

    companion object {
        // Opens the redirect confirmation for the given entry on top of the fragment.
        fun show(
            id: String,
            fragment: Fragment,
            url: String,
            entry: Entry,
            callback: () -> Unit
        ) {
            // The fields are assigned before show() so that they are already set when the redirect
            // dialog reaches onViewCreated, which reads them.
            DialogRedirect().apply {
                this.entry = entry
                this.url = url
                this.callback = { callback() }
                show(fragment.childFragmentManager, "")
            }
        }
    }

    lateinit var entry: Entry

    /** Opens a button's link in the app the user picks. */
    val chooserResult = registerForActivityResult(object : ActivityResultContract<String, Unit>() {
        override fun createIntent(context: Context, input: String) =
            Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(input)), null)
        // The chooser's result is ignored. Launching with a URL string only opens an ACTION_VIEW
        // chooser for it.
        override fun parseResult(resultCode: Int, intent: Intent?) {}
    }) {}

    override fun onStart() {
        super.onStart()
        // This is set in onStart, once the dialog window exists, so the dialog fills the whole
        // screen instead of wrapping its content.
        dialog?.window?.setLayout(
           ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = entry.title
        Glide.with(requireContext()).load(entry.logo?.url ?: "").into(binding.icon)
       // botones may be null. Each call then gets a null button and returns early.
       setupButton(entry.botones?.button_1, binding.btn1)
       setupButton(entry.botones?.button_2, binding.btn2)
       setupButton(entry.botones?.button_3, binding.btn3)
    }

    // Buttons without a name stay hidden.
    fun setupButton(
        button: Entry.Botones.Button?,
        plxButton: PLXButton
    ){
        if(button?.button_name.isNullOrEmpty()) return
        // Logged once for each button that passes the name check, so an entry with three named
        // buttons logs three events.
        EventRegistrationSingleton.logScreenView("external-services-button-action", "external-services-button-action")
        plxButton.show()
        plxButton.setPLXButtonText(button?.button_name)
        // A button with an action asks before leaving for its link (ActionClickListener 2).
        plxButton.setOnClickListener(ActionClickListener(2, button, this))

    }

    override fun getViewBinding() = AlertMarketPlaceBinding.inflate(layoutInflater)
}
