package products.actions

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.products.adapter.ProductsVerticalListAdapter
import com.brisavik.repository.preferences.UserCardsHidePreferences
import com.brisavik.transactions.adapters.SingleTransactionAdapter
import com.brisavik.transactions.viewmodel.TransactionsSharedViewModel

// Item callback shared by the product and transaction adapters; actionType picks the adapter.
class ProductItemCallback(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val actionType: Int

) : (Any?) -> Unit {
    /**
     * position is fixed when the callback is created. If the list changes afterwards, it can point
     * at a different item or go out of range.
     */
    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> {
                // These casts throw ClassCastException when the adapter or value does not match the
                // type that actionType expects.
                adapter as ProductsVerticalListAdapter
                val viewVisible = value as Boolean
                // value means visible, so the stored flag is its inverse. For example, true is stored
                // as hidden = false.
                UserCardsHidePreferences(adapter.context).setCardHidden(
                    adapter.products[position].id,
                    !viewVisible
                )
            }

            else -> {
                adapter as SingleTransactionAdapter
                (value as View).also {
                    // The selected transaction goes into the shared view model before navigating
                    // to the detail screen.
                    TransactionsSharedViewModel.sharedTransactionsData.setValue(adapter.transactions[position])
                    Navigation.findNavController(it)
                        .navigate(com.brisavik.transactions.R.id.action_transactionsHubFragment_to_transactionDetailFragment, null)
                }

            }
        }
    }
}
