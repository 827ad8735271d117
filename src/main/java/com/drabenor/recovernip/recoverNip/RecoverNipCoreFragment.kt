/*
 * Base fragment that keeps a subclass-built view binding only while the view exists and returns
 * its root as the fragment's view.
 */
package com.drabenor.recovernip.recoverNip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the recover-NIP fragments: the binding lives from onCreateView to onDestroyView.
 */
abstract class RecoverNipCoreFragment<VB : ViewBinding> : Fragment() {
    private var binding: VB? = null

    abstract fun getViewBinding(): VB

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    fun getBinding(): VB = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
