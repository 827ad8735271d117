package com.brisavik.products.fragments.mexico.addcard.model

/** The address collections of Mexico's confirmation form, each loaded once. */
enum class ConfirmationMexVariableType {
    Country, State, City, District, Neighborhood, Street, ZipCode;

    /** The name of the content service's collection that holds this type's values. */
    val key: String get() = name.lowercase()
}
