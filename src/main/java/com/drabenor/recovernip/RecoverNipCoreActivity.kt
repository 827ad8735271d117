package com.drabenor.recovernip

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the recover-NIP screens: the subclass inflates its binding, which becomes the content view.
 */
abstract class RecoverNipCoreActivity<VB : ViewBinding> : AppCompatActivity() {
    private lateinit var binding: VB

    abstract fun inflateBinding(): ViewBinding

    fun getBinding(): VB = binding

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding() as VB
        setContentView(binding.root)
    }
}
