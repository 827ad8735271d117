/*
 * Declares a view-provider interface that adds nothing beyond ProvideViewInterface.
 */
package com.brisavik.transactions.jalsadex.interfaces

import com.brisavik.uiComponents.interfaces.ProvideViewInterface

interface ProvideSingleTransactionView: ProvideViewInterface {
}
