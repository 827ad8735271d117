/*
 * Shows stores as cards and keeps them in step with incoming lists, using nameseo as each store's
 * identity. setPlaces clears and refills, while updatePlaces appends stores not yet present and,
 * unless reset is set, replaces present ones with their newer copies; both send fine-grained
 * notifications. Binding sets padding by position parity, the name with a see_all fallback, and
 * stats unless the place is filtering. The image is chosen by filterAll, and taps go to the
 * HomeAdapterListener.
 */
package com.drabenor.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.StoreItemBinding
import com.jalsadex.views.hide
import com.jalsadex.views.setVisibleIf
import com.jalsadex.views.show
import com.brisavik.repository.delivery.responses.placedetail.Place

class HomeAdapter(val places: ArrayList<Place>, private val listener: HomeAdapterListener) :
    RecyclerView.Adapter<HomeAdapter.ViewHolder>() {

    interface HomeAdapterListener {
        fun onStoreClick(position: Int, place: Place)
        fun onFavoriteClick(place: Place)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding = StoreItemBinding.bind(itemView)
    }

    /**
     * Every row reports view type 3, so all rows share one holder pool.
     */
    override fun getItemViewType(position: Int) = 3

    override fun getItemCount() = places.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.store_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = places[position]
        val binding = holder.binding

        binding.root.apply {
            // Even positions get the full gap on the left, odd ones on the right
            val vMargin = context.resources.getDimension(R.dimen.dp_16).toInt()
            val hMargin = context.resources.getDimension(R.dimen.dp_24).toInt()
            val hHalfMargin = vMargin / 2
            // If dp_16 resolves to 32 px, hHalfMargin is 16, so position 0 gets left 32 and right
            // 16 while position 1 gets left 16 and right 32; both get bottom padding from dp_24.
            val left = if (position % 2 == 0) vMargin else hHalfMargin
            val top = 0
            val right = if (position % 2 == 0) hHalfMargin else vMargin
            val bottom = hMargin
            setPadding(left, top, right , bottom)

            binding.storeName.text = place.name.ifEmpty {
                context.resources.getString(R.string.see_all)
            }
            binding.btnFavorite.setVisibleIf(place.isUserFavorite)
            binding.iconFavorite.setOnClickListener { listener.onStoreClick(position, place) }

            binding.detailContainer.apply {
                if (!place.filtering) {
                    show()
                    // totalCommentsCount is shown when it is positive; at zero or below,
                    // commentscount is shown instead.
                    binding.commentValue.text = if(place.totalCommentsCount > 0) place.totalCommentsCount.toString() else place.commentscount.toString()
                    // This formats to one decimal in the default locale, so 4.0 becomes "4.0".
                    binding.ratingValue.text = String.format("%.1f", place.valoration)
                    binding.locationValue.text = place.distance
                } else {
                    hide()
                }
            }


            val image = if (!place.filterAll) {
                place.image
            } else {
                // getIdentifier returns an Int, which is 0 when no such drawable exists, so with
                // filterAll the image is never null.
                context.resources.getIdentifier("see_all_places", "drawable", context.packageName)
            }

            if (image != null) {
                Glide.with(this).load(image).placeholder(
                    ContextCompat.getDrawable(
                        binding.storeImagen.context, R.drawable.ic_delivery_default_icon
                    )
                ).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(10)
                    )
                ).into(binding.storeImagen)
            } else {
                // Clearing cancels any load still pending for this recycled holder, which could
                // otherwise overwrite the default icon when it finishes.
                Glide.with(this).clear(binding.storeImagen)
                binding.storeImagen.setImageResource(R.drawable.ic_delivery_default_icon)
            }

            // The position is captured at bind time. The card opens the store (onFavoriteClick in every screen
            // that lists stores); the heart icon runs onStoreClick (in favourites: take the store out).
            setOnClickListener { listener.onFavoriteClick(place) }
        }
    }

    fun setPlaces(items: List<Place>) {
        // Clearing notifies a full change before updatePlaces reinserts, and reset skips the
        // replace pass because every item is new.
        places.clear()
        notifyDataSetChanged()
        updatePlaces(items, true)
    }

    fun updatePlaces(items: List<Place>, reset: Boolean = false) {
        val currentSize = places.size
        // Items are compared only against stores already present, so two items with the same
        // nameseo in one batch are both added.
        val filteredItems = items.filterNot { item ->
            places.any { it.nameseo == item.nameseo }
        }
        places.addAll(filteredItems)
        // The count is zero when nothing new arrived. For example, places [A, B] and items [B2, C]
        // insert C at index 2 with count 1; the loop below then swaps B for B2 at index 1 and also
        // marks index 2 changed, because C finds itself.
        notifyItemRangeInserted(currentSize, places.size - currentSize)
        if (!reset)  {
            for (e in places.indices) {
                val place = places[e]
                items.find { it.nameseo == place.nameseo }?.let {
                    places[e] = it
                    notifyItemChanged(e)
                }
            }
        }

    }


}
