package com.brisavik.products.fragments

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.design.system.components.button.PLXButton
import com.design.system.components.input.PLXInputDropDown
import com.brisavik.home.HomeActivity
import com.brisavik.identity.otp.ui.OtpDialogFragment
import com.brisavik.products.R
import com.brisavik.products.activitys.ProductListActivity
import com.brisavik.products.alert.AlertProductDialogFragment
import com.brisavik.products.alert.activate.mexico.MexicoActivateCardDialogFragment
import com.brisavik.products.alert.block.colombia.ColombiaBlockCardDialogFragment
import com.brisavik.products.fragments.chile.cards.ActiveJunaEBCardFragment
import com.brisavik.products.fragments.mexico.cards.ActiveCardFragment
import com.brisavik.products.fragments.mexico.cards.AddCardFragment
import com.brisavik.products.fragments.mexico.cards.BlockCardFragment
import com.brisavik.products.hu.options.MexicoOptionsImpl
import com.brisavik.products.model.MexActivateCard
import com.brisavik.products.model.ProductItem
import com.brisavik.products.model.ProductViewState
import com.brisavik.products.viewmodel.ContentStackViewModel
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse
import com.brisavik.repository.await
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.preferences.UserCardsHidePreferences
import com.brisavik.repository.signIn
import com.brisavik.stubserver.StubServer
import com.brisavik.transactions.ui.TransactionsActivity
import com.brisavik.uiComponents.customViews.form.UICustomButton
import com.google.gson.Gson
import com.jalsadex.utils.cypher.EncryptionHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card pager on home (signed-in user): a page for the card from the products service, the add-card page, Colombia's actions; the card page's texts, each in its place, and its "see movements", which opens the card's movements; blocking it with a reason turns its page into the blocked card's; hiding it asks first (the alert dialog), then stores it hidden and the page offers to show it (the card list); changing the PIN opens the card's PIN page; pulling the cards down loads them again and the spinner stops; a session that the products service refuses ends with the token-expired notice; a user whose only card was cancelled gets the add-card page. */
@RunWith(RobolectricTestRunner::class)
class CardPagerTest {
    private lateinit var home: HomeActivity
    private val products get() = home.supportFragmentManager.findFragmentById(com.brisavik.home.R.id.products_fragment_container)!!

