/*
 * Tells DiffUtil that old and new rows are never the same item, so each list change shows as
 * removals and insertions.
 */
package com.bravirex.sdk_components.feature.document.adapter.country

import androidx.recyclerview.widget.DiffUtil

internal class ItemsDiffUtilsItemCallBack<T> : DiffUtil.ItemCallback<ItemWrapper<T>>() {

    override fun areItemsTheSame(oldItem: ItemWrapper<T>, newItem: ItemWrapper<T>): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: ItemWrapper<T>, newItem: ItemWrapper<T>): Boolean {
        return oldItem == newItem
    }

}
