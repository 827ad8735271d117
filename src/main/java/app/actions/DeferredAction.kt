/*
 * Packs one of seven deferred UI actions into a no-argument function that casts target and
 * callback according to tag, so objects of other types fail with a ClassCastException only when it
 * is invoked. The branches post a chosen address, open a store website with analytics, start the
 * login screen, retry a card incorporation, show or confirm a hide-card alert, and run a Google
 * Pay action. Every branch returns Unit except the last, which returns null when no launcher is
 * set.
 */
package app.actions

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.drabenor.delivery.adapters.address.AddressesAdapter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brisavik.commerces.fragments.CommercesDetailFragment
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.consumers.auth.interfaces.ConnectCallback
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.products.fragments.mexico.addcard.ConfirmationMexFragment
import com.brisavik.products.fragments.mexico.addcard.ConfirmationMexViewState
import com.brisavik.products.fragments.mexico.addcard.model.CountryFlowType
import com.brisavik.products.fragments.mexico.cards.ActiveCardFragment
import com.brisavik.products.hu.ButtonAction
import com.brisavik.products.hu.options.OptionsShared
import com.brisavik.products.hu.options.PeruOptionsImpl
import com.brisavik.products.model.ProductItem
import com.brisavik.repository.delivery.responses.address.AddressesResponse
import com.brisavik.repository.preferences.UserCardsHidePreferences

class DeferredAction(private val tag: Int, private val target: Any, private val callback: Any?) :
	Function0<Any?> {

		override fun invoke(): Any? {
            return when (tag) {
                0 -> {
                    (target as AddressesAdapter).apply {
                        // For tag 0 the callback must be the address data, which is posted to the
                        // adapter's selectedAddress.
                        selectedAddress.postValue(callback as AddressesResponse.Data)
                    }
                    Unit
                }

                1 -> {
                    (target as CommercesDetailFragment).apply {
                        val latLong = commerce.position.toString()
                        val id = commerce.id
                        // Missing attributes become empty strings, so with no merchant type
                        // item_category2 is logged as just "_location".
                        val name = commerce.attributes()?.name ?: ""
                        val category = commerce.attributes()?.category ?: ""
                        val merchantType = commerce.attributes()?.merchantType ?: ""
                        Firebase.analytics.logEvent("store_Website", ParametersBuilder().apply {
                            param("store_lat_long", latLong)
                            param("item_id", id)
                            param("item_name", name)
                            param("item_category", category)
                            param("item_category2", merchantType + "_location")
                        }.bundle)
                        // The callback is the website address, opened with an ACTION_VIEW intent
                        // only after the event is logged.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(callback as String)))
                    }
                    Unit
                }

                2 -> {
                    (target as JalsadexConnectHelper).apply {
                        callback as ConnectCallback
                        // With no token reference the error callback is invoked and no activity
                        // starts.
                        when (tokenRef.get()) {
                            null -> {
                                callback.onConnectError(null, "Unable to create the authorization request.")
                            }

                            else -> {
                                context.apply {
                                    startActivity(
                                        Intent(this, LoginActivity::class.java).apply {
                                            putExtra("key", "login")
                                            // NEW_TASK lets the start work from a context that is
                                            // not an activity, and CLEAR_TASK removes the task's
                                            // existing activities before LoginActivity starts.
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        }
                                    )
                                }

                                // Success is reported as soon as the login screen is started, not
                                // after the user signs in.
                                callback.onConnectSuccess(null)
                            }
                        }
                    }
                    Unit
                }

                3 -> {
                    val state = target as ConfirmationMexViewState
                    val fragment = callback as ConfirmationMexFragment
                    // Only an Error state is accepted; any other state fails the cast. The counter
                    // is checked before the call and incremented after it, so counter values 0, 1
                    // and 2 each trigger one call and every later invocation does nothing.
                    if ((state as ConfirmationMexViewState.Error).countryFlowType == CountryFlowType.MexOnboardingFinalized &&
                        fragment.activityLauncherCounter.get() < 3
                    ) {
                        fragment.apply {
                            viewModel.getTokenAndCompleteCardIncorporation(helper, args.pan, identityId)
                            activityLauncherCounter.incrementAndGet()
                        }
                    }
                    Unit
                }

                4 -> {
                    val fragment = target as ActiveCardFragment
                    val item = callback as ProductItem
                    // Builds options for the given product and shows the hide-card alert on the
                    // fragment.
                    OptionsShared(fragment.requireContext(), item).showHideCardAlert(fragment)
                    Unit
                }

                5 -> {
                    (target as Fragment).apply {
                        val shared = callback as OptionsShared
                        EventRegistrationSingleton.logScreenView(
                            "Hidden Card PopUp", "Hidden Card PopUp"
                        )
                        var hidingCard = UserCardsHidePreferences(requireContext())
                        // The card is marked hidden by its id, and then a result under key
                        // "action" with refresh_products set to "ok" is sent through the
                        // activity's fragment manager.
                        hidingCard.setCardHidden(shared.card.id, true)
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "action",
                            bundleOf("refresh_products" to "ok")
                        )
                    }
                    Unit
                }

                else -> with(target as PeruOptionsImpl) {
                    @Suppress("UNCHECKED_CAST")
                    val action = callback as (ButtonAction) -> Any?
                    when (this.launcher) {
                        // Without a launcher nothing runs and null is returned; otherwise the
                        // callback is run with GOOGLE_PAY.
                        null -> null
                        else -> {
                            action(ButtonAction.GOOGLE_PAY)
                            Unit
                        }
                    }
                }
            }
        }

}
