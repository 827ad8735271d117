package com.drabenor.delivery

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.brisavik.consumers.awaitMain
import com.brisavik.home.HomeActivity
import com.brisavik.stubserver.DeliveryEndpoints
import com.drabenor.delivery.fragments.address.DeliveryCheckAddressFragment
import com.drabenor.delivery.fragments.address.DeliveryListAddressFragment
import com.drabenor.delivery.fragments.cart.AttributesSelectionFragment
import com.drabenor.delivery.fragments.cart.CartFragment
import com.drabenor.delivery.fragments.main.DeliveryHomeFragment
import com.drabenor.delivery.fragments.main.DeliveryWebViewBlankFragment
import com.drabenor.delivery.fragments.main.ConfirmDeliveryFragment
import com.drabenor.delivery.fragments.main.DeliveryMainFragment
import com.drabenor.delivery.fragments.order.DeliveryOrderDetailFragment
import com.drabenor.delivery.fragments.order.MyOrdersFragment
import com.drabenor.delivery.fragments.order.RatingOrderFragment
import com.drabenor.delivery.fragments.payment.PaymentListFragment
import com.drabenor.delivery.fragments.placedetail.PlaceCommentsFragment
import com.drabenor.delivery.fragments.placedetail.PlaceDetailFragment
import com.drabenor.delivery.fragments.placedetail.ProductDetailFragment
import com.brisavik.repository.database.delivery.repository.ProductRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Food delivery, browse and buy: the stores' home lists the open stores of the user's city; a store shows its
 * products; a product goes to the cart at the price the service gives; the cart's total; checkout to a saved address,
 * paid with the user's card (adding one opens the service's card form); the order heads My orders, and its detail
 * repeats it; the delivery's next opening asks to rate it, and the rating's comment shows among the store's comments.
 * A product's required choices (a pizza's size, an arepa's two sauces) are made before it is added, at its price.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryBuyTest {
    // The repeated order stays in the cart's table, which the tests of this JVM share.
    @After
    fun emptyCart() = runBlocking(Dispatchers.IO) { ProductRepository(RuntimeEnvironment.getApplication()).productDao.clearAll() }

    @Test
    fun storeToCartToMyOrders() {
        DeliveryEndpoints.address("buyer", "Casa", "Calle 80 # 12-30", "401", "3001234567", "1")
        val delivery = openDelivery("buyer")
        val home = awaitMain { (screen(delivery) as? DeliveryHomeFragment)?.takeIf { it.openedListAdapter.places.isNotEmpty() } }
        assertEquals(listOf("La Arepa", "Pizza Nona"), home.openedListAdapter.places.map { it.name })

        // No order awaits rating yet: no prompt over the stores' home.
        assertTrue(delivery.parentFragmentManager.fragments.none { it is ConfirmDeliveryFragment || it is RatingOrderFragment })
        home.binding.placesList.row("La Arepa").tap()
        val store = awaitMain { (screen(delivery) as? PlaceDetailFragment)?.takeIf { it.categoriesListAdapter.itemCount > 0 } }
        store.binding.categoriesList.row("Arepa de queso").tap()
        val product = awaitMain { delivery.parentFragmentManager.findFragmentByTag("PRODUCT_DETAIL") as ProductDetailFragment? }
        awaitMain { if (product.isResumed) product.binding.addToCartBtn else null }.performClick()
        assertEquals(store.getString(R.string.total, "8000.0"), awaitMain { store.binding.cartLblTotal.text.toString().takeIf { it.isNotEmpty() } })

        delivery.binding.homeBarLayout.cartIconContainer.performClick()
        val cart = awaitMain { screen(delivery) as? CartFragment }
        assertTrue(awaitMain { cart.binding.cartSubTotal.text.toString().takeIf { it.isNotEmpty() } }.endsWith("8,000.00"))
        // The cart asks the delivery data as it opens: had it come on the check-address screen, that screen would go on to the payments.
        awaitMain { cart.mainViewModel.deliveryDataView.value }
        cart.binding.btnContinue.performClick()
        val check = awaitMain { screen(delivery) as? DeliveryCheckAddressFragment }
        val addresses = awaitMain { check.childFragmentManager.fragments.firstOrNull() as DeliveryListAddressFragment? }
        addresses.binding.recyclerAddresses.row("Casa").tap()
        awaitMain { addresses.selectedAddress }
        addresses.binding.btnContinue.performClick()
        val payment = awaitMain { screen(delivery) as? PaymentListFragment }
        // Adding a card opens the service's card form in the web view; back returns to the cards.
        payment.binding.buttonAdd.performClick()
        val form = awaitMain { screen(delivery) as? DeliveryWebViewBlankFragment }
        assertTrue(shadowOf(form.binding.webView).lastLoadedUrl.contains("uydelivery-api-prd/cardForm?authorization="))
        delivery.binding.homeBarLayout.backArrow.performClick()
        awaitMain { screen(delivery) as? PaymentListFragment }
        payment.binding.cardList.row("Visa **** 4242").tap()
        payment.binding.btnContinue.performClick()
        val summary = awaitMain { (screen(delivery) as? CartFragment)?.takeIf { it !== cart && it.isResumed } }
        // The summary adds the address's delivery cost to the total; while the order is sent, continue waits.
        assertTrue(awaitMain { summary.binding.totalText.text.toString().takeIf { it.endsWith("11,000.00") } }.isNotEmpty())
        assertTrue(summary.binding.deliveryCostText.text.toString().endsWith("3,000.00"))
        summary.binding.btnContinue.performClick()
        assertTrue(!summary.binding.btnContinue.isEnabled && summary.binding.progressBar.visibility == View.VISIBLE)
        val orders = awaitMain { screen(delivery) as? MyOrdersFragment }
        orders.binding.recyclerOrders.row("La Arepa").tap()

        // The order's detail repeats it: its items go back into the cart, which opens.
        val detail = awaitMain { screen(delivery) as? DeliveryOrderDetailFragment }
        awaitMain { detail.binding.purchaseButton.takeIf { it.hasOnClickListeners() } }.performClick()
        val again = awaitMain { (screen(delivery) as? CartFragment)?.takeIf { it.productsAdapter.itemCount > 0 } }
        assertTrue(awaitMain { again.binding.cartSubTotal.text.toString().takeIf { it.isNotEmpty() } }.endsWith("8,000.00"))

        // The next time the delivery opens, the stores' home invites to rate that order; its stars and comment reach the store's comments.
        val reopened = openDelivery("buyer")
        val fm = reopened.parentFragmentManager
        awaitMain { fm.findFragmentByTag("CONFIRM_REMOVE") as ConfirmDeliveryFragment? }.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        val rating = awaitMain { fm.findFragmentByTag("RATING_ORDER") as RatingOrderFragment? }
        rating.rating = 4
        rating.requireView().findViewById<TextView>(R.id.comment).text = "Muy rica"
        rating.requireView().findViewById<View>(R.id.btnRate).performClick()
        val again2 = awaitMain { (screen(reopened) as? DeliveryHomeFragment)?.takeIf { it.openedListAdapter.places.isNotEmpty() && fm.findFragmentByTag("RATING_ORDER") == null } }
        again2.binding.placesList.row("La Arepa").tap()
        val info = awaitMain { (screen(reopened) as? PlaceDetailFragment)?.childFragmentManager?.fragments?.firstOrNull { it.isResumed } }
        info.requireView().findViewById<View>(R.id.commentsContainer).performClick()
        val comments = awaitMain { screen(reopened) as? PlaceCommentsFragment }
        comments.binding.commentList.row("Muy rica")
    }

    @Test
    fun oneContinueMakesOneOrder() {
        val (delivery, summary) = orderSummary("once")
        summary.binding.btnContinue.performClick()
        // The user's location comes again while the order is sent: still one order.
        summary.mainViewModel.userLocation.run { value = value }
        val orders = awaitMain { (screen(delivery) as? MyOrdersFragment)?.takeIf { it.ordersAdapter.itemCount > 0 } }
        settle()
        assertEquals(1, orders.ordersAdapter.itemCount)
    }

    @Test
    fun productSizeIsChosenAndPriced() {
        val (store, product) = openProduct("Pizza Nona", "Margarita")
        // The required size opens its choices; the medium one adds its price to the pizza's.
        product.binding.productAttributes.row("Tamaño").tap()
        awaitMain { product.binding.productAttributes.viewWithText("Mediana") }.tap()
        awaitMain { product.binding.addToCartBtn.takeIf { it.text.contains("34000") } }.performClick()
        assertEquals(store.getString(R.string.total, "34000.0"), awaitMain { store.binding.cartLblTotal.text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun twoSaucesAreChosenInTheirDialog() {
        val (store, product) = openProduct("La Arepa", "Arepa de huevo")
        product.binding.productAttributes.row("Salsas").tap()
        val sauces = awaitMain { (product.parentFragmentManager.findFragmentByTag("ATTRIBUTE_TAG") as AttributesSelectionFragment?)?.takeIf { it.isResumed } }
        // Two sauces are asked for: a third is not taken.
        for (sauce in listOf("Suero", "Ajo", "Picante")) {
            (awaitMain { sauces.binding.attributesList.viewWithText(sauce) }.parent as View).findViewById<View>(R.id.btnPlus).performClick()
        }
        sauces.binding.btnContinue.performClick()
        awaitMain { product.binding.productAttributes.viewWithText("Suero,Ajo") }
        awaitMain { product.binding.addToCartBtn.takeIf { it.text.contains("10500") } }.performClick()
        assertEquals(store.getString(R.string.total, "10500.0"), awaitMain { store.binding.cartLblTotal.text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun cartRemovalQuestionIsClosedWhenTheDeviceTurns() {
        val (store, product) = openProduct("La Arepa", "Arepa de queso")
        product.binding.addToCartBtn.performClick()
        awaitMain { store.binding.cartLblTotal.text.toString().takeIf { it.isNotEmpty() } }
        val home = store.requireActivity() as HomeActivity
        val delivery = home.currentFragment as DeliveryMainFragment
        delivery.binding.homeBarLayout.cartIconContainer.performClick()
        awaitMain { screen(delivery) as? CartFragment }.binding.cartProductsList.row("Arepa de queso").tap()
        awaitMain { home.supportFragmentManager.findFragmentByTag(ConfirmDeliveryFragment.TAG) }
        // The device turns while the cart asks: the question comes back without the cart that would act on its
        // answer, so it is closed instead of taking an answer that nothing acts on.
        home.recreate()
        settle()
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<HomeActivity>().single { it !== home }
        assertNull(turned.supportFragmentManager.findFragmentByTag(ConfirmDeliveryFragment.TAG))
    }

    @Test
    fun refusedOrderShowsItsReason() {
        DeliveryEndpoints.DECLINED.add("declined")
        try {
            val (_, summary) = orderSummary("declined")
            summary.binding.btnContinue.performClick()
            val dialog = awaitMain { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
            assertEquals("La tarjeta fue rechazada", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        } finally {
            DeliveryEndpoints.DECLINED.remove("declined")
        }
    }

    @Test
    fun reloadAfterARefusedOrderShowsTheCart() {
        DeliveryEndpoints.DECLINED.add("reloader")
        try {
            val (delivery, summary) = orderSummary("reloader")
            summary.binding.btnContinue.performClick()
            val dialog = awaitMain { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
            // Reload opens the cart again; no order was sent since, so no failure shows over it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            awaitMain { (screen(delivery) as? CartFragment)?.takeIf { it !== summary } }
            settle()
            assertTrue(ShadowAlertDialog.getLatestAlertDialog() === dialog && !dialog.isShowing)
        } finally {
            DeliveryEndpoints.DECLINED.remove("reloader")
        }
    }

    @Test
    fun ratingIsClosedWhenTheDeviceTurns() {
        val (delivery, summary) = orderSummary("turner")
        summary.binding.btnContinue.performClick()
        awaitMain { screen(delivery) as? MyOrdersFragment }
        val reopened = openDelivery("turner")
        val fm = reopened.parentFragmentManager
        awaitMain { fm.findFragmentByTag(ConfirmDeliveryFragment.TAG) as ConfirmDeliveryFragment? }.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        awaitMain { fm.findFragmentByTag("RATING_ORDER") }
        // The device turns while the rating shows: it comes back without its order and without the delivery that
        // would record it, so it is closed instead of sending a review of no order.
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<HomeActivity>() }
        val before = resumed()
        reopened.requireActivity().recreate()
        settle()
        assertNull(resumed().single { it !in before }.supportFragmentManager.findFragmentByTag("RATING_ORDER"))
    }

    /** The order summary of an arepa, reached through the cart, the user's saved address and card. */
    private fun orderSummary(user: String): Pair<DeliveryMainFragment, CartFragment> {
        DeliveryEndpoints.address(user, "Casa", "Calle 80 # 12-30", "401", "3001234567", "1")
        val (store, product) = openProduct("La Arepa", "Arepa de queso", user)
        product.binding.addToCartBtn.performClick()
        awaitMain { store.binding.cartLblTotal.text.toString().takeIf { it.isNotEmpty() } }
        val delivery = (store.requireActivity() as HomeActivity).currentFragment as DeliveryMainFragment
        delivery.binding.homeBarLayout.cartIconContainer.performClick()
        val cart = awaitMain { screen(delivery) as? CartFragment }
        awaitMain { cart.mainViewModel.deliveryDataView.value }
        cart.binding.btnContinue.performClick()
        val addresses = awaitMain { (screen(delivery) as? DeliveryCheckAddressFragment)?.childFragmentManager?.fragments?.firstOrNull() as DeliveryListAddressFragment? }
        addresses.binding.recyclerAddresses.row("Casa").tap()
        awaitMain { addresses.selectedAddress }
        addresses.binding.btnContinue.performClick()
        val payment = awaitMain { screen(delivery) as? PaymentListFragment }
        payment.binding.cardList.row("Visa **** 4242").tap()
        payment.binding.btnContinue.performClick()
        return delivery to awaitMain { (screen(delivery) as? CartFragment)?.takeIf { it !== cart && it.binding.totalText.text.startsWith("$ 11") } }
    }

    /** A store's product detail, opened from the stores' home. */
    private fun openProduct(storeName: String, productName: String, user: String = "chooser"): Pair<PlaceDetailFragment, ProductDetailFragment> {
        val delivery = openDelivery(user)
        val home = awaitMain { (screen(delivery) as? DeliveryHomeFragment)?.takeIf { it.openedListAdapter.places.isNotEmpty() } }
        home.binding.placesList.row(storeName).tap()
        val store = awaitMain { (screen(delivery) as? PlaceDetailFragment)?.takeIf { it.categoriesListAdapter.itemCount > 0 } }
        store.binding.categoriesList.row(productName).tap()
        return store to awaitMain { (delivery.parentFragmentManager.findFragmentByTag("PRODUCT_DETAIL") as ProductDetailFragment?)?.takeIf { it.isResumed } }
    }

    /** The shown view whose text starts with [text] (a choice's name, before its added price). */
    private fun View.viewWithText(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { (it as TextView).text.startsWith(text) }
}
