/*
 * Shows the key-expired screen, whose button sends the user to PIN entry for a new dynamic key;
 * getViewBinding supplies the inflated layout.
 */
package com.brisavik.dynamickey.ui.keyExpired

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.brisavik.dynamickey.R
import com.brisavik.dynamickey.databinding.FragmentKeyExpiredJalsadexBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KeyExpiredFragment: Hilt_KeyExpiredFragment<FragmentKeyExpiredJalsadexBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.generateDynamicKeyButton.setOnClickListener {
            // Navigation goes through the activity's fragmentContainerView controller; activity?.
            // makes the click do nothing once the fragment is detached.
            activity?.findNavController(R.id.fragmentContainerView)?.navigate(R.id.enterPinFragment)
        }
    }

    override fun getViewBinding(): FragmentKeyExpiredJalsadexBinding =
        FragmentKeyExpiredJalsadexBinding.inflate(layoutInflater)

}
