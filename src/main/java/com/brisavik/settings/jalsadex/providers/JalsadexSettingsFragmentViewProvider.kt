package com.brisavik.settings.jalsadex.providers

import android.view.LayoutInflater
import android.view.View
import com.brisavik.settings.databinding.FragmentSettingsBinding
import com.brisavik.uiComponents.interfaces.ProvideViewInterface

/**
 * Holds the settings screen's binding. initBinding must run before the binding or root is read.
 */
class JalsadexSettingsFragmentViewProvider : ProvideViewInterface {

    lateinit var binding: FragmentSettingsBinding

    fun initBinding(inflater: LayoutInflater) {
        binding = FragmentSettingsBinding.inflate(inflater)
    }

    override fun getRootView(): View = binding.root
}
