/*
 * Lists three card states, each holding a status string equal to its constant name.
 */
package com.jalsadex.esdk.network.dto.ecard

enum class ECardStatus(var status: String) {
    Active("Active"),
    Suspended("Suspended"),
    Deleted("Deleted")
}
