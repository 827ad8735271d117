/*
 * Hosts the add-card flow: it inflates the layout, records a push-tracking event, and then chooses
 * which navigation graph the fragment container runs based on the region checks. It logs a screen
 * view every time the activity resumes. The app-bar back arrow goes through the back-press
 * dispatcher, so the navigation host's back stack handles it like a system back.
 */
package com.brisavik.products.activitys

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.notifications.PushNotificationsTelnoTecHelper
import com.brisavik.products.R
import com.brisavik.products.databinding.AddCardActivityBinding
import com.brisavik.repository.isChile
import com.brisavik.repository.isMexico
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCardActivity : Hilt_AddCardActivity() {

    companion object {
        const val requestCode = 0
    }

    private lateinit var binding: AddCardActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddCardActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs on every onCreate, so the event is tracked again when the activity is
        // recreated, for example after rotation.
        PushNotificationsTelnoTecHelper.trackEvent("WP_CLICK_CARD_ACTIVATION")
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        // If neither isMexico() nor isChile() holds, the host keeps the layout's graph
        // (add_card_nav_graph, Colombia's form).
        when {
            isMexico() -> {
                val graph = inflater.inflate(R.navigation.add_card_mex_nav_graph)
                navHostFragment.navController.setGraph(graph, null)
            }

            // Chile inflates add_card_nav_graph and sets it with no start arguments. The
            // navigation state is rebuilt from that graph's start destination.
            isChile() -> {
                val graph = inflater.inflate(R.navigation.add_card_nav_graph)
                navHostFragment.navController.setGraph(graph, null)
            }
        }
        binding.appBar.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not only the first display, so the screen
        // view is counted each time.
        EventRegistrationSingleton.logScreenView("Add Card Screen", "Add Card Screen")
    }
}
