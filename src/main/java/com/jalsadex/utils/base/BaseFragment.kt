/*
 * Base fragment that holds a nullable view binding from onCreateView until onDestroyView, so the
 * fragment keeps no views after they are destroyed.
 */
package com.jalsadex.utils.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws NullPointerException outside that window, e.g. from a callback that arrives after
     * onDestroyView.
     */
    val binding get() = _binding!!

    abstract fun getViewBinding(): VB

    /**
     * Needs an attached activity and a created view; requireActivity and requireView throw
     * IllegalStateException otherwise.
     */
    fun hideKeyboard() {
        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE).let { inputMethodManager ->
            inputMethodManager as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = getViewBinding()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}
