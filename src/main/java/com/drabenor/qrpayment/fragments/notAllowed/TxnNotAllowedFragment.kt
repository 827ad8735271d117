/*
 * Shows a screen for a transaction that is not allowed. Its cancel button closes the host
 * activity.
 */
package com.drabenor.qrpayment.fragments.notAllowed

import android.os.Bundle
import android.view.View
import com.drabenor.qrpayment.databinding.FragmentTxnNotAllowedBinding
import com.jalsadex.utils.base.BaseFragment

class TxnNotAllowedFragment : BaseFragment<FragmentTxnNotAllowedBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            // finishAffinity also finishes the activities below this one in the task that share
            // its affinity.
            activity?.finishAffinity()
        }
    }

    override fun getViewBinding(): FragmentTxnNotAllowedBinding = FragmentTxnNotAllowedBinding.inflate(layoutInflater)
}
