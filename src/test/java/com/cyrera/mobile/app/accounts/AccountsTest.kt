/*
 * Drives the account screens under Robolectric against the stub backend that StubBackendRule
 * starts for each test. Each flow launches an activity and acts on its views. It then waits
 * through next for the intent the activity starts, checks its target class and launches that
 * intent to continue, so each screen gets the extras the previous one passed. Checks that depend
 * on a reply go through awaitUntil, while local checks only idle the main looper. Results are read
 * back from LocalCache, the latest toast or the views.
 */
package com.cyrera.mobile.app.accounts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.StubBackendRule
import com.cyrera.mobile.app.awaitUntil
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.ui.activities.DashboardActivity
import com.cyrera.mobile.app.ui.activities.ForgotPasswordActivity
import com.cyrera.mobile.app.ui.activities.LauncherActivity
import com.cyrera.mobile.app.ui.activities.ManageCardsActivity
import com.cyrera.mobile.app.ui.activities.ResetPasswordOtp
import com.cyrera.mobile.app.ui.activities.SelectCityActivity
import com.cyrera.mobile.app.ui.activities.SignInActivity
import com.cyrera.mobile.app.ui.adapter.ManageCardAdapter
import com.cyrera.mobile.app.utils.SwipeLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sign in, password reset, the guest's country and district, the profile tab, cards, sign out. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    /**
     * Before each test the rule starts the stub and sets dari.url to its address; afterwards it
     * stops the stub and clears the property.
     */
    @get:Rule val stub = StubBackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as DariApp
    /**
     * A fresh LocalCache over the application on each access, so assertions read whatever the app
     * stored during the test.
     */
    private val cache get() = LocalCache(app)

    /**
     * setup drives the activity through create, start and resume; without an intent it gets one
     * aimed at cls with no extras.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The intent the activity starts next, which must be for [cls]. */
    private fun next(from: Activity, cls: Class<*>): Intent {
        // The start follows a network reply, so it is awaited; peek leaves the intent queued and
        // nextStartedActivity then takes it off, so each call consumes one start.
        awaitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return intent
    }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /** The launcher, once it has loaded the areas. */
    private fun launcher() = launch(LauncherActivity::class.java).also { awaitUntil { app.countries != null } }

    /**
     * Going through the launcher first means the areas are already loaded when sign-in opens.
     */
    private fun signInScreen(): SignInActivity {
        val launcher = launcher()
        click(launcher, R.id.txtSignIn)
        return launch(SignInActivity::class.java, next(launcher, SignInActivity::class.java))
    }

    private fun submitSignIn(signIn: SignInActivity, email: String, password: String) {
        type(signIn, R.id.edtUserEmail, email)
        type(signIn, R.id.edtUserPassword, password)
        click(signIn, R.id.signInBtn)
    }

    /** Signed in as Sara, on the dashboard's profile tab. */
    private fun profileTab(): DashboardActivity {
        val signIn = signInScreen()
        submitSignIn(signIn, SARA, SARA_PASSWORD)
        val dashboard = launch(DashboardActivity::class.java, next(signIn, DashboardActivity::class.java))
        // Setting the selected item switches the tab; idling the main looper then runs the work
        // this posts, so the profile views can be found.
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_profile
        shadowOf(Looper.getMainLooper()).idle()
        return dashboard
    }

    /** The row of the list whose view [id] shows [text]. */
    private fun row(list: RecyclerView, id: Int, text: String): View {
        // Only rows the RecyclerView has laid out are searched, and each is expected to contain a
        // view with this id.
        val find = { list.children.firstOrNull { it.findViewById<TextView>(id).text.toString() == text } }
        awaitUntil { find() != null }
        return find()!!
    }

    /** Confirms the reset with the code and a new password: the sign-in screen opens. */
    private fun confirmReset(otpIntent: Intent, code: String) {
        // Launched from the intent the previous screen produced, so the email or phone extra it
        // carries reaches this screen.
        val otp = launch(ResetPasswordOtp::class.java, otpIntent)
        type(otp, R.id.edtUserOTP, code)
        type(otp, R.id.edtUserPassword, "NewPassw0rd")
        click(otp, R.id.submitBtn)
        next(otp, SignInActivity::class.java)
    }

    @Test
    fun signInByEmailOpensDashboardAndCachesUser() {
        val signIn = signInScreen()
        submitSignIn(signIn, SARA, SARA_PASSWORD)
        next(signIn, DashboardActivity::class.java)
        // Signing in must store the user, a token and district 1 for Sara.
        assertEquals(SARA, cache.getUser()?.email)
        assertNotNull(cache.getStringData("token"))
        assertEquals(1, cache.getIntData("district_id"))
    }

    @Test
    fun wrongPasswordShowsMessageAndStays() {
        val signIn = launch(SignInActivity::class.java)
        submitSignIn(signIn, SARA, "not-the-password")
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unable to log in with provided credentials.", ShadowToast.getTextOfLatestToast())
        // peek does not wait, so this check only means something because the toast was awaited
        // first.
        assertNull(shadowOf(signIn).peekNextStartedActivity())
        assertFalse(signIn.isFinishing)
        assertNull(cache.getUser())
    }

    @Test
    fun resetByEmailLeadsBackToSignIn() {
        val signIn = signInScreen()
        click(signIn, R.id.forgotPassword)
        val forgot = launch(ForgotPasswordActivity::class.java, next(signIn, ForgotPasswordActivity::class.java))
        type(forgot, R.id.edtUserEmail, SARA)
        click(forgot, R.id.forgotPassword)
        val otpIntent = next(forgot, ResetPasswordOtp::class.java)
        assertEquals(SARA, otpIntent.getStringExtra("email"))
        // The code is the one the stub recorded for this address; !! fails the test if the stub
        // issued none.
        confirmReset(otpIntent, stub.backend.resetCode(SARA)!!)
    }

    @Test
    fun resetByPhoneLeadsBackToSignIn() {
        // Launched directly, since this flow needs only the reset screen.
        val forgot = launch(ForgotPasswordActivity::class.java)
        type(forgot, R.id.edtMobileNo, OMAR_PHONE)
        click(forgot, R.id.forgotPassword)
        val otpIntent = next(forgot, ResetPasswordOtp::class.java)
        assertEquals(OMAR_PHONE, otpIntent.getStringExtra("phone_number"))
        confirmReset(otpIntent, stub.backend.resetCode(OMAR_PHONE)!!)
    }

    @Test
    fun resetWithoutCodeStopsAtItsMessage() {
        // Only the email extra is given and no code is typed, so submission must stop at the code
        // check.
        val otp = launch(ResetPasswordOtp::class.java, Intent(app, ResetPasswordOtp::class.java).putExtra("email", SARA))
        type(otp, R.id.edtUserPassword, "NewPassw0rd")
        click(otp, R.id.submitBtn)
        // Only the main looper is idled: the expected message needs no reply from the stub.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.valid_otp), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(otp).peekNextStartedActivity())
    }

    @Test
    fun guestPicksCountryAndDistrict() {
        val launcher = launcher()
        click(launcher, R.id.txtGuestUser)
        val select = launch(SelectCityActivity::class.java, next(launcher, SelectCityActivity::class.java))
        row(select.findViewById(R.id.countryList), R.id.cityName, "Saudi Arabia").performClick()
        row(select.findViewById(R.id.districtList), R.id.districtName, "Al Malqa").performClick()
        next(select, DashboardActivity::class.java)
        // Al Malqa must be stored as district 2 for the guest.
        assertEquals(2, cache.getIntData("district_id"))
    }

    @Test
    fun searchFindsDistrictsByTheirCityName() {
        launcher()
        val select = launch(SelectCityActivity::class.java)
        row(select.findViewById(R.id.countryList), R.id.cityName, "Saudi Arabia").performClick()
        // The query matches the city Jeddah, not any district name, and still yields one district
        // row, which shows its city.
        type(select, R.id.searchEdt, "jedd")
        val districts = select.findViewById<RecyclerView>(R.id.districtList)
        awaitUntil { districts.adapter?.itemCount == 1 }
        val found = row(districts, R.id.districtName, "Al Rawdah")
        assertEquals("Jeddah", found.findViewById<TextView>(R.id.cityName).text.toString())
    }

    @Test
    @Config(qualifiers = "ar")
    fun arabicSearchFindsEveryMatchingCountry() {
        launcher()
        val select = launch(SelectCityActivity::class.java)
        val countries = select.findViewById<RecyclerView>(R.id.countryList)
        type(select, R.id.searchEdt, "السع")
        // The longer prefix matches one country; the shorter one must then widen the list back to
        // two, so filtering starts again from the full list.
        awaitUntil { countries.adapter?.itemCount == 1 }
        type(select, R.id.searchEdt, "ال") // both countries' names start so
        awaitUntil { countries.adapter?.itemCount == 2 }
    }

    @Test
    fun cardsListTagsExpiredCardAndDeletesOne() {
        val dashboard = profileTab()
        click(dashboard, R.id.userCardsLayout)
        val screen = launch(ManageCardsActivity::class.java, next(dashboard, ManageCardsActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.cards)
        // The row's root view is cast to SwipeLayout so the swipe can be driven on it and isOpen
        // read.
        val expired = row(list, R.id.cardLast4, app.getString(R.string.label_card_last_4, "4444")) as SwipeLayout
        val valid = row(list, R.id.cardLast4, app.getString(R.string.label_card_last_4, "4242"))
        assertEquals(View.VISIBLE, expired.findViewById<View>(R.id.tagText).visibility)
        assertEquals(View.GONE, valid.findViewById<View>(R.id.tagText).visibility)
        // The holder is kept now so it can be rebound after its card is gone.
        val expiredRow = list.getChildViewHolder(expired) as ManageCardAdapter.ManageCardViewHolder

        // a swipe from the middle of the row slides it aside; its drag item deletes the card
        val t = SystemClock.uptimeMillis()
        // Down at half the width, move to 0.3 of it, up at 0.1: a sideways travel of 0.2 and then
        // 0.4 of the width with no vertical change, past the touch slop, and towards the start in
        // a left-to-right layout, so the row should open.
        val y = expired.height / 2f
        val w = expired.width
        expired.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.5f, y, 0))
        expired.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w * 0.3f, y, 0))
        expired.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, w * 0.1f, y, 0))
        assertTrue(expired.isOpen)
        expired.findViewById<View>(R.id.drag_item).performClick()
        // Waits for the delete reply and for the list to drop to the one remaining card.
        awaitUntil { list.adapter?.itemCount == 1 }
        // The cached user must keep only the remaining card's id, 1.
        assertEquals(listOf(1), cache.getUser()?.cards?.map { it.id })
        // the deleted card's row, reused for the valid card left, drops the expired tag
        (list.adapter as ManageCardAdapter).onBindViewHolder(expiredRow, 0)
        assertEquals(View.GONE, expired.findViewById<View>(R.id.tagText).visibility)
    }

    @Test
    fun signOutFromProfileTabBackToLauncher() {
        val dashboard = profileTab()
        // These are the stub's profile values for Sara, shown through ProfileFragment's name join
        // and address field.
        assertEquals("Sara Ahmed", dashboard.findViewById<TextView>(R.id.userName).text.toString())
        assertEquals(SARA, dashboard.findViewById<TextView>(R.id.userEmail).text.toString())
        assertEquals("+966500000001", dashboard.findViewById<TextView>(R.id.userMobile).text.toString())
        assertEquals("12 King Fahd Road, Riyadh", dashboard.findViewById<TextView>(R.id.address).text.toString())
        click(dashboard, R.id.userSignOutLayout)
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is the sign-out dialog; its yes button confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesButton).performClick()
        next(dashboard, LauncherActivity::class.java)
        // Signing out must clear both the cached user and the token.
        assertNull(cache.getUser())
        assertNull(cache.getStringData("token"))
    }

    companion object {
        /**
         * These credentials and the phone number must match the accounts the stub backend serves.
         */
        const val SARA = "sara@example.com"
        const val SARA_PASSWORD = "Passw0rd!"
        const val OMAR_PHONE = "+966500000002"
    }
}
