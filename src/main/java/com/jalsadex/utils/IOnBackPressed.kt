/*
 * Single-method callback for back presses; implementers decide what the returned Boolean means.
 */
package com.jalsadex.utils

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
