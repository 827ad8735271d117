/*
 * A no-argument function that, when invoked, raises the wrapped call's retry counter by one and
 * then throws.
 */
package br.com.bravodex.issuersdk.internal

import retrofit2.Callback

private class RetryAttempt(
    private val call: RetryableRetrofitCall<Any>,
    private val callback: Callback<Any>,
) : Function0<Unit> {
    override fun invoke() {
        call.retryCount++
        throw NullPointerException()
    }
}
