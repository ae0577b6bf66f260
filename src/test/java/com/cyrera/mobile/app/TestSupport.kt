package com.cyrera.mobile.app

import android.os.Looper
import com.cyrera.mobile.app.stub.StubBackend
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Starts the stub backend on a free port of this machine and points the app at it. */
class StubBackendRule : ExternalResource() {
    lateinit var backend: StubBackend

    override fun before() {
        backend = StubBackend().start()
        // Set in before(), so the app reads this URL before the test starts any activity.
        System.setProperty("dari.url", backend.url)
    }

    override fun after() {
        backend.stop()
        // Cleared so that no later test reaches the stopped server.
        System.clearProperty("dari.url")
    }
}

/**
 * Runs the main looper until the condition holds: network calls run on other threads and post
 * their results back to it.
 */
fun awaitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs the results the network threads have posted so far.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The timeout is checked after the condition, so a result from the last idle still counts.
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}
