package com.drabenor.delivery

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.consumers.awaitMain
import com.brisavik.consumers.signInThroughLogin
import com.brisavik.consumers.withText
import com.brisavik.home.HomeActivity
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.repository.delivery.responses.address.LocationDelivery
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.stubserver.StubServer
import com.drabenor.delivery.fragments.main.DeliveryMainFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts HomeActivity, from which the delivery part's screens open: by [intent], the screen that the login page opens
 * once it has signed the user in (`signInThroughLogin`).
 */
fun startHome(intent: Intent? = null): HomeActivity {
    StubServer.start()
    return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { settle() }
}

/**
 * Opens the food delivery from the home's delivery entry, as a user signed in through the login page who has accepted
 * and, when [located], whose location (Bogotá) is stored; returns the delivery screen.
 */
fun openDelivery(user: String = "delivery-user", located: Boolean = true): DeliveryMainFragment {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("U_P", 0).edit().putBoolean("SU-iA", true).commit()
    if (located) BrisavikUserPreferences(app).setLocation(LocationDelivery(4.65, -74.08))
    val home = startHome(signInThroughLogin(user).second)
    (home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment)
        .binding.deliveryHomeAccess.deliveryButton.performClick()
    settle()
    return home.currentFragment as DeliveryMainFragment
}

/** Runs the main looper while the stand-in server answers on other threads. */
fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

/** The delivery screen's current destination, once resumed. */
fun screen(delivery: DeliveryMainFragment): Fragment? =
    (delivery.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed }

/** The list's row view showing [text], scrolled into sight. */
fun RecyclerView.row(text: String): View = awaitMain {
    (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { scrollToPosition(it); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); withText(text) }
}

/** Clicks the view's nearest ancestor that listens for clicks (a list row). */
fun View.tap() {
    var view = this
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}
