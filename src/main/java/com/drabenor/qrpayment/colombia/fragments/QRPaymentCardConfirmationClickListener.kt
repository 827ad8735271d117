/*
 * Handles clicks for the card confirmation screen, with option choosing the action. Option 0 is
 * the continue path, which runs only when isValidCountry() holds and the fragment is attached. It
 * stores the instance id on the fragment's view model, posts a CoCardTokenRequestBody built from
 * the "card-id" extra and the typed expiry, and then requests a valid access token. Any other
 * option acts as a back press.
 */
package com.drabenor.qrpayment.colombia.fragments

import android.view.View
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.isValidCountry
import com.brisavik.repository.preferences.QrPaymentPreferences
import com.brisavik.repository.qrTransaction.bodies.CoCardTokenRequestBody
import java.text.SimpleDateFormat
import java.util.Locale

class QRPaymentCardConfirmationClickListener(
    val fragment: QRPaymentCardConfirmationFragment,
    val option: Int = 0,
) : View.OnClickListener {

    override fun onClick(reference: View?) {
        when (option) {
            0 -> {
                // When the country check fails, a continue click does nothing at all.
                if (isValidCountry()) {
                    fragment.activity?.let {
                        fragment.apply {
                            viewModel.appId = QrPaymentPreferences(this.requireContext()).getInstanceId()
                            // A missing "card-id" extra is sent as an empty string instead of
                            // failing.
                            viewModel.cardTokenRequest.value = CoCardTokenRequestBody(
                                it.intent.getStringExtra("card-id") ?: "",
                                binding.dateExp.editText?.text.toString().let {
                                    // Expiry typed as MM/yy is sent as yyMM; unparsable input is sent unchanged
                                    try {
                                        // "00/00" skips parsing because lenient SimpleDateFormat
                                        // would roll month 00 back to December of the year before.
                                        // That would turn "00/00" into "9912"; this branch sends
                                        // "0000" instead.
                                        if (it == "00/00") {
                                            it.replace("/", "")
                                        } else {
                                            val inputFormat = SimpleDateFormat("MM/yy", Locale.getDefault())
                                            // Parsing is lenient, so out-of-range months roll
                                            // over. For example, "13/25" parses as January 2026.
                                            val date = inputFormat.parse(it)
                                            val outputFormat = SimpleDateFormat("yy/MM", Locale.getDefault())
                                            // Reformatting then removing the slash gives, for
                                            // example, "07/27" → "27/07" → "2707".
                                            outputFormat.format(date).replace("/", "")
                                        }
                                    } catch (e: Exception) {
                                        it
                                    }
                                }
                            )
                            // Kotlin evaluates the argument before the call, so getTokenAndProcess
                            // runs first and getValidAccessToken receives whatever it returns.
                            JalsadexConnectHelper.getInstance(this.requireContext())
                                .getValidAccessToken(
                                    viewModel.getTokenAndProcess(
                                        this.requireContext().packageName,
                                    )
                                )
                        }
                    }
                }
            }
            else -> {
                // The cancel button, created with option 1, falls here and behaves like the system
                // back action.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
