/*
 * Shows the details of one card transaction that another screen has already placed in a shared
 * view model. The detail fragment reads the selected product for the "from" label and the static
 * shared transaction for the merchant, date, reference, type, icon and amount. It then binds these
 * values into the layout and logs analytics events. Analytics events are also logged each time the
 * fragment resumes.
 */
package com.brisavik.transactions.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.utils.formats.FormatHelper
import com.jalsadex.views.currency.Currency
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.MovementsEventRegistration
import com.brisavik.products.fragments.changeCardStatusCO.ClickActionListener
import com.brisavik.repository.getLocale
import com.brisavik.repository.showCardTitle
import com.brisavik.repository.showCardTitleAndNumber
import com.brisavik.transactions.databinding.JalsadexTransactionDetailFragmentBinding
import com.brisavik.transactions.usecases.GetMovementIconUseCase
import com.brisavik.transactions.viewmodel.TransactionsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionDetailFragment : Hilt_TransactionDetailFragment() {

    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    lateinit var binding: JalsadexTransactionDetailFragmentBinding

    /**
     * Scoped to the host activity, so this fragment sees the product selected by sibling
     * fragments.
     */
    val sharedViewModel: TransactionsSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = JalsadexTransactionDetailFragmentBinding.inflate(layoutInflater)

        sharedViewModel.filterState.value = "Detalle del movimiento"

        // Later checks overwrite this text, so when both flags are true the title and number form
        // wins.
        binding.from.text = sharedViewModel.selectedProduct.value?.cardId
        if (showCardTitle()) {
            binding.from.text = sharedViewModel.selectedProduct.value?.cardTitle
        }
        if (showCardTitleAndNumber()) {

            binding.from.text = sharedViewModel.selectedProduct.value?.cardTitle + " - " + sharedViewModel.selectedProduct.value?.cardNumber
        }

        // This uses plain let, not ?.let, so the null check inside is needed; returning early
        // leaves every transaction field unbound while the root view is still returned.
        TransactionsSharedViewModel.sharedTransactionsData.value.let { transaction ->
            if (transaction == null) {
                Log.e("TransactionDetailFragment", "selectedTransactions is null")
                return@let
            }

            // Setea el nombre del comercio
            binding.to.text = transaction.merchantNameAddress

            // Procesa la fecha y setea los valores en el binding
            val dateParts = transaction.authorizationDate.split("T")
            // Only a value with exactly one "T" splits into a date part and a time part; a value
            // with no "T" or more than one uses the fallback text.
            if (dateParts.size == 2) {
                binding.date.text = FormatHelper.formatDateTime(dateParts[0], dateParts[1])
            } else {
                Log.e("TransactionDetailFragment", "Formato incorrecto en authorizationDate: ${transaction.authorizationDate}")
                binding.date.text = "Fecha no disponible"
            }

            // Setea el número de referencia
            binding.referenceNumber.text = transaction.transactionReference.toString()

            // The resolved label is only sent as an analytics parameter; the same resource is
            // looked up again below for display.
            val label = getString(TransactionsSharedViewModel.getTransactionDescriptionRes(transaction.transactionCode))
            EventRegistrationSingleton.logScreenView("movements-sum","movements-sum" )
            Firebase.analytics.logEvent("movements_sum_interaction"){
                param ("product_type", MovementsEventRegistration.cachedValue)
                param ("label_name", label)
            }

            val transactionTypeResId = TransactionsSharedViewModel.getTransactionDescriptionRes(transaction.transactionCode)

            val iconResId = GetMovementIconUseCase.getIconResource(transaction.transactionCode)
            binding.ticketImageType.setImageResource(iconResId)

            binding.ticketType.text = getString(transactionTypeResId)

            // The amount is always shown as USD with two decimals, formatted for the locale from
            // getLocale.
            val formattedAmount = Currency.formatCurrency(transaction.transactionAmount.toDouble(), "USD", 2L, getLocale())
            binding.amount.text = formattedAmount

            // Configura la acción para compartir
            binding.sharing.setOnClickListener(ClickActionListener(this, 16))
        }

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, so these views can count
        // more than once per transaction.
        EventRegistrationSingleton.logScreenView("Transaction Detail", TransactionDetailFragment::class.simpleName ?: "")
        EventRegistrationSingleton.logScreenView("movements-sum", "movements-sum")
    }
    companion object{
         const val INITIAL_VALUE = 0
    }
}
