/*
 * Immutable holder for an untyped result list, a loading flag and an error, defaulting to null,
 * false and null.
 */
package com.brisavik.products.viewmodel.modelState

data class ProductActionState (
    val data: List<*>? = null,
    val loading: Boolean? = false,
    val error: Throwable? = null,
)
