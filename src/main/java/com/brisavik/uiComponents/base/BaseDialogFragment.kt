/*
 * Keeps the subclass's binding only while the view exists: getViewBinding is called on each
 * onCreateView, its root becomes the dialog's view, and the reference is cleared in onDestroyView.
 */
package com.brisavik.uiComponents.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog counterpart of [BaseBottomSheetDialogFragment]: subclasses supply the binding, and the base
 * class owns its lifetime.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: VB get() = _binding!!
    abstract fun getViewBinding(): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
