/*
 * Applies commerce filters, and the action number picks the input. 0 copies the Uri's search
 * parameter into the shared token LiveData. 1 to 3 read payment method, category or product ids
 * from the Uri. Any other value treats the input as an ArrayList of product ids. For 1 to 3, the
 * parent CommercesFragment's skeleton is shown before selection. In every branch except 0,
 * applyFilters runs only when the dialog's select method returns true.
 */
package com.brisavik.commerces.fragments

import android.net.Uri

class CommercesFilterUriHandler(val dialog: CommercesFilterDialog, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                val uri = it as Uri
                val commerceWildcard = uri.getQueryParameter("search")
                // A missing search parameter leaves the current token as it is instead of clearing
                // it.
                commerceWildcard?.let { w ->
                    dialog.sharedViewModel.tokenLiveData.value = w
                }
            }
            1 -> {
                val uri = it as Uri
                (dialog.parentFragment as CommercesFragment).showSkeleton()
                if (dialog.selectPaymentMethods(
                        CommercesFilterDialog.parseCommaList(
                            uri.getQueryParameter("payment_method_id")
                        )
                    )
                ) {
                    dialog.applyFilters()
                }
            }

            2 -> {
                val uri = it as Uri
                (dialog.parentFragment as CommercesFragment).showSkeleton()
                if (dialog.selectCategories(
                        CommercesFilterDialog.parseCommaList(
                            uri.getQueryParameter("category_id")
                        )
                    )
                ) {
                    dialog.applyFilters()
                }
            }
            3 -> {
                val uri = it as Uri
                (dialog.parentFragment as CommercesFragment).showSkeleton()
                if (dialog.selectProducts(
                        CommercesFilterDialog.parseCommaList(
                            uri.getQueryParameter("product_id")
                        )
                    )
                ) {
                    dialog.applyFilters()
                }
            }
            else -> {
                // Unlike the Uri branches, this path shows no skeleton before selecting.
                val data = it as ArrayList<String>
                if (dialog.selectProducts(data)) {
                    dialog.applyFilters()
                }
            }
        }
    }
}
