/*
 * Reacts to a finished remote config fetch by reading a force-update JSON value and parsing it
 * with Gson. The version it picks, the current app version and several toggle sets then go to
 * saveTogglesAndCheckUpdate. The handler from the constructor is kept as a function taking an
 * UpdateType. It receives UpdateType.None when the fetch fails, when parsing yields null, or when
 * anything in the success path throws.
 */
package app.forceupdate

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jalsadex.utils.extensions.stripAfterDash
import com.brisavik.consumers.ForceUpdateHandler
import com.brisavik.consumers.extensions.getForceUpdateValue
import com.brisavik.consumers.extensions.saveTogglesAndCheckUpdate
import com.brisavik.repository.firebase.ForceUpdateRemoteResponse
import com.brisavik.uiComponents.forceupdate.UpdateType

class ForceUpdateChecker(private val remoteConfig: FirebaseRemoteConfig, onUpdateNeededListener: ForceUpdateHandler, private val activity: Activity) : OnCompleteListener<Boolean> {

    /**
     * Assigning the handler to a function type means ForceUpdateHandler must be usable as
     * (UpdateType) -> Unit, and it is invoked directly in onComplete.
     */
    private val callback: (updateType: UpdateType) -> Unit = onUpdateNeededListener

    override fun onComplete(task: Task<Boolean>) {
        val forceUpdate = remoteConfig
        val forceUpdateHandler = callback
        val activity = activity
        if (task.isSuccessful) {
            try {
                val forceUpdateConfigRemote = getForceUpdateValue(forceUpdate)
                val forceUpdateResponse = Gson().fromJson(forceUpdateConfigRemote, ForceUpdateRemoteResponse::class.java)
                // Gson returns null for a null or empty JSON string, so an absent config value
                // ends up in the else branch.
                if (forceUpdateResponse != null) {
                    val appVersion = "3.2.2".stripAfterDash()
                    // A force_update Android version takes priority and is passed with true;
                    // otherwise the recommended_update version is passed with false.
                    if (forceUpdateResponse.force_update.androidVersion != null) {
                        saveTogglesAndCheckUpdate(
                            activity,
                            forceUpdateHandler,
                            forceUpdateResponse.force_update.androidVersion!!,
                            appVersion,
                            true,
                            forceUpdateResponse.dynamic_raiting_trigger,
                            forceUpdateResponse.actionFeatureToggles,
                            forceUpdateResponse.transversalFeatureToggles,
                            forceUpdateResponse.dynamic_feature_toggle
                        )
                    } else {
                        saveTogglesAndCheckUpdate(
                            activity,
                            forceUpdateHandler,
                            forceUpdateResponse.recommended_update.androidVersion,
                            appVersion,
                            false,
                            forceUpdateResponse.dynamic_raiting_trigger,
                            forceUpdateResponse.actionFeatureToggles,
                            forceUpdateResponse.transversalFeatureToggles,
                            forceUpdateResponse.dynamic_feature_toggle
                        )
                    }
                } else {
                    forceUpdateHandler(UpdateType.None)
                }
            } catch (ex: Exception) {
                // Any exception, such as a JSON syntax error from Gson, falls back to reporting no
                // update.
                forceUpdateHandler(UpdateType.None)
            }
        } else {
            forceUpdateHandler(UpdateType.None)
        }
    }
}
