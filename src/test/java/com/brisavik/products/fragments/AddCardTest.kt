package com.brisavik.products.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.home.HomeActivity
import com.brisavik.products.R
import com.brisavik.products.activitys.AddCardActivity
import com.brisavik.products.fragments.addCard.AddCardFormFragment
import com.brisavik.products.fragments.mexico.addcard.AddCardMexFragment
import com.brisavik.products.fragments.mexico.addcard.ConfirmationMexFragment
import com.brisavik.products.fragments.mexico.addcard.ValidateInfoMexFragment
import com.brisavik.products.fragments.mexico.addcard.model.MexCardType
import com.brisavik.products.fragments.mexico.cards.AddCardFragment
import com.brisavik.products.model.ProductItem
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar
import com.brisavik.uiComponents.modals.popups.PopUpDialog
import com.design.system.components.input.PLXInput
import com.design.system.components.input.PLXInputDropDown
import com.jalsadex.utils.cypher.EncryptionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Add card from the card pager's last page: Colombia opens the add-card screen with the products' reload flag cleared;
 * its form (the screen's own graph, which Chile's sets too) signs the typed card up, home says it was added and the card's
 * page joins the pager; Mexico's
 * (its graph) adds a fintech card, shows the user's data, then the confirmation form with the content service's
 * countries, its fields each in its place. */
@RunWith(RobolectricTestRunner::class)
class AddCardTest {
    private lateinit var home: HomeActivity
    private lateinit var prefs: BrisavikUserPreferences

    /** Home for a signed-in user; the add-card page's tap, once home's card loads are over (each publish rebuilds the
     * pages, and a page rebuilt while the add-card screen is open loses its result); returns the intent it starts. */
    private fun openAddCard(user: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken(user))
        prefs = BrisavikUserPreferences(app).apply { setAccepted(true); setNeedToReload(true) }
        home = startHomeCards()
        val products = home.supportFragmentManager.findFragmentById(com.brisavik.home.R.id.products_fragment_container) as ProductsFragment
        await { products.requireView().findViewById<LinearLayout>(R.id.buttons).childCount > 0 }
        val addPage = products.childFragmentManager.fragments.filterIsInstance<AddCardFragment>().single()
        addPage.requireView().findViewById<View>(R.id.contentLayout).performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun addCardPageOpensTheAddCardScreen() {
        val open = openAddCard("add-card-user")
        assertEquals(AddCardActivity::class.java.name, open.component!!.className)
        assertFalse(prefs.getSharedPref().getBoolean("need_to_reload_products", true))
        val screen = Robolectric.buildActivity(AddCardActivity::class.java, open).setup().get()
        screen.findViewById<UICustomAppBar>(R.id.appBar).back.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun colombiaFormSignsTheCardUpAndHomeSaysItWasAdded() {
        val open = openAddCard("add-card-co-user")
        prefs.edit(true) { putString("SU-s", EncryptionHelper.encrypt("sub-co")); putString("SU-iI", EncryptionHelper.encrypt("10101010")) }
        val screen = Robolectric.buildActivity(AddCardActivity::class.java, open).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val form = host.childFragmentManager.fragments.filterIsInstance<AddCardFormFragment>().single().requireView()
        val types = form.findViewById<PLXInputDropDown>(R.id.productTypeSpinner).binding.acsInput
        await { (types.adapter?.count ?: 0) == 3 }
        types.setSelection(1)
        form.findViewById<PLXInput>(R.id.panInput).editText!!.setText("4000123412341234")
        form.findViewById<View>(R.id.continueButton).performClick()
        await { screen.isFinishing }

        shadowOf(home).receiveResult(open, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        await { home.supportFragmentManager.fragments.any { it is PopUpDialog } }
        val popup = home.supportFragmentManager.fragments.filterIsInstance<PopUpDialog>().single()
        assertEquals("Tarjeta agregada", popup.requireArguments().getString(PopUpDialog.POPUP_HEADER_KEY))
        // Home loads the cards again: the added card has its page on the pager.
        val products = home.supportFragmentManager.findFragmentById(com.brisavik.home.R.id.products_fragment_container) as ProductsFragment
        fun numbers() = products.childFragmentManager.fragments.mapNotNull { (it.arguments?.getSerializable("Card") as? ProductItem)?.number }
        await { "xxxx1234" in numbers() }
        assertTrue("xxxx1234" in numbers())
    }

    /** Mexico's graph from the add-card screen to the confirmation form for the card [number] (a card is added once), once the form has the countries. */
    private fun openMexicoConfirmation(user: String, number: String): ConfirmationMexFragment {
        val open = openAddCard(user)
        prefs.edit(true) { putString("SU-BIRT", EncryptionHelper.encrypt("1990-04-02")) }
        val screen = Robolectric.buildActivity(AddCardActivity::class.java, open).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.setGraph(R.navigation.add_card_mex_nav_graph)
        shadowOf(Looper.getMainLooper()).idle()
        fun shown() = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
        val form = (shown() as AddCardMexFragment).requireView()
        form.findViewById<PLXInput>(R.id.cardNumberInput).editText!!.setText(number)
        form.findViewById<View>(R.id.continueButton).performClick()
        await { shown() is ValidateInfoMexFragment }
        assertEquals("1990-04-02", shown().requireView().findViewById<android.widget.TextView>(R.id.dateBirthContentTextView).text.toString())

        shown().requireView().findViewById<View>(R.id.continueButton).performClick()
        await { (shown() as? ConfirmationMexFragment)?.viewModel?.countries?.value != null }
        return shown() as ConfirmationMexFragment
    }

    @Test
    fun mexicoFintechCardGoesFromTheUsersDataToTheConfirmationForm() {
        val confirmation = openMexicoConfirmation("add-card-mx-user", "5063031234567890")
        assertEquals(MexCardType.Diligo, confirmation.args.mexCardType)
        assertEquals(listOf("MEXICO", "ESTADOS UNIDOS", "GUATEMALA"), confirmation.viewModel.countries.value)
        with(confirmation.binding) {
            assertEquals(listOf<String>(), overlaps(countryBirthCustomSelector, nationalityCustomSelector, occupationCustomSelector,
                federalStateCustomSelector, curpConstraintLayout, areYouHaveEverTextView, politicsSwitch, anyoneYourFamilyTextView,
                famPoliticsSwitch, continueButton))
        }
    }

    @Test
    fun mexicoConfirmationEnablesContinueOncePicksCompleteTheForm() {
        val confirmation = openMexicoConfirmation("add-card-mx-form-user", "5063034321432143")
        confirmation.viewModel.occupations.value = listOf("ESTUDIANTE", "EMPLEADO")
        shadowOf(Looper.getMainLooper()).idle()
        with(confirmation.binding) {
            // The CURP typed first, then the picks: the country (not Mexico, so no federal state), nationality, occupation.
            curpConstraintLayout.editText!!.setText("PEGJ900402HDFRRN09")
            for (selector in listOf(countryBirthCustomSelector, nationalityCustomSelector, occupationCustomSelector)) {
                selector.binding.acsInput.setSelection(1)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("ESTADOS UNIDOS", countryBirthCustomSelector.value)
            assertTrue(continueButton.binding.btnDesignSystem.isEnabled)
        }
    }
}
