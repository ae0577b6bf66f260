/*
 * Drives DashboardActivity under Robolectric against the backend that StubBackendRule serves,
 * checking the orders tab: the active and past lists, cancelling by swipe, an order's detail with
 * its visits, and rescheduling a visit. Each test first calls ordersTab, which signs in through
 * AuthDataSource, stores the user and token in LocalCache, and only then builds the activity. The
 * helpers find views by id under the activity's window or under a dialog's window. Replies and
 * layout passes run on the paused main looper, so each check first waits through await, which
 * moves that looper's clock forward 20 ms on every poll until the condition holds.
 */
package com.cyrera.mobile.app.orders

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.StubBackendRule
import com.cyrera.mobile.app.awaitUntil
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.remote.AuthDataSource
import com.cyrera.mobile.app.data.remote.OrderDataSource
import com.cyrera.mobile.app.ui.activities.DashboardActivity
import com.cyrera.mobile.app.ui.dialogs.SupportDialog
import com.cyrera.mobile.app.ui.fragments.MyOrderDetail
import com.cyrera.mobile.app.utils.SwipeLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * The rule provides the backend for each test; tests read its recorded state through
     * stub.backend.
     */
    @get:Rule
    val stub = StubBackendRule()

    /**
     * This is a getter rather than a stored value, so it always returns the running test's
     * application, because Robolectric builds a new one for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DariApp
    /**
     * This is set only by ordersTab; reading it first throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: DashboardActivity

    /** Signs in through the stub as AuthViewModel does, then opens the dashboard on the orders tab. */
    private fun ordersTab(email: String = "sara@example.com", password: String = "Passw0rd!") {
        // The call runs blocking on the test thread, and data!! fails the test at once if the
        // backend refuses the credentials.
        val login = runBlocking {
            app.kodein.direct.instance<AuthDataSource>()
                .authUser(email.toRequestBody(), "".toRequestBody(), password.toRequestBody())
        }.data!!
        // The user and token are written before the activity is built, because setup() runs the
        // whole lifecycle up to resume straight away.
        LocalCache(app).apply { saveUser(login.user); saveStringData("token", login.key) }
        val intent = Intent(app, DashboardActivity::class.java).putExtra("tab", 2)
        // setup() takes the activity through create, start, resume and visible in one call.
        activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
    }

    /** Idles with the clock moving, so layout passes run too. */
    private fun await(condition: () -> Boolean) = awaitUntil {
        // idleFor also advances the clock, so posts delayed by a few milliseconds get to run; a
        // plain idle() would leave them waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    /**
     * The result is null while the list is not inflated yet, which count relies on.
     */
    private fun list(id: Int, root: View = activity.window.decorView) = root.findViewById<RecyclerView>(id)
    /**
     * The -1 for a missing list keeps checks such as count(...) == 1 false until the view exists,
     * instead of throwing.
     */
    private fun count(id: Int, root: View = activity.window.decorView) = list(id, root)?.adapter?.itemCount ?: -1
    /**
     * This throws when position i has no bound holder, so callers wait for the holder first.
     */
    private fun row(id: Int, i: Int, root: View = activity.window.decorView) = list(id, root).findViewHolderForAdapterPosition(i)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The three events share one timestamp and drag left from x 300 to 50 at y 20, a move of 250
     * px. The same gesture opens an active row and shows that a past row stays shut.
     */
    private fun swipe(row: SwipeLayout) {
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 50f)) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 20f, 0))
        }
    }

    /** A tile of the sheet's horizontal list, scrolled into view. */
    private fun tile(id: Int, i: Int, root: View): View {
        // A horizontal list binds only the tiles in view, so the holder appears only after the
        // scroll and a layout pass on the looper.
        list(id, root).scrollToPosition(i)
        await { list(id, root).findViewHolderForAdapterPosition(i) != null }
        return row(id, i, root)
    }

    /** Opens the only active order's detail and returns its first visit (a weekly order: four). */
    private fun openDetail(): View {
        await { count(R.id.activeOrderList) == 1 }
        row(R.id.activeOrderList, 0).findViewById<View>(R.id.leftView).performClick()
        // Both conditions are needed, because the count can reach four before row 0 is laid out.
        await { count(R.id.visitList) == 4 && list(R.id.visitList).findViewHolderForAdapterPosition(0) != null }
        return row(R.id.visitList, 0)
    }

    @Test
    fun ordersTabListsActiveAndPastOrders() {
        ordersTab()
        // Both lists load separately, so the check waits for the two counts together.
        await { count(R.id.activeOrderList) == 1 && count(R.id.pastOrderList) == 2 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noOrders).visibility)
        assertEquals("Confirmed", row(R.id.activeOrderList, 0).text(R.id.orderStatus))
        // The order of the past rows is not fixed, so the statuses are compared as a set.
        val pastStatuses = (0..1).map { row(R.id.pastOrderList, it).text(R.id.orderStatus) }.toSet()
        assertEquals(setOf("Confirmed", "Cancelled"), pastStatuses) // completed shows as confirmed
    }

    @Test
    fun swipingAnActiveOrderCancelsItAndMovesItToPast() {
        ordersTab()
        await { count(R.id.activeOrderList) == 1 }
        val active = row(R.id.activeOrderList, 0) as SwipeLayout
        // The id label reads as "label: number", so for example "Order: 17" gives 17.
        val id = active.text(R.id.orderId).substringAfter(": ").toInt()
        swipe(active)
        assertTrue(active.isOpen)
        // drag_item is the action the swipe reveals; clicking it asks the backend to cancel the
        // order.
        active.findViewById<View>(R.id.drag_item).performClick()
        // The expected three are the two past orders plus the one just cancelled.
        await { count(R.id.pastOrderList) == 3 }
        // With no active order left, the whole active section is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activeOrderLayout).visibility)
        // The backend records the cancellation as "withdrawn", while the row shows "Cancelled".
        assertEquals("withdrawn", stub.backend.orderStatus(id))
        // The moved row's position is not known, so the row is found by the id at the end of its
        // label.
        val moved = (0..2).map { row(R.id.pastOrderList, it) as SwipeLayout }.first { it.text(R.id.orderId).endsWith("$id") }
        assertEquals("Cancelled", moved.text(R.id.orderStatus))
        swipe(moved)
        assertFalse(moved.isOpen)
    }

    @Test
    fun cancellingAnOrderTheBackendRefusesShowsWhyAndKeepsIt() {
        ordersTab()
        await { count(R.id.activeOrderList) == 1 }
        val active = row(R.id.activeOrderList, 0) as SwipeLayout
        val id = active.text(R.id.orderId).substringAfter(": ")
        // The order is cancelled behind the app's back, so the list still shows it as active and
        // the later swipe-cancel meets the backend's refusal.
        runBlocking { app.kodein.direct.instance<OrderDataSource>().deleteMyOrder(id) } // cancelled elsewhere
        swipe(active)
        active.findViewById<View>(R.id.drag_item).performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This order is already cancelled.", ShadowToast.getTextOfLatestToast())
        // After the refusal, the order stays in the active list.
        assertEquals(1, count(R.id.activeOrderList))
    }

    @Test
    fun detailShowsTheOrderAndItsVisits() {
        ordersTab()
        await { count(R.id.activeOrderList) == 1 }
        // The price is read while the list is still shown, to compare it with the detail screen's
        // total.
        val total = row(R.id.activeOrderList, 0).text(R.id.servicePrice)
        val visit = openDetail()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.dashboardContainer) is MyOrderDetail)
        assertEquals(total, activity.findViewById<TextView>(R.id.totalAmount).text.toString())
        // The expected date is two days after the test's current date, in ISO form.
        assertEquals(LocalDate.now().plusDays(2).toString(), visit.text(R.id.itemDate))
        assertEquals("Morning", visit.text(R.id.itemShift))
        // Agent names are joined by ", ", so this expects two agents.
        assertEquals(2, visit.text(R.id.itemAgentName).split(", ").size)
        assertEquals(View.VISIBLE, visit.findViewById<View>(R.id.reschedule).visibility)
    }

    @Test
    fun reschedulingMovesTheVisitToTheChosenDateAndSlot() {
        ordersTab()
        openDetail().findViewById<View>(R.id.reschedule).performClick()
        // The sheet has its own window, so its views are searched under that window's decor view.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val root = sheet.window!!.decorView
        // The check waits for more than one date so that index 1 exists; picking the second date
        // ensures the visit really moves.
        await { count(R.id.rescheduleDate, root) > 1 }
        val date = tile(R.id.rescheduleDate, 1, root)
        date.findViewById<View>(R.id.tileMainLayout).performClick()
        // Each time tile is scrolled into view in turn, since only visible tiles have holders to
        // read.
        val slots = (0 until count(R.id.rescheduleTime, root)).map { tile(R.id.rescheduleTime, it, root) }
        slots.first { it.text(R.id.dayTxt) == "Afternoon" }.findViewById<View>(R.id.tileMainLayout).performClick()
        root.findViewById<View>(R.id.rescheduleBtn).performClick()
        // The check waits for the sheet to close and for the first visit to show the new shift.
        await { !sheet.isShowing && row(R.id.visitList, 0).text(R.id.itemShift) == "Afternoon" }
        val newDate = LocalDate.parse(row(R.id.visitList, 0).text(R.id.itemDate))
        // A date tile shows only the day of the month, so only that part is compared.
        assertEquals(date.text(R.id.dateTxt), newDate.dayOfMonth.toString())
    }

    @Test
    fun aVisitThatCannotMoveSaysWhyAndOffersSupport() {
        // This account's visit cannot be moved, so pressing reschedule opens a dialog giving the
        // backend's reason instead of the sheet.
        ordersTab("omar@example.com", "Secret123")
        openDetail().findViewById<View>(R.id.reschedule).performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        val root = dialog.window!!.decorView
        assertEquals("Visits can only be rescheduled more than 24 hours before they start.", root.text(R.id.reason_text))
        root.findViewById<View>(R.id.contactus_button).performClick()
        // SupportDialog is looked up as a fragment tagged with its class name.
        await { activity.supportFragmentManager.findFragmentByTag(SupportDialog::class.java.name) != null }
        assertFalse(dialog.isShowing)
    }
}
