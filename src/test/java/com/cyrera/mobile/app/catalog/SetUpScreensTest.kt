/*
 * Drives each set-up screen a home-tab listing opens. Each run starts from the intent openListing
 * captures, goes through taps on the screen's rows and ends with the intent the screen sends on,
 * usually for PlaceOrderPage. Screens are started from the captured intent, so any extra a test
 * edits before the start changes what the screen sees. Amounts are read from the total label as a
 * currency code, a right-to-left mark and the taxed sum. placeOrder taps Next and unpacks the two
 * parcels each screen hands on; the tests check them against the stub's price points and the first
 * open day.
 */
package com.cyrera.mobile.app.catalog

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.StubBackendRule
import com.cyrera.mobile.app.awaitUntil
import com.cyrera.mobile.app.data.entities.Exclusions
import com.cyrera.mobile.app.data.entities.Listings
import com.cyrera.mobile.app.data.entities.OrderValues
import com.cyrera.mobile.app.data.entities.Service
import com.cyrera.mobile.app.data.entities.ServiceProvider
import com.cyrera.mobile.app.data.entities.SingleOrderRequest
import com.cyrera.mobile.app.ui.activities.CatalogDetail
import com.cyrera.mobile.app.ui.activities.CatalogMultipleVisitChild
import com.cyrera.mobile.app.ui.activities.LauncherActivity
import com.cyrera.mobile.app.ui.activities.PlaceOrderPage
import com.cyrera.mobile.app.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The set-up screens a listing opens, each up to the PlaceOrderPage it starts. */
@RunWith(RobolectricTestRunner::class)
class SetUpScreensTest {
    @get:Rule
    val stub = StubBackendRule()

    /**
     * Every case needs a signed-in user in district 1, whose 15% tax and SAR currency appear in
     * the amounts below.
     */
    @Before
    fun signIn() = signInSara()

    private fun Activity.amount() = findViewById<TextView>(R.id.amountValue).text.toString()

    /**
     * Reads the label with textId in each tile of a row, in tile order; the slot row gives
     * Morning, Afternoon and Evening.
     */
    private fun Activity.rowTexts(rowId: Int, textId: Int) =
        findViewById<ViewGroup>(rowId).children.map { it.findViewById<TextView>(textId).text.toString() }.toList()

