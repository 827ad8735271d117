/*
 * Handles a tap for SelectCountryFragment: when showHint is true, asks its navigation to open the
 * country picker with a localized title; otherwise the tap is ignored.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.view.View
import com.bravirex.metamap_sdk.R

internal class CountryHintClickListener(
    private val showHint: Boolean,
    private val fragment: SelectCountryFragment
) : View.OnClickListener {

    override fun onClick(v: View?) = with(fragment) {
        if (showHint) {
            navigation.onCountryPickerClick(
                title = requireContext().getString(R.string.metamap_label_select_country_of_document)
            )
        }
    }
}
