/*
 * Single-method contract whose implementers answer canComeBack() with a Boolean.
 */
package com.jalsadex.utils.error

interface NavigateContract {
    fun canComeBack(): Boolean
}
