/*
 * Shows a saved address in a full-screen dialog. newInstance puts the address into the arguments
 * as a Serializable, and onCreate reads it back. onCreateView fills the text fields from it, wires
 * the close button, observes cities on the activity-scoped view model and then requests a token
 * tagged "CITIES_ADDRESS". onStart stretches the window to fill the screen, and getTheme applies
 * the rounded-corner style.
 */
package com.drabenor.delivery.fragments.address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.clicks.ClickDispatcher
import com.bravinex.carousel.CarouselCallback
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.FragmentAddressDetailBinding
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.address.AddressesResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressDetailFragment : Hilt_AddressDetailFragment() {
	
	/** View Binding Members. */
	lateinit var binding: FragmentAddressDetailBinding
	
	/** View Model Members. */
	lateinit var mainViewModel: DeliveryMainViewModel
	
	/** Internal Members. */
	var address: AddressesResponse.Data? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		arguments?.also {
			// When arguments are present they must hold an address under ADDRESS, because the cast
			// is to a non-null type. Without arguments the address stays null and the labels keep
			// their layout text.
			address = it.getSerializable(ADDRESS) as AddressesResponse.Data
		}
	}
	
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		
		// The title feature has to be requested before the dialog gets its content view, which is
		// why it is done while the dialog is being created.
		dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
		
		return dialog
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	
	): View {
		// Prepare the UI.
		//
		val v = layoutInflater.inflate(R.layout.fragment_address_detail, null, false)
		this.binding = FragmentAddressDetailBinding.bind(v)
		
		// Scoping to the activity gives this dialog the same view model instance as other
		// fragments of that activity.
		mainViewModel = ViewModelProvider(requireActivity())[DeliveryMainViewModel::class.java]
		
		address?.apply {
			binding.alias.text = this.alias
			binding.streetName.text = this.street
			binding.home.text = this.apt
			binding.reference.text = this.corners
			binding.phone.text = this.phone
			binding.notes.text = this.notas
		}
		
		binding.btnClose.setOnClickListener(ClickDispatcher(this, 1))
		
		// Tying the observer to viewLifecycleOwner removes it when this dialog's view is
		// destroyed.
		mainViewModel.cities.observe(
			viewLifecycleOwner,
			CarouselCallback(this, 2),
		)
		mainViewModel.fetchToken(JalsadexConnectHelper.getInstance(requireContext()), "CITIES_ADDRESS")
		
		
		return binding.root
	}
	
	override fun onStart() {
		super.onStart()
		
		// Setting the window size once the dialog has started makes it fill the screen instead of
		// wrapping its content.
		dialog?.window?.setLayout(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
			
		)
	}
	
	override fun getTheme(): Int = R.style.RoundedCornersDialog
	
	companion object {
		const val TAG = "ADDRESS_DETAIL"
		const val ADDRESS = "ADDRESS"
		
		@JvmStatic
		fun newInstance(address: AddressesResponse.Data) = AddressDetailFragment().apply {
			arguments = Bundle().apply {
				putSerializable(ADDRESS, address)
			}
		}
	}
}
