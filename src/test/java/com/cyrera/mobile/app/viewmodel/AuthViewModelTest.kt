/*
 * Exercises AuthViewModel's calls against the stub backend: registration, account deletion, the
 * version check, push token and permission updates for customers and guests, and visits waiting
 * for a rating. Each test takes a view model from the Kodein factory, starts one call, and
 * awaitResult blocks until that call's LiveData holds a Resource that is no longer LOADING.
 * Effects are then confirmed through LocalCache, a later signIn, or the records that stub.backend
 * keeps. Guest tests first get an anonymous key by loading the catalogue through HomeViewModel,
 * which stores that key in the cache.
 */
package com.cyrera.mobile.app.viewmodel

import com.cyrera.mobile.app.StubBackendRule
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.Profile
import com.cyrera.mobile.app.data.entities.Register
import com.cyrera.mobile.app.data.factory.AuthFactory
import com.cyrera.mobile.app.data.factory.HomeFactory
import com.cyrera.mobile.app.data.internal.Resource.Status
import com.cyrera.mobile.app.ui.activities.DashboardActivity
import com.cyrera.mobile.app.ui.viewmodel.AuthViewModel
import com.cyrera.mobile.app.ui.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    @get:Rule
    val stub = StubBackendRule()

    /**
     * Each call builds a new store and so a new instance, which is why every test starts the call
     * and reads its LiveData on the same object through apply.
     */
    private fun auth() = viewModel<AuthFactory, AuthViewModel>()

    /**
     * The two password arguments are equal, so only the email differs between the registration
     * tests.
     */
    private fun register(email: String) = Register(
        "Layla", "Hassan", "+966500000077", email, "Layla2024!", "Layla2024!", Profile(district = 1)
    )

    /** The anonymous user key the catalogue hands out, as the home tab stores it. */
    private fun anonymousKey(): String {
        // Loading the catalogue stores user_udid as a side effect; the !! fails the test if the
        // key was never stored.
        val home = viewModel<HomeFactory, HomeViewModel>()
        home.loadCatalogs()
        home.catalogs.awaitResult()
        return LocalCache(app).getStringData("user_udid")!!
    }

    @Test
    fun registerUserSignsUpAndKeepsTheUserAndToken() {
        val result = auth().apply { registerUser(register("layla@example.com")) }.registerResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        val cache = LocalCache(app)
        assertEquals(result.data!!.key, cache.getStringData("token"))
        assertEquals("layla@example.com", cache.getUser()!!.email)
        // Signing in with the new credentials shows the account really exists on the backend, not
        // just in the cache.
        assertEquals(Status.SUCCESS, signIn("layla@example.com", "Layla2024!").status)
    }

    @Test
    fun registerUserRefusesADuplicateEmail() {
        // This email already belongs to an account, so registration fails.
        val result = auth().apply { registerUser(register("sara@example.com")) }.registerResponse.awaitResult()
        assertEquals(Status.ERROR, result.status)
        assertTrue(result.message!!.contains("already registered with this e-mail"))
        // A failed registration leaves no token in the cache.
        assertNull(LocalCache(app).getStringData("token"))
    }

    @Test
    fun deleteUserAccountRemovesTheSignedInAccount() {
        // signIn puts the token in the cache, so the deletion applies to this signed-in account.
        signIn("omar@example.com", "Secret123")
        val result = auth().apply { deleteUserAccount() }.deleteUserAccountResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals("Your account has been deleted.", result.data!!.detail)
        // Once the account is deleted, the same credentials no longer sign in.
        assertEquals(Status.ERROR, signIn("omar@example.com", "Secret123").status)
    }

    @Test
    fun checkVersionBelowTheMinimumIsForced() {
        val result = auth().apply { checkVersion("1.9.0") }.checkVersionResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        // The reply carries the current version and the force flag, not the version that was sent.
        assertEquals("2.5.0", result.data!!.version)
        assertTrue(result.data!!.is_force)
    }

    @Test
    fun updateUserTokenStoresTheCustomersPushToken() {
        // The customer id is passed as a string, while the backend's record is looked up by the
        // number.
        val result = auth().apply { updateUserToken("1", "fcm-sara") }.updateTokenResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals("fcm-sara", stub.backend.customerPush(1)!!.registrationId)
    }

    @Test
    fun updateCustomerTokenStoresTheCustomersPermission() {
        val result = auth().apply { updateCustomerToken("1", false) }.updateTokenResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(false, stub.backend.customerPush(1)!!.permissionEnabled)
    }

    @Test
    fun updateAnonymousTokenStoresTheGuestsPushToken() {
        val key = anonymousKey()
        val result = auth().apply { updateAnonymousToken(key, "fcm-guest") }.updateTokenResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals("fcm-guest", stub.backend.anonymousPush(key)!!.registrationId)
    }

    @Test
    fun updateAnonymousTokenPermissionStoresTheGuestsPermission() {
        val key = anonymousKey()
        val result = auth().apply { updateAnonymousTokenPermission(key, true) }.updateTokenResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(true, stub.backend.anonymousPush(key)!!.permissionEnabled)
    }

    @Test
    fun reviewCalledLoadsTheVisitsWaitingForARating() {
        signIn("sara@example.com", "Passw0rd!")
        // The dashboard is built after signIn, so reviewCalled runs with the token already cached.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val result = auth().apply { reviewCalled(dashboard) }.pendingRatingResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        // single() fails unless exactly one visit is waiting for a rating.
        val pending = result.data!!.single()
        assertEquals(1, pending.customer_id)
        assertEquals(listOf("Joy"), pending.agents!!.map { it.name })
    }
}
