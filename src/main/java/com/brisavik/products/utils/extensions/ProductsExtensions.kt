/*
 * Maps a card status code to the ProductFragmentType screen to show. Each country has its own
 * table, chosen by checking isFirstCountry, isSecondCountry and isThirdCountry in that order, and
 * the last table covers any other case. Every table sends CON, HIDE, A, B and X to the same
 * screens and any unknown code to PendingCardFragment. The tables differ in how they read S, U and
 * a few other codes.
 */
package com.brisavik.products.utils.extensions

import com.brisavik.products.model.products.ProductFragmentType
import com.brisavik.repository.isFirstCountry
import com.brisavik.repository.isSecondCountry
import com.brisavik.repository.isThirdCountry

/**
 * Both functions compile to a static toProductFragmentType(String), so the extension needs a
 * different JVM name to avoid a signature clash.
 */
@JvmName("statusToProductFragmentType")
fun String.toProductFragmentType() = toProductFragmentType(this)

fun toProductFragmentType(status: String): ProductFragmentType =
    if (isFirstCountry()) {
        // In this table both B and S mean blocked, and U means suspended by the user.
        when (status) {
            "CON" -> ProductFragmentType.AddCardFragment
            "HIDE" -> ProductFragmentType.HiddenCardsFragment
            "EMPTY" -> ProductFragmentType.EmptyCardFragment
            "A" -> ProductFragmentType.ActiveCardFragment
            "B" -> ProductFragmentType.BlockCardFragment
            "S" -> ProductFragmentType.BlockCardFragment
            "X" -> ProductFragmentType.PendingCardFragment
            "U" -> ProductFragmentType.SuspendByUserCardFragment
            else -> ProductFragmentType.PendingCardFragment
        }
    } else if (isSecondCountry()) {
        // This table has no EMPTY entry, so "EMPTY" falls through to PendingCardFragment. N and D
        // mean blocked, T means inactive, and both S and U mean suspended by the user.
        when (status) {
            "CON" -> ProductFragmentType.AddCardFragment
            "HIDE" -> ProductFragmentType.HiddenCardsFragment
            "A" -> ProductFragmentType.ActiveCardFragment
            "B" -> ProductFragmentType.BlockCardFragment
            "N" -> ProductFragmentType.BlockCardFragment
            "D" -> ProductFragmentType.BlockCardFragment
            "T" -> ProductFragmentType.InactiveCardFragment
            "X" -> ProductFragmentType.PendingCardFragment
            "S" -> ProductFragmentType.SuspendByUserCardFragment
            "U" -> ProductFragmentType.SuspendByUserCardFragment
            else -> ProductFragmentType.PendingCardFragment
        }
    } else if (isThirdCountry()) {
        // Here S means suspended by the user and U means blocked, the reverse of the first table's
        // U. O and M are also pending.
        when (status) {
            "CON" -> ProductFragmentType.AddCardFragment
            "HIDE" -> ProductFragmentType.HiddenCardsFragment
            "EMPTY" -> ProductFragmentType.EmptyCardFragment
            "A" -> ProductFragmentType.ActiveCardFragment
            "B" -> ProductFragmentType.BlockCardFragment
            "X" -> ProductFragmentType.PendingCardFragment
            "O" -> ProductFragmentType.PendingCardFragment
            "M" -> ProductFragmentType.PendingCardFragment
            "S" -> ProductFragmentType.SuspendByUserCardFragment
            "U" -> ProductFragmentType.BlockCardFragment
            else -> ProductFragmentType.PendingCardFragment
        }
    } else {
        // Same entries as the first country's table.
        when (status) {
            "CON" -> ProductFragmentType.AddCardFragment
            "HIDE" -> ProductFragmentType.HiddenCardsFragment
            "EMPTY" -> ProductFragmentType.EmptyCardFragment
            "A" -> ProductFragmentType.ActiveCardFragment
            "B" -> ProductFragmentType.BlockCardFragment
            "S" -> ProductFragmentType.BlockCardFragment
            "X" -> ProductFragmentType.PendingCardFragment
            "U" -> ProductFragmentType.SuspendByUserCardFragment
            else -> ProductFragmentType.PendingCardFragment
        }
    }
