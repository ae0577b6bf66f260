/*
 * Starts LauncherActivity as a home-screen launch under Robolectric and checks what it does at
 * start. It loads the area lists into DariApp, or leaves them null when the backend cannot be
 * reached. It forwards a cached user to DashboardActivity, and the dashboard's logout clears the
 * cache and returns to the launcher. The area and cached-user tests wait with awaitUntil, while
 * the backend-down test polls the looper a fixed number of times.
 */
package com.cyrera.mobile.app.start

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.StubBackendRule
import com.cyrera.mobile.app.awaitUntil
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.User
import com.cyrera.mobile.app.ui.activities.DashboardActivity
import com.cyrera.mobile.app.ui.activities.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @get:Rule
    val stub = StubBackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as DariApp

    private fun launch() = Robolectric.buildActivity(
        LauncherActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get()

    @Test
    fun launcherLoadsTheAreasIntoTheApp() {
        launch()
        // Districts are the last value waited on; countries and cities are then asserted to be set
        // as well.
        awaitUntil { app.districts != null }
        assertTrue(app.countries!!.isNotEmpty())
        assertTrue(app.cities!!.isNotEmpty())
        // Every district's city must name one of the loaded cities.
        assertTrue(app.districts!!.all { d -> app.cities!!.any { it.id == d.city } })
    }

    @Test
    fun launcherWithTheBackendDownLeavesTheAreasEmpty() {
        // Port 0 makes the system pick a free port, and use closes the socket at once, so
        // connections to that port are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The property is set before launch() because the launcher's requests start during
        // setup().
        System.setProperty("dari.url", "http://127.0.0.1:$closedPort/")
        val activity = launch()
        // the refused call comes back at once; give it a second to post its null
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(app.districts)
        // With no areas loaded, the launcher stays put: it starts nothing and does not finish.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun cachedUserGoesOnToTheDashboard() {
        LocalCache(app).saveUser(User(id = 1, first_name = "Sara"))
        val activity = launch()
        // peek leaves the intent in the queue, so the next line can still consume it.
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logoutClearsTheCacheAndOpensTheLauncher() {
        val cache = LocalCache(app)
        cache.saveUser(User(id = 1, first_name = "Sara"))
        cache.saveStringData("token", "abc")
        // The dashboard is built without extras, since logout does not depend on the tab.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.logout()
        assertNull(cache.getUser())
        assertNull(cache.getStringData("token"))
        assertEquals(LauncherActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
