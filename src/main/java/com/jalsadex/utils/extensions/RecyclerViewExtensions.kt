/*
 * Registers one scroll listener that copies the layout manager's first and last visible positions
 * into an OnItemVisible and notifies it, both on scroll-state changes and on each scroll step.
 */
package com.jalsadex.utils.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the visible item range of [listener] up to date while the list is scrolled.
 */
fun RecyclerView.onItemsVisible(listener: OnItemVisible) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // State changes report only when the first visible position is above 0 and differs
            // from the stored range, so a range starting at the top row is never reported here.
            if (listener.layoutManager.findFirstVisibleItemPosition() > 0 &&
                    (listener.firstVisibleItem != listener.layoutManager.findFirstVisibleItemPosition() ||
                            listener.lastVisibleItem != listener.layoutManager.findLastVisibleItemPosition())
            ) {

                listener.firstVisibleItem = listener.layoutManager.findFirstVisibleItemPosition()
                listener.lastVisibleItem = listener.layoutManager.findLastVisibleItemPosition()
                listener.onVisibleItemsChanged(listener.firstVisibleItem, listener.lastVisibleItem)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Scroll steps report every time tracking is enabled, even if the range is unchanged,
            // and then call onItemsScrolled.
            if (listener.isScrollTrackingEnabled() &&
                    listener.layoutManager.findLastVisibleItemPosition() != 0
            ) {

                listener.firstVisibleItem = listener.layoutManager.findFirstVisibleItemPosition()
                listener.lastVisibleItem = listener.layoutManager.findLastVisibleItemPosition()

                listener.onVisibleItemsChanged(listener.firstVisibleItem, listener.lastVisibleItem)
                listener.onItemsScrolled()
            }
        }
    })
}
