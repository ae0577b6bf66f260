package com.cyrera.mobile.app.catalog

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.awaitUntil
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.Profile
import com.cyrera.mobile.app.data.entities.User
import com.cyrera.mobile.app.ui.activities.DashboardActivity
import java.time.DayOfWeek
import java.time.LocalDate
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A getter, not a stored value: each read takes the application of the test now running, since
 * Robolectric makes a new one per test.
 */
internal val app get() = RuntimeEnvironment.getApplication() as DariApp

/** Sara of the stub's seed, signed in, in district 1 (Riyadh: SAR, 15% tax). */
internal fun signInSara(district: Int = 1) = LocalCache(app).saveUser(
    User(id = 1, first_name = "Sara", last_name = "Ahmed", email = "sara@example.com",
        phone_number = "+966500000001", customer_profile = Profile(district = district))
)

/**
 * Depth first, each group before its children; a view that is no group yields only itself.
 */
internal fun View.allViews(): Sequence<View> =
    if (this is ViewGroup) sequenceOf(this) + children.flatMap { it.allViews() } else sequenceOf(this)

/** The view showing exactly this text, found once the screen shows it, scrolling lists down to it. */
internal fun Activity.viewWithText(text: String): View {
    var found: View? = null
    // Each pass searches the whole window again, since scrolling changes the views a list shows. A
    // list that can go no lower jumps back to the top, so a text above where it started is found
    // on a later pass.
    awaitUntil {
        found = window.decorView.allViews().firstOrNull { it is TextView && it.text.toString() == text }
        // down a half screen at a time; from the end, back to the top
        if (found == null) window.decorView.allViews().filterIsInstance<RecyclerView>()
            .forEach { it.scrollBy(0, if (it.canScrollVertically(1)) it.height / 2 else -1_000_000) }
        found != null
    }
    // Set by the pass that made the condition true.
    return found!!
}

/** The row of a RecyclerView that holds the view. */
internal fun View.row(): View {
    var view = this
    // Climbs to the direct child of the nearest RecyclerView. A view in no list reaches the
    // window's root, whose parent is not a View, and the cast throws.
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/** The tile of a set-up row that shows the text. */
internal fun Activity.tile(rowId: Int, text: String): View = findViewById<ViewGroup>(rowId).children
    .first { tile -> tile.allViews().any { it is TextView && it.text.toString() == text } }

/** Taps a tile as a finger does: the set-up screens ignore clicks that are not presses. */
internal fun View.press() {
    // The click handler sees the view pressed only between these lines.
    isPressed = true
    performClick()
    isPressed = false
}

/** The dashboard's home tab, as the launcher opens it for Sara. */
internal fun openHome(): DashboardActivity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()

/** Taps the listing titled so on the home tab; the Intent of the screen it opens. */
internal fun openListing(title: String, home: DashboardActivity = openHome()): Intent {
    home.viewWithText(title).row().performClick()
    // Takes the intent off the recorded queue, so each call returns the next screen started.
    return shadowOf(home).nextStartedActivity
}

/** Starts the screen the intent names, as Android does, and returns it. */
internal fun <T : Activity> start(intent: Intent): T {
    // The cast is not checked here; a screen of another type fails only where the caller uses it
    // as T.
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The Intent of the next screen the activity starts, once it has started it. */
internal fun next(from: Activity): Intent {
    // Peeking leaves the intent queued, so the line after takes this same one.
    awaitUntil { shadowOf(from).peekNextStartedActivity() != null }
    return shadowOf(from).nextStartedActivity
}

/** The days the stub's listings open on: tomorrow to two weeks ahead, Fridays closed. */
internal fun openDays(): List<String> =
    (1L..14L).map { LocalDate.now().plusDays(it) }.filter { it.dayOfWeek != DayOfWeek.FRIDAY }.map { it.toString() }
