/*
 * Checks two side paths of the catalogue screens against the stub backend. Tapping support opens a
 * SupportDialog: its chat button hands the cached user and push token to the Freshchat SDK and
 * shows a conversation, and its call button dials the support number. The dialog also outlives a
 * recreation of its activity. Choosing a provider starts EventTrackingService, which the test runs
 * by hand, and the stub records the event it sends.
 */
package com.cyrera.mobile.app.catalog

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.StubBackendRule
import com.cyrera.mobile.app.awaitUntil
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.ui.activities.CatalogServiceNone
import com.cyrera.mobile.app.ui.dialogs.SupportDialog
import com.cyrera.mobile.app.utils.EventTrackingService
import com.freshchat.consumer.sdk.Freshchat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportAndEventsTest {
    @get:Rule
    val stub = StubBackendRule()

    @Before
    fun signIn() = signInSara()

    @Test
    fun supportChatHandsTheCachedUserToFreshchat() {
        // The push token is cached before the chat tap, so the test can see it passed on to
        // Freshchat.
        LocalCache(app).saveStringData("fcm_token", "push-token-1")
        // The controller is kept so that the activity can be recreated later.
        val controller = Robolectric.buildActivity(CatalogServiceNone::class.java, openListing("Carpet Cleaning")).setup()
        val screen = controller.get()
        screen.findViewById<View>(R.id.supportBtn).performClick()
        // The dialog is shown through a fragment transaction run on the main looper, so the looper
        // is idled before the dialog is looked up by its class-name tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag(SupportDialog::class.java.name) as DialogFragment
        // The count of conversations shown is read before the tap, so exactly one more is expected
        // after it.
        val shown = Freshchat.getInstance(app).conversationsShown

        dialog.requireView().findViewById<View>(R.id.chatBtn).performClick()
        val freshchat = Freshchat.getInstance(app)
        val user = freshchat.user
        assertEquals(listOf("Sara", "Ahmed", "sara@example.com", "+966500000001"), listOf(user.firstName, user.lastName, user.email, user.phone))
        assertEquals("push-token-1", freshchat.pushRegistrationToken)
        assertEquals(shown + 1, freshchat.conversationsShown)

        // "Call us" dials the support number the app stores at start
        dialog.requireView().findViewById<View>(R.id.callBtn).performClick()
        assertEquals("tel:" + app.getString(R.string.support_phone), shadowOf(screen).nextStartedActivity.dataString)

        // a turn of the device makes the screen anew: the dialog comes back as it was
        val again = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val restored = again.supportFragmentManager.findFragmentByTag(SupportDialog::class.java.name) as DialogFragment
        assertEquals(View.VISIBLE, restored.requireView().findViewById<View>(R.id.callBtn).visibility)
    }

    @Test
    fun anEventReachesTheBackend() {
        val providers = start<Activity>(openListing("Deep Cleaning"))
        providers.viewWithText("Sparkle Co.").row().performClick()
        // Robolectric records a started service without running it, so the test takes its intent
        // and then builds and starts the service by hand.
        val started = shadowOf(app).nextStartedService
        assertEquals(EventTrackingService::class.java.name, started.component!!.className)

        Robolectric.buildService(EventTrackingService::class.java, started).create().startCommand(0, 1)
        // The event is sent in the background; the test waits until the stub holds it, then
        // expects exactly one.
        awaitUntil { stub.backend.events().isNotEmpty() }
        val event = stub.backend.events().single()
        // The event's JSON fields carry the event type, user 1 and the chosen provider's id and
        // name.
        assertEquals(
            listOf("Reached sp Selection", "1", "2", "Sparkle Co."),
            listOf("event_type", "user_id", "service_provider_id", "service_provider_name").map { event[it].asString }
        )
    }
}
