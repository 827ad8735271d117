/*
 * Bundles button text, an icon and a show value with a callback.
 */
package com.brisavik.products.model

/**
 * The action lambda takes no arguments and may return any value, including null.
 */
data class ButtonIconAction(val text: String, val icon: Int, val show: Int, val action: () -> Any?)
