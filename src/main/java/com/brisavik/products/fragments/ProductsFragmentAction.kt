/*
 * Runs one of three product-card actions chosen by mode: biometric validation that allows device
 * credentials, wallet activation through the view model, or opening this card's portal page in a
 * custom tab.
 */
package com.brisavik.products.fragments

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.drabenor.delivery.fragments.address.ValueSupplier
import com.jalsadex.utils.browser.CustomTabBrowserProvider
import com.brisavik.products.model.ProductItem

class ProductsFragmentAction(private val fragment: ProductsFragment, private val item: ProductItem, private val mode: Int): () -> Unit{

    override fun invoke() {
        when(mode) {
            // Validation is given a mode-2 action for the same item, so invoking that action opens
            // the portal page with the card id filled in.
            0 -> fragment.startDefaultBiometricValidation(fragment, (fragment.activity as AppCompatActivity), useDeviceCredentials = true, ProductsFragmentAction(fragment, item, 2), ValueSupplier(20), null)
            1 -> fragment.productsViewModel.activateGooglePay(fragment.requireContext(), fragment.requireActivity(), item, ProductsFragmentTask(fragment, 1), ProductsFragmentObserver(fragment, 8))
            else -> CustomTabBrowserProvider.openInCustomTab(
                fragment.colombiaResultLauncher,
                Uri.parse("https://portal.example/OIDC/GenerateAuthenticationRequestOneAppV3CVV2?cardId={{cardId}}".replace("{{cardId}}", item.id))
            )
        }
    }
}
