package com.bravirex.sdk_components.feature.phonevalidation.fragment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import java.util.Locale

// kind 0 filters the adapter's countries by a query, any other kind forwards SMS states
internal class FilterAndStateObserver(
    private val liveData: MediatorLiveData<*>,
    private val source: Any,
    private val kind: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // The casts of source and value depend on kind, so a kind that does not match the source
        // throws ClassCastException on the first change.
        when (kind) {
            0 -> {
                val adapter = source as SelectPhoneCodeAdapter
                val query = value as String?
                val filteredCountries = if (!query.isNullOrBlank()) {
                    // Both sides are lowercased with the default locale, so matching ignores case.
                    // A query hits code, name or the order number as text, e.g. "4" matches order
                    // 44.
                    val lowercaseQuery = query.lowercase(Locale.getDefault())
                    adapter.countries.filter { country: Country ->
                        country.code.lowercase(Locale.getDefault()).contains(lowercaseQuery) ||
                                country.order.toString().lowercase(Locale.getDefault())
                                    .contains(lowercaseQuery) ||
                                country.name.lowercase(Locale.getDefault())
                                    .contains(lowercaseQuery)
                    }
                } else {
                    // A null or blank query returns the full list.
                    adapter.countries
                }
                (liveData as MediatorLiveData<Any?>).value = filteredCountries
            }

            else -> {
                val vm = source as SmsCodeInputVM
                (liveData as MediatorLiveData<Any?>).value = if (vm.attemptCount >= vm.maxAttempts) {
                    SmsCodeInputVM.State.TryAnotherPhoneNumber
                } else {
                    value as SmsCodeInputVM.State?
                }
            }
        }
    }
}
