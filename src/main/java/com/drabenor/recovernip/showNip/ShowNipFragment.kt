/*
 * Screen that shows the NIP from its navigation arguments and wires two actions to one
 * click-listener class, told apart by an index.
 */
package com.drabenor.recovernip.showNip

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.jalsadex.utils.base.BaseFragment
import com.brisavik.recoverNip.databinding.FragmentShowNipBinding
import dagger.hilt.android.AndroidEntryPoint
import nip.ShowNipClickListener

/**
 * Shows the recovered NIP; it can be copied, and cancel closes the flow.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShowNipFragment : Hilt_ShowNipFragment<FragmentShowNipBinding>() {

    private val navArgs by navArgs<ShowNipFragmentArgs>()

    override fun getViewBinding() = FragmentShowNipBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNip.text = navArgs.nip
        // Index 0 goes to the cancel button and index 1 to the copy area, and both listeners
        // receive this fragment.
        binding.btnCancel.setOnClickListener(ShowNipClickListener(this, 0))
        binding.copyConstraintLayout.setOnClickListener(ShowNipClickListener(this, 1))
    }
}
