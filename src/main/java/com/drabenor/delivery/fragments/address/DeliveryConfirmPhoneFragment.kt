/*
 * Collects a phone number and, once something has been typed, opens the map sheet for adding a
 * delivery address with that number. When the view is created, the fragment puts the confirm-phone
 * title on the activity-scoped SharedViewModel. It then sets a TextWatcher that copies the field
 * into phoneNumber and switches the continue button on or off. The click handler reads
 * phoneNumber, so the watcher must have run for the latest text to be sent.
 */
package com.drabenor.delivery.fragments.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drabenor.delivery.fragments.address.enter_location.DeliveryMapFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.drabenor.delivery.databinding.FragmentDeliveryConfirmPhoneBinding
import com.drabenor.delivery.viewmodels.main.SharedViewModel
import com.jalsadex.views.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryConfirmPhoneFragment : Hilt_DeliveryConfirmPhoneFragment() {

    private lateinit var binding: FragmentDeliveryConfirmPhoneBinding
    lateinit var sharedViewModel : SharedViewModel
    var phoneNumber : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentDeliveryConfirmPhoneBinding.inflate(layoutInflater)
        // Scoping to requireActivity() gives every fragment in the same activity the same
        // SharedViewModel instance, so the title set here reaches that shared state.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        val title = resources.getString(com.drabenor.delivery.R.string.confirm_phone)
        sharedViewModel.updateTitle(0,title,true)

        // TYPE_CLASS_PHONE makes the keyboard offer phone-number input instead of full text.
        binding.phone.text.inputType = android.text.InputType.TYPE_CLASS_PHONE
        binding.phone.text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s : CharSequence, start : Int, count : Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every edit, so phoneNumber always mirrors the field; typing "5" enables
                // the button, and deleting back to "" disables it again.
                phoneNumber = s.toString()
                // The continue button is only usable once a phone number has been typed
                if(phoneNumber.isNotEmpty()){
                    binding.btnContinue.isEnabled = true
                    // The background drawable is swapped together with isEnabled so the button's
                    // look always matches whether it accepts clicks.
                    binding.btnContinue.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_style)
                }
                else{
                    binding.btnContinue.isEnabled = false
                    binding.btnContinue.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_style_disable)
                }
            }
            override fun afterTextChanged(s: Editable) {
            }
        })


        binding.btnContinue.setOnClickListener {
            val deliveryAddressFragment = DeliveryMapFragment()
            val args = Bundle()
            args.putBoolean(DeliveryMapFragment.FROM_CART,true)
            args.putBoolean(DeliveryMapFragment.IS_EDIT,false)
            // The map fragment has to read this literal "PHONE" key to receive the number.
            args.putString("PHONE",phoneNumber)
            deliveryAddressFragment.arguments = args
            // The map fragment is shown as a dialog on the parent's fragment manager with the tag
            // "FROM_CART"; FROM_CART is forced true and IS_EDIT false here.
            deliveryAddressFragment.show(parentFragmentManager,"FROM_CART")
        }

        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            DeliveryConfirmPhoneFragment().apply {
                // An empty Bundle keeps arguments non-null, so the arguments?.let in onCreate runs
                // with no keys.
                arguments = Bundle()
            }
    }
}
