/*
 * Holds a list of product entries, each carrying the texts for card actions such as activating,
 * blocking, deleting, suspending and reactivating, plus publishing metadata. Every property is
 * nullable, so any absent value reads as null and callers must handle that case. The action types
 * share one shape of button, description and title strings. Entry and every type nested in it
 * implement Serializable, so a whole entry can go where Java serialization is used.
 */
package com.brisavik.repository.contentStack.Products.data.model.responses

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductActionsResponse(
    val entries: List<Entry>?
) {
    @Keep
    data class Entry(
        val _version: Int?,
        val activation_card_mesaage: ActivationCardMessage?,
        val activate_card: ActivateCard?,
        val block_card: BlockCard?,
        val block_card_confirmation: BlockCardConfirmation?,
        val delete_card: DeleteCard?,
        val delete_card_confirmation: DeleteCardConfirmation?,
        val block_message: String? = null,
        val created_at: String?,
        val created_by: String?,
        val locale: String?,
        val publish_details: PublishDetails?,
        val reactivate_card: ReactivateCard?,
        val suspend_card: SuspendCard?,
        val automatic_activation_message: String?,
        val suspended_message: String?,
        val tags: List<Any>?,
        val title: String?,
        val product_code: String?,
        val product_type: String?,
        val uid: String?,
        val updated_at: String?,
        val updated_by: String?
    ) : Serializable {
        @Keep
        data class ActivateCard(
            val button: String?,
            val description: String?,
            val title: String?
        ) : Serializable

        @Keep
        data class ActivationCardMessage(
            val button: String?,
            val description: String?,
            val title: String?
        ) : Serializable

        @Keep
        data class BlockCard(
            val button: String?,
            val description: String?,
            val title: String?
        ) : Serializable

        @Keep
        data class BlockCardConfirmation(
            val button: String?,
            val description: String?,
            val title: String?
        ) : Serializable

        @Keep
        data class DeleteCard(
            val button: String?,
            val description: String?,
            val title: String?
        ) : Serializable

        @Keep
        data class DeleteCardConfirmation(
            val button: String?,
            val description: String?,
            val title: String?
        ) : Serializable

        @Keep
        data class PublishDetails(
            val environment: String?,
            val locale: String?,
            val time: String?,
            val user: String?
        ) : Serializable

        @Keep
        data class ReactivateCard(
            val button: String?,
            val description: String?,
            val title: String?
        ) : Serializable

        @Keep
        data class SuspendCard(
            val button: String?,
            val description: String?,
            val title: String?
        ) : Serializable
    }
}
