/*
 * Contract for the RecyclerView scroll listener, which reads layoutManager, rewrites both stored
 * positions and then calls these callbacks.
 */
package com.jalsadex.utils.extensions

import androidx.recyclerview.widget.LinearLayoutManager

interface OnItemVisible {
    val layoutManager: LinearLayoutManager
    var firstVisibleItem: Int
    var lastVisibleItem: Int

    fun onVisibleItemsChanged(firstVisibleItem: Int, lastVisibleItem: Int)

    fun isScrollTrackingEnabled(): Boolean

    fun onItemsScrolled()
}
