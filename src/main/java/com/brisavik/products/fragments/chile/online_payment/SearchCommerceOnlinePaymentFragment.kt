/*
 * Collects a commerce code from a text field that uses a numeric keyboard. A PLXForm is built over
 * the next button with an enabled and a disabled style, and with an EmptyValidator on the code
 * field. Several events go to helper objects, each built from this fragment and an integer: the
 * back and next clicks, taps on the linked phrase in the label, and every store-state emission
 * from the view model.
 */
package com.brisavik.products.fragments.chile.online_payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.work.impl.DispatchedAction
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.text.PLXTextLinkModel
import com.jalsadex.views.R
import com.jalsadex.views.form.InputValidation
import com.jalsadex.views.form.PLXForm
import com.jalsadex.views.form.validator.EmptyValidator
import com.jalsadex.views.setNumericKeyboard
import com.brisavik.products.alert.block.peru.StateDispatcher
import com.brisavik.products.databinding.FragmentSearchCommerceOnlinePaymentJalsadexBinding
import com.brisavik.products.viewmodel.onlinePayment.OnlinePaymentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchCommerceOnlinePaymentFragment :
    Hilt_SearchCommerceOnlinePaymentFragment<FragmentSearchCommerceOnlinePaymentJalsadexBinding>() {
    /**
     * Scoped to this fragment through the viewModels delegate, so the same instance is kept while
     * the fragment lives, across view recreation.
     */
    val viewModel: OnlinePaymentViewModel by viewModels()

    override fun getViewBinding(): FragmentSearchCommerceOnlinePaymentJalsadexBinding {
        return FragmentSearchCommerceOnlinePaymentJalsadexBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.back.setOnClickListener(SearchCommerceClickListener(this, 0))
        // The safe call skips the keyboard setup when the input has no inner EditText.
        binding.codeCommerce.editText?.setNumericKeyboard()

        PLXForm(
            binding.btnNext,
            PLXButtonStyle.PRIMARY_FILLED_ENABLED,
            PLXButtonStyle.PRIMARY_FILLED_DISABLED)
            .addValidatable(
                InputValidation(
                    binding.codeCommerce,
                    EmptyValidator(),
                    true
                )
            )
        // The phrase text comes from the views module's resources, and each tap creates and
        // invokes a new DispatchedAction.
        binding.label1.setPLXTextLinkedPhrase(
            PLXTextLinkModel(
                phrase = requireContext().getString(R.string.search_code_commerce_clicked),
                function = { DispatchedAction(this, 24)() }
            ))
        binding.btnNext.setOnClickListener(SearchCommerceClickListener(this, 1))
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.storeState.observe(viewLifecycleOwner) { StateDispatcher(this, 5)(it) }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
