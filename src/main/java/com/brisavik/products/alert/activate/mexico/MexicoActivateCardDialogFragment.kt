/*
 * Shows a full-screen dialog that asks the user to activate a card after verifying by SMS. The
 * card fields come from newInstance or, after recreation, from the saved bundle. onViewCreated
 * fills the views from the stored product entry and can mask the card number. The send button
 * opens an OTP dialog, and a successful OTP asks the view model to change the card status. Each
 * value the view model posts to changeStatusLiveData is passed to a CarouselCallback.
 */
package com.brisavik.products.alert.activate.mexico

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bravinex.carousel.CarouselCallback
import com.jalsadex.views.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.identity.otp.ui.OtpDialogFragment
import com.brisavik.products.databinding.DialogFragmentMexicoActivateCardBinding
import com.brisavik.products.fragments.mexico.addcard.model.MexCardType
import com.brisavik.products.model.MexActivateCard
import com.brisavik.repository.preferences.ProductsPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MexicoActivateCardDialogFragment :
    Hilt_MexicoActivateCardDialogFragment<DialogFragmentMexicoActivateCardBinding>() {

    val viewModel: MexicoActivateCardViewModel by viewModels()

    /**
     * When true, onViewCreated replaces the shown card number with a copy that keeps only its last
     * four characters.
     */
    var needMask: Boolean = false
    /**
     * newInstance sets these before the fragment is shown, and a recreated fragment gets them back
     * from its saved state. onViewCreated reads them, and reading an unset one throws.
     */
    lateinit var cardId: String
    lateinit var cardNumber: String
    lateinit var cardStatus: String
    var cardType: MexCardType? = null

    val loadScreenDialog = TransparentLoadScreenDialog()

    companion object {
        fun newInstance(card: MexActivateCard, needMask: Boolean) =
            MexicoActivateCardDialogFragment().apply {
                cardId = card.cardID
                cardNumber = card.pan
                cardStatus = card.cardStatus
                cardType = card.cardType
                this.needMask = needMask
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            // The non-null assertions throw if a key is missing; onSaveInstanceState below writes
            // every key these reads expect.
            cardId = getString("cardId")!!
            cardNumber = getString("cardNumber")!!
            cardStatus = getString("cardStatus")!!
            cardType = getSerializable("cardType") as MexCardType?
            needMask = getBoolean("needMask")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This saves the number after any masking in onViewCreated. Masking it again on restore
        // leaves it the same, because only the last four characters are still unmasked.
        outState.putAll(bundleOf("cardId" to cardId, "cardNumber" to cardNumber, "cardStatus" to cardStatus, "cardType" to cardType, "needMask" to needMask))
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen each time the dialog starts; a null
        // dialog or window skips this.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val carouselCallback = CarouselCallback(this, 25)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a
        // recreated view observes again.
        viewModel.changeStatusLiveData.observe(viewLifecycleOwner) {
            carouselCallback(it)
        }

        val productApi = ProductsPreferences(requireContext()).getProductEntry()

        val activation = productApi?.activation_card_mesaage

        val phoneNumber = BrisavikUserPreferences(requireContext()).getPhoneNumber()

        // Each text falls back to a string resource when the product entry, its activation message
        // or that field is null.
        val title = activation?.title ?: getString(R.string.active_card)
        val description =
            activation?.description ?: getString(R.string.products_to_finish_activation_card)
        val sendSmsText = activation?.button ?: getString(R.string.products_send_sms)

        binding.appBar.title.text = title
        binding.contentTextView.text = description
        binding.sendSmsButton.setPLXButtonText(sendSmsText)
        binding.smsNumberTextView.text = phoneNumber

        if (needMask) {
            // Each character followed by at least four more becomes an asterisk, so
            // 1234567812345678 becomes ************5678; a number of four characters or fewer
            // stays as it is.
            cardNumber = cardNumber.replace(".(?=.{4})".toRegex(), "*")
        }
        binding.cardNumberValueTextView.text = cardNumber
        binding.sendSmsButton.setOnClickListener {
            openOtpView()
        }

        binding.appBar.back.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Closes the dialog without verifying or changing the card's status.
        binding.cancelCardButton.setOnClickListener {
            dismiss()
        }
    }

    private fun otpResultSuccessfully() {
        // Runs only when the OTP dialog reports success, and sends the card id, the stored surname
        // and the status code "A" to the view model.
        viewModel.getTokenAndChangeStatus(
            JalsadexConnectHelper.getInstance(requireContext()),
            cardId,
            BrisavikUserPreferences(requireContext()).getSurname(),
            "A"
        )
    }

    // A failed verification leaves the dialog as it is
    private fun otpResultError() {
    }

    fun openOtpView() {
        // The two function references become the OTP dialog's success and error callbacks; showing
        // it on childFragmentManager ties it to this fragment.
        OtpDialogFragment.create(
            ::otpResultSuccessfully,
            ::otpResultError,
            "Activar tarjeta",
            "Para poder activar tu tarjeta se necesita que verifiques utilizando el teléfono."
        ).show(childFragmentManager, "")
    }

    override fun getViewBinding() = DialogFragmentMexicoActivateCardBinding.inflate(layoutInflater)

}
