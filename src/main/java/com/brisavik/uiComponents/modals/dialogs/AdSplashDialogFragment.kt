/*
 * Full-screen splash ad dialog that renders the AddSplashEntry in ad as one of three layouts,
 * dismisses itself after a set number of seconds, and routes action button taps. The view is
 * filled from ad only once, so ad must be set before onViewCreated. onStart widens the window and
 * onResume logs a screen view. onDestroy clears the handler, so a pending auto-dismiss cannot fire
 * after the fragment is gone. handleAction launches the target, then logs the banner click.
 */
package com.brisavik.uiComponents.modals.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import com.jalsadex.ui.databinding.UiCustomAdSplashBinding
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.analytics.events.SplashEventRegistration
import com.brisavik.home.HomeActivity
import com.brisavik.uiComponents.webViews.WebViewActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdSplashDialogFragment :
    Hilt_AdSplashDialogFragment<UiCustomAdSplashBinding>() {
    /**
     * A plain field rather than an argument, so a dialog the system recreates has it null.
     */
    var ad: AddSplashEntry? = null
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    override fun getViewBinding(): UiCustomAdSplashBinding = UiCustomAdSplashBinding.inflate(layoutInflater)

    companion object {}

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        EventRegistrationSingleton.logScreenView(
            screenName = "Splash Advertising Popup",
            screenClass = this::class.simpleName ?: ""
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // All three layouts start hidden so that only the one matching ad.type shows; an
            // unknown or null type leaves all of them hidden.
            onlyImageConstraintLayout.hide()
            titleDescActionConstraintLayout.hide()
            titleImageConstraintLayout.hide()
            when (ad?.type) {
                "image_only" -> {
                    onlyImageConstraintLayout.show()
                    Glide.with(source.context)
                        .load(ad?.image_only_splash?.full_image?.url)
                        .set(GifOptions.DISABLE_ANIMATION, true)
                        .into(source)
                }

                "title_description_action" -> {
                    titleDescActionConstraintLayout.show()
                    title.text = ad?.title
                    description.text = ad?.general_splash?.description
                    actionButton.setPLXButtonText(ad?.action?.button_name)
                }

                "title_image_action" -> {
                    titleImageConstraintLayout.show()
                    title2.text = ad?.title
                    button_action2.setPLXButtonText(ad?.action?.button_name)
                    Glide.with(imageView2.context)
                        .load(ad?.general_splash?.image?.url)
                        .set(GifOptions.DISABLE_ANIMATION, true)
                        .into(imageView2)
                }
            }
            // Zero means no auto-dismiss. For example, 5 posts a dismiss after 5000 ms, which runs
            // only if the dialog is still visible and tolerates saved state.
            ad?.date?.seconds_to_show?.let {
                if (it != 0) {
                    handler.postDelayed(
                        {
                            if (isVisible) dismissAllowingStateLoss()
                        },
                        (it * 1000).toLong()
                    )
                }
            }
            closeButton.setOnClickListener { dismiss() }
            // Both action buttons share handleAction, and a tap does nothing while the fragment
            // has no activity.
            this.actionButton.setOnClickListener {
                activity?.let {
                    this@AdSplashDialogFragment.handleAction(ad)
                }
            }
            this.button_action2.setOnClickListener {
                activity?.let {
                    this@AdSplashDialogFragment.handleAction(ad)
                }
            }
        }
    }

    /**
     * Action type "3" opens HomeActivity with the link as a deeplink extra, and "1" opens
     * WebViewActivity with it as the url extra. Anything else, null included, views the link as a
     * URI and dismisses; only this last path dismisses. Any exception is logged, and the click
     * event is then skipped.
     */
    fun handleAction(entry: AddSplashEntry?) {
        try {
            when (entry?.action?.action_type) {
                "3" -> {
                    val i = Intent(requireContext(), HomeActivity::class.java)
                    i.putExtra("deeplink", entry.action.button_link)
                    startActivity(i)
                }

                "1" -> {
                    val i = Intent(requireContext(), WebViewActivity::class.java)
                    i.putExtra("url", entry.action.button_link)
                    startActivity(i)
                }

                else -> {
                    val url = entry?.action?.button_link
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    requireContext().startActivity(i)
                    dismiss()
                }
            }
            val name = entry?.uid ?: ""
            val contentType = entry?.title ?: ""
            SplashEventRegistration.logSplashBannerClick(adId = name, adTitle = contentType)
        } catch (e: Exception) {
            Log.e(this::class.java.simpleName, e.message ?: "")
        }
    }
}
