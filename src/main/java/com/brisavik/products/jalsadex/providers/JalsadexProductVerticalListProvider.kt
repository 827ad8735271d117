/*
 * Builds a product settings row whose hide and show buttons act as a toggle. inflateBinding must
 * run first, because every other method reads the lateinit binding and would throw before it is
 * set. Each click setter makes its own button visible, hides the other one, and wires the
 * callback.
 */
package com.brisavik.products.jalsadex.providers

import android.view.LayoutInflater
import android.view.View
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.products.databinding.PlxItemProductSettingsBinding
import com.brisavik.products.jalsadex.interfaces.ProductsVerticalListProvider
import com.brisavik.products.useCases.cardInformation.SetCardColorUseCase

class JalsadexProductVerticalListProvider : ProductsVerticalListProvider {

    /**
     * Assigned only by inflateBinding, so it stays unset until that call.
     */
    lateinit var binding: PlxItemProductSettingsBinding
    val cardColorUseCase = SetCardColorUseCase()

    fun inflateBinding(inflater: LayoutInflater){
        binding = PlxItemProductSettingsBinding.inflate(inflater)
    }

    override fun getRootView(): View = binding.root

    /**
     * The setter called last decides which of the two buttons stays visible, because each setter
     * hides the other button.
     */
    fun setOnHideClick(onClick: (Unit) -> Unit){
        binding.hideButton.show()
        binding.showButton.hide()
        binding.hideButton.setOnClickListener {
            onClick(Unit)
        }
    }

    fun setOnShowClick(onClick: (Unit) -> Unit){
        binding.showButton.show()
        binding.hideButton.hide()
        binding.showButton.setOnClickListener {
            onClick(Unit)
        }
    }


}
