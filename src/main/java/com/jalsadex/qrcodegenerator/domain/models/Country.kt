/*
 * Lists country constants, each with an abbreviation and a display name.
 */
package com.jalsadex.qrcodegenerator.domain.models

enum class Country(val abbr: String, val country: String) {
    CHL("CHL", "Chile"),
    CL("CL", "Chile")
}
