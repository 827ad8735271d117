/*
 * Shows one card from a ProductItem passed in the fragment arguments, switching its layout between
 * a loaded view, a loading view and an error view with a retry action. In the loaded case the
 * status code decides which fields are visible, the status label and the status icon. For
 * suspended or blocked cards it also asks the activity-shared ContentStackViewModel for product
 * actions and shows a block message from the result. onCreate must have read the card before
 * onViewCreated uses it.
 */
package com.brisavik.products.fragments.chile.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.jalsadex.views.currency.Currency
import com.brisavik.products.databinding.ItemJunaebProductBinding
import com.brisavik.products.fragments.changeCardStatusCO.ClickActionListener
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.viewmodel.ContentStackViewModel
import com.brisavik.products.viewmodel.ProductsViewModel
import com.brisavik.repository.currentLocale
import com.brisavik.repository.products.LocaleApp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActiveJunaEBCardFragment : Hilt_ActiveJunaEBCardFragment() {

    /**
     * Both view models are scoped to the host activity, so their state is shared with the activity
     * and any other fragment that asks for them the same way.
     */
    private val productsViewModel: ProductsViewModel by activityViewModels()
    private val contentStackViewModel: ContentStackViewModel by activityViewModels()

    /**
     * Assigned in onCreateView and only read from onViewCreated onward.
     */
    lateinit var binding: ItemJunaebProductBinding

    private lateinit var card: ProductItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The argument stored under ARG_CARD must be a serializable ProductItem; when there
            // are no arguments, card stays unset.
            card = it.getSerializable(ARG_CARD) as ProductItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment returns the root as its view.
        binding = ItemJunaebProductBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (card.viewState) {
            ProductViewState.Success -> {
                binding.cardDetailConstraintLayout.show()
                binding.nameUserTextView.show()
                binding.balanceDateTextView.show()
                binding.numberBalanceTextView.show()
                binding.loadingTextView.hide()
                binding.errorTextView.hide()
                binding.tryAgainLinearLayout.hide()
                // With a null status the loaded fields stay visible, but no text, label or icon is
                // set.
                card.status?.also {
                    when (it) {
                        "S", "B", "T" -> {
                            // Statuses S, B and T swap the name and balance for a block message
                            // area.
                            binding.nameUserTextView.hide()
                            binding.balanceDateTextView.hide()
                            binding.numberBalanceTextView.hide()
                            binding.suspendBlockTextView.show()
                            // The fetch runs in the view lifecycle scope, so it is cancelled when
                            // the view is destroyed.
                            viewLifecycleOwner.lifecycleScope.launch {
                                contentStackViewModel.fetchProductActions(
                                    LocaleApp.getLocale(requireContext())
                                )
                            }
                            // The text changes only on a successful result that has an entry
                            // titled "tituloPrimeraAct" with a block_message; otherwise the
                            // layout's own text stays.
                            contentStackViewModel.productActionsState.observe(viewLifecycleOwner) { resultData ->
                                resultData.onSuccess { productActionsResponse ->
                                    productActionsResponse?.entries?.firstOrNull { it.title == "tituloPrimeraAct" }?.block_message
                                        ?.also { binding.suspendBlockTextView.text = it }
                                }
                            }
                        }
                        "X" -> {
                            binding.nameUserTextView.show()
                            binding.nameUserTextView.text = card.nameOnCard
                            // INVISIBLE keeps the space of these views, so the name keeps its
                            // place in the layout.
                            binding.balanceDateTextView.visibility = View.INVISIBLE
                            binding.numberBalanceTextView.visibility = View.INVISIBLE
                            binding.suspendBlockTextView.hide()
                        }
                        else -> {
                            binding.nameUserTextView.text = card.nameOnCard
                            // Missing values fall back to 0.0, "USD" and 2 digits, so a card with
                            // no amount, currency or exponent shows zero in USD with two decimals
                            // in the current locale.
                            binding.numberBalanceTextView.text = Currency.formatCurrency(
                                amount = card.amount ?: 0.0,
                                currency = card.currency ?: "USD",
                                digits = card.exponent ?: 2,
                                locale = currentLocale()
                            )
                            // The balance label carries a "**" placeholder for the balance date
                            card.dateBalance?.also { date ->
                                binding.balanceDateTextView.text = binding.balanceDateTextView.text.toString()
                                    .replace("**", ProductsViewModel.formatDate(date))
                            }
                        }
                    }
                    // Any status code outside this list gives an empty label.
                    binding.stateValueTextView.text = when (it) {
                        "A" -> "Activa"
                        "S" -> "Suspendida"
                        "B", "T" -> "Bloqueada"
                        "N" -> "Inactiva"
                        "X" -> "Pendiente por activación"
                        else -> ""
                    }

                    // Codes not listed here leave whatever image the layout already had.
                    when (it) {
                        "A" -> {
                            binding.stateImageView.setImageResource(com.jalsadex.ui.R.drawable.ic_active_ju_card)

                        }
                        "S" -> {
                            binding.stateImageView.setImageResource(com.jalsadex.ui.R.drawable.ic_suspended_ju_card)

                        }
                        "B", "T" -> {
                            binding.stateImageView.setImageResource(com.jalsadex.ui.R.drawable.ic_blocked_ju_card)

                        }
                        "N", "X" -> {
                            binding.stateImageView.setImageResource(com.jalsadex.ui.R.drawable.ic_inactive_ju_card)

                        }
                    }
                }

            }
            // While loading, the whole detail layout is hidden and only the loading text shows.
            ProductViewState.Loading -> {
                binding.cardDetailConstraintLayout.hide()
                binding.loadingTextView.show()
                binding.errorTextView.hide()
                binding.tryAgainLinearLayout.hide()
            }
            else -> {
                // Every view state other than Success and Loading is treated as an error.
                binding.cardDetailConstraintLayout.show()
                binding.nameUserTextView.hide()
                binding.balanceDateTextView.hide()
                binding.numberBalanceTextView.hide()
                binding.loadingTextView.hide()
                binding.errorTextView.show()
                binding.tryAgainLinearLayout.show()
                // Retry taps go to a ClickActionListener built with this fragment and the value 1.
                binding.tryAgainLinearLayout.setOnClickListener(ClickActionListener(this@ActiveJunaEBCardFragment, 1))
            }
        }
    }

    companion object {
        /**
         * The fragment reads the card under this key in onCreate.
         */
        private const val ARG_CARD = "Card"
    }
}
