/*
 * Shows a payment form for a commerce passed in the fragment arguments, where the user enters an
 * amount and a PIN that are sent to OnlinePaymentViewModel. The balance comes from the hosting
 * activity's intent and is both displayed and used as the cap on the amount field. PLXForm is
 * given the submit button with its enabled and disabled styles, plus the amount and PIN
 * validations. Payment results come back through the view model's paymentState, observed for the
 * view's lifecycle only when a commerce was supplied.
 */
package com.brisavik.products.fragments.chile.online_payment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.design.system.components.button.PLXButtonStyle
import com.drabenor.delivery.fragments.favorites.SwitchingCallback
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.form.InputValidation
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.jalsadex.views.form.MaximumValueValidation
import com.jalsadex.views.form.PLXForm
import com.jalsadex.views.form.validator.EmptyValidator
import com.jalsadex.views.limitToFourChars
import com.jalsadex.views.setAlternateNumericKeyboard
import com.jalsadex.views.setNumericKeyboard
import com.brisavik.products.databinding.FragmentFormPaymentOnlinePaymentJalsadexBinding
import com.brisavik.products.fragments.mexico.cards.OnlinePaymentSearchCommerceState
import com.brisavik.products.viewmodel.onlinePayment.OnlinePaymentViewModel
import com.brisavik.repository.isValidCountry
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class FormPaymentOnlinePaymentFragment :
    Hilt_FormPaymentOnlinePaymentFragment<FragmentFormPaymentOnlinePaymentJalsadexBinding>() {
    val viewModel: OnlinePaymentViewModel by viewModels()

    override fun getViewBinding() = FragmentFormPaymentOnlinePaymentJalsadexBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 added the typed getSerializable overload; older releases need the deprecated
        // untyped call with a safe cast, so a value of another type yields null rather than a cast
        // exception.
        val commerce = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("commerce", OnlinePaymentSearchCommerceState::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getSerializable("commerce") as? OnlinePaymentSearchCommerceState
        }

        binding.amount.editText?.setNumericKeyboard()
        binding.pin.editText?.run {
            setAlternateNumericKeyboard()
            limitToFourChars()
        }

        // Both extras come from the activity intent, not the fragment arguments; Bundle.getDouble
        // returns 0.0 for a missing key, so this is null only when the intent carries no extras.
        val numberFormatInt = requireActivity().intent.extras?.getDouble("amount")
        val currentCardConsumerId = requireActivity().intent.extras?.getString("consumer")
        binding.appBar.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Without a commerce the header stays unset, the button gets no click listener and no
        // payment state is observed, yet the form below is still wired.
        if(commerce!=null){
            // Name, fiscal id and account id all come from the first entry of the commerce list.
            binding.destinationName.text = commerce.response?.message?.list?.get(0)?.name
            binding.nit.text = commerce.response?.message?.list?.get(0)?.consumerFiscalId.toString()
            // With DEFAULT_VALUE, here 0, as the long argument, the balance is formatted in US
            // locale, and the replace turns every comma in the result into a dot.
            binding.balance.text = Currency.formatCurrency(
                numberFormatInt ?: 0.0,
                "USD",
                DEFAULT_VALUE.toLong(),
                Locale.US
            ).replace(",", ".")

            // Field values are read at click time, so edits made after the view was created are
            // what get sent.
            binding.button.setOnClickListener {
                viewModel.onlinePayment(
                    amount = binding.amount.value,
                    password = binding.pin.value,
                    consumer = currentCardConsumerId,
                    account = commerce.response?.message?.list?.get(0)?.id.toString(),
                    jalsadexConnectHelper = JalsadexConnectHelper.getInstance(requireContext())
                )
            }
            // SwitchingCallback 18: the inputs' loading styles, the receipt once paid, the error page when refused.
            viewModel.paymentState.observe(viewLifecycleOwner) { SwitchingCallback(18, this, commerce)(it) }
        }
        val form = PLXForm(
            btAction = binding.button,
            enabledStyle = PLXButtonStyle.PRIMARY_FILLED_ENABLED,
            disableStyle = PLXButtonStyle.PRIMARY_FILLED_DISABLED
        )

        // The amount is checked against the intent's balance, or 0.0 when that extra is absent;
        // lowLimit takes isValidCountry's result.
        form.addValidatable(
            MaximumValueValidation(
                input = binding.amount,
                maximum = numberFormatInt ?: 0.0,
                lowLimit = isValidCountry()
            )
        )
        // The PIN must not be empty; its length is already capped by limitToFourChars above.
        form.addValidatable(InputValidation(binding.pin, EmptyValidator(), true))

    }
    companion object{
        /**
         * Used only as the long argument to formatCurrency for the balance.
         */
        const val  DEFAULT_VALUE = 0
    }
}
