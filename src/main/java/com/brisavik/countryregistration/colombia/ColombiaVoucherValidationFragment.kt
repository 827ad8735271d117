/*
 * Builds the digital voucher validation screen. It inflates the layout and wires the continue and
 * cancel buttons to VoucherValidationClickListener with indexes 0 and 1. It then registers six
 * VoucherValidationObserver instances on the shared view model, with indexes 0 to 5 in order for
 * signUpState, signUpToken, loading, productsState, signUpSuccess and signUpError. The view model
 * is scoped to the activity, so its values outlive this fragment and can be shared with other
 * fragments in that activity. Observers are tied to the view lifecycle, so they stop receiving
 * updates once the view is destroyed.
 */
package com.brisavik.countryregistration.colombia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.brisavik.countryregistration.R
import com.brisavik.countryregistration.colombia.viewmodel.ColombiaRegistrationSharedViewModel
import com.brisavik.countryregistration.databinding.ColombiaDigitalVoucherFragmentBinding
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColombiaVoucherValidationFragment : Hilt_ColombiaVoucherValidationFragment() {

    lateinit var binding: ColombiaDigitalVoucherFragmentBinding
    val sharedViewModel by activityViewModels<ColombiaRegistrationSharedViewModel>()
    /**
     * Created with the fragment rather than the view, so the same dialog instance persists when
     * the view is recreated.
     */
    val loadScreenDialog = TransparentLoadScreenDialog()

    companion object {
        // Used for the continue button and the signUpState observer; the other indexes are written
        // as literals.
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent means no layout params come from the container, and the
        // container argument is left unused.
        val view = layoutInflater.inflate(R.layout.colombia_digital_voucher_fragment, null, false)
        binding = ColombiaDigitalVoucherFragmentBinding.bind(view)

        binding.continueButton.setOnClickListener(VoucherValidationClickListener(this, DEFAULT_INDEX))
        binding.cancelButton.setOnClickListener(VoucherValidationClickListener(this, 1))

        sharedViewModel.signUpState.observe(
            viewLifecycleOwner,
            Observer(VoucherValidationObserver(this, DEFAULT_INDEX))
        )
        sharedViewModel.signUpToken.observe(
            viewLifecycleOwner,
            Observer(VoucherValidationObserver(this, 1))
        )
        sharedViewModel.loading.observe(
            viewLifecycleOwner,
            Observer(VoucherValidationObserver(this, 2))
        )

        sharedViewModel.productsState.observe(
            viewLifecycleOwner,
            Observer(VoucherValidationObserver(this, 3))
        )

        sharedViewModel.signUpSuccess.observe(
            viewLifecycleOwner,
            Observer(VoucherValidationObserver(this, 4))
        )

        sharedViewModel.signUpError.observe(
            viewLifecycleOwner,
            Observer(VoucherValidationObserver(this, 5))
        )

        return binding.root
    }

    /**
     * Hides the loading dialog before stopping, so it does not stay on screen while the fragment
     * is not visible.
     */
    override fun onStop() {
        loadScreenDialog.hide()
        super.onStop()
    }
}
