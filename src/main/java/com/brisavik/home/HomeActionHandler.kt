/*
 * Routes one callback signature to five different HomeActivity reactions, chosen by the integer
 * given at construction, so the activity can hand out several handlers of the same Function1 type.
 * Kind 0 registers a push token for the signed-in user, 1 passes a Uri to the activity's deep-link
 * handling, 2 applies the home welcome message, 3 saves product actions as JSON, and any other
 * value turns a splash ad into an AddSplashEntry, shows it through the activity callback and
 * records its uid. Each kind expects a particular param type, and a mismatch fails at the cast
 * with an exception.
 */
package com.brisavik.home

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.jalsadex.utils.cypher.EncryptionHelper
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.contentStack.Ad.data.model.responses.AdSplashResponse
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.firebase.data.model.body.UserRegistrationBody
import com.brisavik.repository.generalSettings.responses.HomeEntry
import com.brisavik.repository.preferences.CarouselHomePreferences
import com.brisavik.repository.preferences.ProductsPreferences
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.uiComponents.modals.dialogs.AddSplashEntry

/**
 * kind is fixed for the object's life, so each instance always takes the same branch of invoke.
 */
class HomeActionHandler(
    private val kind: Int,
    private val activity: HomeActivity
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (kind) {
            // A null token skips registration. The registration call runs first, because Kotlin
            // evaluates it as the argument, and its result is then given to getValidAccessToken.
            0 -> {
                (param as String?)?.let { pushToken ->
                    JalsadexConnectHelper.getInstance(activity).getValidAccessToken(
                        activity.homeViewModel.fetchUserFirebaseRegistration(
                            UserRegistrationBody(
                                BrisavikUserPreferences(activity).getUserEmail(),
                                pushToken,
                                "co"
                            )
                        )
                    )
                }
            }
            1 -> {
                // The cast is non-null, so a null param throws here instead of being ignored as in
                // kind 0 and the default branch.
                activity.handleDeeplink(param as Uri)
            }
            2 -> {
                (param as HomeEntry).let { entryHomeMessages ->
                    activity.apply {
                        // currentTitle is always updated, but the app bar shows the welcome text
                        // only while isAccepted is false.
                        currentTitle = entryHomeMessages.welcome_message
                        if (!BrisavikUserPreferences(activity).isAccepted()) {
                            setAppBarTitle(entryHomeMessages.welcome_message)
                        }
                    }
                }
            }
            3 -> {
                (param as ProductActionsResponse.Entry).let { productActionsEntry ->
                    ProductsPreferences(activity).apply {
                        activity.getSharedPreferences("PRODUCTS", Context.MODE_PRIVATE)
                            .edit()
                            .apply {
                                // Each call overwrites the single LIST key, so only the latest
                                // entry is kept, and commit writes synchronously before returning.
                                putString("LIST", Gson().toJson(productActionsEntry))
                                commit()
                            }
                    }
                }
            }
            else -> {
                (param as AdSplashResponse.Entry?)?.let { action ->
                    action.uid?.let {
                        CarouselHomePreferences(activity).apply {
                            // Splash handling goes ahead only when the PE_PER flag in
                            // CARROUSEL_HOME is true, and a missing flag reads as false. A null
                            // param or a null uid ends the branch before this check.
                            if (activity.getSharedPreferences("CARROUSEL_HOME", Context.MODE_PRIVATE)
                                    .getBoolean("PE_PER", false)
                            ) {
                                BrisavikUserPreferences(activity).apply {
                                    try {
                                        // Every nullable response field is mapped with a default
                                        // of an empty string, 0 or false. For example, an entry
                                        // holding only a uid still yields an AddSplashEntry with
                                        // empty texts and seconds_to_show 0.
                                        val addSplashEntry = AddSplashEntry(
                                            action = AddSplashEntry.Action(
                                                action.action?.action_type ?: "",
                                                action.action?.button_link ?: "",
                                                action.action?.button_name ?: ""
                                            ),
                                            uid = action.uid ?: "",
                                            date = AddSplashEntry.Date(
                                                action.date?.end_date ?: "",
                                                action.date?.seconds_to_show ?: 0,
                                                action.date?.start_date ?: ""
                                            ),
                                            general_splash = AddSplashEntry.GeneralSplash(
                                                action.general_splash?.description ?: "",
                                                AddSplashEntry.GeneralSplash.Image(
                                                    action.general_splash?.image?.url ?: ""
                                                )
                                            ),
                                            image_only_splash = AddSplashEntry.ImageOnlySplash(
                                                AddSplashEntry.FullImage(
                                                    action.image_only_splash?.full_image?.content_type
                                                        ?: "",
                                                    action.image_only_splash?.full_image?.filename
                                                        ?: "",
                                                    action.image_only_splash?.full_image?.is_dir
                                                        ?: false,
                                                    action.image_only_splash?.full_image?.title
                                                        ?: "",
                                                    action.image_only_splash?.full_image?.url ?: ""
                                                )
                                            ),
                                            title = action.title ?: "",
                                            type = action.type ?: ""
                                        )
                                        // runOnUiThread runs the block at once when already on the
                                        // UI thread and otherwise posts it. callback must be
                                        // non-null when the block runs, because !! throws
                                        // otherwise.
                                        activity.runOnUiThread {
                                            activity.callback!!.addAdd(addSplashEntry)
                                        }
                                        // The key is the prefix plus the uid and the value is the
                                        // encrypted uid, so each splash uid gets its own entry and
                                        // a repeated uid overwrites it. initPrefs is called before
                                        // getSharedPref, the same order HomeResultAndNavListener
                                        // uses.
                                        action.uid?.let { uid ->
                                            initPrefs()
                                            getSharedPref().edit().apply {
                                                putString("SU-aOp" + uid, EncryptionHelper.encrypt(uid))
                                                commit()
                                            }
                                        }
                                    } catch (error: Exception) {
                                        // Any exception thrown inside the try is only logged, so
                                        // invoke returns normally, and a null message is logged as
                                        // the text null.
                                        Log.e("HomeActivity2", error.message.toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
