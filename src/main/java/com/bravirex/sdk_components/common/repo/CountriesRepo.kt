package com.bravirex.sdk_components.common.repo

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.getSystemService
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.input.Input
import org.koin.core.component.inject
import java.util.Locale

/**
 * The countries the verification service sent over the socket, and the one this device is in.
 */
class CountriesRepo(private val context: Context) : SdkKoinComponent {
    private val prefetchDataHolder: PrefetchDataHolder by inject()

    fun getAllCountries(): List<Country> = prefetchDataHolder.countries.orEmpty()

    fun findByCode(code: String?): Country? = getAllCountries().firstOrNull { it.code.equals(code, ignoreCase = true) }

    /** The country of the mobile network, else of the device's locale. */
    val defaultCountry: Country?
        get() = findByCode(context.getSystemService<TelephonyManager>()?.networkCountryIso?.ifEmpty { null })
            ?: findByCode(Locale.getDefault().country)

    /** The country an input already names, else the device's. */
    fun defaultCountry(inputs: List<Input>): Country? =
        inputs.firstNotNullOfOrNull { findByCode(it.data?.countryCode) } ?: defaultCountry

    /** The countries the flow supports; all of them when it names none. */
    fun countriesFor(codes: List<String>): List<Country> =
        if (codes.isEmpty()) getAllCountries() else getAllCountries().filter { country -> codes.any { it.equals(country.code, true) } }

    fun getCountries(codes: List<String>): List<Country> = countriesFor(codes)

    /** The supported countries within the allowed regions: the given country (suggested), then the others. */
    fun loadCountries(countryCode: String?, supported: List<Country>, allowedRegions: List<String>): Pair<List<Country>, List<Country>> {
        val allowed = if (allowedRegions.isEmpty()) supported else supported.filter { c -> allowedRegions.any { it.equals(c.code, true) } }
        return allowed.partition { it.code.equals(countryCode, true) }
    }

    /** A document of a country whose regions the state pick lists (US states, Canadian provinces) names its region; a passport is the country's own. */
    fun hasRegions(countryCode: String?, document: Document): Boolean =
        document !is Passport && (countryCode == "US" || countryCode == "CA")

    fun requiresCountrySelection(countryCode: String, document: Document): Boolean = hasRegions(countryCode, document)
}
