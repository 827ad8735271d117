/*
 * Runs the launch screen. onCreate starts the QR provider and, for the enabled countries, sets up
 * TelnoTec. It then stops on a rooted device, closes a duplicate launcher instance, and sends
 * users without stored consent to RenderOneTrustActivity. Otherwise it fetches Remote Config, and
 * ForceUpdateChecker reports the result to ForceUpdateHandler. That handler either shows an update
 * dialog or calls fetchRemoteConfig. fetchRemoteConfig subscribes to notifications, refreshes SSL
 * pins and then loads general settings. handleDeepLink clears the session and routes any deep link
 * carried by the intent.
 */
package com.brisavik.consumers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.jalsadex.utils.deeplinks.DynamicLinkValidator
import com.jalsadex.utils.deeplinks.DynamicLinkValidatorImp
import com.jalsadex.utils.deeplinks.handleDeeplink
import com.scottyab.rootbeer.RootBeer
import app.forceupdate.ForceUpdateChecker
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.consumers.firestore.RemoteConfigFetchListener
import com.brisavik.consumers.firestore.SslPinFirestore
import com.brisavik.qrprovider.reading.providers.QrScanProvider
import com.brisavik.repository.firebase.FirebaseNotification
import com.brisavik.repository.isCountryOneEnabled
import com.brisavik.repository.isCountryTwoEnabled
import com.brisavik.repository.preferences.BrisavikSslPreferences
import com.telnotec.sdk.TelnoTec
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity: Hilt_SplashActivity(), DynamicLinkValidator by DynamicLinkValidatorImp() {

    companion object {
        /**
         * Also the default taskType of SettingsFetchTask, where zero selects the splash
         * general-settings branch.
         */
        const val DEFAULT_VALUE = 0
    }

    private lateinit var containerRoot: View
    @Inject
    lateinit var qrScanProvider: QrScanProvider
    /**
     * The dynamic link is resolved through this instance inside handleDeepLink.
     */
    private val dynamicLinkValidator = DynamicLinkValidatorImp()

    fun handleDeepLink() {
        // The session is cleared before any deep link is routed, even when the intent carries no
        // link.
        SessionUtils.clearSession(this)
        intent?.extras?.let {
            // The extra is read untyped and converted with toString, so any stored value type is
            // parsed as a Uri.
            it.get("deeplink")
                ?.let {
                    handleDeeplink(baseContext, Uri.parse(it.toString()))
                }
        }
        // This call runs whether or not a "deeplink" extra was present, and its completion
        // callback does nothing.
        dynamicLinkValidator.resolveDynamicLink(
            intent,
            this,
            true
        ) {}
    }

    fun fetchRemoteConfig(carouselEnabled: Boolean) {
        // Same condition as TelnoTec.initialize in onCreate, so subscribing only happens where
        // the SDK was set up.
        if (isCountryOneEnabled() || isCountryTwoEnabled()) {
            TelnoTec.subscribeToNotifications(true)
        }

        FirebaseNotification.subscribeToEnvironmentTopic()

        // Throws when the activity has no Application yet, so this must only be called after
        // onCreate.
        val factory = this.application?.let { ViewModelProvider.AndroidViewModelFactory.getInstance(it) }
            ?: throw IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.")
        // The view model is scoped to this activity's store, so repeated calls during the
        // activity's life get the same SplashViewModel.
        val model = ViewModelProvider(viewModelStore, factory).get(SplashViewModel::class.java)

        // Refresh the SSL pins, then load the general settings
        SslPinFirestore.fetchAndSave(
            this,
            BrisavikSslPreferences(this),
            SettingsFetchTask(
                model,
                "es-co",
                SplashTask(carouselEnabled, this),
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        containerRoot = findViewById(com.jalsadex.views.R.id.root_container)
        // Runs before the root check, so the provider starts on every create, rooted devices
        // included.
        qrScanProvider.start()
        if (isCountryOneEnabled() || isCountryTwoEnabled()) {
            TelnoTec.initialize(this)
        }
        val rootBeer = RootBeer(this)
        // When rootBeer.isRooted() is true, the root container is shown and no other start-up step runs.
        if (rootBeer.isRooted()){
            containerRoot.visibility = View.VISIBLE
        } else if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action!!.contains(
                Intent.ACTION_MAIN
            )
        ) {
            // A launcher MAIN intent reaching an instance that is not the task root closes that
            // instance and leaves the existing task in front.
            finish()
        } else {
            // The "CAROUSEL" preferences file holds both the carousel flag and the consent flag.
            // Both default to false, so a fresh install goes to the consent screen.
            val sharedPreferences  = getSharedPreferences("CAROUSEL", Context.MODE_PRIVATE)
            val carouselEnabled =  sharedPreferences.getBoolean("CAROUSEL",false)
            if(sharedPreferences.getBoolean("ONE_TRUST_STATUS_ACCEPTED", false)){

                // Receives the update type from ForceUpdateChecker once the first Remote Config
                // fetch completes.
                val handler = ForceUpdateHandler(this, carouselEnabled)

                // Initialize Firebase Remote Config.
                val configSettings = remoteConfigSettings {  }

                Firebase.remoteConfig.apply {
                    setDefaultsAsync(com.brisavik.home.R.xml.remote_config_defaults)
                    setConfigSettingsAsync(configSettings)
                    // Binding the listener to the activity ties its delivery to the activity
                    // lifecycle.
                    fetchAndActivate().addOnCompleteListener(
                        this@SplashActivity,
                        ForceUpdateChecker(this, handler, this@SplashActivity)
                    )
                }

                // getInstance returns the same default instance as Firebase.remoteConfig above.
                // This block applies the cache defaults and starts its own fetch, whose result
                // goes to RemoteConfigFetchListener.
                val cacheConfig = FirebaseRemoteConfig.getInstance()
                val cacheConfigSettings = remoteConfigSettings {  }
                cacheConfig.setDefaultsAsync(com.brisavik.home.R.xml.remote_config_cache_defaults)
                cacheConfig.setConfigSettingsAsync(cacheConfigSettings)
                cacheConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchListener(cacheConfig, this))

            } else {
                // The splash is finished after starting the consent screen, so Back does not
                // return to it.
                intent = Intent(this,RenderOneTrustActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }
}
