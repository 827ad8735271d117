/*
 * Pairs one callback for a success value with one for an error.
 */
package com.jalsadex.esdk.network.core.tokenhandler

open class PLXNetworkCompletion<Success, Error>(

    val success: (Success) -> Unit,
    val failure: (Error) -> Unit
)