    /** Home for a signed-in user, its card loads over, with the pager's page and its option buttons loaded. */
    private fun startPager(user: String): LinearLayout {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken(user))
        BrisavikUserPreferences(app).setAccepted(true)
        home = startHomeCards()
        val row = products.requireView().findViewById<LinearLayout>(R.id.buttons)
        await { row.childCount > 0 }
        return row
    }

    /** The dialog of type T that the page's options showed (on the pager's or the card page's fragment manager). */
    private inline fun <reified T : Fragment> shownDialog(): T? =
        products.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()

    @Test
    fun activeCardIsBlockedWithAReasonAndItsPageTurnsBlocked() {
        val row = startPager("pager-user")
        val products = products
        assertEquals(listOf(ActiveCardFragment::class.java, AddCardFragment::class.java), products.childFragmentManager.fragments.map { it.javaClass })
        assertEquals(listOf("Pago con QR", "Cambiar NIP", "Bloquear tarjeta", "Ocultar tarjeta"), (0 until row.childCount).map { row.getChildAt(it).tag })

        row.findViewWithTag<UICustomButton>("Bloquear tarjeta").container.performClick()
        await { shownDialog<ColombiaBlockCardDialogFragment>() != null }
        val dialog = shownDialog<ColombiaBlockCardDialogFragment>()!!
        val reasons = dialog.requireView().findViewById<PLXInputDropDown>(R.id.blockingReasonDropDown).binding.acsInput
        assertFalse(dialog.requireView().findViewById<PLXButton>(R.id.blockCardButton).binding.btnDesignSystem.isEnabled)   // no reason chosen yet
        reasons.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.blockCardButton).performClick()
        await { products.childFragmentManager.fragments.any { it is BlockCardFragment } }
        assertEquals(listOf(BlockCardFragment::class.java, AddCardFragment::class.java), products.childFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun cardPageShowsItsTextsApartAndOpensTheCardsMovements() {
        startPager("movements-page-user")
        val page = products.childFragmentManager.fragments.filterIsInstance<ActiveCardFragment>().single()
        val card = page.requireArguments().getSerializable("Card") as ProductItem
        val view = page.requireView()
        val texts = listOf(R.id.product_type_textView, R.id.product_number_textView, R.id.amount_textView, R.id.currency_textView,
            R.id.last_balance_update_textView, R.id.see_movements_textView).map { view.findViewById<TextView>(it) }
        assertEquals(listOf<String>(), overlaps(*texts.toTypedArray()))
        texts.last().performClick()
        // The movements of the card, with the date filter that its product's content entry offers.
        val movements = shadowOf(home).nextStartedActivity
        assertEquals(TransactionsActivity::class.java.name, movements.component!!.className)
        assertEquals(card.id, movements.getStringExtra("card-id"))
        assertTrue(movements.getBooleanExtra("filterDate", false))
    }

    @Test
    fun cardPageShowsItsBalanceWithADecimalComma() {
        startPager("balance-user")
        val page = products.childFragmentManager.fragments.filterIsInstance<ActiveCardFragment>().single()
        // The stand-in's balance, 500000 with two decimals: Colombia groups thousands with dots and writes a decimal comma.
        assertEquals("\$ 500.000,00", page.requireView().findViewById<TextView>(R.id.amount_textView).text.toString())
    }

    @Test
    fun hidingTheCardAsksFirstThenStoresItHidden() {
        val row = startPager("hide-user")
        val card = products.childFragmentManager.fragments[0].requireArguments().getSerializable("Card") as ProductItem
        row.findViewWithTag<UICustomButton>("Ocultar tarjeta").container.performClick()
        await { shownDialog<AlertProductDialogFragment>()?.view != null }
        val alert = shownDialog<AlertProductDialogFragment>()!!.requireView()
        assertEquals("¿Quieres ocultar esta tarjeta?", alert.findViewById<TextView>(R.id.titleTextView).text)

        alert.findViewById<View>(R.id.mainButton).performClick()
        await { shownDialog<AlertProductDialogFragment>() == null }
        val hidden = UserCardsHidePreferences(home).apply { initPrefs() }.getSharedPref()
        assertTrue(hidden.getBoolean(EncryptionHelper.encrypt(card.id), false))

        // Its only card hidden, the pager's page offers showing it, which opens the card list.
        val single = products.requireView().findViewById<LinearLayout>(R.id.button)
        await { single.findViewWithTag<UICustomButton>("Mostrar tarjeta") != null }
        single.findViewWithTag<UICustomButton>("Mostrar tarjeta").container.performClick()
        assertEquals(ProductListActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun changingThePinOpensTheCardsPinPage() {
        val row = startPager("pin-user")
        val card = products.childFragmentManager.fragments[0].requireArguments().getSerializable("Card") as ProductItem
        row.findViewWithTag<UICustomButton>("Cambiar NIP").container.performClick()
        val page = shadowOf(home).nextStartedActivity.data!!
        assertEquals("pin.cards.example", page.host)
        assertEquals(listOf("0", card.id), listOf(page.getQueryParameter("activation"), page.getQueryParameter("product")))
    }

    @Test
    fun pullingTheCardsDownLoadsThemAgainAndStopsTheSpinner() {
        startPager("refresh-user")
        val before = products
        val refresh = home.findViewById<SwipeRefreshLayout>(com.brisavik.home.R.id.refresh_container)
        // The pull as the layout hands it on: refreshing, then its listener.
        refresh.isRefreshing = true
        home.onRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        await { products !== before && products.view != null }
        assertFalse(refresh.isRefreshing)
        assertTrue(products !== before)
    }

    @Test
    fun aSessionTheProductsServiceRefusesEndsWithTheExpiredNotice() {
        val app = RuntimeEnvironment.getApplication()
        StubServer.start()
        signIn(app, "revoked-token")
        BrisavikUserPreferences(app).setAccepted(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun notice() = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(com.jalsadex.ui.R.id.genericTitle) }.firstOrNull()
        await { notice() != null }
        assertEquals(home.getString(com.brisavik.consumers.auth.R.string.token_expired_dialog_header), notice()!!.text.toString())
        assertFalse(BrisavikUserPreferences(app).isAccepted())
    }

    @Test
    fun aUserWhoseOnlyCardWasCancelledGetsTheAddCardPage() {
        val app = RuntimeEnvironment.getApplication()
        val token = StubServer.start().issueToken("cancelled-user")
        // The user's only card, cancelled at the bank: the products service lists it in its cancelled status.
        val cards = "https://api.payments.example/gl/oav3/products-api-prd/cards"
        val http = OkHttpClient()
        fun call(request: Request.Builder) = http.newCall(request.header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        val card = JSONObject(call(Request.Builder().url(cards))).getJSONArray("cards").getJSONObject(0).getJSONObject("card").getString("cardId")
        call(Request.Builder().url("$cards/$card/status").patch("""{"actionCode":"C"}""".toRequestBody("application/json".toMediaType())))
        signIn(app, token)
        BrisavikUserPreferences(app).setAccepted(true)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun pager() = products as ProductsFragment
        await { !pager().skeleton.isSkeleton() && pager().childFragmentManager.fragments.any { it is AddCardFragment } }
        assertFalse(pager().skeleton.isSkeleton())
        assertEquals(listOf(AddCardFragment::class.java), pager().childFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun blockedPublicCardPageShowsTheBlockMessageOfTheNamedEntry() {
        startPager("junaeb-user")
        val card = (products.childFragmentManager.fragments[0].requireArguments().getSerializable("Card") as ProductItem)
            .copy(status = "B", viewState = ProductViewState.Success)
        val page = ActiveJunaEBCardFragment().apply { arguments = Bundle().apply { putSerializable("Card", card) } }
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val actions = ViewModelProvider(home)[ContentStackViewModel::class.java].productActionsState
        await { actions.value != null }
        // The content service's product actions: the page's text is the entry named "tituloPrimeraAct", not the first.
        actions.value = Result.success(Gson().fromJson("""{"entries":[{"title":"Tarjeta Junaeb","block_message":"Otro texto"},""" +
            """{"title":"tituloPrimeraAct","block_message":"Tu tarjeta está bloqueada"}]}""", ProductActionsResponse::class.java))
        assertEquals("Tu tarjeta está bloqueada", page.binding.suspendBlockTextView.text.toString())
    }

    /** Opens the Mexican activation dialog from the pager's first card, as its "Activate w/OTP" button does; returns that card. */
    private fun openMexicosActivation(user: String): ProductItem {
        startPager(user)
        val pager = products as ProductsFragment
        val card = (pager.childFragmentManager.fragments[0].requireArguments().getSerializable("Card") as ProductItem)
            .copy(status = "X", showItems = listOf("Activate w/OTP"))
        MexicoOptionsImpl(card, pager.childFragmentManager, pager.productsViewModel, pager)
            .getButtons(card.status, ProductsFragmentObserver(pager, 0)).single().action()
        await { shownDialog<MexicoActivateCardDialogFragment>()?.view != null }
        return card
    }

    @Test
    fun mexicosActivateWithOtpButtonOpensTheCardsActivationDialog() {
        val card = openMexicosActivation("activate-user")
        assertEquals(card.number, shownDialog<MexicoActivateCardDialogFragment>()!!.binding.cardNumberValueTextView.text.toString())
    }

    @Test
    fun mexicosActivationDialogsCancelClosesItWithoutTheVerification() {
        openMexicosActivation("activate-cancel-user")
        shownDialog<MexicoActivateCardDialogFragment>()!!.binding.cancelCardButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shownDialog<OtpDialogFragment>())
        assertEquals(null, shownDialog<MexicoActivateCardDialogFragment>())
    }

    @Test
    fun homeWithMexicosActivationDialogOpenIsRecreated() {
        val app = RuntimeEnvironment.getApplication()
        signIn(app, StubServer.start().issueToken("activate-recreate-user"))
        BrisavikUserPreferences(app).setAccepted(true)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        fun pager() = controller.get().supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().single()
        MexicoActivateCardDialogFragment.newInstance(MexActivateCard("5579000011112222", null, null, "X", "mx-card-1"), true)
            .show(pager().childFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()   // the dialog comes back with the restored pager, which home then replaces with a new one
        assertTrue(pager().isResumed)
    }
}
