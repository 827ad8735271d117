/*
 * Handles clicks on a suspended card's views, branching on the fixed actionType: 0 posts a
 * product-refresh result to the host activity, and any other value opens transactions for the
 * fragment's card.
 */
package com.brisavik.products.fragments.mexico.cards

import android.view.View
import androidx.core.os.bundleOf
import com.brisavik.products.hu.options.OptionsShared

class SuspendByUserCardClickListener(
    private val fragment: SuspendByUserCardFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            // The result is posted on the activity's fragment manager under "action", so whatever
            // listens there for that key receives refresh_products set to "ok".
            0 -> fragment.requireActivity()
                .supportFragmentManager
                .setFragmentResult(
                    "action",
                    bundleOf("refresh_products" to "ok")
                )

            else -> {
                OptionsShared(
                    fragment.requireContext(),
                    fragment.card
                ).openTransactions()
            }
        }
    }
}
