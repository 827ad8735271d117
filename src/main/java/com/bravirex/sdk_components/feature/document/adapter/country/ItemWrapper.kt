/*
 * Row model: an item row sets wrappedItem, and a title row sets only title.
 */
package com.bravirex.sdk_components.feature.document.adapter.country

internal data class ItemWrapper<T>(val wrappedItem: T? = null, val title: String? = null)
