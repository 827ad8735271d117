package com.brisavik.transactions.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.repository.defaultLocale
import com.brisavik.transactions.R
import com.brisavik.transactions.adapters.DailyTransactionsAdapter
import com.brisavik.transactions.mappers.ProductMapper
import com.brisavik.transactions.jalsadex.factories.TransactionHubFragmentFactory
import com.brisavik.transactions.jalsadex.interfaces.ProvideTransactionsHubFragmentUseCase
import com.brisavik.transactions.jalsadex.providers.ProvideJalsadexTransactionsHubUseCaseImp
import com.brisavik.transactions.viewmodel.TransactionsSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionsHubFragment : Hilt_TransactionsHubFragment(), View.OnClickListener {
    val sharedViewModel: TransactionsSharedViewModel by activityViewModels()
    val fragmentFactory = TransactionHubFragmentFactory()
    lateinit var provideTransactionsHubFragment: ProvideJalsadexTransactionsHubUseCaseImp

    /**
     * Ignores which view was clicked: every click opens the detail screen with no arguments.
     */
    override fun onClick(v: View?) {
        findNavController().navigate(
            R.id.action_transactionsHubFragment_to_transactionDetailFragment,
            null,
        )
    }

    @Suppress("ContentLength")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new instance is made on each view creation, so the binding and the adapter are rebuilt
        // every time onCreateView runs.
        provideTransactionsHubFragment = ProvideJalsadexTransactionsHubUseCaseImp()
        // 1) Inflar binding
        provideTransactionsHubFragment.inflateBinding(layoutInflater)
        // 2) state por defecto
        sharedViewModel.filterState.value = "Movimientos"
        // 3) refresh inicial tarjetas
        sharedViewModel.selectedProduct.observe(requireActivity()) { mapper: ProductMapper? ->
            mapper?.let {
                // This observer is bound to the activity, so it keeps running while this
                // fragment's view is gone. It reads the field when it fires, so it always writes
                // into the latest binding.
                val card = provideTransactionsHubFragment.binding.header
                card.tvCardStatus.setText(ProvideTransactionsHubFragmentUseCase.toStatusLabel(it.cardStatus))
                // Masks all but the last four characters, e.g. "4111222233334444" becomes
                // "xxxx4444". A number shorter than four characters is shown whole after the
                // prefix.
                card.tvCardNumber.text = "xxxx${it.cardNumber.takeLast(4)}"
                card.tvCardAmount.text = it.cardAmount
                card.tvLastUpdate.text = "Actualizado el ${it.lastUpdate}"
                card.tvCardTitle.text = it.cardTitle
                card.tvCurrency.text = it.currency
            }
        }
        // 4) botones
        provideTransactionsHubFragment.onFilterClickListener = {
            findNavController().navigate(R.id.action_transactionsHubFragment_to_filtersFragment)
        }
        provideTransactionsHubFragment.onCategoryClickListener = {
            findNavController().navigate(R.id.action_transactionsHubFragment_to_transactionsChartFragment)
        }
        provideTransactionsHubFragment.onProductClickListener = {
        }
        // 5) estado inicial de la UI
        context?.run {
            // With no context the list is not set up and the transactions are cleared instead. The
            // adapter starts empty and the filtered transactions observer fills it.
            provideTransactionsHubFragment.transactionsItemAdapter =
                DailyTransactionsAdapter(
                    mutableListOf(),
                    defaultLocale(),
                )
            provideTransactionsHubFragment.transactionsRecyclerView =
                provideTransactionsHubFragment.binding.contentTab.rvMovements
            provideTransactionsHubFragment.transactionsRecyclerView.adapter =
                provideTransactionsHubFragment.transactionsItemAdapter
            // Here this is the Context receiver of run.
            provideTransactionsHubFragment.transactionsRecyclerView.layoutManager = LinearLayoutManager(this)
        } ?: provideTransactionsHubFragment.clearTransactions()
        // 6) observar transacciones filtradas
        sharedViewModel.filteredTransactions.observe(requireActivity()) {
            provideTransactionsHubFragment.insertTransactions(it)
        }
        // 7) observar filtros activos
        sharedViewModel.activeFilters.observe(viewLifecycleOwner) {
            // Unlike the other observers, this one stops with the view lifecycle.
            provideTransactionsHubFragment.updateFilterChips(it)
        }
        // 8) eventos
        sharedViewModel.sendSuccess.observe(requireActivity()) {
            // Success and failure both show the loader for one second.
            showLoading()
        }
        sharedViewModel.sendFailure.observe(requireActivity()) {
            showLoading()
        }
        // 9) return root view
        return provideTransactionsHubFragment.getRootView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the detail or filter screens.
        EventRegistrationSingleton.logScreenView("Transactions List Screen", "TransactionsHubFragment")
    }

    fun showLoading() {
        // Must run on a thread with a Looper. The LiveData observers that call this run on the
        // main thread. Each call hides the loader 1000 ms later.
        sharedViewModel.loader.value = true
        // El loader se oculta tras un segundo
        Handler(Looper.myLooper()!!).postDelayed(
            { sharedViewModel.loader.value = false },
            1000L,
        )
    }
}
