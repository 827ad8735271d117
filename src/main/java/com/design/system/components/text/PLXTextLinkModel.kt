/*
 * Pairs a phrase with the action PLXTextLink runs when that phrase is clicked.
 */
package com.design.system.components.text

data class PLXTextLinkModel(
    val phrase: String,
    val function: () -> Unit
)
