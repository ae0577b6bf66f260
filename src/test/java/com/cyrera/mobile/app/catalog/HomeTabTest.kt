/*
 * Runs the home tab against the stub backend as Sara. The launcher loads the areas into the app,
 * the dashboard then lists the catalogue, and a tap on each listing is checked for the screen it
 * starts and the extras it passes. A second case gives Sara a district the backend does not know,
 * and checks that its error reaches the user as a toast while the cached user key is kept.
 */
package com.cyrera.mobile.app.catalog

import android.widget.TextView
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.StubBackendRule
import com.cyrera.mobile.app.awaitUntil
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.Item
import com.cyrera.mobile.app.data.entities.Listings
import com.cyrera.mobile.app.data.entities.Service
import com.cyrera.mobile.app.data.entities.ServiceProvider
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.ui.activities.CatalogDetail
import com.cyrera.mobile.app.ui.activities.CatalogMultipleVisits
import com.cyrera.mobile.app.ui.activities.CatalogServiceNone
import com.cyrera.mobile.app.ui.activities.LauncherActivity
import com.cyrera.mobile.app.ui.activities.ServiceProviders
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val stub = StubBackendRule()

    @Test
    fun homeTabListsTheCatalogueAndEachListingOpensItsScreen() {
        signInSara()
        // The launcher fetches the areas in the background, so app.cities is awaited before the
        // home tab opens; the city-name check below relies on them.
        Robolectric.buildActivity(LauncherActivity::class.java).setup() // loads the areas, then opens the dashboard
        awaitUntil { app.cities != null }
        val home = openHome()
        // viewWithText scrolls each list until the text appears, so this proves only that each
        // section and title is on screen somewhere, not the order they come in.
        for (text in listOf("Cleaning", "Home Cleaning", "Popular", "Carpet Cleaning", "Deep Cleaning", "Maintenance", "AC Cleaning")) {
            home.viewWithText(text)
        }
        // the greeting, the city of Sara's district and the catalogue's first announcement
        assertEquals(listOf("Sara", "Riyadh", "Welcome", "10% off your first order with code WELCOME10"),
            listOf(R.id.userName, R.id.cityName, R.id.title, R.id.details).map { home.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf(1, 2), app.providerList!!.map { it.id })

        // All four taps reuse one home screen. openListing takes each started intent off the
        // shadow's queue, so each entry holds the intent of its own listing.
        val opened = listOf("Home Cleaning", "Carpet Cleaning", "Deep Cleaning", "AC Cleaning").associateWith { openListing(it, home) }
        // Which screen a listing opens is checked together with the extra that screen needs: its
        // services, its item variants or its providers. AC Cleaning goes to CatalogDetail with
        // none of these.
        assertEquals(CatalogMultipleVisits::class.java.name, opened.getValue("Home Cleaning").component!!.className)
        assertEquals(listOf(11, 12, 13), opened.getValue("Home Cleaning").getParcelableArrayListExtra<Service>("services")!!.map { it.id })
        assertEquals(CatalogServiceNone::class.java.name, opened.getValue("Carpet Cleaning").component!!.className)
        assertEquals(listOf(1, 2, 3, 4), opened.getValue("Carpet Cleaning").getParcelableArrayListExtra<Item>("variants_items")!!.map { it.id })
        assertEquals(ServiceProviders::class.java.name, opened.getValue("Deep Cleaning").component!!.className)
        assertEquals(listOf(1, 2), opened.getValue("Deep Cleaning").getParcelableArrayListExtra<ServiceProvider>("service_provider")!!.map { it.id })
        assertEquals(CatalogDetail::class.java.name, opened.getValue("AC Cleaning").component!!.className)
        // These extras are passed by every listing, whatever screen it opens: the listing itself,
        // the service it names, district 1's 15% tax as 0.15, and the three daily slots.
        for ((title, intent) in opened) {
            assertEquals(title, intent.getParcelableExtra<Listings>("listing")!!.title_english)
            assertEquals(intent.getParcelableExtra<Listings>("listing")!!.service, intent.getParcelableExtra<Service>("service")!!.id)
            assertEquals(0.15f, intent.getFloatExtra("tax_rate", 0f))
            assertEquals(3, intent.getParcelableArrayListExtra<TimeSlot>("time_slot")!!.size)
        }
    }

    @Test
    fun anUnknownDistrictShowsTheBackendsMessage() {
        signInSara(district = 99)
        // A user key is stored first, so the test can show that the failed call leaves it
        // untouched.
        LocalCache(app).saveStringData("user_udid", "key-1")
        openHome()
        // The catalogue call fails asynchronously, so the toast is awaited rather than read at
        // once.
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unknown district.", ShadowToast.getTextOfLatestToast())
        // the failed call hands out no user key: the one held stays
        assertEquals("key-1", LocalCache(app).getStringData("user_udid"))
    }
}
