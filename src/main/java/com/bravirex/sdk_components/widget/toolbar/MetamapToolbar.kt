/*
 * A FrameLayout that inflates the toolbar layout into itself and controls its brand logo,
 * language, close and back icons. Callers pass a Theme to set the logo drawable, the background
 * color, the toolbar's visibility and the host activity's status bar. Click callbacks and icon
 * visibility are set through separate methods. Once setLogo starts loading a remote image,
 * themeLogoEnabled is cleared, so later applyTheme calls keep that image instead of replacing it.
 */
package com.bravirex.sdk_components.widget.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import coil.Coil
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout

class MetamapToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Lazy lookups run on first use, which comes after init has inflated the layout, so the ids
     * resolve against the inflated children.
     */
    private val icon: ImageView by lazy {
        this.findViewById(R.id.ivBrandLogo)
    }
    private val languageIcon by lazy {
        this.findViewById<ImageView>(R.id.ivLanguage)
    }
    private val closeImage by lazy {
        this.findViewById<ImageView>(R.id.ivClose)
    }
    private val backImage by lazy {
        this.findViewById<ImageView>(R.id.ivBack)
    }
    private val shimmerLogo by lazy {
        this.findViewById<ShimmerLayout>(R.id.shimmerLogo)
    }

    /**
     * setLogo clears this flag; while it is false, applyTheme leaves the logo image untouched.
     */
    var themeLogoEnabled: Boolean = true

    init {
        // attachToRoot is true, so the inflated views become direct children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.metamap_widget_metamap_toolbar, this, true)
    }

    enum class Theme {
        UNDEFINED,
        NONE,
        LIGHT,
        DARK,
        VL
    }

    fun applyTheme(theme: Theme) {
        if (this.themeLogoEnabled) {
            // Only LIGHT gets the dark-text logo; every other theme, including NONE and UNDEFINED,
            // gets the light-text one.
            val dr = when (theme) {
                Theme.LIGHT -> {
                    R.drawable.metamap_logo_dark_text_vector
                }
                else -> {
                    R.drawable.metamap_logo_light_text_vector
                }
            }
            this.icon.loadImageResource(dr)
        }
        // The light background is the default; only DARK and VL override it, and VL uses the
        // primary text color as its background.
        var color = R.color.metamap_background_color_light
        when (theme) {
            Theme.DARK -> {
                color = R.color.metamap_background_color_dark
            }
            Theme.VL -> {
                color = R.color.metamap_primary_text
            }
            else -> {}
        }
        this.setBackgroundColor(ContextCompat.getColor(context, color))
        // NONE hides the whole toolbar, but the background and status bar are still updated.
        this.visibility = if (theme != Theme.NONE) View.VISIBLE else View.GONE

        // Update system bar colors
        val activity = context as? Activity ?: return
        // The status bar is changed only when the context is an Activity with a window; otherwise
        // the method ends after the toolbar's own colors are set.
        val window = activity.window ?: return
        val decorView = window.decorView
        // True asks for dark status bar icons, which suits the light status bar color that only
        // LIGHT receives.
        val iconStatuses = (theme == Theme.LIGHT)
        // The status bar has just two colors, so DARK, VL, NONE and UNDEFINED all get the dark
        // one.
        val statusBarColor = ContextCompat.getColor(
            context,
            if (theme == Theme.LIGHT) R.color.metamap_background_color_light
            else R.color.metamap_background_color_dark
        )
        window.statusBarColor = statusBarColor
        WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = iconStatuses
    }

    fun setOnBackClickListener(function: () -> Unit) {
        // Each call replaces the previous listener, and the wrapper ignores the clicked view.
        this.backImage.setOnClickListener { function() }
    }

    fun setOnCloseClickListener(function: () -> Unit) {
        this.closeImage.setOnClickListener { function() }
    }

    fun setOnLanguageClickListener(function: () -> Unit) {
        this.languageIcon.setOnClickListener { function() }
    }

    fun setBackImageVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon takes up no layout space.
        this.backImage.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setChooseLanguageVisible(visible: Boolean) {
        this.languageIcon.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setCloseImageVisible(visible: Boolean) {
        this.closeImage.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setLogo(
        url: String
    ) {
        // This flag is cleared before loading starts, so an applyTheme call made meanwhile won't
        // overwrite the remote logo.
        this.themeLogoEnabled = false
        val imageLoader = Coil.imageLoader(this.icon.context)
        val request = ImageRequest.Builder(this.icon.context)
            .data(url)
            .target(ImageViewTarget(this.icon))
            .build()
        // enqueue returns at once, and Coil puts the image into the icon when loading finishes.
        imageLoader.enqueue(request)
    }

    fun setLogoShimmeringVisible(visible: Boolean) {
        if (visible) {
            shimmerLogo.startShimmerAnimation()
        } else {
            shimmerLogo.stopShimmer()
        }
    }
}
