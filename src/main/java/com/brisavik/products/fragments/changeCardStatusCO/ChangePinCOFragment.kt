/*
 * Shows a screen by inflating a web-view layout and returning its root view, with no further
 * setup.
 */
package com.brisavik.products.fragments.changeCardStatusCO

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalsadex.ui.databinding.UiWebviewActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePinCOFragment : Hilt_ChangePinCOFragment(){

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is local, so the fragment keeps no reference to it after returning.
        val binding = UiWebviewActivityBinding.inflate(layoutInflater)
        return binding.root
    }
}
