package com.brisavik.products.fragments.mexico.addcard.model

/** The address collections of Mexico's confirmation form, each loaded once. */
enum class ConfirmationMexVariableType {
    Country, State, City, District, Neighborhood, Street, ZipCode
}
