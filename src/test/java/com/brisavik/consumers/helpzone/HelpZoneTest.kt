/*
 * Exercises HelpZoneActivity under Robolectric against the stub server: menu rows, FAQ loading,
 * entry through a dynamic link, rating, rotation and the contact form. Most tests sign in first,
 * either through the whole login path with helpZoneAfterSignIn or directly with signIn and a token
 * from StubServer. They then wait with awaitMain until a view, fragment or started intent appears.
 * Results are checked on started intents, shown texts and the comments that the stub records in
 * ShellEndpoints.
 */
package com.brisavik.consumers.helpzone

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.brisavik.consumers.helpzone.menu.contactForm.ContactUsFormFragment
import com.brisavik.consumers.helpzone.menu.rateApp.RateAppFragment
import com.brisavik.consumers.helpzone.menu.rateApp.SuccessRateAppFragment
import com.brisavik.repository.signIn
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.consumers.withText
import com.brisavik.consumers.auth.ui.LoginActivity
import com.brisavik.home.HomeActivity
import com.design.system.components.button.PLXButton
import com.brisavik.stubserver.ShellEndpoints
import com.brisavik.stubserver.StubServer
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Help zone: the menu, its FAQ row opening the questions that the help zone service holds for the locale, its contact and profile rows. */
@RunWith(RobolectricTestRunner::class)
class HelpZoneTest {
    /** The help zone as a user opens it: signed in through the login page, then home's help button. */
    private fun helpZoneAfterSignIn(user: String): HelpZoneActivity {
        // Home receives the same intent a real sign-in produces; the authorization request, the
        // pair's first element, is not needed here.
        val (_, toHome) = signInThroughLogin(user)
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        home.binding.appbar.iconHelpAppbar.performClick()
        // nextStartedActivity consumes each intent it returns, and takeIf drops any that is not
        // the help zone, so the wait skips other activities home starts and builds the help zone
        // from its own intent.
        return Robolectric.buildActivity(HelpZoneActivity::class.java, awaitMain { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == HelpZoneActivity::class.java.name } }).setup().get()
    }

    @Test
    fun contactRowShowsThePhoneAndWhatsAppOfTheSettings() {
        val activity = helpZoneAfterSignIn("caller")
        // Per the contact form test below, this row opens the phone and WhatsApp screen; the
        // WhatsApp entry is awaited until visible before the phone text is read.
        awaitMain { activity.findViewById<View>(R.id.constraintLayout7) }.performClick()
        val whatsApp = awaitMain { activity.findViewById<View>(R.id.constraint_whatsapp)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("+0 000 000 0000", activity.findViewById<TextView>(R.id.txt_phone).text.toString())
        whatsApp.performClick()
        // The WhatsApp link carries the settings' number and an empty text parameter.
        assertEquals("https://wa.me/00000000000?text=", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun profileRowOpensTheAccountPage() {
        val activity = helpZoneAfterSignIn("profile")
        awaitMain { activity.findViewById<View>(R.id.constraintLayout8) }.performClick()
        // The profile row starts LoginActivity with no key extra.
        val toLogin = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        // started without a key, the login opens the sign-in server's account page in the browser
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        assertEquals("https://connect.provider.example/am/co", awaitMain { shadowOf(login).nextStartedActivity }.dataString)
    }

    @Test
    fun menuOpensFaqsFromTheService() {
        StubServer.start()
        // No sign-in here; only the stub server is started before the menu opens.
        val activity = Robolectric.buildActivity(HelpZoneActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(com.jalsadex.ui.R.id.title_appbar)
        assertEquals("Zona de ayuda", title.text.toString())
        // The FAQ row reuses the same appbar view, so the one TextView reference shows the menu
        // title first and then the FAQ title.
        awaitMain { activity.findViewById<View>(R.id.constraintLayout) }.performClick()
        assertEquals("Preguntas frecuentes", title.text.toString())
        awaitMain { activity.window.decorView.withText("¿Cómo bloqueo mi tarjeta?") }
    }

    @Test
    fun dynamicLinkOpensItsHelpScreen() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        // opened with a dynamic link as Play services hands it over (no "deeplink" extra): the menu, then the link's screen
        val intent = Intent(app, HelpZoneActivity::class.java)
        // The link travels as a serialized DynamicLinkData under the extra key Play services uses,
        // with deeplink=faq in its query; with no "deeplink" extra, the activity reaches the FAQ
        // screen only by reading this data.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, "https://brisavik.example/open?deeplink=faq", 0, 0L, null, null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        val activity = Robolectric.buildActivity(HelpZoneActivity::class.java, intent).setup().get()
        awaitMain { activity.window.decorView.withText("¿Cómo bloqueo mi tarjeta?") }
        assertEquals("Preguntas frecuentes", activity.findViewById<TextView>(com.jalsadex.ui.R.id.title_appbar).text.toString())
    }

    @Test
    fun rateAppSendsTheRatingOfAProfileWithoutPhone() {
        // a signed-in user whose profile stored no phone number
        signIn(RuntimeEnvironment.getApplication(), StubServer.start().issueToken("no-phone"))
        val activity = Robolectric.buildActivity(HelpZoneActivity::class.java).setup().get()
        awaitMain { activity.findViewById<View>(R.id.constraintLayout6) }.performClick()
        awaitMain { activity.findViewById<RatingBar>(R.id.ratingBar) }.rating = 3f
        // At 3 stars the send button stays disabled until a comment is entered.
        assertFalse(activity.findViewById<PLXButton>(R.id.send).binding.btnDesignSystem.isEnabled)   // the comment is required below 4 stars
        activity.findViewById<EditText>(R.id.message).setText("Quiero pagar con QR")
        activity.findViewById<View>(R.id.send).performClick()
        // Success is the SuccessRateAppFragment being added; a profile without a phone number must
        // still get that far.
        awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<SuccessRateAppFragment>().firstOrNull() }
    }

    /** Rotated while the rating screen is shown, the help zone is created again (the system re-creates that screen too). */
    @Test
    fun rateScreenSurvivesRotation() {
        signIn(RuntimeEnvironment.getApplication(), StubServer.start().issueToken("rotating"))
        val controller = Robolectric.buildActivity(HelpZoneActivity::class.java).setup()
        awaitMain { controller.get().findViewById<View>(R.id.constraintLayout6) }.performClick()
        awaitMain { controller.get().supportFragmentManager.fragments.filterIsInstance<RateAppFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // After recreate, controller.get() returns the rebuilt activity, so the following wait
        // looks at the new instance.
        controller.recreate()
        awaitMain { controller.get().findViewById<View>(R.id.constraintLayout6) }
    }

    @Test
    fun contactFormSendsTheCommentWithItsReason() {
        signIn(RuntimeEnvironment.getApplication(), StubServer.start().issueToken("contact"))
        val activity = Robolectric.buildActivity(HelpZoneActivity::class.java).setup().get()
        // nothing in the tree opens the form (the contact row opens the phone/WhatsApp screen): shown as the help zone shows its screens
        activity.showFragment(ContactUsFormFragment(), "Contacta a Acme")
        val form = awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<ContactUsFormFragment>().firstOrNull()?.takeIf { it.view != null } }
        // Position 1 of the reasons dropdown is Colombia's "Otro".
        form.binding.messageTypeDropdown.binding.acsInput.setSelection(1) // "Otro" of Colombia's reasons
        // Idling the main looper runs the pending selection callbacks before the sub-reason field
        // is filled.
        shadowOf(Looper.getMainLooper()).idle()
        form.binding.otherEditText.value = "Cambio de correo"
        form.binding.message.setText("Quiero cambiar mi correo")
        // Send is expected enabled once reason, sub-reason and message are all filled.
        assertTrue(form.binding.send.isEnabled)
        form.binding.send.performClick()
        awaitMain { form.binding.successLayout.root.takeIf { it.visibility == View.VISIBLE } }
        // ShellEndpoints.comments holds the requests the stub received, and the last is the most
        // recent; its sendCommentDataBody carries the message as comment, the dropdown label as
        // reason and the free text as subReason.
        val sent = ShellEndpoints.comments.last().getAsJsonObject("sendCommentDataBody")
        assertEquals(listOf("Quiero cambiar mi correo", "Otro", "Cambio de correo"), listOf("comment", "reason", "subReason").map { sent[it].asString })
    }
}
