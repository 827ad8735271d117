/*
 * Keeps the full list of state or province names for one country and publishes views of it through
 * a single state flow. setData loads and stores the list, filterItems narrows it by a search
 * query, and setSelectedCountryName replaces the list state with the picked name. filterItems
 * reads only what setData stored, so calling it first yields an empty list.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateProvincePickViewModel : ViewModel() {

    sealed class State {
        object Initial : State()
        class ItemsReady(val items: List<ItemWrapper<String>>) : State()
        class ItemSelected(val item: String) : State()
    }

    private val items: ArrayList<String> = arrayListOf()

    val state = MutableStateFlow<State>(State.Initial)

    fun setData(selectedCountry: Country?) {
        state.value = State.Initial
        // US documents list states, Canadian documents list provinces
        val items = when (selectedCountry?.code) {
            "US" -> com.bravirex.sdk_components.feature_data.document.domain.model.State.values()
                .map { it.displayName }
            "CA" -> Province.values().map { it.displayName }
            else -> emptyList()
        }
        // Replacing rather than appending keeps repeated setData calls from duplicating names.
        this.items.clear()
        this.items.addAll(items)
        state.value = State.ItemsReady(items.map {
            ItemWrapper(
                wrappedItem = it
            )
        })
    }

    fun filterItems(query: String) {
        state.value = State.Initial

        state.value = State.ItemsReady(
            items.toList().filter {
                // Case-insensitive substring match: query "an" keeps any name containing "an",
                // "AN" or "An", and an empty query keeps every name.
                it.contains(query, ignoreCase = true)
            }.map {
                ItemWrapper(
                    wrappedItem = it
                )
            }
        )
    }

    fun setSelectedCountryName(item: String) {
        state.value = State.ItemSelected(item)
    }
}
