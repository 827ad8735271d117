/*
 * Checks toProductFragmentType over a fixed list of status codes, pairing each input with the
 * expected page at the same index.
 */
package com.brisavik.products

import com.brisavik.products.model.products.ProductFragmentType
import com.brisavik.products.utils.extensions.toProductFragmentType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The card pager picks each card's page from its status (this build's country table). */
class CardPageByStatusTest {
    @Test
    fun eachStatusGetsItsPageAndUnknownOnesArePending() {
        // "B" and "S" both map to the blocked page, while "X" and the unknown "?" both fall to the
        // pending page.
        val pages = listOf("A", "B", "S", "U", "X", "CON", "HIDE", "EMPTY", "?").map { it.toProductFragmentType() }
        assertEquals(
            listOf(
                ProductFragmentType.ActiveCardFragment, ProductFragmentType.BlockCardFragment,
                ProductFragmentType.BlockCardFragment, ProductFragmentType.SuspendByUserCardFragment,
                ProductFragmentType.PendingCardFragment, ProductFragmentType.AddCardFragment,
                ProductFragmentType.HiddenCardsFragment, ProductFragmentType.EmptyCardFragment,
                ProductFragmentType.PendingCardFragment,
            ),
            pages
        )
    }
}
