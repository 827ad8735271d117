/*
 * Renders the transactions of one day as rows built from an inflated item binding. Binding a row
 * formats the amount as USD for the given locale and shows the hour unless it is a midnight value.
 * It also trims the merchant text, picks an icon from the transaction code, and colours a sign bar
 * and amount prefix according to whether the sign is C. Inflation is delegated to a single view
 * provider created together with the adapter.
 */
package com.brisavik.transactions.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalsadex.ui.R
import com.jalsadex.views.currency.Currency
import com.jalsadex.views.hide
import com.brisavik.transactions.mappers.DailyTransactions
import com.brisavik.transactions.databinding.JalsadexTransactionsListItemLayoutBinding
import com.brisavik.transactions.jalsadex.providers.ProvideJalsadexSingleTransactionViewImp
import products.actions.ProductItemCallback
import com.brisavik.transactions.usecases.GetMovementIconUseCase
import java.util.Locale

class SingleTransactionAdapter(
    val transactions: ArrayList<DailyTransactions.SingleTransaction>,
    private val currentLocale: Locale
) : RecyclerView.Adapter<SingleTransactionAdapter.ViewHolder>() {

    private val viewProvider = ProvideJalsadexSingleTransactionViewImp()

    inner class ViewHolder(val binding: JalsadexTransactionsListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = transactions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val transaction = transactions[position]
            val currency = Currency.formatCurrency(
                transactions[position].transactionAmount.toDouble(),
                "USD",
                2L,
                currentLocale
            )
            // The position is captured when the row is bound. On each tap it is passed, along with
            // this adapter, to ProductItemCallback.
            val onCardClick = { view: View -> ProductItemCallback(this@SingleTransactionAdapter, position, 1)(view) }

            with(binding) {
                // Either of the two midnight forms hides the hour. Any other value sets it visible
                // again, which matters for recycled rows.
                if (transaction.hour == "00:00:00Z" || transaction.hour == "00:00") {
                    hour.hide()
                } else {
                    hour.visibility = View.VISIBLE
                    hour.text = transaction.hour
                }

                // Only the text before the first > is kept, so Store>Branch becomes Store. A text
                // with no > is kept whole before the Regalo removals.
                detailTextView.text = transaction.merchantNameAddress.split(">")[0]
                    .replace("Regalo", "")
                    .replace("REGALO", "")
                cardView.setOnClickListener {
                    onCardClick(it)
                }

                typeImageView.setImageResource(GetMovementIconUseCase.getIconResource(
                    transaction.transactionCode
                ))

                signIndicatorView.setBackgroundColor(
                    ContextCompat.getColor(signIndicatorView.context, if (transaction.transactionSign.uppercase(
                            Locale.ROOT) == "C") {
                        R.color.brand_secondary
                    } else {
                        R.color.white
                    })
                )

                movementValueTextView.text =
                    (if (transaction.transactionSign.uppercase(Locale.ROOT) == "C") "+" else "-") + currency
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = with(viewProvider) {
        // inflateBinding must run before binding is read, because the holder takes the provider's
        // binding property straight after this call.
        inflateBinding(LayoutInflater.from(parent.context))

        return@with ViewHolder(binding)
    }

}
