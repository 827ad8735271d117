/*
 * Holds one home-settings record as a single immutable Kotlin data class, with a nested row type
 * for the help zone. It carries contact details, store-locator limits, product status and actions,
 * and publish metadata. Only a few fields have Kotlin defaults: both carrousel quantities default
 * to 8, and the tooltip and contact rows default to null.
 */
package com.brisavik.repository.generalSettings.responses

import androidx.annotation.Keep

@Keep
data class HomeEntry(
    val _version: Int,
    val contact_customer_service_email: String,
    val contact_phone_number: String,
    val created_at: String,
    val created_by: String,
    val country_configured: String,
    val home_carrousel_default: HomeCarrouselDefault?,
    val locale: String,
    val google_apple_pay_message: String,
    val product_status: ProductStatus,
    val products_actions: ProductsActions,
    val store_locator_online_quantity_carrousel: Int = 8,
    val store_locator_promoted_quantity_carrousel: Int = 8,
    val publish_details: PublishDetails,
    val store_locator_default_ubication: String,
    val store_locator_map_distance: Int,
    val store_locator_km_limit: Int,
    val store_locator_max_stores_per_request: Int,
    val store_locator_search_tooltip: String,
    val store_locator_sugestion_email: String,
    val tags: List<Any>,
    val terms_of_service_url: String,
    val title: String,
    val uid: String,
    val updated_at: String,
    val updated_by: String,
    val welcome_message: String,
    val whatsapp: String,
    val local_store: LocalStore,
    val expiration_date_tooltip: String? = null,
    /** The help zone's contact rows (label, value and row type), as the contact screen reads them. */
    val custom_fields: List<CustomField>? = null,
) {
    /**
     * All four fields are nullable, so a row may lack its label, value, type or redirection link.
     */
    data class CustomField(val label: String?, val value: String?, val type_id: String?, val redirection_link: String?)
}
