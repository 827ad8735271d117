/*
 * Builds the transactions hub screen by creating a provider object that owns the binding, then
 * connecting its buttons and the shared view model's streams to numbered TransactionsHubAction and
 * TransactionsHubObserver instances. The binding must be inflated before the list setup reads
 * binding.transactionsList, and the root view is returned last. The view model is shared through
 * the activity. Two helpers set its itemSelected flag to true and post a reset to false one second
 * later.
 */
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
    /**
     * Scoped to the host activity, so it survives view recreation and is shared with other
     * fragments that obtain it the same way.
     */
    val sharedViewModel: TransactionsSharedViewModel by activityViewModels()
    val fragmentFactory = TransactionHubFragmentFactory()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var provideTransactionsHubFragment: ProvideJalsadexTransactionsHubUseCaseImp

    /**
     * Every click goes to the detail screen with no arguments, whichever view was clicked.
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
        // A new provider is made each time the view is created, so its binding and adapter belong
        // to the current view only.
        provideTransactionsHubFragment = ProvideJalsadexTransactionsHubUseCaseImp()
        // 1) Inflar binding
        provideTransactionsHubFragment.inflateBinding(layoutInflater)
        // 2) state por defecto
        sharedViewModel.filterState.value = "Movimientos"
        // 3) refresh inicial tarjetas
        sharedViewModel.selectedProduct.observe(viewLifecycleOwner) { TransactionsHubObserver(this, 0)(it) }
        // 4) botones
        provideTransactionsHubFragment.bindSendClick(TransactionsHubAction(this, 0))
        provideTransactionsHubFragment.bindGraphClick(TransactionsHubAction(this, 1))
        provideTransactionsHubFragment.bindFiltersClick(TransactionsHubAction(this, 2))
        // 5) estado inicial de la UI
        context?.run {
            // Inside run, this is the Context, which the layout manager below needs. With no
            // context, the provider clears its transactions instead.
            provideTransactionsHubFragment.transactionsItemAdapter =
                DailyTransactionsAdapter(
                    arrayListOf(),
                    defaultLocale(),
                )
            provideTransactionsHubFragment.transactionsRecyclerView =
                provideTransactionsHubFragment.binding.transactionsList
            provideTransactionsHubFragment.transactionsRecyclerView.adapter =
                provideTransactionsHubFragment.transactionsItemAdapter
            provideTransactionsHubFragment.transactionsRecyclerView.layoutManager = LinearLayoutManager(this)
        } ?: provideTransactionsHubFragment.clearTransactions()
        // 6) observar transacciones filtradas
        sharedViewModel.filteredTransactions.observe(viewLifecycleOwner) { TransactionsHubObserver(this, 1)(it) }
        // 7) observar filtros activos
        sharedViewModel.activeFilters.observe(viewLifecycleOwner) { TransactionsHubObserver(this, 2)(it) }
        // 8) eventos
        sharedViewModel.sendSuccess.observe(viewLifecycleOwner) {
            // The flag is raised before the observer handles the result.
            showLoading()
            TransactionsHubObserver(this, 3)(it)
        }
        sharedViewModel.sendFailure.observe(viewLifecycleOwner) {
            showLoading()
            TransactionsHubObserver(this, 4)(it)
        }
        // 9) return root view
        return provideTransactionsHubFragment.getRootView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the detail screen.
        EventRegistrationSingleton.logScreenView("Transactions List Screen", "TransactionsHubFragment")
    }

    /** Marks the hub as leaving for another screen; the mark clears a second later. */
    fun prepareForNavigation() {
        sharedViewModel.itemSelected.value = true
        // Looper.myLooper() is non-null only on a thread with a looper, so calls from another
        // thread crash here. Each call posts its own reset, so after two calls half a second apart
        // the first reset clears the flag early.
        Handler(Looper.myLooper()!!).postDelayed({ sharedViewModel.itemSelected.value = false }, 1000L)
    }

    /**
     * Has the same effect on itemSelected as prepareForNavigation.
     */
    fun showLoading() {
        sharedViewModel.itemSelected.value = true
        // El loader se oculta tras un segundo
        Handler(Looper.myLooper()!!).postDelayed(
            { sharedViewModel.itemSelected.value = false },
            1000L,
        )
    }
}
