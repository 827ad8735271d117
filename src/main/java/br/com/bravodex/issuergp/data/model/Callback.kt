/*
 * Generic listener with two hooks: one receives a Throwable on failure, the other a finished
 * result of type T.
 */
package br.com.bravodex.issuergp.data.model

interface Callback<T> {

    fun onError(throwable: Throwable)

    fun onFinish(data: T)

}
