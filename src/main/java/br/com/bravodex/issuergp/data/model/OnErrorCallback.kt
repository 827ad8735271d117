/*
 * Single-method listener that reports only failures as a Throwable, with no success payload.
 */
package br.com.bravodex.issuergp.data.model

interface OnErrorCallback {

    fun onError(throwable: Throwable)
}
