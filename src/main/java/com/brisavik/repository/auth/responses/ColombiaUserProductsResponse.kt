/*
 * Holds a response as immutable data with no behaviour. It combines user-level fields, integer
 * flags and versions, with a nested list of Product entries, each carrying card, account, balance
 * and state values. The balance field saldo is kept as a String.
 */
package com.brisavik.repository.auth.responses

import androidx.annotation.Keep

@Keep
data class ColombiaUserProductsResponse(
    val bonoDigital: Int,
    val correo: String,
    val date: String,
    val doc: String,
    val duplicate: Int,
    val duplicateAccounts: List<Any>,
    val duplicatedescription: String,
    val gastosPassTyC: Int,
    val nombre: String,
    val primerIngreso: Boolean,
    val productType: String,
    val products: List<Product>,
    val segmentoId: Int,
    val tipoDoc: Int,
    val versionTyC: String
) {
    @Keep
    data class Product(
        val cardId: String,
        val IdAutorizador: Int,
        val IdTypeProduct: Int,
        val RDB: Int,
        val estado: Int,
        val numberAccount: String,
        val product: String,
        val saldo: String,
        val type: String
    )
}
