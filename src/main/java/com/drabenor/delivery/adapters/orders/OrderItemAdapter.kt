/*
 * Shows the line items of an order in a RecyclerView, one row per item with its name, a formatted
 * price and its quantity. The list is fixed at construction, and each bind reads straight from it.
 */
package com.drabenor.delivery.adapters.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.R
import com.jalsadex.views.currency.Currency
import com.brisavik.repository.delivery.responses.orders.OrderDetailResponse
import java.util.Locale

class OrderItemAdapter (val items : List<OrderDetailResponse.Data.Item>) : RecyclerView.Adapter<OrderItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_order_extra, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        val name = data.name
        holder.nameText.text = name

        // The price is converted to Double and formatted by Currency.formatCurrency with the "usd"
        // code and the US locale.
        val price = Currency.formatCurrency(data.precio.toDouble(), "usd", 2L, Locale.US)
        holder.priceText.text = price
        // quantity goes straight into text, so it is already character data; a numeric type here
        // would not compile.
        holder.quantityText.text = data.quantity
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText : TextView = itemView.findViewById(R.id.nameExtra)
        val priceText : TextView = itemView.findViewById(R.id.priceOrder)
        val quantityText : TextView = itemView.findViewById(R.id.quantityOrder)
    }
}
