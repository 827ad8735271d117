/*
 * Shows the user's saved delivery addresses and lets them add one, or continue from the cart. The
 * fromCart argument decides between a continue button for the cart flow and a "my addresses" title
 * otherwise. Loading starts with a token request, and results arrive through three activity-scoped
 * LiveData streams. Each stream is handed to a ListAddressCallback whose int code selects the
 * handling, and clicks are routed the same way through ListAddressClickListener. Observers are
 * bound to viewLifecycleOwner, so they stop delivering once the view is destroyed.
 */
package com.drabenor.delivery.fragments.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drabenor.delivery.fragments.address.enter_location.DeliveryMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.drabenor.delivery.R
import com.drabenor.delivery.adapters.address.AddressesAdapter
import com.drabenor.delivery.databinding.FragmentDeliveryListAddressBinding
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.delivery.responses.address.AddressesResponse

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryListAddressFragment : Hilt_DeliveryListAddressFragment() {
    /**
     * Stays false when the fragment has no arguments.
     */
    private var fromCart : Boolean = false
    lateinit var binding: FragmentDeliveryListAddressBinding
    lateinit var viewModel: DeliveryMainViewModel
    lateinit var sharedViewModel : SharedViewModel
    lateinit var adapter : AddressesAdapter
    var selectedAddress : AddressesResponse.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is missing, so only an explicit true turns on
            // the cart flow.
            fromCart = it.getBoolean(FROM_CART)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeliveryListAddressBinding.inflate(layoutInflater)
        // Both view models are activity-scoped, so their LiveData and state are shared with the
        // other address fragments in this activity.
        viewModel = ViewModelProvider(requireActivity())[DeliveryMainViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Starts the token request tagged "REQUEST_ADDRESS", and the loading indicator is shown
        // while results are awaited through the observers below.
        viewModel.fetchToken(JalsadexConnectHelper.getInstance(requireContext()),"REQUEST_ADDRESS")

        binding.loading.show()

        // Opens the map sheet to add a new address, passing fromCart through and IS_EDIT as false,
        // with no phone number unlike the confirm-phone screen.
        binding.buttonAddAddress.setOnClickListener {
            val deliveryAddressFragment = DeliveryMapFragment()
            val args = Bundle()
            args.putBoolean(DeliveryMapFragment.FROM_CART,fromCart)
            args.putBoolean(DeliveryMapFragment.IS_EDIT,false)
            deliveryAddressFragment.arguments = args
            deliveryAddressFragment.show(parentFragmentManager,"DEFAULT")
        }

        // With no address yet, the empty state opens the add-address form.
        binding.constraintEmpty.setOnClickListener(ListAddressClickListener(this, 0))

        binding.recyclerAddresses.layoutManager = LinearLayoutManager(requireContext())

        if(fromCart){

            binding.btnContinue.show()
            // Asks the delivery data of the chosen address (its cost and minimum), which the check screen goes on from.
            binding.btnContinue.setOnClickListener(ListAddressClickListener(this, 1))
        }
        else{
            binding.btnContinue.hide()
            // The screen title is set only outside the cart flow.
            val title = getString(R.string.my_addresses)
            sharedViewModel.updateTitle(0,title,true)
        }


        // Codes 0, 1 and 2 route deletion results, the address list and delivery data to separate
        // handling, and a new callback object is built for each emission.
        viewModel.addressDeleted.observe(viewLifecycleOwner) {
                ListAddressCallback(this@DeliveryListAddressFragment, 0)(it)
            }
        viewModel.addressList.observe(viewLifecycleOwner) { ListAddressCallback(this@DeliveryListAddressFragment, 1)(it) }
        viewModel.deliveryDataView.observe(viewLifecycleOwner) { ListAddressCallback(this@DeliveryListAddressFragment, 2)(it) }


        return binding.root
    }

    companion object {

        /**
         * The same key is written by newInstance and read in onCreate.
         */
        const val FROM_CART = "FROM_CART"


        @JvmStatic
        fun newInstance(fromCart : Boolean) =
            DeliveryListAddressFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FROM_CART, fromCart)
                }
            }
    }

    // Opens the detail sheet of the address picked in the list
    class AddressClickListener(private val fragment: DeliveryListAddressFragment) :
        AddressesAdapter.AddressAdapterListener {
        override fun onAddressClicked(address: AddressesResponse.Data) {
            val detailFragment = AddressDetailFragment()
            val args = Bundle()
            args.putSerializable(AddressDetailFragment.ADDRESS, address)
            detailFragment.arguments = args
            // The address travels as a Serializable argument, so AddressesResponse.Data must
            // implement Serializable. The sheet is shown on the activity's fragment manager rather
            // than the parent's.
            detailFragment.show(fragment.requireActivity().supportFragmentManager, AddressDetailFragment.TAG)
        }

    }
}
