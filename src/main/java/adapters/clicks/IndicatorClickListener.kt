/*
 * Routes a click by kind to one of five targets. Kinds 0 and 1 report the banner, or the item at
 * position, to the adapter's callback. Kinds 2, 3 and any other value move a dots indicator's
 * pager to position.
 */
package adapters.clicks

import android.view.View
import com.drabenor.delivery.adapters.DeliveryHomeBannerAdapter
import com.brisavik.commerces.adapter.CommerceAdapterOnline
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class IndicatorClickListener constructor(val position: Int, val kind: Int, val target: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val adapter = target as DeliveryHomeBannerAdapter
                // As the adapter's own click does: no banner yet, nothing reported.
                adapter.promoBanner?.let { adapter.listener.onBannerClick(it) }
            }
            1 -> {
                val adapter = target as CommerceAdapterOnline
                // The position captured at construction is used as the index with no range check.
                adapter.onItemClick?.invoke(adapter.items[position])
            }
            2 -> {
                // The bare cast smart-casts the val target for the lines below, and it throws
                // ClassCastException when the kind does not match the target.
                target as DotsIndicator
                if (target.dotsClickable) {
                    target.pager?.run {
                        // Jumps with smooth scroll only when the dots are clickable, a pager is
                        // attached and position is below its count; with a count of 4, a tap at
                        // position 4 is ignored.
                        if (position < count) {
                            setCurrentItem(position, true)
                        }
                    }
                }
            }
            3 -> {
                target as SpringDotsIndicator
                if (target.dotsClickable) {
                    target.pager?.run {
                        if (position < count) {
                            setCurrentItem(position, true)
                        }
                    }
                }
            }
            else -> {
                target as WormDotsIndicator
                if (target.dotsClickable) {
                    target.pager?.run {
                        if (position < count) {
                            setCurrentItem(position, true)
                        }
                    }
                }
            }
        }
    }
}
