/*
 * Builds web-view in-app message wrappers by hand from their injection factories: one with the
 * portrait layout config and one with landscape, sharing a single display-bounds provider made
 * from the application. Each factory's create takes the providers, and get() builds the wrapper
 * from them. The test then checks that each wrapper caps its width at a share of the display
 * width, 90 percent in portrait and 70 percent in landscape. It also checks that the message given
 * through a Provider is the one the wrapper holds.
 */
package com.telnotec.sdk

import android.app.Application
import android.view.LayoutInflater
import com.telnotec.sdk.inappmessaging.display.internal.bindingwrappers.WebViewBindingWrapper_Factory
import com.telnotec.sdk.inappmessaging.display.internal.injection.modules.InflaterConfigModule
import com.telnotec.sdk.inappmessaging.display.internal.injection.modules.InflaterConfigModule_ProvidesLandscapeWebViewLayoutConfigFactory
import com.telnotec.sdk.inappmessaging.display.internal.injection.modules.InflaterConfigModule_ProvidesPortraitWebViewLayoutConfigFactory
import com.telnotec.sdk.inappmessaging.display.internal.injection.modules.InflaterModule
import com.telnotec.sdk.inappmessaging.display.internal.injection.modules.InflaterModule_ProvidesDisplayBoundsFactory
import com.telnotec.sdk.inappmessaging.model.InAppMessage
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppMessageFactoriesTest {

    @Test
    fun webViewMessagesAreSizedToTheDisplayByOrientation() {
        val app = RuntimeEnvironment.getApplication()
        // One bounds provider serves both wrappers, so both are sized against the same display.
        val bounds = InflaterModule_ProvidesDisplayBoundsFactory.create(InflaterModule(app))
        val message = InAppMessage("campaign-1", "<p>Hola</p>")
        // The inflater and message are wrapped as Provider lambdas, the form the factory's create
        // takes.
        val portrait = WebViewBindingWrapper_Factory.create(bounds,
            InflaterConfigModule_ProvidesPortraitWebViewLayoutConfigFactory.create(InflaterConfigModule()),
            Provider { LayoutInflater.from(app) }, Provider { message }).get()
        val landscape = WebViewBindingWrapper_Factory.create(bounds,
            InflaterConfigModule_ProvidesLandscapeWebViewLayoutConfigFactory.create(InflaterConfigModule()),
            Provider { LayoutInflater.from(app) }, Provider { message }).get()

        // The expected widths use the same float product and toInt truncation; for a
        // 320-pixel-wide display they would be 288 and 224.
        val width = app.resources.displayMetrics.widthPixels
        assertEquals((width * 0.9f).toInt(), portrait.maxWidth)
        assertEquals((width * 0.7f).toInt(), landscape.maxWidth)
        // The message given through its Provider is the one the portrait wrapper holds.
        assertEquals("campaign-1", portrait.message.campaignId)
    }
}
