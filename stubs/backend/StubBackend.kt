// Stand-in for the app's backend, for tests and the local start: a small HTTP server (JDK
// HttpServer) serving every DariAPI endpoint, plus the billing stand-in, over in-memory state
// seeded from stub-seed.json. Each instance starts from the seed again.
package com.cyrera.mobile.app.stub

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubBackend {
    private val state = State.load()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The base URL, with a trailing slash, e.g. "http://127.0.0.1:8765/". */
    lateinit var url: String
        private set

    private class Route(
        val method: String,
        val pattern: List<String>,
        val auth: Boolean,
        val handler: (State, StubRequest) -> Reply
    )

    private val routes = mutableListOf<Route>()

    private fun route(method: String, path: String, auth: Boolean, handler: (State, StubRequest) -> Reply) {
        routes.add(Route(method, path.split("/"), auth, handler))
    }

    init {
        // Paths as DariAPI declares them: trailing slashes matter. Literal routes come before the
        // parameterised ones they overlap with.
        route("POST", "api/v1/auth/login/", false, Accounts::login)
        route("POST", "api/v1/auth/registration/", false, Accounts::register)
        route("POST", "api/v1/auth/password/reset/", false, Accounts::resetByEmail)
        route("POST", "api/v1/auth/password/reset/confirm/", false, Accounts::confirmByEmail)
        route("POST", "api/v1/auth/password/phone/reset/", false, Accounts::resetByPhone)
        route("POST", "api/v1/auth/password/phone/reset/confirm/", false, Accounts::confirmByPhone)
        route("POST", "api/v1/auth/password/change/", true, Accounts::changePassword)
        route("GET", "api/v1/auth/user/", true, Accounts::getUser)
        route("PATCH", "api/v1/auth/user/", true, Accounts::patchUser)
        route("DELETE", "api/v1/auth/delete_account/", true, Accounts::deleteAccount)

        route("GET", "api/v1/areas", false, Catalog::areas)
        route("GET", "api/v1/services/get_catalog/", false, Catalog::catalog)
        route("GET", "api/v1/services/get_listing_availability/", true, Catalog::listingAvailability)
        route("GET", "users/app/version/check/{version}/{os_name}", false, Catalog::checkVersion)

        route("POST", "api/v2/orders/", true, Orders::placeOrder)
        route("GET", "api/v1/orders/get_summaries/", true, Orders::summaries)
        route("GET", "api/v1/orders/validate_promo_code/", false, Orders::validatePromoCode)
        route("GET", "api/v1/orders/{Id}/", true, Orders::detail)
        route("DELETE", "api/v1/orders/{Id}/", true, Orders::cancel)
        route("PATCH", "api/v1/jobs/{job_id}/reschedule", true, Orders::reschedule)
        route("GET", "api/v1/jobs/rating/get", true, Orders::pendingRatings)
        route("POST", "api/v1/jobs/rating/job/add", true, Orders::addRating)
        route("POST", "api/v1/jobs/rating/job/images/add", true, Orders::addRatingImages)

        route("POST", "tokens", false, Billing::token)
        route("POST", "api/v1/payments/add_card/", true, Billing::addCard)
        route("POST", "api/v1/payments/delete_card/", true, Billing::deleteCard)
        route("GET", "billing/3ds/{order_id}", false, Billing::securePage)
        route("GET", "api/v1/payments/3ds/{order_id}/success/", false, Billing::paymentSuccess)
        route("GET", "api/v1/payments/3ds/{order_id}/failure/", false, Billing::paymentFailure)

        route("POST", "marketing/event/create", false, Marketing::createEvent)
        route("PATCH", "marketing/customer/token/update/{user_id}", false, Marketing::customerToken)
        route("PATCH", "marketing/customer/update/{user_id}", false, Marketing::customerPermission)
        route("PATCH", "marketing/anonymous_user/token/update/{user_key}", false, Marketing::anonymousToken)
        route("PATCH", "marketing/anonymous_user/update/{user_key}", false, Marketing::anonymousPermission)
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one). */
    fun start(port: Int = 0): StubBackend {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
        httpServer.executor = pool
        httpServer.createContext("/") { exchange ->
            try {
                serve(exchange)
            } finally {
                exchange.close()
            }
        }
        httpServer.start()
        server = httpServer
        executor = pool
        url = "http://127.0.0.1:${httpServer.address.port}/"
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    // ---- what tests may read or set directly ----

    /** Marks a card order as paid, as a completed 3-D Secure would; false when no such unpaid order exists. */
    fun setPaid(orderId: Int): Boolean = synchronized(state) {
        val order = state.orders.firstOrNull { it.id == orderId && it.paymentMethod == PaymentMethods.CARD }
        if (order == null || order.status != "pending_payment") return false
        order.paid = true
        true
    }

    /** The one-time reset code last issued to the account with this e-mail or phone number, if unused. */
    fun resetCode(emailOrPhone: String): String? = synchronized(state) {
        val account = Accounts.byEmail(state, emailOrPhone) ?: Accounts.byPhone(state, emailOrPhone)
        account?.let { state.resetCodes[it.id] }
    }

    /** The marketing events posted so far, oldest first, as they were posted. */
    fun events(): List<JsonObject> = synchronized(state) { state.events.map { it.deepCopy() } }

    /** Push token and permission stored for a customer id, or null when none was sent. */
    fun customerPush(userId: Int): PushSetting? = synchronized(state) { state.customerPush[userId] }

    /** Push token and permission stored for an anonymous user key, or null when none was sent. */
    fun anonymousPush(userKey: String): PushSetting? = synchronized(state) { state.anonymousPush[userKey] }

    /** The status of an order ("confirmed", "pending_payment", "payment_failed", "withdrawn", "completed"). */
    fun orderStatus(orderId: Int): String? = synchronized(state) { state.orders.firstOrNull { it.id == orderId }?.status }

    // ---- dispatch ----

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        if (pattern.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        for (i in pattern.indices) {
            val p = pattern[i]
            if (p.startsWith("{") && p.endsWith("}")) {
                if (segments[i].isEmpty()) return null
                params[p.substring(1, p.length - 1)] = segments[i]
            } else if (p != segments[i]) {
                return null
            }
        }
        return params
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            dispatch(exchange)
        } catch (e: HttpError) {
            Reply(e.status, e.body)
        } catch (e: Exception) {
            Reply(500, mapOf("detail" to "Server error: ${e.message}"))
        }
        val bytes = if (reply.html) reply.body.toString().toByteArray() else gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply.html) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.rawPath.removePrefix("/")
        val segments = path.split("/").map { URLDecoder.decode(it, "UTF-8") }
        val method = exchange.requestMethod.uppercase()
        val candidates = routes.mapNotNull { r -> match(r.pattern, segments)?.let { r to it } }
        if (candidates.isEmpty()) throw NotFound()
        val (route, params) = candidates.firstOrNull { it.first.method == method }
            ?: throw HttpError(405, mapOf("detail" to "Method \"$method\" not allowed."))

        val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.firstOrNull().orEmpty() }
        val host = headers["host"] ?: url.removePrefix("http://").removeSuffix("/")
        val call = StubRequest(
            method, path, params, parseQuery(exchange.requestURI.rawQuery), headers,
            exchange.requestBody.readBytes(), "http://$host/"
        )
        synchronized(state) {
            val auth = headers["authorization"].orEmpty()
            if (auth.startsWith("Token ")) {
                call.account = state.tokens[auth.removePrefix("Token ").trim()]?.let { state.account(it) }
                if (call.account == null && route.auth) throw HttpError(401, mapOf("detail" to "Invalid token."))
            }
            if (route.auth && call.account == null) {
                throw HttpError(401, mapOf("detail" to "Authentication credentials were not provided."))
            }
            return route.handler(state, call)
        }
    }
}

/** Local start: serves on the port given as the first argument (8765 by default) until stopped. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull() ?: 8765
    val backend = StubBackend().start(port)
    println("Stub backend listening at ${backend.url}")
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    Thread.currentThread().join()
}
