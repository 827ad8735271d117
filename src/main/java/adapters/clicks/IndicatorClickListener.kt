package adapters.clicks

import android.view.View
import com.drabenor.delivery.adapters.DeliveryHomeBannerAdapter
import com.brisavik.commerces.adapter.CommerceAdapterOnline
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

/**
 * Dispatches on kind. Any kind above 3 is treated as a WormDotsIndicator.
 */
class IndicatorClickListener constructor(val position: Int, val kind: Int, val target: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // position plays no part here; the adapter's promoBanner is what gets reported.
                val adapter = target as DeliveryHomeBannerAdapter
                adapter.listener.onBannerClicked(
                    adapter.promoBanner
                )
            }
            1 -> {
                val adapter = target as CommerceAdapterOnline
                // position must be a valid index into items.
                adapter.onItemClick?.invoke(adapter.items[position])
            }
            2 -> {
                target as DotsIndicator
                // A tap does something only if dots are clickable, a pager is attached and
                // position is below its count.
                if (target.dotsClickable) {
                    target.pager?.run {
                        if (position < count) {
                            b(position)
                        }
                    }
                }
            }
            3 -> {
                target as SpringDotsIndicator
                // Same guard as the DotsIndicator branch.
                if (target.dotsClickable) {
                    target.pager?.run {
                        if (position < count) {
                            b(position)
                        }
                    }
                }
            }
            else -> {
                target as WormDotsIndicator
                // Same guard as the DotsIndicator branch.
                if (target.dotsClickable) {
                    target.pager?.run {
                        if (position < count) {
                            b(position)
                        }
                    }
                }
            }
        }
    }
}
