/*
 * Hosts the CVV screen: inflates its binding and routes the app bar's back button to the back
 * dispatcher.
 */
package com.brisavik.showCvv.ui

import android.os.Bundle
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.showCvv.databinding.ActivityShowCvvBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowCvvActivity : Hilt_ShowCvvActivity<ActivityShowCvvBinding>() {
  override fun inflateBinding(): ActivityShowCvvBinding = ActivityShowCvvBinding.inflate(layoutInflater)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.appBar.back.setOnClickListener {
      onBackPressedDispatcher.onBackPressed()
    }
  }

  override fun onResume() {
    super.onResume()
    // Logged in onResume rather than onCreate, so each return to the foreground records another
    // cvv-view screen view.
    EventRegistrationSingleton.logScreenView("cvv-view", "cvv-view")
  }
}
