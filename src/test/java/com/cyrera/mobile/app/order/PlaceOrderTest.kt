/*
 * Tests PlaceOrderPage and OrderCompletePage against the stub backend. Before each case, Sara
 * signs in through the real AuthViewModel. placeOrderIntent then builds the page's two extras
 * straight from the stub catalogue, with no set-up screen in between. Cash orders, promo codes and
 * card payments are each driven through the page's views. Card cases add a card in a dialog, place
 * the order, then answer the 3-D Secure page by reading its HTML and handing one of its links to
 * the page's WebViewClient. The stub's order status and the cached user's cards show what the page
 * told the backend.
 */
package com.cyrera.mobile.app.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.StubBackendRule
import com.cyrera.mobile.app.awaitUntil
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.FlatItemDetails
import com.cyrera.mobile.app.data.entities.Listing
import com.cyrera.mobile.app.data.entities.OrderPricePoint
import com.cyrera.mobile.app.data.entities.OrderValues
import com.cyrera.mobile.app.data.entities.OrderedService
import com.cyrera.mobile.app.data.entities.ServiceItems
import com.cyrera.mobile.app.data.entities.SingleOrderRequest
import com.cyrera.mobile.app.data.factory.AuthFactory
import com.cyrera.mobile.app.data.internal.Resource
import com.cyrera.mobile.app.data.remote.HomeDataSource
import com.cyrera.mobile.app.ui.activities.DashboardActivity
import com.cyrera.mobile.app.ui.activities.OrderCompletePage
import com.cyrera.mobile.app.ui.activities.PlaceOrderPage
import com.cyrera.mobile.app.ui.dialogs.SupportDialog
import com.cyrera.mobile.app.ui.viewmodel.AuthViewModel
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Placing an order from the set-up screens' extras, paying cash or by card, and the completion page. */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest {
    @get:Rule
    val stub = StubBackendRule()

    /**
     * It is set in signIn before any test reads it; cache builds a new LocalCache on each read.
     */
    private lateinit var app: DariApp
    private val cache get() = LocalCache(app)

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication() as DariApp
        // The factory gets two instances from the app's Kodein container, their types inferred
        // from the factory's constructor.
        val auth = AuthFactory(app.kodein.direct.instance(), app.kodein.direct.instance()).create(AuthViewModel::class.java)
        auth.setValues("sara@example.com", "", "Passw0rd!")
        auth.authenticate()
        // Sign-in runs asynchronously; tests go on only once the view model reports success, so
        // the signed-in user is in the cache.
        awaitUntil { auth.authResponse.value?.status == Resource.Status.SUCCESS }
    }

    /**
     * What CatalogServiceNone sends for the stub catalogue's carpet listing: one three-seat sofa
     * (a flat 120.00) in district 1 (15% tax), on the next open day's morning slot. The home tab
     * has filled DariApp's providers from the same catalogue.
     */
    private fun placeOrderIntent(): Intent {
        // The catalogue is fetched through the same data source the app uses, blocking the test
        // thread until the suspend call returns.
        val catalog = runBlocking { app.kodein.direct.instance<HomeDataSource>().getCatalogs(1) }.data!!
        // The page relies on DariApp's provider list, so it is filled here as the home tab would
        // fill it.
        app.providerList = catalog.service_providers
        val listing = catalog.listings!!.first { it.id == 2 }
        // This is the price point for item 4, the three-seat sofa.
        val point = listing.price_points!!.first { it.item == 4 }
        var day = LocalDate.now().plusDays(1)
        // Fridays are skipped, as the stub's listings are closed on them.
        while (day.dayOfWeek == DayOfWeek.FRIDAY) day = day.plusDays(1)
        val request = SingleOrderRequest(
            ordered_service = OrderedService(listing.service!!),
            listing = Listing(listing.id, listing.date_modified),
            delivery_date = day.toString(),
            time_slot = 1,
            service_provider = point.service_provider,
            ordered_items = listOf(ServiceItems(FlatItemDetails(OrderPricePoint(point.id, point.rate_type, point.date_modified)), item = 4, item_count = 1))
        )
        // The tax rate comes as a fraction, so 0.15 becomes 15.
        val tax = catalog.tax_rate!!.toFloat() * 100
        // The total is 120 + 120 × 15 / 100 = 138, the page's total before any fee or promo.
        val values = OrderValues("Carpet Cleaning", 0, 0, 120F, 120F, tax, 120F + 120F * tax / 100, "SAR", "", paymentMethods = listing.payment_methods!!)
        return Intent(app, PlaceOrderPage::class.java).putExtra("order_values", values).putExtra("order_request", request)
    }

    private fun startPage() = Robolectric.buildActivity(PlaceOrderPage::class.java, placeOrderIntent()).setup().get()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun cashOrderOpensTheCompletionPageWithOrderIdAndProvider() {
        val page = startPage()
        assertEquals(View.GONE, page.findViewById<View>(R.id.serviceType).visibility) // itemised: no agents
        assertEquals("SAR 120.00", text(page, R.id.subTotal))
        assertEquals("VAT (15%)", text(page, R.id.vatPercent))
        page.findViewById<View>(R.id.supportBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The support dialog opens here as it does on the set-up screens, found by its class-name
        // tag after the looper is idled.
        assertTrue(page.supportFragmentManager.findFragmentByTag(SupportDialog::class.java.name) != null)
        page.findViewById<View>(R.id.cashLayout).performClick()
        // Cash carries a 10.00 fee, taxed with the rest: (120 + 10) * 1.15
        assertEquals("SAR 10.00", text(page, R.id.paymentFee))
        // (120.00 + 10.00) × 1.15 = 149.50.
        assertEquals("SAR 149.50", text(page, R.id.totalAmount))
        page.findViewById<View>(R.id.placeOrder).performClick()
        // The order call is asynchronous, and the page finishes itself once it has started the
        // completion page, hence the wait.
        awaitUntil { page.isFinishing }

        val next = shadowOf(page).nextStartedActivity
        assertEquals(OrderCompletePage::class.java.name, next.component?.className)
        val orderId = next.getStringExtra("order_id")!!
        // The returned order id is checked against the stub, where this cash order is already
        // confirmed.
        assertEquals("confirmed", stub.backend.orderStatus(orderId.toInt()))
        val done = Robolectric.buildActivity(OrderCompletePage::class.java, next).setup().get()
        assertEquals("Order ID: $orderId", text(done, R.id.txtOrderId))
        assertEquals("Thank you for your order, Sara!", text(done, R.id.userName))
        assertTrue(text(done, R.id.getTouchTxt).contains("Cyrera Home will get in touch"))
    }

    @Test
    fun validPromoCodeLowersTheTotalAndAnUnknownOneShowsTheError() {
        val page = startPage()
        // The code is typed in lower case and still accepted, so it is matched without regard to
        // case.
        page.findViewById<EditText>(R.id.promoValidate).setText("welcome10")
        page.findViewById<View>(R.id.promoSubmit).performClick()
        awaitUntil { page.findViewById<View>(R.id.promoDiscount).visibility == View.VISIBLE }
        // 10% of 120, then 15% tax on the rest
        assertEquals("Promo discount: − SAR 12.00", text(page, R.id.promoDiscount))
        // 120.00 − 12.00 = 108.00, then 108.00 × 1.15 = 124.20.
        assertEquals("SAR 124.20", text(page, R.id.totalAmount))

        page.findViewById<EditText>(R.id.promoValidate).setText("NOSUCHCODE")
        page.findViewById<View>(R.id.promoSubmit).performClick()
        awaitUntil { toast() == "Invalid promo code." }
        assertEquals(View.GONE, page.findViewById<View>(R.id.promoDiscount).visibility)
        // The rejected code clears the earlier discount: 120.00 × 1.15 = 138.00.
        assertEquals("SAR 138.00", text(page, R.id.totalAmount))
    }

    /** Pays by a new card: adds it in the dialog, places the order and answers the 3-D Secure page. */
    private fun payByNewCard(page: PlaceOrderPage): WebView {
        page.findViewById<View>(R.id.cardLayout).performClick()
        page.findViewById<View>(R.id.addCard).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The spaces stay as typed; the card list later shows only the last four digits.
        dialog.findViewById<EditText>(R.id.edtCardNumber).setText("5105 1051 0510 5100")
        dialog.findViewById<EditText>(R.id.edtExpiryDate).setText("12/30")
        dialog.findViewById<EditText>(R.id.edtCVV).setText("123")
        // Save card is ticked, so a paid order should keep the card on the user.
        dialog.findViewById<View>(R.id.checkSaveCard).performClick()
        dialog.findViewById<View>(R.id.addCard).performClick()
        awaitUntil { !dialog.isShowing }
        val cards = page.findViewById<LinearLayout>(R.id.cards)
        assertEquals("•••• 5100", cards.getChildAt(0).findViewById<TextView>(R.id.cardLast4).text.toString())
        // Until the backend stores it, the new card is held in the page's list with id -1.
        assertEquals(-1, page.mutableCardList.first().id)

        page.findViewById<View>(R.id.placeOrder).performClick()
        // Placing a card order opens a new dialog holding the 3-D Secure WebView. The test waits
        // for the latest dialog to differ from the card dialog, so the closed one is not read.
        awaitUntil { ShadowDialog.getLatestDialog() != dialog }
        return ShadowDialog.getLatestDialog().findViewById(R.id.webView)
    }

    /** The user taps the 3-D Secure page's link with this id; its client watches for the callbacks. */
    @Suppress("DEPRECATION")
    private fun tapLink(webView: WebView, id: String) {
        // The shadow WebView renders nothing, so the secure page is fetched over HTTP from the
        // last URL it loaded.
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        // The link is taken from the anchor whose id attribute comes right before its href.
        val link = Regex("id=\"$id\" href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // The client must claim the link by returning true for the page's payment handling to run.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
    }

    /**
     * The secure page's URL ends in the order id.
     */
    private fun orderIdOf(webView: WebView) = shadowOf(webView).lastLoadedUrl.substringAfterLast("/").toInt()

    @Test
    fun cardOrderLeftUnpaidShowsTheFailureAndKeepsThePage() {
        val page = startPage()
        val webView = payByNewCard(page)
        tapLink(webView, "confirm")
        // Confirming without payment leaves the order pending, and the page shows the failure and
        // stays open.
        awaitUntil { toast() == "The payment has not been completed." }
        assertFalse(page.isFinishing)
        assertEquals("pending_payment", stub.backend.orderStatus(orderIdOf(webView)))
    }

    @Test
    fun cardOrderCancelledOnTheSecurePageReportsTheFailure() {
        val page = startPage()
        val webView = payByNewCard(page)
        tapLink(webView, "cancel")
        // Cancelling shows the toast at once, so it is read without a wait; the backend status
        // changes later, so it is awaited.
        assertEquals(page.getString(R.string.txt_payment_failed), toast())
        awaitUntil { stub.backend.orderStatus(orderIdOf(webView)) == "payment_failed" }
        assertFalse(page.isFinishing)
    }

    @Test
    fun paidCardOrderSavesTheNewCardAndOpensTheCompletionPage() {
        // These are the ids of the cards already saved, kept to pick out the one this order adds.
        val saved = cache.getUser()!!.cards!!.map { it.id }
        val page = startPage()
        val webView = payByNewCard(page)
        // The stub is told the order is paid before the confirm link is tapped, so the page's
        // check finds it paid.
        assertTrue(stub.backend.setPaid(orderIdOf(webView)))
        tapLink(webView, "confirm")
        awaitUntil { page.isFinishing }

        val next = shadowOf(page).nextStartedActivity
        assertEquals(OrderCompletePage::class.java.name, next.component?.className)
        assertEquals(orderIdOf(webView).toString(), next.getStringExtra("order_id"))
        assertEquals("confirmed", stub.backend.orderStatus(orderIdOf(webView)))
        val added = cache.getUser()!!.cards!!.filter { it.id !in saved }
        assertEquals("5100", added.single().last4)
        // The saved card now has a positive id from the backend, and no placeholder -1 card is
        // left in the page's list.
        assertTrue(added.single().id > 0)
        assertTrue(page.mutableCardList.none { it.id == -1 })
    }

    @Test
    fun completionPageTrackOrderLinkOpensTheOrdersTab() {
        // The page is opened directly, with only an order id and a provider.
        val intent = Intent(app, OrderCompletePage::class.java).putExtra("order_id", "1001").putExtra("service_provider", 1)
        val done = Robolectric.buildActivity(OrderCompletePage::class.java, intent).setup().get()
        val myOrders = done.findViewById<TextView>(R.id.txtMyOrders)
        (myOrders.text as Spanned).getSpans(0, myOrders.text.length, ClickableSpan::class.java).single().onClick(myOrders)

        // The span's click starts DashboardActivity; the test starts it from that intent to see
        // which tab it selects.
        val next = shadowOf(done).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        // The intent makes the dashboard open on the orders tab.
        assertEquals(R.id.tab_orders, dashboard.binding.bottomNavigation.selectedItemId)
    }
}