    /**
     * Taps Next, waits for the started activity, checks that it is PlaceOrderPage and returns the
     * order values and request parcels it carries. Both extras must be present, or the !! fails
     * the test.
     */
    private fun placeOrder(screen: Activity): Pair<OrderValues, SingleOrderRequest> {
        screen.findViewById<TextView>(R.id.nextBtn).performClick()
        val intent = next(screen)
        assertEquals(PlaceOrderPage::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra<OrderValues>("order_values")!! to intent.getParcelableExtra<SingleOrderRequest>("order_request")!!
    }

    @Test
    fun serviceProvidersOpenCatalogDetailForTheChosenProvider() {
        // start builds whatever activity the intent names; here that is the providers screen of
        // Deep Cleaning.
        val providers = start<Activity>(openListing("Deep Cleaning"))
        providers.viewWithText("Sparkle Co.").row().performClick()
        val intent = next(providers)
        assertEquals(CatalogDetail::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getParcelableExtra<ServiceProvider>("service_provider")!!.id)
        assertEquals(3, intent.getParcelableExtra<Listings>("listing")!!.id)

        // Sparkle's rate is 40.00: 2 cleaners × 4 hours, plus 15% tax
        val detail = start<Activity>(intent)
        assertEquals("SAR \u200F368.00", detail.amount())
        val (_, request) = placeOrder(detail)
        assertEquals(2, request.service_provider)
        // The request carries the chosen provider and the price point its agent pricing uses.
        assertEquals(302, request.ordered_service!!.agent_time_service_details!!.price_point!!.price_point)
    }

    @Test
    fun catalogDetailPricesAgentsAndHoursWithTaxAndOpensPlaceOrder() {
        val detail = start<Activity>(openListing("AC Cleaning"))
        // The detail screen fills its slot row from the listing's three daily slots.
        assertEquals(listOf("Morning", "Afternoon", "Evening"), detail.rowTexts(R.id.queryFourLayout, R.id.dayTxt))
        // Two agents and three hours are picked with plain clicks. Here the amount is read right
        // after the taps, with no wait.
        detail.tile(R.id.queryOneLayout, "2").performClick()
        detail.tile(R.id.queryTwoLayout, "3").performClick()
        detail.findViewById<EditText>(R.id.queryFiveEdtBox).setText("Two units")
        assertEquals("SAR \u200F414.00", detail.amount()) // 60.00 × 2 × 3 + 15%

        // The subtotal before tax is 60 × 2 × 3 = 360; adding 15%, which is 54, gives 414.
        val (values, request) = placeOrder(detail)
        assertEquals(414f, values.totalAmount)
        assertEquals(360f, values.subTotal)
        // The page is started from a fresh intent that holds just the two parcels, so the service
        // type line below comes from them alone.
        val page = start<Activity>(Intent(app, PlaceOrderPage::class.java).putExtra("order_values", values).putExtra("order_request", request))
        assertEquals("2 × Technicians, 3 h", page.findViewById<TextView>(R.id.serviceType).text.toString())
        val agents = request.ordered_service!!.agent_time_service_details!!
        assertEquals(listOf(401, 2, 3), listOf(agents.price_point!!.price_point, agents.agent_count, agents.duration))
        assertEquals(listOf(4, 40, 1), listOf(request.listing!!.listing, request.ordered_service!!.service, request.service_provider))
        // No day or slot was tapped, so the request takes the first open day and the first slot,
        // 1.
        assertEquals(openDays().first(), request.delivery_date)
        assertEquals(1, request.time_slot)
        assertEquals("Two units", request.notes)
    }

    @Test
    fun multipleVisitsPricesAgentsHoursRatePeriodAndFrequencyWithTax() {
        val visits = start<Activity>(openListing("Home Cleaning"))
        // the price is worked out in a coroutine posted to the main thread: each tap is awaited before the next
        visits.tile(R.id.queryOneLayout, "2").performClick()
        // 35.00 × 2 agents × 2 hours = 140.00, plus 21.00 tax.
        awaitUntil { visits.amount() == "SAR \u200F161.00" } // 2 × 2 hours × 35.00 + 15%
        visits.tile(R.id.queryTwoLayout, "4").performClick()
        // Four hours doubles the sum: 35.00 × 2 × 4 = 280.00, plus 42.00 tax.
        awaitUntil { visits.amount() == "SAR \u200F322.00" }
        // The plan tile needs press() rather than a plain click. Once the plan is chosen, the rate
        // becomes 30.00, as values.price shows below.
        visits.tile(R.id.queryThreeLayout, "Twice a week for 4 weeks").press()
        // 2 cleaners × 4 hours × 30.00 × 4 weeks × 2 visits a week = 1920.00, plus 15%
        awaitUntil { visits.amount() == "SAR \u200F2208.00" }

        visits.findViewById<TextView>(R.id.nextBtn).performClick()
        val intent = next(visits)
        assertEquals(CatalogMultipleVisitChild::class.java.name, intent.component!!.className)
        val values = intent.getParcelableExtra<OrderValues>("order_values")!!
        // The six fields are compared as floats, whatever their types; a frequency of 2 is the
        // plan's two visits a week.
        assertEquals(listOf(2f, 4f, 1920f, 30f, 2208f, 2f),
            listOf(values.agentCount, values.duration, values.subTotal, values.price, values.totalAmount, values.frequency).map { it.toFloat() })
        // vat holds the percentage, 15, not the fraction; it is compared within 0.001.
        assertEquals(15f, values.vat, 0.001f)
        val request = intent.getParcelableExtra<SingleOrderRequest>("order_request")!!
        assertEquals(13, request.ordered_service!!.service)
        // The plan moves the order to service 13, the last of the listing's three services, with
        // its own price point.
        assertEquals(103, request.ordered_service!!.agent_time_service_details!!.price_point!!.price_point)
    }

    @Test
    fun multipleVisitsShowsTheCurrencyOfTheUsersCountry() {
        // The launcher loads the areas into the app; countries are awaited because the currency
        // check depends on them.
        Robolectric.buildActivity(LauncherActivity::class.java).setup() // loads the areas
        awaitUntil { app.countries != null }
        val intent = openListing("Home Cleaning")
        // The district changes only after the intent is captured, so the home tab was built for
        // district 1 and only the visits screen meets district 4.
        signInSara(district = 4) // Downtown Dubai, in the United Arab Emirates
        val visits = start<Activity>(intent)
        // The amount is worked out in a posted coroutine, so it is awaited; only its currency
        // prefix is checked.
        awaitUntil { visits.amount().startsWith("AED ") }
    }

    @Test
    fun multipleVisitsOpenedWithoutAListingStillGoesOn() {
        // The listing extra is removed before the start, to show that the screen can go on to its
        // next step without it.
        val visits = start<Activity>(openListing("Home Cleaning").apply { removeExtra("listing") })
        visits.findViewById<TextView>(R.id.nextBtn).performClick()
        assertEquals(CatalogMultipleVisitChild::class.java.name, next(visits).component!!.className)
    }

    @Test
    fun multipleVisitChildTakesWeekdaysDateAndSlotThenOpensPlaceOrder() {
        val visits = start<Activity>(openListing("Home Cleaning"))
        // A twice-a-week plan is chosen, so the child screen caps how many weekdays can be taken.
        visits.tile(R.id.queryThreeLayout, "Twice a week for 4 weeks").press()
        visits.findViewById<TextView>(R.id.nextBtn).performClick()
        val child = start<Activity>(next(visits))
        // Friday is missing from the weekday row, as the stub's listings are closed on Fridays.
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Sat"), child.rowTexts(R.id.queryOneLayout, R.id.dayTxt))
        // twice a week: a third day is not taken
        for (day in listOf("Wed", "Sun", "Mon")) child.tile(R.id.queryOneLayout, day).performClick()
        // Evening, the third slot, is sent as time slot 3.
        child.tile(R.id.queryFourLayout, "Evening").performClick()

        child.findViewById<TextView>(R.id.nextBtn).performClick()
        val intent = next(child)
        assertEquals(PlaceOrderPage::class.java.name, intent.component!!.className)
        assertEquals("Home Cleaning", intent.getStringExtra("order_months"))
        assertEquals(13, intent.getParcelableExtra<Service>("current_service")!!.id)
        val request = intent.getParcelableExtra<SingleOrderRequest>("order_request")!!
        // Only Wed and Sun, the first two taps, are kept; Mon, the third, is refused.
        assertEquals(listOf(1, 4), request.weekdays)
        assertEquals(openDays().first(), request.delivery_date)
        assertEquals(3, request.time_slot)
        assertEquals(13, request.ordered_service!!.service)
    }

    @Test
    fun serviceNonePricesQuantityRowsAndAreasThenOpensPlaceOrder() {
        val screen = start<Activity>(openListing("Carpet Cleaning"))
        // one carpet of 1 m² by dry cleaning (20.00) and one two-seat sofa (90.00), plus 15%
        assertEquals("SAR \u200F126.50", screen.amount())
        // Each day tile carries its timestamp in its view tag. Converted back, the tags match
        // tomorrow to two weeks ahead: 14 days less their 2 Fridays, so 12 tiles.
        assertEquals(openDays(), screen.findViewById<ViewGroup>(R.id.queryThreeLayout).children.map { AppUtils.convertTimeStamp(it.tag as Long) }.toList())
        assertEquals(listOf("Morning", "Afternoon", "Evening"), screen.rowTexts(R.id.queryFourLayout, R.id.dayTxt))

        // Pressing quantity 2 adds a second carpet, so two width boxes appear.
        screen.tile(R.id.queryTopLayout, "2").press()
        val widths = screen.window.decorView.allViews().filter { it.id == R.id.edtWidth }.toList()
        assertEquals(2, widths.size)
        // a cleared size steps down to the least size
        (widths[1] as EditText).setText("")
        // The last minus button belongs to the second carpet; pressed on an empty box, it sets 50.
        screen.window.decorView.allViews().filter { it.id == R.id.minusBtn }.last().performClick()
        assertEquals("50", (widths[1] as EditText).text.toString())
        (widths[1] as EditText).setText("200") // the second carpet: 2 m²
        // The second carpet costs 20.00 × 2 = 40.00, so 110.00 + 40.00 = 150.00, plus 22.50 tax.
        assertEquals("SAR \u200F172.50", screen.amount())
        screen.findViewById<EditText>(R.id.queryFiveEdtBox).setText("Mind the rug fringes")

        val (values, request) = placeOrder(screen)
        assertEquals(listOf(150f, 172.5f), listOf(values.subTotal, values.totalAmount))
        assertEquals(15f, values.vat, 0.001f)
        // The request sends listing 2, service 20, provider 1 and slot 1; slot 1 is the first,
        // since no slot was tapped.
        assertEquals(listOf(2, 20, 1, 1), listOf(request.listing!!.listing, request.ordered_service!!.service, request.service_provider, request.time_slot))
        assertEquals(openDays().first(), request.delivery_date)
        assertEquals("Mind the rug fringes", request.notes)
        val items = request.ordered_items!!
        // The two carpets, one for each width box, come first and the sofa, item 3, last.
        assertEquals(listOf(1, 1, 3), items.map { it.item })
        assertEquals(listOf(1.0f, 2.0f), items.take(2).map { it.area_item_details!!.area })
        // A carpet's price point is read from its area details and the sofa's from its flat
        // details.
        assertEquals(listOf(201, 201, 203), items.map { (it.area_item_details?.price_point ?: it.flat_item_details!!.price_point)!!.price_point })
    }

    @Test
    fun serviceNoneLeavesOutAnExcludedSlot() {
        val intent = openListing("Carpet Cleaning")
        val listing = intent.getParcelableExtra<Listings>("listing")!!
        // This exclusion for the first open day takes Morning off that day's slot row, as the
        // assertion below shows.
        val excluded = Exclusions(openDays().first(), null, 1, 1)
        intent.putExtra("listing", listing.copy(service_availability = listing.service_availability!!.copy(exclusions = listOf(excluded))))
        val screen = start<Activity>(intent)
        assertEquals(listOf("Afternoon", "Evening"), screen.rowTexts(R.id.queryFourLayout, R.id.dayTxt))
        // With Morning gone, the default slot is the first one left, Afternoon, sent as 2.
        assertEquals(2, placeOrder(screen).second.time_slot)
    }

    @Test
    fun serviceNoneWhoseAvailabilityHasEndedOpensWithNoDayAndSendsNoDate() {
        val intent = openListing("Carpet Cleaning")
        val listing = intent.getParcelableExtra<Listings>("listing")!!
        // A fixed window that closed ten days ago leaves no open day at all.
        val ended = listing.service_availability!!.copy(is_rolling_window = false,
            start_date = LocalDate.now().minusDays(30).toString(), end_date = LocalDate.now().minusDays(10).toString())
        intent.putExtra("listing", listing.copy(service_availability = ended))
        val screen = start<Activity>(intent)
        assertEquals(0, screen.findViewById<ViewGroup>(R.id.queryThreeLayout).childCount)
        // With no day to pick, PlaceOrderPage still opens, and the request goes out with no
        // delivery date.
        assertNull(placeOrder(screen).second.delivery_date)
    }

    @Test
    fun serviceNoneSendsTheItemsPricePointForAnOptionWithoutItsOwn() {
        val intent = openListing("Carpet Cleaning")
        val listing = intent.getParcelableExtra<Listings>("listing")!!
        // With it gone, the steam option has no price point of its own.
        intent.putExtra("listing", listing.copy(price_points = listing.price_points!!.filter { it.id != 202 })) // steam's own
        val screen = start<Activity>(intent)
        (screen.viewWithText("Steam cleaning").parent as View).press()
        assertEquals("SAR \u200F126.50", screen.amount()) // at the carpet's 20.00
        // The sent price point is 200, the carpet item's own, since the option's point was
        // removed.
        assertEquals(200, placeOrder(screen).second.ordered_items!!.first().area_item_details!!.price_point!!.price_point)
    }
}
