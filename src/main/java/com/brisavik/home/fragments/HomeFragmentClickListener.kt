/*
 * Handles taps on HomeFragment, running one fixed action chosen by the branch number given at
 * construction. Branch 0 resets the stored connect session and may start login. Branch 1 opens
 * promotions, and branch 2 starts a user fetch. Any other number posts an "action" fragment
 * result. HomeFragmentDataHandler gives branch 2 to the healthy-life image and branch 3 to the
 * delivery button, so that button reaches the last case.
 */
package com.brisavik.home.fragments

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.home.HomeActivity
import com.brisavik.repository.auth.responses.UruguayRegisterBody
import com.brisavik.repository.preferences.BrisavikConnectPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences

/** Click handlers of [HomeFragment]; [branch] selects the action. */
class HomeFragmentClickListener(private val fragment: HomeFragment, private val branch: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val f = fragment
        when (branch) {
            0 -> {
                f.binding.loginBanner.visibility = View.GONE
                f.requireContext().let { context ->
                    BrisavikConnectPreferences(context).apply {
                        // Clearing runs before the acceptance check, so the connect data is
                        // dropped even when no login screen opens.
                        clearAll()
                    }
                    if (!BrisavikUserPreferences(f.requireActivity()).isAccepted()) {
                        val intent = Intent(
                            f.requireActivity(),
                            LoginActivity::class.java
                        ).apply {
                            putExtra("key", "login")
                            // The product id comes from the hosting activity's deep-link data; it
                            // is null when that intent has no data or no such query parameter.
                            putExtra(
                                "product_id",
                                f.requireActivity().intent.data?.getQueryParameter("product_id")
                            )
                        }
                        f.secondLauncher.launch(intent)
                    }
                }
                // Runs whether or not the login screen was launched.
                f.binding.skeletonLayout.showOriginal()
            }

            1 -> (f.activity as HomeActivity?)?.showPromotions()
            2 -> {
                                val user =
                    BrisavikUserPreferences(f.requireContext()).getUserEmail().let { email ->
                        UruguayRegisterBody(email = email)
                    }

                // fetchUser runs first, with the stored email and surname and a no-op callback,
                // and its return value is what getValidAccessToken receives.
                JalsadexConnectHelper.getInstance(f.requireContext()).getValidAccessToken(
                    f.viewModel.fetchUser(user, BrisavikUserPreferences(f.requireContext()).getSurname()) { _, _, _ -> }
                )
            }

            else -> f.requireActivity().supportFragmentManager.setFragmentResult(
                "action",
                bundleOf(
                    "market_place" to "ok"
                )
            )
        }
    }
}
