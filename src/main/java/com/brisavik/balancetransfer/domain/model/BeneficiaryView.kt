/*
 * Holds a beneficiary's name and fiscal id, and derives display initials from the name.
 */
package com.brisavik.balancetransfer.domain.model

import androidx.annotation.Keep

@Keep
data class BeneficiaryView(
    val name: String,
    val fiscalId: String
) {
    fun initialsName(): String {
        val names = name.replace("\\s+".toRegex(), " ").split(" ")
        // Example: "Ana  Ruiz" gives "AR", and "Ana" is returned whole. A leading space leaves an
        // empty first word, so first() throws and the full name is returned.
        return if (names.size >= 2) {
            try {
                "${names[0].first()}${names[1].first()}"
            } catch (e: Exception) {
                name
            }
        } else names[0]
    }
}
