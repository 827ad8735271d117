/*
 * MaterialButton whose primary variant, set by the isPrimary XML attribute, takes background and
 * text colors from the active prefetch Config held in Koin, falling back to bundled colors.
 * Enabling or disabling a primary button switches between those colors and the
 * metamap_color_disabled tint with a white icon. Non-primary buttons keep their styled colors;
 * only the corner radius is set for every button.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import org.koin.core.component.KoinScopeComponent

internal class MetamapIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyle: Int = 0
) : MaterialButton(context, attrs, defStyle), SdkKoinComponent {

    /**
     * Read only from XML; it stays false when attrs is null, so such buttons are never recolored.
     */
    private var primary = false

    init {
        setCornerRadius(resources.getDimension(R.dimen._5sdp).toInt())
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.MetamapIconButton)
            primary = attributes.getBoolean(R.styleable.MetamapIconButton_isPrimary, false)
            // Skipped in the layout editor so the preview does not resolve PrefetchDataHolder
            // through Koin.
            if (!isInEditMode)
                applyConfigColors()
            // Recycled only after primary has been read from it.
            attributes.recycle()
        }
        if (!isInEditMode && primary)
            // As in setEnabled, only primary buttons are recolored, so a primary button that
            // starts disabled gets the disabled colors.
            setUpEnabledState(isEnabled)
    }

    private fun setUpEnabledState(isEnabled: Boolean) {
        if (isEnabled) {
            // Clearing the icon tint undoes the white tint set by the disabled branch.
            iconTint = null
            applyConfigColors()
        } else {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.metamap_color_disabled))
            iconTint = ColorStateList.valueOf(Color.WHITE)
            // Alpha is forced to fully opaque, so the disabled look comes from the tint alone.
            alpha = 1f
        }
    }

    internal fun applyConfigColors() {
        if (primary) {
            val component: SdkKoinComponent = this
            // Uses the component's own scope when it is a KoinScopeComponent, otherwise the global
            // Koin instance.
            val prefetchDataHolder: PrefetchDataHolder =
                if (component is KoinScopeComponent) component.scope.get() else getKoin().get()
            val config: Config? = prefetchDataHolder.activeConfig
            // A null config or a null color field falls back to the resource color.
            val primaryBackgroundColor = config?.buttonColor ?: ContextCompat.getColor(context, R.color.metamap_blue)
            val primaryForegroundColor = config?.buttonTextColor ?: ContextCompat.getColor(context, R.color.metamap_primary_text_inverse)

            backgroundTintList = ColorStateList.valueOf(primaryBackgroundColor)

            setTextColor(primaryForegroundColor)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // The base state is updated first; only primary buttons then switch their colors.
        super.setEnabled(enabled)
        if (primary)
            setUpEnabledState(enabled)
    }
}
