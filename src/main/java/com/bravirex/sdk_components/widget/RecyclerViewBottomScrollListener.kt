/*
 * Calls onBottomReached on each scroll state change while the list can't scroll further down, so
 * it can fire more than once at the bottom.
 */
package com.bravirex.sdk_components.widget

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewBottomScrollListener(
    private val onBottomReached: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!recyclerView.canScrollVertically(1)) onBottomReached()
    }

}
