/*
 * Shows the pickup tab. It reads the stored phone from DeliveryPreferences and allows continuing
 * only when one is present. On continue it asks for pickup delivery data through the
 * activity-scoped DeliveryMainViewModel. The result arrives through deliveryDataView, whose
 * observer is registered against the view lifecycle in onCreateView. The info line runs whatever
 * continueAction the host has assigned.
 */
package com.drabenor.delivery.fragments.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.DispatchedAction
import com.bravinex.carousel.CarouselCallback
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.FragmentDeliveryPickupBinding
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.bodies.order.DeliveryDataBody
import com.brisavik.repository.preferences.DeliveryPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryPickupFragment : Hilt_DeliveryPickupFragment() {

    private lateinit var binding: FragmentDeliveryPickupBinding
    /**
     * A hook set from outside and run by the info line's click; until it is replaced it does
     * nothing.
     */
    var continueAction: () -> Unit = {
        // Default function - do nothing
    }
    private var phone: String = ""
    lateinit var viewModel: DeliveryMainViewModel



    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryPickupBinding.inflate(layoutInflater)
        // The view model is scoped to the activity rather than to this fragment, so the same
        // instance and its state are shared with the activity's other screens.
        viewModel = ViewModelProvider(requireActivity())[DeliveryMainViewModel::class.java]
        // The phone is read once per view creation, so a phone confirmed later is picked up only
        // when the view is recreated.
        phone = DeliveryPreferences(requireContext()).getPhone()
        // These are the defaults for the no-phone case, and they are overwritten just below when a
        // phone is stored.
        binding.textViewContact.hide()
        binding.phone.text = getString(R.string.confirm_your_phone)
        if (phone.isNotEmpty()) {
            binding.phone.text = getString(R.string.phone_confirmed)
            binding.textViewContact.show()
            binding.textViewContact.text = getString(R.string.the_place_will_call_you, phone)
        }
        // An empty phone leaves the button disabled and styled as disabled, so pickup cannot be
        // requested without a contact number.
        if (phone.isNotEmpty()){
            binding.btnContinue.isEnabled = true
            binding.btnContinue.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.button_style)
        } else {
            binding.btnContinue.isEnabled = false
            binding.btnContinue.background = ContextCompat.getDrawable(requireContext(), com.jalsadex.views.R.drawable.button_style_disable)
        }
        binding.info.setOnClickListener {
            continueAction()
        }
        // The phone's line opens the phone confirmation of the check-address screen that hosts this tab.
        binding.phone.setOnClickListener { DispatchedAction(requireParentFragment(), 2)() }
        binding.btnContinue.setOnClickListener {
            val deliveryPreferences = DeliveryPreferences(requireContext())
                // Pickup sends empty coordinates and pickup = 1. The address flow instead sends
                // the selected address's x and y with pickup = 0.
                val deliveryBody = DeliveryDataBody(
                    lat = "",
                    lng = "",
                    nameseo = deliveryPreferences.getName(),
                    pickup = 1
                )
                viewModel.fetchDeliveryData(
                    deliveryBody,
                    JalsadexConnectHelper.getInstance(requireContext())
                )

        }
        viewModel.deliveryDataView.observe(viewLifecycleOwner, CarouselCallback(this, 3))
        return binding.root
    }
}
