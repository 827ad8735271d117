package com.drabenor.qrpayment.fragments.insufficient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.drabenor.qrpayment.databinding.FragmentBalanceErrorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceErrorFragment : Hilt_BalanceErrorFragment() {
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBalanceErrorBinding

    companion object {
        const val DEFAULT_ARG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBalanceErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            // Acts on the back stack of the manager that holds this fragment. The pop is asynchronous
            // and does nothing when that stack is empty.
            parentFragmentManager.popBackStack()
        }
    }
}
