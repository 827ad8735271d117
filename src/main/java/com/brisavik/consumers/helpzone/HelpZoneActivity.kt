/*
 * Shows the help zone screens in one activity by swapping fragments into a single container, and
 * tracks the current screen only through the app bar title. On start it either sends an incoming
 * "deeplink" extra through handleDeeplink, or shows the menu and resolves a dynamic link.
 * showFragment replaces fragments without a back stack, so onBackPressed uses deeplinkHandled and
 * the title to decide where back goes.
 */
package com.brisavik.consumers.helpzone

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.bravinex.carousel.CarouselCallback
import com.jalsadex.utils.NavigationHelper
import com.jalsadex.utils.deeplinks.DynamicLinkValidator
import com.jalsadex.utils.deeplinks.DynamicLinkValidatorImp
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.EventsRegistrationDelegate
import com.brisavik.consumers.analytics.events.FirebaseEventsRegistrationDelegateImp
import com.brisavik.consumers.helpzone.menu.HelpZoneMenuFragment
import com.brisavik.consumers.helpzone.menu.NavigationMenuFragment
import com.brisavik.consumers.helpzone.menu.contact.MenuContactFragment
import com.brisavik.consumers.helpzone.menu.faqs.FAQsFragment
import com.brisavik.consumers.helpzone.menu.rateApp.SuccessRateAppFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpZoneActivity : NavigationMenuFragment, Hilt_HelpZoneActivity(),
    DynamicLinkValidator by DynamicLinkValidatorImp(),
    EventsRegistrationDelegate by FirebaseEventsRegistrationDelegateImp() {
    /**
     * Set once a URI with a "deeplink" query parameter arrives. After that, back leaves for home
     * instead of returning to the menu.
     */
    private var deeplinkHandled = false
    private lateinit var backArrow: ImageView
    private lateinit var titleAppBar: TextView
    override fun navigateUp() {
        showFragment(SuccessRateAppFragment(), "Calificar App")
    }

    /**
     * Both branches show the same menu. Only with a deeplink does the fragment get it as the
     * "deeplink" argument, which HelpZoneMenuFragment.onResume inspects.
     */
    fun showHelpZoneMenu(deeplink: String?) {
        val fr = HelpZoneMenuFragment()
        deeplink?.let {
            val bundle = Bundle().apply {
                putString("deeplink", it)
            }
            fr.arguments = bundle
            showFragment(fr, "Zona de ayuda")
        } ?: showFragment(fr, "Zona de ayuda")
    }

    /**
     * For example, "...?deeplink=faq" opens the FAQ screen, and "...?deeplink=dynamic_rating"
     * passes the whole URI to the menu so the menu opens the rating screen itself. Any other value
     * goes home. A URI without the parameter shows the menu and leaves deeplinkHandled false.
     */
    fun handleDeeplink(uri: Uri) {
        logCampaignDetails(uri)
        uri.getQueryParameter("deeplink")?.let { deeplink ->
            deeplinkHandled = true
            when (deeplink) {
                "faq" -> showFragment(FAQsFragment(), "Preguntas frecuentes")
                "contact_us" -> showFragment(
                    MenuContactFragment(),
                    "Contacta a Acme"
                )
                "dynamic_rating" -> showHelpZoneMenu(uri.toString())
                else -> NavigationHelper.navigateToHome(this, uri.toString())
            }
        } ?: showHelpZoneMenu(null)
    }

    fun showFragment(fr: Fragment, titleText: String) {
        // The title must be set here, because onBackPressed compares it with "Zona de ayuda" to
        // tell whether the menu is showing.
        titleAppBar.text = titleText
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.replace(
            R.id.helpzone_fragment_container,
            fr,
            null,
        )
        transaction.commit()
    }

    override fun onBackPressed() {
        // A handled deeplink takes priority. Otherwise, back from the menu runs the default
        // behaviour, and back from any other screen returns to the menu.
        if (deeplinkHandled) NavigationHelper.navigateToHome(this, null) else if(titleAppBar.text == "Zona de ayuda") super.onBackPressed() else showHelpZoneMenu(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.helpzone_activity)
        findViewById<FragmentContainerView?>(R.id.helpzone_fragment_container)
        backArrow = findViewById(com.jalsadex.ui.R.id.back_arrow)
        titleAppBar = findViewById(com.jalsadex.ui.R.id.title_appbar)

        intent.getStringExtra("deeplink")?.let { deeplink ->
            intent.removeExtra("deeplink")
            handleDeeplink(Uri.parse(deeplink))
        } ?: showHelpZoneMenu(null).also {
            resolveDynamicLink(intent, this, false) { CarouselCallback(this, 14)(it) }
        }
        // Runs after either branch and replaces whatever was just shown with the contact screen.
        if (intent.getStringExtra("navigate") == "contact_us") showFragment(
            MenuContactFragment(),
            "Contacta a Acme"
        )
        backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first creation.
        EventRegistrationSingleton.logScreenView("help_zone", "help_zone")
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

}
