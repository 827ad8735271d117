package com.bravirex.sdk_components.feature.document.fragment

import com.bravirex.sdk_components.common.models.clean.Document
import android.view.View
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State

/**
 * Next button on the country screen. It stores the chosen country and region on the document and
 * opens the hint screen.
 */
internal class SelectCountryNextClickListener(
    private val fragment: SelectCountryFragment,
    private val isRegionRequired: Boolean,
    private val countryCode: String?,
    private val regionCode: String?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            trackEvent(UserActionEvent(Clicked(), screenName, "nextButton"))

            // isRegionRequired carries the screen's isActionButtonEnabled: while no country, or no
            // required region, is picked, the click is only tracked and nothing else happens.
            if (isRegionRequired) {
                document.country = selectedCountry
                // Regions are looked up only for US states and CA provinces, by the name that the
                // state pick lists. The enum name is stored, and an unmatched name stores null.
                val region = when (countryCode) {
                    "US" -> State.values().find { it.displayName == regionCode }?.name
                    "CA" -> Province.values().find { it.displayName == regionCode }?.name
                    else -> null
                }

                document.region = region

                navigation.navigate(
                    DocumentHintFragment.createDestination(
                        docPage = DocPage<Document>(
                            document = document,
                            page = 1
                        ),
                        documentGroup = documentGroup,
                        skippable = skippable
                    )
                )
            }
        }
    }
}
