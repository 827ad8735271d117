/*
 * Shows the add-card page, whose one wired tap, on contentLayout, goes to ClickActionListener kind
 * 6 built with this fragment. Both launchers are fields, so they are registered while the fragment
 * is constructed, which the Activity Result API requires before the fragment is created.
 * cardResultLauncher's result is dropped.
 */
package com.brisavik.products.fragments.mexico.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.google.android.material.sidesheet.SwitchingListener
import com.brisavik.products.databinding.FragmentAddCardBinding
import com.brisavik.products.fragments.changeCardStatusCO.ClickActionListener
import com.brisavik.products.viewmodel.ProductsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The card pager's last page: adds a card (AddCardActivity for Mexico and Colombia, the card
 * portal for Peru). The flow's result is handled by SwitchingListener kind 20.
 */
@AndroidEntryPoint
class AddCardFragment : Hilt_AddCardFragment() {

    /**
     * Without by, this field holds the Lazy delegate and not the view model; read viewModel.value
     * to get the activity-scoped instance.
     */
    val viewModel = activityViewModels<ProductsViewModel>()

    val cardPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SwitchingListener(this, 20).onActivityResult(it) }

    val cardResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAddCardBinding.inflate(inflater, container, false)
        binding.contentLayout.setOnClickListener(ClickActionListener(this, 6))
        return binding.root
    }
}
