/*
 * Signs in before every test and drives OrderViewModel against the stub backend: rating a visit,
 * attaching photos to a rating, and posting a marketing event. pendingJobs reads the visits
 * waiting for a rating straight from AuthDataSource, so tests can both pick the job to rate and
 * confirm that rating it removed it. The event test has no LiveData to await, so it polls the
 * backend's event log instead.
 */
package com.cyrera.mobile.app.viewmodel

import android.net.Uri
import com.cyrera.mobile.app.StubBackendRule
import com.cyrera.mobile.app.awaitUntil
import com.cyrera.mobile.app.data.entities.AgentJobRating
import com.cyrera.mobile.app.data.entities.AgentJobResponse
import com.cyrera.mobile.app.data.entities.CreateEvent
import com.cyrera.mobile.app.data.factory.OrderFactory
import com.cyrera.mobile.app.data.internal.Resource.Status
import com.cyrera.mobile.app.data.remote.AuthDataSource
import com.cyrera.mobile.app.ui.viewmodel.OrderViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OrderViewModelTest {
    @get:Rule
    val stub = StubBackendRule()

    private fun orders() = viewModel<OrderFactory, OrderViewModel>()

    /**
     * The call runs blocking on the test thread; data!! fails the test if the call errors.
     */
    private fun pendingJobs() = runBlocking { app.kodein.direct.instance<AuthDataSource>().getPendingRating() }.data!!

    /** Rates Sara's completed visit, the one the seed leaves waiting for a rating. */
    private fun rateVisit(): AgentJobResponse {
        // single() fails unless exactly one job is waiting.
        val jobId = pendingJobs().single().job_id!!
        return orders().apply { agentJobRating(AgentJobRating(jobId, 5, "Spotless")) }
            .addJobRatingResponse.awaitResult().data!!
    }

    @Before
    fun signInSara() {
        signIn("sara@example.com", "Passw0rd!")
    }

    @Test
    fun agentJobRatingRatesTheVisit() {
        val jobId = pendingJobs().single().job_id!!
        val result = orders().apply { agentJobRating(AgentJobRating(jobId, 4, "Good")) }.addJobRatingResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(jobId, result.data!!.job_id)
        assertEquals(4, result.data!!.rating)
        // Once a job is rated, it no longer appears among the pending jobs.
        assertTrue(pendingJobs().isEmpty())
    }

    @Test
    fun addJobImageRatingAttachesPhotosToTheRating() {
        val rating = rateVisit()
        val photo = File.createTempFile("visit", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // The image is tied to the rating's id, and the reply's rating field must name that same
        // id.
        val result = orders().apply { addJobImageRating(listOf(Uri.fromFile(photo)), rating.id) }
            .imageUploadResponse.awaitResult()
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(rating.id, result.data!!.rating)
    }

    @Test
    fun createEventsPostsTheMarketingEvent() {
        orders().createEvents(CreateEvent("order_placed", "1", "1001", "SAR", "150.00"))
        // createEvents exposes no result to await, so the check waits until the backend has
        // recorded an event.
        awaitUntil { stub.backend.events().isNotEmpty() }
        val event = stub.backend.events().single()
        assertEquals("order_placed", event["event_type"].asString)
        assertEquals("150.00", event["order_price"].asString)
    }
}
