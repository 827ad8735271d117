/*
 * Binds a list of promotion entries into rows showing an image, a title and a "valid to" end date,
 * and reports taps through onItemClick. Every bind also appends an analytics bundle to
 * HomeEventRegistration.promotions, and binding the last position calls logViewPromotion.
 */
package com.brisavik.promotions.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brisavik.consumers.analytics.events.HomeEventRegistration
import com.brisavik.consumers.promotions.R
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse

class SinglePromotionAdapter(val promotions: ArrayList <PromotionsResponse.Entry>) : RecyclerView.Adapter<SinglePromotionAdapter.ViewHolder>() {

    /**
     * Receives the tapped Entry, typed as Any?; with no listener set, taps do nothing.
     */
    var onItemClick: ((Any?) -> Unit)? = null
    /**
     * Set in onCreateViewHolder from the valid_to string plus a space. RecyclerView creates a
     * holder before binding it, so the prefix is filled before first use.
     */
    private var validToPrefix = ""

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = itemView.findViewById(R.id.img_promotion)
        val title: TextView = itemView.findViewById(R.id.txt_delivery_header)
        val date: TextView = itemView.findViewById(R.id.txt_promotion_description)
        val promotionItem : View = itemView.findViewById(R.id.promotion_item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.promotion_item_list,parent, false)
        validToPrefix = parent.context.getString(com.jalsadex.views.R.string.valid_to) + " "
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promotion = promotions[position]
        // Without a URL the image is cleared, so a recycled view does not keep the previous
        // promotion's picture.
        promotion.image?.url?.let {
            Glide
                .with(holder.promotionItem)
                .load(it)
                .into(holder.image)
        } ?: Glide.with(holder.promotionItem).clear(holder.image)
        holder.title.text = promotion.title
        // end_date comes as yyyy-MM-dd and is shown as dd/MM/yyyy
        promotion.date?.end_date?.split("-")?.let {
            // The three dash-separated parts are joined in reverse order after the prefix.
            val date = validToPrefix + "${it[2]}/${it[1]}/${it[0]}"
            holder.date.text = date
        }

        holder.promotionItem.setOnClickListener {
            onItemClick?.invoke(promotion)
        }
        // One bundle is appended on every bind, so rebinding a position while scrolling adds
        // another entry for it.
        HomeEventRegistration.promotions.apply {
            add(
                Bundle().apply {
                    putLong("promotion_position", position.toLong())
                    putString("location_id", "promotions")
                    putString("promotion_id", promotion.uid ?: "")
                    putString("promotion_name", promotion.title ?: "")
                })
        }
        // Fires whenever the last position is bound; with a one-item list that happens on the
        // first bind.
        if (position == promotions.size -1) {
            HomeEventRegistration.logViewPromotion()
        }

    }


    override fun getItemCount() = promotions.size

}
