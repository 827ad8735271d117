/*
 * Serves as an observer function for the autocomplete fragment and writes each emitted value
 * straight into that fragment's adapter or binding. It keeps no state beyond the fragment and the
 * kind fixed at construction.
 */
package com.drabenor.delivery.fragments.mylocation

import com.jalsadex.views.setVisibleIf

// kind 0 handles the address suggestions, any other kind the loading state.
class AutocompleteAddressCallback(
    private val fragment: AutocompleteAddressFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<String>
                // An empty list leaves the previous suggestions on screen instead of clearing
                // them.
                if (list.isNotEmpty()) {
                    val adapter = fragment.autoCompleteAddressAdapter
                    val items = adapter.addresses
                    // The adapter's own list is refilled in place, so notifyDataSetChanged is
                    // needed to redraw the rows.
                    items.clear()
                    items.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                // A null value fails the non-null assertion below and throws.
                val isLoading = value as Boolean?
                fragment.binding.loading.setVisibleIf(isLoading!!)
            }
        }
    }
}
