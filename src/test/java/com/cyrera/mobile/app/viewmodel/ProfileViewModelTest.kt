/*
 * Drives ProfileViewModel against the stub backend: changing the password, updating the profile,
 * and adding a card with or without a token. Each test gets a fresh view model from the Kodein
 * factory and waits with awaitResult for a Resource that is no longer LOADING. cardToken fetches a
 * token straight from the backend's tokens endpoint with OkHttp, outside the app. The card test
 * must then pass that token in through setValue and let the main looper run before calling
 * addCard.
 */
package com.cyrera.mobile.app.viewmodel

import android.os.Looper
import com.cyrera.mobile.app.StubBackendRule
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.User
import com.cyrera.mobile.app.data.factory.ProfileFactory
import com.cyrera.mobile.app.data.internal.Resource
import com.cyrera.mobile.app.data.internal.Resource.Status
import com.cyrera.mobile.app.ui.viewmodel.ProfileViewModel
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    @get:Rule
    val stub = StubBackendRule()

    private fun profile() = viewModel<ProfileFactory, ProfileViewModel>()

    /** A card token from the billing stand-in's token endpoint, as the card form gets one. */
    private fun cardToken(): String {
        // The card details are posted straight to the backend with OkHttp, skipping the app, to
        // get a token for addCard.
        val body = """{"number":"4242424242424242","expiry_month":12,"expiry_year":2030,"cvv":"123"}"""
        val request = Request.Builder().url(stub.backend.url + "tokens")
            .header("Authorization", "Bearer pk_test")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response; the !! fails the test if the reply has no body.
        return OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject["token"].asString
        }
    }

    @Test
    fun updatePasswordChangesTheSignInPassword() {
        signIn("sara@example.com", "Passw0rd!")
        val result = profile().apply { updatePassword("N3wPassword!") }.updatePasswordResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        // After the change, the old password must fail and the new one must work.
        assertEquals(Status.ERROR, signIn("sara@example.com", "Passw0rd!").status)
        assertEquals(Status.SUCCESS, signIn("sara@example.com", "N3wPassword!").status)
    }

    @Test
    fun updateUserSavesTheNameOnTheBackendAndInTheCache() {
        signIn("sara@example.com", "Passw0rd!")
        // Only the names are sent; the unchanged email in the reply shows the update is partial.
        val result = profile().apply { updateUser(User(first_name = "Sarah", last_name = "Saleh")) }.user.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals("Sarah", result.data!!.first_name)
        assertEquals("sara@example.com", result.data!!.email)
        // The cached user is updated as well as the backend.
        assertEquals("Saleh", LocalCache(app).getUser()!!.last_name)
    }

    @Test
    fun addCardSavesTheTokenisedCard() {
        signIn("sara@example.com", "Passw0rd!")
        val vm = profile()
        vm.setValue(cardToken())
        // The main looper is idled so anything setValue posted has run before addCard reads the
        // token.
        shadowOf(Looper.getMainLooper()).idle()
        vm.addCard()
        val result = vm.card.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals("4242", result.data!!.last4)
        assertTrue(result.data!!.id > 1)
    }

    @Test
    fun addCardWithoutATokenPostsAnError() {
        // No token was set, so addCard fails without a sign-in.
        val result = profile().apply { addCard() }.card.awaitResult()
        // The whole Resource is compared with one built by Resource.error from the same message.
        assertEquals(Resource.error<Any>("Unable to add card, Try again"), result)
    }
}
