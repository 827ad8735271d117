/*
 * Lists the user's saved favorite recipients and narrows them by search text. onCreateView
 * inflates the layout, creates an empty adapter, routes every uiState emission into a
 * FavoriteRecipientCallback, wires the next and cancel buttons to FavoriteRecipientClickListener
 * kinds 0 and 1, then asks the view model to load favorites for the stored user id. Each search
 * keystroke or submit rebuilds the adapter from favoriteViewModel.favorites and attaches it to the
 * list. transferViewModel is scoped to the activity, so its state is shared with the other
 * transfer steps.
 */
package com.brisavik.transfer.fragments.favoriteRecipient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer
import com.brisavik.transfer.TransferViewModel
import com.brisavik.transfer.adapter.FavoriteAdapter
import com.brisavik.transfer.databinding.FavoriteRecipientFragmentBinding
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class FavoriteRecipientFragment : Hilt_FavoriteRecipientFragment() {

    val transferViewModel: TransferViewModel by activityViewModels()
    /**
     * Kept as a separate public field; favoriteViewModel delegates to this same lazy, so both
     * reach one instance.
     */
    val favoriteViewModelProvider = viewModels<FavoriteRecipientViewModel>()
    private val favoriteViewModel: FavoriteRecipientViewModel by favoriteViewModelProvider
    lateinit var binding: FavoriteRecipientFragmentBinding
    lateinit var adapter: FavoriteAdapter
    val loadingDialog = TransparentLoadScreenDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FavoriteRecipientFragmentBinding.inflate(layoutInflater)

        adapter = FavoriteAdapter(requireContext(), mutableListOf())
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. A new
        // callback object is built for every emission.
        favoriteViewModel.uiState.observe(viewLifecycleOwner) { FavoriteRecipientCallback(this, 0)(it) }
        binding.buttonNext1.setOnClickListener(FavoriteRecipientClickListener(this, 0))
        binding.buttonCancel.setOnClickListener(FavoriteRecipientClickListener(this, 1))
        binding.searchView.setOnQueryTextListener(searchListener)

        val brisavikUserPreferences = JalsadexConnectHelper.getInstance(requireContext())
        // The uiState observer is registered above, before this load request is made.
        favoriteViewModel.favoritesList(brisavikUserPreferences, BrisavikUserPreferences(requireContext()).getUserId())
        return binding.root
    }

    private val searchListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            filterFavorites(query)
            // Returning true marks the event as handled by this listener.
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            filterFavorites(newText)
            return true
        }

        private fun filterFavorites(query: String) {
            val finalList = mutableListOf<FavoriteTransfer>()
            // Queries of two characters or fewer show the whole list. For example, "an" lists
            // everything, while "ana" keeps "Diana" and "ANABEL". Both sides are lowercased with
            // Locale.ROOT, so matching does not depend on the device language.
            if (query.length > 2 && favoriteViewModel.favorites.isNotEmpty()) {
                for (item in favoriteViewModel.favorites) {
                    if (item.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                        finalList.add(item)
                    }
                }
                // Each filter pass builds a fresh adapter from a copied list instead of changing
                // the existing one.
                adapter = FavoriteAdapter(
                    requireContext(),
                    finalList.toList(),
                )
            } else {
                adapter = FavoriteAdapter(
                    requireContext(),
                    favoriteViewModel.favorites.toList(),
                )
            }
            // The list view only receives an adapter here. This line also replaces the adapter
            // field, so any code that reads adapter sees the filtered one.
            binding.favoriteList.adapter = adapter
        }
    }

}
