/*
 * Holds a mutable retry counter that starts at zero and that RetryAttempt raises by one on each
 * invocation.
 */
package br.com.bravodex.issuersdk.internal

internal class RetryableRetrofitCall<T> {
    var retryCount: Int = 0

    companion object
}
