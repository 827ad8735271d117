/*
 * Shows the intent's card number and fetches the CVV for the intent's card id through the view
 * model. Activity results and the OTP fragment result both go to a CardNumberResultListener for
 * this fragment, and each cvvState change goes to a StateDispatcher.
 */
package com.brisavik.showCvv.ui.cardNumber

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.products.alert.block.peru.StateDispatcher
import com.brisavik.products.fragments.changeCardStatusCO.ClickActionListener
import com.brisavik.showCvv.databinding.FragmentCardNumberBinding
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardNumberFragment : Hilt_CardNumberFragment<FragmentCardNumberBinding>(), BiometricValidator by BiometricValidatorImpl() {
  internal val loadScreenDialog = TransparentLoadScreenDialog()
  /**
   * Registered as a field initializer because AndroidX requires result launchers to be registered
   * before the fragment reaches STARTED.
   */
  val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CardNumberResultListener(this@CardNumberFragment))
  private val viewModel by viewModels<CardNumberViewModel>()

  override fun getViewBinding() = FragmentCardNumberBinding.inflate(layoutInflater)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Uses the activity's fragment manager, scoped to the view lifecycle.
    requireActivity().supportFragmentManager.setFragmentResultListener(
      "OTP_IDENTIFICATION_FRAGMENT_RESPONSE",
      viewLifecycleOwner,
      CardNumberResultListener(this@CardNumberFragment)
    )
    // A missing NUMBER_CARD extra leaves the text blank instead of failing.
    val cardNumber = requireActivity().intent.getStringExtra("NUMBER_CARD").orEmpty()
    binding.cardNumberValueTextView.text = cardNumber
    // The identity is checked first (biometrics, else the OTP screen); the CVV is asked once it passes.
    binding.continueButton.setOnClickListener(ClickActionListener(this, 12))
    viewModel.cvvState.observe(viewLifecycleOwner) { StateDispatcher(this, 10)(it) }
  }

  fun requestCvv() {
    EventRegistrationSingleton.logScreenView("get-cvv", "get-cvv")
    // The card id comes from the CARD_ID extra (empty if absent), and the view model builds what
    // getValidAccessToken receives.
    JalsadexConnectHelper.getInstance(requireContext()).getValidAccessToken(
      viewModel.getTokenAndCvv(requireActivity().intent.getStringExtra("CARD_ID").orEmpty())
    )
  }

  override fun onStop() {
    // Hidden before the fragment stops so the loading overlay is not left on screen.
    loadScreenDialog.hide()
    super.onStop()
  }
}
