/*
 * Hosts the verification flow. Before views exist, the activity applies the saved language. It
 * closes itself on devices that look rooted, and it wires the shared toolbar's language and close
 * buttons to navigation. It also hands the toolbar and powered-by view to each started child
 * fragment that implements ActivityViewReceiver. Navigation is resolved lazily from the Koin
 * verification scope with this activity as a parameter, and that scope is closed when the activity
 * pauses while finishing.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.shared_pref.SharedPreferenceManager
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.di.VerificationActivityScope
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File
import java.util.Locale

class VerificationActivity : AppCompatActivity(R.layout.metamap_activity_verification),
    SdkKoinComponent {

    /**
     * The navigation object is resolved from this scope, so the first read of navigation.value
     * needs the scope to still be open.
     */
    private val verificationScope: VerificationActivityScope by inject()

    private val toolbar: MetamapToolbar by lazy { findViewById(R.id.toolbar) }

    private val poweredByView: View by lazy { findViewById(R.id.llPoweredBy) }

    /**
     * This is looked up once, on first use. If no fragment is found at nav_host_fragment, it stays
     * null and the fragment callbacks are never registered or unregistered.
     */
    private val childFragmentManager: FragmentManager? by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager
    }

    private val prefetchDataHolder: PrefetchDataHolder by inject()

    /**
     * Runs on every start of a child fragment, so a fragment returning from the back stack gets
     * the toolbar and powered-by view again.
     */
    private val fragmentLifecycleListener =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                if (fragment is ActivityViewReceiver) {
                    fragment.initToolbar(toolbar)
                    fragment.initPoweredByView(poweredByView, true)
                }
            }
        }

    internal val viewModel: Lazy<VerificationVm> = stateViewModel()

    /**
     * Lazy, so the scope lookup happens only on first use, for example a toolbar click or
     * sendClickAnalytics.
     */
    internal val navigation: Lazy<MetamapNavigation> = lazy {
        verificationScope.scope.get<MetamapNavigation>(
            parameters = { parametersOf(this@VerificationActivity) }
        )
    }

    /**
     * This runs before onCreate, so the language has to be applied here. LocaleManager gets its
     * preference manager before the saved code is read. The context built from the changed
     * configuration then becomes the base, so resources resolve in that language, for example a
     * saved "es" gives Spanish strings.
     */
    override fun attachBaseContext(newBase: Context) {
        LocaleManager.sharedPreferenceManager =
            SharedPreferenceManager(newBase.applicationContext as Application)
        val locale = Locale(LocaleManager.getSavedLanguageCode())
        val configuration = newBase.resources.configuration
        configuration.setLocale(locale)

        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Emulators are only treated as rooted when the Superuser app is present
        val isEmulator = CommonInfo.isEmulator()
        // Because && binds tighter than ||, the condition reads as three alternatives: a
        // non-emulator test-keys build, an existing Superuser.apk, or a non-emulator with an su
        // binary.
        if (!isEmulator && Build.TAGS != null && Build.TAGS.contains(
                "test-keys"
            ) || File("/system/app/Superuser.apk").exists() || !isEmulator && File("/system/xbin/su").exists()
        ) {
            Toast.makeText(
                applicationContext,
                getString(R.string.metamap_device_rooted),
                Toast.LENGTH_LONG
            ).show()
            // finish only schedules closing. The setup below still runs, and the later onPause
            // sees isFinishing as true.
            finish()
        }
        toolbar.setCloseImageVisible(false)
        toolbar.setChooseLanguageVisible(false)
        toolbar.setBackImageVisible(false)
        toolbar.setOnLanguageClickListener {
            sendClickAnalytics(this@VerificationActivity, "selectLanguageButton")
            navigation.value.navigate(navigation.value.destinations.selectLanguageDestination())
        }
        toolbar.setOnCloseClickListener {
            // When prefetched data exists, closing is tracked and routed through the exit screen.
            // Otherwise the activity just finishes, with no analytics event.
            if (prefetchDataHolder.prefetchedData != null) {
                sendClickAnalytics(this@VerificationActivity, "exitButton")
                navigation.value.navigate(ExitFragment.exitDestination())
            } else {
                finish()
            }
        }
        // Passing false limits the callbacks to direct children of the nav host; fragments nested
        // deeper are not handed the toolbar.
        childFragmentManager?.registerFragmentLifecycleCallbacks(
            fragmentLifecycleListener,
            false
        )
    }

    /** The nav host's controller, which MetamapNavigation drives. */
    fun createNavController(navigation: MetamapNavigation): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Cleanup runs only on the final pause, before super.onPause. The closed check keeps an
     * already closed scope from being closed a second time.
     */
    override fun onPause() {
        if (isFinishing) {
            childFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentLifecycleListener)

            // Close the activity scope only while the SDK's Koin application is alive
            if (SdkKoinContext.koinApplication != null) {
                val activityScope = verificationScope
                if (SdkKoinContext.koinApplication != null) {
                    if (!activityScope.scope.closed) {
                        activityScope.scope.close()
                    }
                }
            }
        }
        super.onPause()
    }

    private companion object {

        const val defaultIndex = 0

        /**
         * The screen name comes from the last fragment in the nav host's child list when it is a
         * BaseVerificationFragment. With no fragments, or any other type, "verificationStart" is
         * used. Reaching the activity through navigation.value resolves navigation if it has not
         * been resolved yet.
         */
        fun sendClickAnalytics(activity: VerificationActivity, action: String) {
            val navHostFragment =
                activity.navigation.value.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            val fragment =
                navHostFragment?.childFragmentManager?.fragments?.lastOrNull() as? BaseVerificationFragment
            val screenName = fragment?.screenName ?: "verificationStart"
            trackEvent(
                UserActionEvent(
                    Clicked(),
                    screenName,
                    action
                )
            )
        }
    }
}
