/*
 * Supplies the country picker's data: a suggested list and a full list of countries, plus a state
 * flow that carries either the ready list items or the chosen country. The country data comes from
 * a chain of lazy properties built on the prefetched verification flow and initial inputs. Nothing
 * is loaded until countries is first read, and the result is then kept for the life of the view
 * model.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import kotlinx.coroutines.flow.MutableStateFlow

internal class CountryPickViewModel(
    prefetchDataHolder: PrefetchDataHolder,
    private val countriesRepo: CountriesRepo,
) : ViewModel() {

    private val verificationFlow by lazy { prefetchDataHolder.verificationFlow }
    private val initialInputs by lazy { prefetchDataHolder.initialInputs }

    private val supportedCountries by lazy {
        countriesRepo.countriesFor(verificationFlow.supportedCountries)
    }

    /**
     * Null when the repo finds no default country for the initial inputs; it is passed to
     * loadCountries as is.
     */
    private val countryCode by lazy { countriesRepo.defaultCountry(initialInputs)?.code }

    /**
     * No IP validation config means an empty region list rather than null.
     */
    private val allowedRegions by lazy {
        verificationFlow.ipValidation?.allowedRegions ?: emptyList()
    }

    /**
     * Loaded once on first access, so later searches filter the same cached lists instead of
     * querying the repo again.
     */
    val countries by lazy {
        val supported = supportedCountries
        countriesRepo.loadCountries(countryCode, supported, allowedRegions)
    }

    val state = MutableStateFlow<State>(State.Initial)

    sealed class State {
        object Initial : State()
        class CountrySelected(val country: Country) : State()
        class CountriesReady(val items: List<ItemWrapper<Country>>) : State()
    }

    companion object {
        // Item type 1 is a section title, item type 2 a country entry
        fun buildItems(
            listSuggested: List<Country>,
            listAll: List<Country>
        ): List<ItemWrapper<Country>> {

            // Countries are added first and the headers are inserted afterwards, so header
            // positions must account for the earlier insert.
            val list = mutableListOf<ItemWrapper<Country>>()

            val suggestedItems = listSuggested.map {
                ItemWrapper(wrappedItem = it, title = null)
            }
            list.addAll(suggestedItems)

            val allItems = listAll.map {
                ItemWrapper(wrappedItem = it, title = null)
            }
            list.addAll(allItems)

            // Example: 2 suggested and 3 others give 5 entries. The suggested header goes in at 0,
            // which shifts the rest, so the second header lands at 2 + 1 = 3. The result is
            // [header, s1, s2, header, a1, a2, a3].
            if (listSuggested.isNotEmpty()) {
                list.add(
                    0,
                    ItemWrapper<Country>(title = "title_type_suggested")
                )
                if (listAll.isNotEmpty()) {
                    list.add(
                        listSuggested.size + 1,
                        ItemWrapper<Country>(title = "title_type_all")
                    )
                }
            } else if (listAll.isNotEmpty()) {
                list.add(
                    0,
                    ItemWrapper<Country>(title = "title_type_all")
                )
            }

            // Returns a read-only copy, so callers cannot change the builder's working list.
            return list.toList()
        }
    }
}
