/*
 * Routes untyped results into DeliveryMainFragment, choosing the handling by the caseIndex fixed
 * at construction, so one class serves as many separate callbacks. Each case casts the result to
 * the type it expects and updates views, navigation, session or location on the fragment. Case 1
 * chains into a second instance with index 14 through ResultCallbackAdapter, which lands in the
 * else branch with a Location. Cases 3 and 4 schedule a DeliveryMainRunnable that later hides the
 * view they just showed.
 */
package com.drabenor.delivery.fragments.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.drabenor.delivery.R
import com.drabenor.delivery.fragments.cart.ResultCallbackAdapter
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.jalsadex.utils.error.ErrorResponseServer
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.hide
import com.jalsadex.views.setVisibleIf
import com.jalsadex.views.show
import com.brisavik.consumers.SplashActivity
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences

/**
 * The cast in each case fails with ClassCastException if the caller pairs an index with a result
 * of another type.
 */
class DeliveryMainObserver(
    private val fragment: DeliveryMainFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                val response = result as List<*>
                // Shows the carousel only while the view is resumed, so a result that arrives
                // while paused is dropped rather than queued.
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // The items are copied into an ArrayList because putSerializable needs a
                    // Serializable value, and ArrayList is one.
                    val items = ArrayList(response)
                    val carousel = FirstTimeCarouselFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("items", items)
                    carousel.arguments = bundle
                    carousel.show(fragment.requireActivity().supportFragmentManager, FirstTimeCarouselFragment.TAG)
                }
            }

            1 -> {
                val brisavikPreferences = BrisavikUserPreferences(fragment.requireContext())
                val userLocal = brisavikPreferences.getLocation()

                // A saved location counts here only if both coordinates are non-zero, so (0.0,
                // 5.0) falls through to the device location path.
                if (userLocal != null && userLocal.lat != 0.0 && userLocal.`long` != 0.0) {
                    fragment.updateLocation(
                        LatLng(
                            userLocal.lat,
                            userLocal.`long`
                        )
                    )
                } else {
                    fragment.fusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(fragment.requireContext())

                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED &&
                        (fragment.requireContext()
                            .getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                            .isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ) {
                        // A successful last-location read is handed to a new observer with index
                        // 14, which matches no numbered case and takes the else branch.
                        fragment.fusedLocationClient.lastLocation
                            .addOnSuccessListener(
                                ResultCallbackAdapter(1,
                                    DeliveryMainObserver(
                                        fragment,
                                        14
                                    )
                                )
                            )
                    } else {
                        val brisavikPreferences =
                            BrisavikUserPreferences(fragment.requireContext())
                        val userLocation = brisavikPreferences.getLocation()
                        // Unlike the check at the top, this accepts any non-null saved location,
                        // zeros included, because permission or GPS is unavailable.
                        if (userLocation != null) {
                            fragment.updateLocation(
                                LatLng(
                                    userLocation.lat,
                                    userLocation.`long`
                                )
                            )
                        } else {
                            // With no saved location at all, the user is sent to pick one.
                            fragment.navigateTo(R.id.myLocationFragment)
                        }
                    }
                }
            }

            2 -> {
                val data = result as List<*>?
                fragment.binding.homeBarLayout.cartContainer.hide()
                if (data!!.isNotEmpty()) {
                    fragment.binding.homeBarLayout.cartContainer.show()
                    fragment.binding.homeBarLayout.cartQuantity.text = data.size.toString()
                }
            }

            3 -> {
                val result = result as Triple<*, *, *>
                fragment.binding.messageCard.root.show()
                fragment.binding.messageCard.title.text = result.first as CharSequence?
                fragment.binding.messageCard.message.text = result.second as CharSequence?
                fragment.binding.messageCard.close.show()

                // The Triple carries the title, the message and the delay in milliseconds, after
                // which runnable case 1 hides the card.
                android.os.Handler(Looper.getMainLooper()).postDelayed(
                    DeliveryMainRunnable(
                        fragment,
                        1
                    ), (result.third as Number).toLong()
                )
            }

            4 -> {
                val isEnabled = result as Boolean?
                if (isEnabled == true) {
                    fragment.binding.success.show()
                    // Looper.myLooper() must be non-null, so this case has to run on a thread with
                    // a Looper; runnable case 0 hides the banner after 3000 ms.
                    Handler(Looper.myLooper()!!).postDelayed(
                        DeliveryMainRunnable(
                            fragment,
                            0
                        ), 3000
                    )
                }
            }

            5 -> {
                val error = result as ErrorResponseServer?
                if (error != null) {
                    // A null error shows nothing; otherwise the server message is shown under the
                    // generic error title.
                    AlertBrisavikDialogView(
                        fragment.requireContext(), fragment.getString(com.jalsadex.views.R.string.error_generic),
                        error.msg, com.jalsadex.views.R.drawable.ic_error_generic
                    ).show(positiveText = "Cerrar")
                }
            }

            6 -> {
                // The context is read and the value is ignored
                fragment.context
            }

            7 -> {
                val isEnabled = result as Boolean?
                if (isEnabled == true) {
                    // The session is cleared before the restart so the new splash screen starts
                    // signed out.
                    SessionUtils.clearSession(fragment.requireContext())
                    val intent = Intent(fragment.requireContext(), SplashActivity::class.java).apply {
                        // CLEAR_TASK with NEW_TASK discards the current task, so back cannot
                        // return to this screen.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    fragment.startActivity(intent)
                }
            }

            8 -> {
                val isEnabled = result as Boolean?
                if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // A null value throws here, but only while the view is resumed.
                    fragment.setMainMenuVisible(isEnabled!!)
                }
            }

            9 -> {
                val data = result as Int?
                fragment.binding.homeBarLayout.root.hide()
                // The bar stays hidden for null and for every value but 0.
                if (data == 0) {
                    fragment.binding.homeBarLayout.root.show()
                }
            }

            10 -> {
                // A true result hides both the cart icon and the menu button.
                val fail = result as Boolean
                fragment.binding.homeBarLayout.cartIconContainer.setVisibleIf(!fail)
                fragment.binding.homeBarLayout.btnMenu.setVisibleIf(!fail)
            }

            11 -> {
                val o = result as String?
                fragment.binding.homeBarLayout.titleAppbar.text = o
            }

            12 -> {
                val o = result as Boolean
                fragment.binding.homeBarLayout.searchContainer.setVisibleIf(o)
            }

            13 -> {
                // The flag is stored on the fragment before the cart is cleared and back
                // navigation starts.
                fragment.skipCartCheck = result as Boolean
                if (fragment.skipCartCheck) {
                    fragment.cartViewModel.cartManager.clearCart()
                    fragment.requireActivity().onBackPressed()
                }
            }

            else -> {
                // Reached for index 14 and for any other index outside 0–13.
                val location = result as Location?
                if (location != null) {
                    fragment.updateLocation(LatLng(location.latitude, location.longitude))
                } else {
                    val contentStackPreferences =
                        ContentStackPreferences(fragment.requireContext())
                    val homeEntry = contentStackPreferences.getHomeEntry()
                    // The default is read as a "lat,lng" text, for example "10.5,-66.9" gives
                    // LatLng(10.5, -66.9).
                    val store_locator_default_ubication: String? =
                        homeEntry?.store_locator_default_ubication

                    store_locator_default_ubication?.let {
                        try {
                            it.replace(" ", "")
                            val latLang = it.split(",")
                            fragment.updateLocation(
                                LatLng(
                                    latLang[0].toDouble(),
                                    latLang[1].toDouble()
                                )
                            )
                        } catch (e: Exception) {
                            // A value that does not parse, or lacks a second part, falls back to
                            // (0.0, 0.0), as does a missing default.
                            fragment.updateLocation(LatLng(0.0, 0.0))
                        }

                    } ?: fragment.updateLocation(LatLng(0.0, 0.0))
                }
            }
        }
    }
}
