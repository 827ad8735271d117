/*
 * Binds the legend rows of a pie chart, where each row shows a name and a colour swatch for the
 * PieEntry at the same position in entries. The name comes from the entry's data object: either a
 * fixed label for grouped others or a merchant name. The swatch colour is taken by position from
 * the charColorsRB colour array. The entries list must be assigned before the RecyclerView first
 * asks for the item count.
 */
package com.brisavik.transactions.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieEntry
import com.jalsadex.views.R
import com.brisavik.transactions.mappers.ChartTransactions

class ChartAdapter : RecyclerView.Adapter<ChartAdapter.ViewHolder>() {

    /**
     * The views are looked up once in onCreateViewHolder and stored in these late-initialised
     * fields.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var nameTextView: TextView
        lateinit var colorImageView: ImageView
    }

    lateinit var entries: ArrayList<PieEntry>

    override fun getItemCount() = entries.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val colors =
                nameTextView.context.resources.getIntArray(R.array.charColorsRB).toMutableList()

            // Entries with no data show an empty name and a white colour.
            val value = entries[position].data
            if (value == null) {
                nameTextView.text = ""
                colorImageView.setColorFilter(
                    ContextCompat.getColor(nameTextView.context, com.jalsadex.ui.R.color.white)
                )
                return@with
            }

            // Any data object that is neither OtherTransactions nor ChartTransaction fails the
            // cast below, which sits outside the try block.
            val name = if (value is ChartTransactions.OtherTransactions) {
                "Otros"
            } else {
                val transactionData = value as ChartTransactions.ChartTransaction

                transactionData.merchantName
            }

            // Example: a 25-character merchant name with no Regalo text is shown as its first 20
            // characters.
            nameTextView.text = name.replace("Regalo", "").take(20)
            try {
                if (name != "") {
                    // A position past the end of the colour array throws here. The catch below
                    // only logs it, so the swatch keeps whatever filter it already had.
                    colorImageView.setColorFilter(colors[position])
                } else {
                    colorImageView.setColorFilter(
                        ContextCompat.getColor(nameTextView.context, com.jalsadex.ui.R.color.white)
                    )
                }
            } catch (index: Exception) {
                Log.e("ChartAdapter", index.message ?: "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(com.brisavik.transactions.R.layout.item_list_chart, parent, false)

        return ViewHolder(layout).apply {
            nameTextView = layout.findViewById(com.brisavik.transactions.R.id.name_item)
            colorImageView = layout.findViewById(com.brisavik.transactions.R.id.color_item)
        }
    }
}
