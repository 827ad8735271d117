/*
 * Shows CommerceItem stores as image-only cards in the item_commerce_promoted layout. Each bind
 * hands the item and the holder's image view to a new CommerceImageManager and calls
 * loadItemImage, and no text is set. Row taps pass the item to onItemClick.
 */
package com.brisavik.commerces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.commerces.R
import com.brisavik.commerces.classes.CommerceImageManager

class CommerceAdapterOnline(
    private val context: Context,
    var items: ArrayList<CommerceItem>,

    ) : RecyclerView.Adapter<CommerceAdapterOnline.CommercesViewHolder>() {
    /**
     * While this is null, taps do nothing.
     */
    var onItemClick: ((CommerceItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    @Override
    override fun onBindViewHolder(holder: CommercesViewHolder, position: Int) {
        // The image manager runs for every item, including ones with null attributes or no
        // pictures.
        run {
            val item = items[position]
            val imageManager = CommerceImageManager(item,
                context,
                holder.imageView,
                true)
            imageManager.loadItemImage()

        }
        holder.itemLayout.setOnClickListener {
            // Looks up the item when the row is tapped, using the position captured at bind time.
            onItemClick?.invoke(items[position])
        }
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommercesViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_commerce_promoted, parent, false)
        val commercesHolder = CommercesViewHolder(itemView)
        // Only the image and the clickable root are looked up, so the holder needs no other ids.
        commercesHolder.apply {
            imageView = itemView.findViewById(R.id.imageView)
            itemLayout = itemView.findViewById(R.id.item_commerce)
        }
        return commercesHolder
    }


    /**
     * Both fields are lateinit and are filled in onCreateViewHolder before the first bind.
     */
    class CommercesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView
        lateinit var itemLayout: ConstraintLayout
    }


}
