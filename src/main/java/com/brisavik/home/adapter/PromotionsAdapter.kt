/*
 * Shows promotion entries as cards in a RecyclerView, one row per element of the promotions list.
 * Each row gets its picture loaded with Glide, its title and a reformatted end date. A tap hands
 * the bound entry to whatever itemClickListener is set at the moment of the tap. Binding the final
 * position also records a promotion-view analytics event.
 */
package com.brisavik.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brisavik.consumers.analytics.events.HomeEventRegistration
import com.brisavik.home.R
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse

class PromotionsAdapter(
    val promotions: ArrayList<PromotionsResponse.Entry>
) : RecyclerView.Adapter<PromotionsAdapter.ViewHolder>() {

    /**
     * Optional tap callback that receives the tapped row's PromotionsResponse.Entry. Its return
     * value is ignored, and while it is null taps do nothing.
     */
    var itemClickListener: ((Any?) -> Any?)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.plx_promotion_home_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return promotions.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val viewHolder = holder
        val item = promotions[position]

        // When the entry has no image URL, the Glide request on the recycled view is cleared so
        // the row never keeps the previous entry's picture.
        item.image?.url?.let { url ->
            Glide.with(viewHolder.promotionItem).load(url).into(viewHolder.image)
        } ?: Glide.with(viewHolder.promotionItem).clear(viewHolder.image)
        viewHolder.descriptionText.setText(item.title)
        // Cleared first because holders are reused, so a row whose entry has no end date shows
        // nothing rather than the date of an earlier row.
        viewHolder.expirationText.setText("")
        // End date arrives as year-month-day and is shown as day/month/year
        ((item.date?.end_date?.split("-")?.let { dates ->
            "${dates[2]}/${dates[1]}/${dates[0]}"
        } as? CharSequence)?.let {
            viewHolder.expirationText.setText(it)
        })

        // The listener is read when the click happens, not at bind time, so a listener assigned
        // after binding still receives taps.
        viewHolder.promotionItem.setOnClickListener {
            itemClickListener?.invoke(item)
        }
        // Logged once the last promotion has been bound
        if (position == promotions.size - 1) {
            // Fires every time the last position is bound, so scrolling it back into view logs the
            // event again.
            HomeEventRegistration.logViewPromotion()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once per holder and reused on every rebind.
         */
        val image: ImageView = view.findViewById(R.id.img_promo)
        val promotionItem: View = view.findViewById(R.id.promotion_item)
        val descriptionText: TextView = view.findViewById(R.id.txt_promotion_home_description)
        val expirationText: TextView = view.findViewById(R.id.txt_promotion_home_expiration)
    }

    companion object
}
