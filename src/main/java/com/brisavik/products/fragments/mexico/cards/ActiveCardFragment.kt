/*
 * Builds an active product card for a ProductItem read from the arguments under "Card", using a
 * card component created with the fragment. onCreate reads the item. onCreateView inflates the
 * component's binding, fills it with the item's details and formatted balance date, and makes a
 * card click open the item's transactions. It then picks a display by the item's view state: the
 * amount on Success, a skeleton on Loading, and an error state otherwise. The component's root
 * view is returned.
 */
package com.brisavik.products.fragments.mexico.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisavik.products.hu.options.OptionsShared
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.jalsadex.providers.ProvideActiveProductComponentUseCase
import com.brisavik.products.jalsadex.providers.ProvideJalsadexActiveProductCardUseCase
import com.brisavik.products.viewmodel.ProductsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActiveCardFragment : Hilt_ActiveCardFragment() {


    private lateinit var activeProductView: ProvideJalsadexActiveProductCardUseCase
    private val productsViewModel by activityViewModels<ProductsViewModel>()
    private var productItem: ProductItem? = null
    private val activeProductComponent = ProvideActiveProductComponentUseCase()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A bundle without "Card" makes the non-null cast throw; with no arguments at all,
            // productItem stays null.
            productItem = it.getSerializable("Card") as ProductItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lateinit, so it must be set here before any call below uses it.
        activeProductView = activeProductComponent.productCardUseCase
        with(activeProductView) {

            // The binding must exist before any bind or show call that follows.
            inflateBinding(layoutInflater)
            productItem?.let {
                // parsedCardDate is written into the item before binding, so bindProductDetails
                // sees the formatted date; without dateBalance the field is left unchanged.
                it.dateBalance?.let { dateBalance ->
                    val parsedDateTime =
                        ProductsViewModel.formatDate(dateBalance)
                    it.parsedCardDate = parsedDateTime
                }
                bindProductDetails(productItem = it)
                setOnCardClick { OptionsShared(requireContext(), it).openTransactions() }
            }

            // A null item has no view state, so it falls to the else branch and skips
            // showErrorState.
            when (productItem?.viewState) {
                ProductViewState.Success -> {
                    productItem?.let {
                        setAmountText(it)
                    }
                }

                ProductViewState.Loading -> {
                    showSkeleton()
                }

                else -> {
                    productItem?.let {
                        showErrorState(it)
                    }
                    setOnTryAgainClick {

                    }
                }
            }
            return getRootView()
        }

    }

    companion object
}
