/*
 * Wraps an inflated list-item binding and returns its root as the provided view, so inflateBinding
 * must run before getRootView.
 */
package com.brisavik.transactions.jalsadex.providers

import android.view.LayoutInflater
import android.view.View
import com.brisavik.transactions.databinding.JalsadexTransactionsListItemLayoutBinding
import com.brisavik.transactions.jalsadex.interfaces.ProvideSingleTransactionView

class ProvideJalsadexSingleTransactionViewImp: ProvideSingleTransactionView {

    /**
     * Unset until inflateBinding runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: JalsadexTransactionsListItemLayoutBinding

    override fun getRootView(): View {
        return binding.root
    }

    fun inflateBinding(inflater: LayoutInflater) {
        binding = JalsadexTransactionsListItemLayoutBinding.inflate(inflater)
    }
}
