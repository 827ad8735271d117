/*
 * Lists three token lifecycle events: activation, suspension and deletion.
 */
package com.jalsadex.esdk.network.dto.ecard

enum class Action {
    TOKEN_ACTIVATED,
    TOKEN_SUSPENDED,
    TOKEN_DELETED
}
