/*
 * Shows the address selection screen as two tabs, "Delivery" and "Retirar en local", whose content
 * TabSelectedListener swaps into this fragment's child container. The tab opened last is read from
 * DeliveryPreferences under "CU_AD_TB" and reselected. The FROM_CART argument is stored in
 * fromCart so the listener can forward it. The activity's deliveryDataView is observed through
 * CheckAddressCallback.
 */
package com.drabenor.delivery.fragments.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.address.AddressesAdapter
import com.drabenor.delivery.databinding.FragmentDeliveryCheckAddressBinding
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.brisavik.repository.preferences.DeliveryPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryCheckAddressFragment : Hilt_DeliveryCheckAddressFragment() {
    companion object {
        /**
         * Used when no tab index has been stored.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    lateinit var viewModel: DeliveryMainViewModel
    lateinit var binding: FragmentDeliveryCheckAddressBinding
    lateinit var sharedViewModel: SharedViewModel
    var fromCart = false

    lateinit var adapter: AddressesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves fromCart false.
        arguments?.let { fromCart = it.getBoolean("FROM_CART") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_delivery_check_address, null, false)
        binding = FragmentDeliveryCheckAddressBinding.bind(view)

        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity()).get(DeliveryMainViewModel::class.java)
        sharedViewModel.setHeader(0, resources.getString(R.string.select_address), true)
        // getTabAt returns null for an index outside 0..1, so ?.select() skips it without failing.
        val tabIndex = DeliveryPreferences(requireContext()).preferences.getInt("CU_AD_TB", DEFAULT_TAB_INDEX)

        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Delivery"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Retirar en local"))
        binding.tabLayout.getTabAt(tabIndex)?.select()

        // The chosen address's (or pickup's) delivery data leads on to the payment methods.
        viewModel.deliveryDataView.observe(viewLifecycleOwner, CheckAddressCallback(this, 0))
        return binding.root
    }
}
