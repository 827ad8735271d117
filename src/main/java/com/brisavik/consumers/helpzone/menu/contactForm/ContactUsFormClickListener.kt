/*
 * Handles the contact form's taps. Kind 0 only goes back. Any other kind validates the message:
 * one shorter than two characters gets the error outline, and a longer one gets the normal outline
 * and a SendCommentBody. Reason and sub-reason come from the dropdowns or the free-text field,
 * depending on the repository flags. The body is handed to a token callback, which does the actual
 * send.
 */
package com.brisavik.consumers.helpzone.menu.contactForm

import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jalsadex.ui.R
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.isDropdownEnabled
import com.brisavik.repository.isJuridicalCountry
import com.brisavik.repository.isOtherInputEnabled
import com.brisavik.repository.helpZone.bodies.SendCommentBody
import com.brisavik.repository.preferences.BrisavikUserPreferences
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * kind 0 serves the success screen's next button, which goes back; 1 the send button.
 */
class ContactUsFormClickListener(
    private val fragment: ContactUsFormFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) { with(fragment) {
    // Only kind 0 returns early, so every other kind value reaches the send path, not just 1.
    if (kind == 0) {
        requireActivity().onBackPressed()
        return
    }
        val context = requireContext()
        when {
            // Null, empty or one-character text counts as invalid; for example "a" turns the
            // outline red and nothing is sent.
            binding.message.text.run { this.isNullOrEmpty() || this.length < 2 } ->
                binding.message.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_ui_rectangle_stroke_primary_error)

            else -> {
                binding.message.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_ui_rectangle_stroke_primary)
                val reasonSelected = binding.messageTypeDropdown.value.toString()
                // Logged once per valid submit, before the sub-reason is worked out, with subCause
                // always an empty string.
                Firebase.analytics.logEvent("callCenter_contactForm") {
                    param("subCause", "")
                }
                // Stays null unless a flag supplies a value; with reason "Otro" the dropdown is
                // skipped, so an empty other field leaves it null.
                var subReasonSelected: String? = null
                if (isDropdownEnabled && reasonSelected != "Otro") {
                    subReasonSelected = binding.secondOptionDropdown.value.toString()
                }
                if (isOtherInputEnabled) {
                    // When both flags are on and the reason is "Otro", a non-empty free-text value
                    // becomes the sub-reason.
                    if (reasonSelected == "Otro" && binding.otherEditText.value.isNotEmpty()) {
                        subReasonSelected = binding.otherEditText.value
                    }
                }
                // The chosen tag is passed to SendCommentBody.Send, so the isJuridicalCountry flag
                // selects the "-ju" variant of the request.
                val countryIsoCode = if (requireContext().isJuridicalCountry) {
                    "es-co-ju"
                } else {
                    "es-co"
                }
                // createdDate is the current instant formatted as ISO-8601 in UTC, ending in Z.
                val commentBody = SendCommentBody(
                    sendCommentDataBody = SendCommentBody.Data(
                        comment = binding.message.text.toString(),
                        createdDate = DateTimeFormatter.ISO_INSTANT.withZone(ZoneOffset.UTC).format(
                            Instant.now()
                        ),
                        reason = reasonSelected,
                        subReason = subReasonSelected,
                        customerMail = BrisavikUserPreferences(requireContext()).userEmail,
                        ponumber = BrisavikUserPreferences(requireContext()).userName
                    ),
                    send = SendCommentBody.Send(false, countryIsoCode, 1, null)
                )
                // Nothing is sent here; SendCommentConnectCallback receives the token together
                // with the prebuilt body.
                JalsadexConnectHelper.getInstance(requireContext())
                    .getValidAccessToken(SendCommentConnectCallback(fragment, commentBody))
            }
        }
    }
}}
