/*
 * Handles a click on the Mexico registration form; the constructor's action picks the path, where
 * 0 submits and any other value logs out. For action 0, nothing happens unless the RFC input has
 * text. Otherwise the listener reads the stored profile from BrisavikUserPreferences, decrypts two
 * stored values, reformats the birth date, maps the gender and builds a MexAccountRequest. It then
 * sets the shared view model to Loading and passes the request to the token helper through
 * FetchTokenCallback. The other action clears all stored preferences and asks the host
 * MexicoLoginActivity to go home.
 */
package com.brisavik.countryregistration.mexico

import android.view.View
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.countryregistration.extensions.hasText
import com.brisavik.countryregistration.mexico.viewmodels.FetchTokenCallback
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.register.data.model.request.MexAccountRequest
import java.text.SimpleDateFormat

internal class MexicoFormClickListener constructor(
    val fragment: MexicoFormRegistrationFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is not used; what happens depends only on action.
     */
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                with(fragment) {
                    if (binding.rfcInput.hasText()) {
                        val sharedUserPrefs = BrisavikUserPreferences(requireContext())
                        val email = sharedUserPrefs.userEmail
                        val lastName = sharedUserPrefs.userName
                        val name = sharedUserPrefs.userFirstName

                        sharedUserPrefs.ensureInitialized()
                        // A missing key returns the default empty string, so an absent or empty
                        // stored value gives an empty ccp, and only a non-empty value is
                        // decrypted.
                        val dpi = if (sharedUserPrefs.sharedPref.getString("SU-COP", "").equals("", false)) {
                            ""
                        } else {
                            EncryptionHelper.decrypt(sharedUserPrefs.sharedPref.getString("SU-COP", "").toString())
                        }
                        val phone = sharedUserPrefs.phoneNumber
                        val suId = binding.rfcInput.editText?.text.toString()
                        val storedBirthDate = sharedUserPrefs.birthDate
                        // Converts yyyy-MM-dd to dd/MM/yy, so 1990-05-23 becomes 23/05/90; if
                        // parsing throws, the stored text is passed on unchanged.
                        var birthDate: String? = try {
                            val originalDate =
                                SimpleDateFormat("yyyy-MM-dd").parse(
                                    storedBirthDate
                                )
                            originalDate?.let {
                                val originalBirthDate =
                                    SimpleDateFormat("dd/MM/yy").format(
                                        it
                                    )
                                originalBirthDate
                            }
                        } catch (e: Exception) {
                            storedBirthDate
                        }
                        sharedUserPrefs.ensureInitialized()
                        val gender = if (!sharedUserPrefs.sharedPref.getString("SU-gE", "").equals("", false)) {
                            EncryptionHelper.decrypt(sharedUserPrefs.sharedPref.getString("SU-gE", "").toString())
                        } else {
                            ""
                        }
                        // Gender initial mapped to the Mexican convention: M -> H, F -> M
                        val parsedGender = gender.uppercase().take(1).replace("M", "H").replace("F", "M")

                        // lastNameSecondary is always a single space, and a null birth date is
                        // sent as an empty string.
                        val accountRequest = MexAccountRequest(
                            email = email,
                            documentId = suId,
                            lastName = lastName,
                            name = name,
                            lastNameSecondary = " ",
                            birthDate = birthDate.orEmpty(),
                            gender = parsedGender,
                            ccp = dpi,
                            carrierNumber = phone
                        )

                        with(sharedViewModel) {
                            val userSurnames = BrisavikUserPreferences(requireContext()).surname
                            val connectHelper = JalsadexConnectHelper.getInstance(requireContext())
                            // Loading is set before the token request, so observers of
                            // stateLiveData see it first. The outcome is handled by
                            // FetchTokenCallback, which receives this view model, the entered RFC
                            // and the built request.
                            stateLiveData.setValue(MexicoFormRegistrationState.Loading)
                            connectHelper.getValidAccessToken(
                                FetchTokenCallback(
                                    viewModel = this@with,
                                    rfc = suId,
                                    request = accountRequest
                                )
                            )
                        }

                    }
                }
            }
            else -> {
                with(fragment) {
                    // Stored preferences are cleared before navigation. The cast requires the host
                    // activity to be a MexicoLoginActivity and throws otherwise.
                    BrisavikUserPreferences(requireContext()).clearAll()
                    (requireActivity() as MexicoLoginActivity).apply {
                        navigateToHome()
                    }
                }
            }
        }
    }

}
