/*
 * Base activity that takes its view binding from the subclass in onCreate and sets the binding's
 * root as content, so binding is usable only after super.onCreate.
 */
package com.jalsadex.utils.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB: ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    abstract fun inflateBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = inflateBinding()

        setContentView(binding.root)
    }
}
