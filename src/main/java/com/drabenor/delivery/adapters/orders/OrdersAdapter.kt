/*
 * Shows past orders as cards with a restaurant name, date and image. Each bind shortens long
 * restaurant names and sets the texts. It then attaches an ActionClickListener built from 0, this
 * adapter and the order, and asks Glide to load the order's image into the row.
 */
package com.drabenor.delivery.adapters.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabenor.delivery.R
import com.brisavik.repository.delivery.responses.orders.OrderListResponse
import app.ui.actions.ActionClickListener

class OrdersAdapter(val orders : ArrayList<OrderListResponse.Data>) : RecyclerView.Adapter<OrdersAdapter.ViewHolder>() {

    val orderClicks = MutableLiveData<OrderListResponse.Data>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_order, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val dataItem = orders[position]
        val restaurant = dataItem.restaurant

        // Long restaurant names are cut to 25 characters and shown with the truncated format
        val restaurantName = when(restaurant.length > 25) {
            // A name of exactly 25 characters stays as it is. A 30-character name passes only its
            // first 25 characters into the restaurant_name_truncated format string.
            true -> holder.restaurantText.context.getString(R.string.restaurant_name_truncated, restaurant.take(25))
            false -> restaurant
        }

        holder.restaurantText.text = restaurantName
        holder.dateText.text = dataItem.date
        holder.cardView.setOnClickListener(
            ActionClickListener(
                0,
                this,
                dataItem))

        // Glide cancels any earlier request aimed at the same ImageView, so a recycled row ends up
        // with this order's image rather than one from a previous binding.
        holder.imageView.let {
            Glide.with(it.context).load(dataItem.image).into(it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val restaurantText : TextView = itemView.findViewById(R.id.name_order)
        val dateText : TextView = itemView.findViewById(R.id.date_order)
        val imageView : ImageView = itemView.findViewById(R.id.imageOrder)
        val cardView : CardView = itemView.findViewById(R.id.card_order)
    }
}
