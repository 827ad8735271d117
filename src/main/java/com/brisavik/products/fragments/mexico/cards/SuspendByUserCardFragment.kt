/*
 * Renders one product card from a ProductItem argument and styles it as blocked or suspended
 * according to repository country flags. onCreate reads the card, onCreateView inflates and stores
 * the binding, and onViewCreated chooses which views to show from card.viewState. The Loading
 * branch and the fallback branch then call updateCardState. updateCardState fills the number,
 * title, state icon and amounts, and applies the card colors. Retry clicks use
 * SuspendByUserCardClickListener with action 0, and movements clicks use action 1.
 */
package com.brisavik.products.fragments.mexico.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.design.system.core.R
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.products.databinding.FragmentBlockCardBinding
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.useCases.cardInformation.SetCardColorUseCase
import com.brisavik.repository.isBlockedCardCountry
import com.brisavik.repository.isSuspendedCardCountry
import com.brisavik.repository.isSuspendedCardCountryAlt
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SuspendByUserCardFragment : Hilt_SuspendByUserCardFragment() {

    companion object {
    }

    private lateinit var binding: FragmentBlockCardBinding

    private val colorUseCase = SetCardColorUseCase()
    /**
     * Assigned only in onCreate from the "Card" argument. If arguments is null it stays
     * uninitialized, and the first read in onViewCreated throws.
     */
    lateinit var card: ProductItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws if the "Card" entry is missing or holds another type.
            card = it.getSerializable("Card") as ProductItem
        }
    }

    override fun onCreateView(
        li: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBlockCardBinding.inflate(layoutInflater).also {
        // Stored before the root is returned so that onViewCreated and updateCardState can reach
        // the views.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        with(binding.productCardContainer) {
            when (card.viewState) {
                ProductViewState.Loading -> {
                    cardViewContainer.show()
                    skeletonCardView.hide()
                    updateCardState()
                }

                ProductViewState.Success -> {
                    cardViewContainer.hide()
                    skeletonCardView.show()
                }

                else -> {
                    // Any state other than Loading or Success reaches this branch. It shows the
                    // retry views and hides amount, currency and last-update before
                    // updateCardState runs, so that method's isVisible checks leave those views
                    // unfilled.
                    errorTextView.show()
                    tryAgainLinearLayout.show()
                    tryAgainLinearLayout.setOnClickListener(
                        SuspendByUserCardClickListener(
                            this@SuspendByUserCardFragment,
                            actionType = 0
                        )
                    )
                    amountTextView.hide()
                    currencyTextView.hide()
                    lastBalanceUpdateTextView.hide()
                    updateCardState()
                }
            }
        }
    }

    /**
     * Called only from the Loading branch and the fallback branch, after each has set its
     * visibility.
     */
    private fun updateCardState() {
        with(binding.productCardContainer) {
            // The blocked and suspended checks are independent. When both are true, the suspended
            // block runs second and its icon and state text replace the blocked ones.
            if (isBlockedCardCountry()) {
                productNumberTextView.text = card.number
                productTypeTextView.text = card.title
                layoutState.show()
                iconStateImageView.setImageResource(R.drawable.plx_ic_sdx_card_slashed)
                textStateView.text = getString(com.brisavik.products.R.string.blocked)
                amountTextView.hide()
                currencyTextView.hide()
                lastBalanceUpdateTextView.hide()
                seeMovementsTextView.hide()

                // In the Error state this message stays hidden.
                if (card.viewState != ProductViewState.Error) {
                    blockedMessageTextView.show()
                    blockedMessageTextView.text =
                        getString(com.jalsadex.views.R.string.inactive_card2)
                }
            }

            if (isSuspendedCardCountry() || isSuspendedCardCountryAlt()) {
                productNumberTextView.text = card.number
                productTypeTextView.text = card.title
                layoutState.show()
                iconStateImageView.setImageResource(R.drawable.plx_ic_lock)
                textStateView.text = getString(com.brisavik.products.R.string.suspended)
                productTypeTextView.text = card.title

                // Only views that are still visible get text. When the blocked block or the error
                // branch has hidden them, they stay empty.
                if (lastBalanceUpdateTextView.isVisible)
                    lastBalanceUpdateTextView.text = card.dateBalance

                if (currencyTextView.isVisible)
                    currencyTextView.text = card.currency

                // A null amount hides the amount view. Otherwise a missing currency or exponent
                // falls back to "USD" and 2, and the value is formatted with the US locale.
                card.amount?.let {
                    if (amountTextView.isVisible)
                        amountTextView.text = Currency.formatCurrency(
                            it,
                            card.currency ?: "USD",
                            card.exponent ?: 2L,
                            Locale.US
                        )
                } ?: run {
                    amountTextView.hide()
                }

                // Action 1 opens transactions for this fragment's card.
                seeMovementsTextView.setOnClickListener(
                    SuspendByUserCardClickListener(
                        this@SuspendByUserCardFragment,
                        actionType = 1
                    )
                )
            }
            // Runs whether or not either flag matched.
            colorUseCase.applyCardColor(
                card,
                binding.productCardContainer.constraintLayout2,
                binding.productCardContainer.draw,
                binding.productCardContainer.productTypeImageView,
                binding.productCardContainer.cardView3
            )
        }
    }
}
