package com.brisavik.products.fragments.mexico.addcard.model

/** Where the add-card flow goes next; passed by ordinal in the flow's results. */
enum class CountryFlowType {
    None, MexValidateInfo, MexOnboardingFinalized
}
