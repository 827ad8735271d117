package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country

/**
 * Adapter responsible for displaying a list of countries with phone codes.
 * Supports filtering via a [SearchView] and notifies selection via a [MutableLiveData].
 *
 * @param lifecycleOwner Lifecycle owner used to observe LiveData changes.
 * @param countries All available countries.
 * @param selectedLanguageId Code of the initially selected country.
 */
internal class SelectPhoneCodeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val countries: List<Country>,
    var selectedLanguageId: String
) : RecyclerView.Adapter<PhoneCodeViewHolder>(), SearchView.OnQueryTextListener {

    /** Holds the selected country and notifies observers when changed */
    val selectedCountry = MutableLiveData<Country>()

    /** Holds the current search query */
    private val searchQuery = MutableLiveData<String>()

    /** Filtered list of countries based on current [searchQuery] */
    private val filteredCountries = MediatorLiveData<List<Country>>()
        .apply {
            // Runs on every query change. A null query keeps every country, and an empty query
            // matches every name because contains("") is true. Matching ignores case. A country
            // with a null name throws here.
            addSource(searchQuery) { query ->
                value = countries.filter {
                    query == null || it.name!!.lowercase().contains(query.lowercase())
                }
            }
            // The observer keeps the mediator active so the query source is collected. Any filter
            // result can add or drop rows anywhere, so the whole list is refreshed.
            observe(lifecycleOwner) {
                notifyDataSetChanged()
            }
            // Starts with the full list so every country shows before the first keystroke.
            value = countries
        }

    /**
     * Binds a country item to the view holder.
     * Applies highlight if it's the currently selected country.
     */
    override fun onBindViewHolder(holder: PhoneCodeViewHolder, position: Int) {
        // Position indexes the filtered list, not countries. getItemCount returns 0 while the
        // value is null, so this is not reached then.
        val country = filteredCountries.value?.get(position)!!
        val isSelected = country.code == selectedLanguageId

        // The click records the new code first, so a later bind highlights the chosen row.
        val onCountryClick: (Country) -> Unit = {
            selectedLanguageId = country.code
            selectedCountry.value = it
        }

        // The row shows the name followed by order after a plus sign.
        holder.itemView.findViewById<TextView>(R.id.tvPhoneCode).text =
            "${country.name} (+${country.order})"
        holder.itemView.isSelected = isSelected

        // Holders are recycled, so the listener is replaced on every bind.
        holder.itemView.setOnClickListener { onCountryClick(country) }
    }

    /**
     * Creates a new phone code view holder with inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneCodeViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.metamap_item_phone_code, parent, false)
        return PhoneCodeViewHolder(itemView)
    }

    /**
     * Returns total number of items after filtering, or 0 if null.
     */
    override fun getItemCount(): Int = filteredCountries.value?.size ?: 0

    /** No action on final submit */
    override fun onQueryTextSubmit(query: String?): Boolean = true

    /** Triggers a filter change on each text change */
    override fun onQueryTextChange(newText: String?): Boolean =
        true.also { searchQuery.value = newText ?: "" }

}
