/*
 * Shows one promotional banner card whose image and tap target come from promoBanner. The visible
 * flag decides at bind time whether the banner image is shown or hidden, and taps go to the
 * supplied listener. Assigning visible or promoBanner does not rebind by itself, so the holder
 * shows new values only after the adapter is notified of a change.
 */
package com.drabenor.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drabenor.delivery.R
import com.drabenor.delivery.databinding.DeliveryHomeBannerItemBinding
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.repository.delivery.responses.main.PromoBannerEntry

class DeliveryHomeBannerAdapter(var visible: Boolean, val listener: DeliveryHomeBannerListener) :
    RecyclerView.Adapter<DeliveryHomeBannerAdapter.ViewHolder>() {

    var promoBanner: PromoBannerEntry? = null

    interface DeliveryHomeBannerListener {
        fun onBannerClick(banner: PromoBannerEntry)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DeliveryHomeBannerItemBinding.bind(itemView)
    }

    /**
     * There is always exactly one row, even when promoBanner is null or visible is false; the
     * hidden case is handled inside the bind.
     */
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int) = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.delivery_home_banner_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        binding.root.apply {
            if (visible) {
                binding.banner.show()
                // The banner is read when tapped, not when bound, so a tap while promoBanner is
                // null does nothing.
                setOnClickListener { promoBanner?.let { banner -> listener.onBannerClick(banner) } }
                Glide.with(this)
                    .load(promoBanner?.image?.url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                    .into(binding.banner)
            } else {
                binding.banner.hide()
            }
        }
    }
}
