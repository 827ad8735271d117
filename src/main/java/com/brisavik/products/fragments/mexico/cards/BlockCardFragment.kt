/*
 * Shows one card from the fragment arguments in its blocked presentation and picks the visible
 * widgets by the card's view state and status code. onCreate must set card before onViewCreated
 * reads it, and onCreateView must set binding before updateCardView runs. In countries with
 * product actions, the activity-scoped view model fetches the actions, and updateCardView copies
 * the first returned entry onto the card. updateCardView applies the country checks one after
 * another, so a later check can hide or overwrite widgets that an earlier one set.
 */
package com.brisavik.products.fragments.mexico.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.design.system.core.R
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.products.databinding.FragmentBlockCardBinding
import com.brisavik.products.fragments.changeCardStatusCO.ClickActionListener
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.useCases.cardInformation.SetCardColorUseCase
import com.brisavik.products.viewmodel.ContentStackViewModel
import com.brisavik.repository.isBlockedCountry
import com.brisavik.repository.isProductActionsCountry
import com.brisavik.repository.isStatusCodeCountry
import com.brisavik.repository.isSuspendedCountry
import com.brisavik.repository.products.LocaleApp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class BlockCardFragment : Hilt_BlockCardFragment() {

    companion object {}

    /**
     * Scoped to the activity, so fragments in the same activity share the fetch and its
     * productActionsState.
     */
    private val contentStackViewModel: ContentStackViewModel by activityViewModels()
    private val setCardColorUseCase = SetCardColorUseCase()

    lateinit var binding: FragmentBlockCardBinding

    /**
     * If arguments are null, card stays uninitialised and the first read in onViewCreated throws.
     */
    lateinit var card: ProductItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The card to show is passed in the arguments under the key "c"
        arguments?.let {
            // A missing or null entry makes this cast to a non-null type throw.
            card = it.getSerializable("c") as ProductItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = FragmentBlockCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isProductActionsCountry()) {
            // Launched in the view lifecycle scope, so the fetch is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                contentStackViewModel.fetchProductActions(
                    LocaleApp.getLocale(requireContext())
                )
            }
        }

        binding.productCardContainer.apply {
            when (card.viewState) {
                ProductViewState.Success -> {
                    cardViewContainer.show()
                    skeletonCardView.hide()
                    updateCardView()
                }
                ProductViewState.Loading -> {
                    cardViewContainer.hide()
                    skeletonCardView.show()
                }
                else -> {
                    errorTextView.show()
                    tryAgainLinearLayout.show()
                    tryAgainLinearLayout.setOnClickListener(ClickActionListener(this@BlockCardFragment, 7))
                    amountTextView.hide()
                    currencyTextView.hide()
                    lastBalanceUpdateTextView.hide()
                    updateCardView()
                }
            }
        }
    }

    /**
     * Fills the card view from card, starting from the blocked icon and text, then applies each
     * country rule in order. A card with status "B" in a country that passes both the blocked and
     * the status-code checks first gets the blocked message. It then gets the blocked icon and
     * text set again.
     */
    fun updateCardView() {
        binding.productCardContainer.apply {
            productNumberTextView.text = card.number
            productTypeTextView.text = card.title
            layoutState.show()
            iconStateImageView.setImageResource(R.drawable.plx_ic_sdx_card_slashed)
            textStateView.text = getString(com.brisavik.products.R.string.blocked)

            // Coloured before the status branches so they start from the card's normal look.
            setCardColorUseCase.applyCardColor(card, constraintLayout2, draw, productTypeImageView, cardView3)

            if (isProductActionsCountry()) {
                amountTextView.hide()
                currencyTextView.hide()
                lastBalanceUpdateTextView.hide()
                seeMovementsTextView.hide()

                // An errored card gets no observer, so its actions stay as they were.
                if (card.viewState != ProductViewState.Error) {
                    // A new observer is added on each call. actions becomes null when the state,
                    // its value or its entries are null or empty.
                    contentStackViewModel.productActionsState.observe(viewLifecycleOwner)
                    { card.actions = it?.getOrNull()?.entries?.firstOrNull() }
                }
            }

            if (isSuspendedCountry()) {
                if (card.status == "S") {
                    setCardColorUseCase.applyCardColor(card, constraintLayout2, draw, productTypeImageView, cardView3)
                    textStateView.text = getString(com.jalsadex.ui.R.string.card_suspend)
                    // Only written while visible; in a product-actions country the amount was
                    // hidden above, so the text stays unset. A null amount, currency and exponent
                    // format as 0.0 in "USD" with 2 digits.
                    if (amountTextView.isVisible){
                        amountTextView.text = Currency.formatCurrency(
                            amount = card.amount ?: 0.0,
                            currency = card.currency ?: "USD",
                            digits = card.exponent ?: 2,
                            locale = Locale.US
                        )
                    }
                    if (lastBalanceUpdateTextView.isVisible){
                        lastBalanceUpdateTextView.text = card.dateBalance
                    }
                }
            }

            if (isBlockedCountry()) {
                // "B" and "U" hide all balance fields; every other status shows the balance
                // instead.
                if (card.status == "B" || card.status == "U") {
                    amountTextView.hide()
                    currencyTextView.hide()
                    lastBalanceUpdateTextView.hide()
                    seeMovementsTextView.hide()

                    if (card.viewState != ProductViewState.Error) {
                        blockedMessageTextView.show()
                        blockedMessageTextView.text = getString(com.brisavik.products.R.string.mex_message_blocked)
                    }
                } else {
                    // As above, null amount fields fall back to 0.0, "USD" and 2 digits.
                    if (amountTextView.isVisible){
                        amountTextView.text = Currency.formatCurrency(
                            amount = card.amount ?: 0.0,
                            currency = card.currency ?: "USD",
                            digits = card.exponent ?: 2,
                            locale = Locale.US
                        )
                    }
                    if (currencyTextView.isVisible){
                        currencyTextView.text = card.currency
                    }
                    // Written even if the date view is hidden, unlike the amount and currency.
                    lastBalanceUpdateTextView.text = card.dateBalance
                }
            }

            if (isStatusCodeCountry()) {
                // Only these five codes change the view here; any other status keeps what the
                // earlier rules set.
                when (card.status) {
                    "T", "X", "N", "B", "D" -> {
                        amountTextView.hide()
                        currencyTextView.hide()
                        lastBalanceUpdateTextView.hide()
                        seeMovementsTextView.hide()
                        when (card.status) {
                            "T" -> {
                                // "T" drops the state badge and shows the blocked message only,
                                // unless the card is in error.
                                layoutState.hide()
                                if (card.viewState != ProductViewState.Error) {
                                    blockedMessageTextView.show()
                                    blockedMessageTextView.text = getString(com.brisavik.products.R.string.col_message_blocked)
                                }
                            }
                            "X", "N", "B", "D" -> {
                                iconStateImageView.setImageResource(R.drawable.plx_ic_sdx_card_slashed)
                                textStateView.text = getString(com.brisavik.products.R.string.blocked)
                            }
                        }
                    }
                }
            }
        }
    }

}
