package com.bravirex.sdk_components.feature_data.document.domain.model

/**
 * Canadian provinces and territories: the two-letter code documents use and the name the picker lists.
 */
enum class Province(val code: String, val displayName: String) {
    ALBERTA("AB", "Alberta"),
    BRITISH_COLUMBIA("BC", "British Columbia"),
    MANITOBA("MB", "Manitoba"),
    NEW_BRUNSWICK("NB", "New Brunswick"),
    NEWFOUNDLAND_AND_LABRADOR("NL", "Newfoundland and Labrador"),
    NOVA_SCOTIA("NS", "Nova Scotia"),
    NORTHWEST_TERRITORIES("NT", "Northwest Territories"),
    NUNAVUT("NU", "Nunavut"),
    ONTARIO("ON", "Ontario"),
    PRINCE_EDWARD_ISLAND("PE", "Prince Edward Island"),
    QUEBEC("QC", "Quebec"),
    SASKATCHEWAN("SK", "Saskatchewan"),
    YUKON("YT", "Yukon")
}
