/*
 * Builds the help zone menu: it starts the view model's settings fetch, wires each menu row to a
 * screen or a click listener, and then hides rows based on user and country checks. Rows that open
 * a screen call the host's showFragment when the host is a HelpZoneActivity. On resume it reads
 * the "deeplink" argument set by HelpZoneActivity.showHelpZoneMenu, and for dynamic_rating it goes
 * straight to the rating screen.
 */
package com.brisavik.consumers.helpzone.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.brisavik.consumers.helpzone.BuildConfig
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.consumers.helpzone.R
import com.brisavik.consumers.helpzone.menu.faqs.FAQsFragment
import com.brisavik.consumers.helpzone.menu.rateApp.RateAppFragment
import com.brisavik.consumers.helpzone.menu.trigger.RatingPopUpValidation
import com.brisavik.repository.isCountryWithoutContact
import com.brisavik.repository.isCreateCaseEnabled
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.products.LocaleApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpZoneMenuFragment : Hilt_HelpZoneMenuFragment() {
    val viewModel: HelpZoneMenuViewModel by viewModels()

    @Inject lateinit var ratingPopUpValidation: RatingPopUpValidation
    /**
     * Registered as a field so that registration happens during construction, because the Activity
     * Result API requires registration before the fragment is started.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.jalsadex_helpzone_menu_fragment,
            container,
            false
        )

        // Sets loading before the fetch starts; the view model decides how loading and the terms
        // URL are used.
        with(viewModel) {
            loading.value = true
            termsOfServiceUrl.value = "https://www.benefits.example/terminos-de-uso/"
            fetchGeneralSettings(
                homeCountry = LocaleApp.getLocale(requireContext())
            )
        }

        val webView = view.findViewById<WebView>(R.id.web_view_terms_carousel)
        var chatbotConstraintLayout = view.findViewById<ConstraintLayout>(R.id.chatbotConstraintLayout )
        val cardTrackingConstraintLayout = view.findViewById<ConstraintLayout>(R.id.cardTrackingConstraintLayout)
        var myCasesConstraintLayout = view.findViewById<ConstraintLayout>(R.id.myCasesConstraintLayout )
        var contactUsConstraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout7)
        var contactUsTextView = view?.findViewById<AppCompatTextView>(R.id.contactUsTextView)
        var contactUsImageView = view?.findViewById<AppCompatImageView>( R.id.imageView5 )
        var profileConstraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout8) //perfil del usuario

        val includeLoading = view.findViewById<View>(R.id.include_loading)

        val faqConstraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout) // preguntas frecuentes
        val termConstraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout6) // Calificar nuestra app
        val privacyTextView = view.findViewById<TextView>(R.id.termsConditionsTextView)
        privacyTextView.setOnClickListener(HelpZoneMenuClickListener(this, 0))

        view.findViewById<TextView>(R.id.helpzonAppVersion).text = BuildConfig.VERSION_NAME + " "

        // Listeners are attached only when the fragment has a host activity at this point; with no
        // host, these rows get no click handling.
        activity?.let { actParent ->

            termConstraintLayout.setOnClickListener {
                // Because of the type check, the row does nothing when another activity is the
                // host.
                if (actParent is HelpZoneActivity) actParent.showFragment(
                    RateAppFragment(actParent),
                    "Calificar App"
                )
            }

            // When case creation is enabled, the contact row is relabelled as create case and
            // three extra rows are shown. Each of them gets its own listener code, 1, 2 or 3, for
            // HelpZoneMenuClickListener.
            if (isCreateCaseEnabled(actParent)) {
                contactUsTextView?.setText(R.string.create_case)
                contactUsImageView?.setImageResource(R.drawable.plx_ic_create_case)

                chatbotConstraintLayout.visibility = View.VISIBLE
                chatbotConstraintLayout.setOnClickListener(HelpZoneMenuClickListener(this@HelpZoneMenuFragment, 1))
                cardTrackingConstraintLayout.visibility = View.VISIBLE
                cardTrackingConstraintLayout.setOnClickListener(HelpZoneMenuClickListener(this@HelpZoneMenuFragment, 2))
                myCasesConstraintLayout.visibility = View.VISIBLE
                myCasesConstraintLayout.setOnClickListener(HelpZoneMenuClickListener(this@HelpZoneMenuFragment, 3))
            }

            contactUsConstraintLayout.setOnClickListener(HelpZoneActivityMenuClickListener(actParent, 0))

            profileConstraintLayout.setOnClickListener {
                ProfileActivity().launchProfileActivity(actParent)
            }

            faqConstraintLayout.setOnClickListener {
                (actParent as? HelpZoneActivity)?.showFragment(fr = FAQsFragment(), titleText = "Preguntas frecuentes")
            }
        }

        // These visibility checks run after the create-case setup, so a relabelled contact row can
        // still be hidden. Either condition hides it on its own.
        val brisavikUserPreferences = BrisavikUserPreferences(requireContext())
        if (!brisavikUserPreferences.isAccepted()) {
            profileConstraintLayout.visibility = View.GONE
            contactUsConstraintLayout.visibility = View.GONE
        }

        if (isCountryWithoutContact()) contactUsConstraintLayout.visibility = View.GONE

        return view
    }

    override fun onResume() {
        // The arguments are never cleared, so this check repeats on every resume of this instance.
        // With no arguments (the menu opened without a deeplink), nothing happens.
        arguments?.let {
            val deeplink = it.getString("deeplink","")
            // The argument holds the whole URI, so the query parameter is read again here. For
            // "...?deeplink=dynamic_rating", the rating screen replaces the menu.
            when (Uri.parse(deeplink).getQueryParameter("deeplink")) {
                "dynamic_rating" -> {
                    activity?.let { host ->
                        if (host is HelpZoneActivity) host.showFragment(
                            RateAppFragment(host),
                            "Calificar App")
                    }
                }
            }
        }
        super.onResume()
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
