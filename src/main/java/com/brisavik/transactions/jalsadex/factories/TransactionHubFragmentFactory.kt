/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.brisavik.transactions.jalsadex.factories

class TransactionHubFragmentFactory {
}
