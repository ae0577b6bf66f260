// Stand-in for the app's backend, for tests and the local start: the billing stand-in (card
// tokens, the 3-D Secure page and the payment callbacks) and the saved cards. Nothing is charged:
// a card order stays unpaid until a test calls StubBackend.setPaid(orderId).
package com.cyrera.mobile.app.stub

import java.security.SecureRandom
import java.time.YearMonth

internal object Billing {
    private val random = SecureRandom()

    private fun luhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    private fun scheme(number: String): String = when {
        number.startsWith("4") -> "Visa"
        number.startsWith("5") || number.startsWith("2") -> "Mastercard"
        else -> "Card"
    }

    private fun invalid(field: String, message: String): Nothing = throw HttpError(422, mapOf(field to listOf(message)))

    /**
     * POST tokens (PostBodyCard JSON, "Authorization: Bearer <public key>"): checks the card and
     * answers a token in the Cards shape. The card is not charged and not saved.
     */
    fun token(s: State, call: StubRequest): Reply {
        val auth = call.headers["authorization"].orEmpty()
        if (!auth.startsWith("Bearer ") || auth.removePrefix("Bearer ").isBlank()) {
            throw HttpError(401, mapOf("detail" to "A public key is required."))
        }
        val body = call.json()
        val number = body.str("number").orEmpty().filter { !it.isWhitespace() }
        if (number.length !in 12..19 || !number.all { it.isDigit() } || !luhn(number)) invalid("number", "Invalid card number.")
        val month = body.int("expiry_month") ?: 0
        val year = (body.int("expiry_year") ?: 0).let { if (it in 0..99) it + 2000 else it }
        if (month !in 1..12) invalid("expiry_month", "Invalid expiry month.")
        if (YearMonth.of(year, month).isBefore(YearMonth.now())) invalid("expiry_year", "The card has expired.")
        val cvv = body.str("cvv").orEmpty()
        if (cvv.length !in 3..4 || !cvv.all { it.isDigit() }) invalid("cvv", "Invalid security code.")

        val token = "tok_" + ByteArray(13).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val card = Card(0, token, number.takeLast(4), number.take(6), scheme(number), month, year, System.currentTimeMillis())
        s.cardTokens[token] = card
        return created(Accounts.cardJson(card))
    }

    /** Multipart "token": the tokenised card becomes one of the user's saved cards; a token works once. */
    fun addCard(s: State, call: StubRequest): Reply {
        val token = call.field(call.form(), "token")?.trim().orEmpty()
        val fresh = s.cardTokens.remove(token) ?: fieldError("token", "Invalid or expired card token.")
        val card = saveCard(s, call.user, fresh)
        return created(Accounts.cardJson(card))
    }

    fun saveCard(s: State, account: Account, fresh: Card): Card {
        val card = Card(
            s.nextId("card"), null, fresh.last4, fresh.bin, fresh.scheme,
            fresh.expiryMonth, fresh.expiryYear, System.currentTimeMillis()
        )
        account.cards.add(card)
        return card
    }

    /** Multipart "id": removes one of the user's saved cards. */
    fun deleteCard(s: State, call: StubRequest): Reply {
        val id = call.field(call.form(), "id")?.trim()?.toIntOrNull() ?: fieldError("id", "A valid integer is required.")
        val card = call.user.cards.firstOrNull { it.id == id } ?: throw NotFound("Card not found.")
        call.user.cards.remove(card)
        return ok(mapOf("detail" to "Card deleted."))
    }

    private fun cardOrder(s: State, call: StubRequest): Order =
        s.orders.firstOrNull { it.id == call.params["order_id"]?.toIntOrNull() && it.paymentMethod == PaymentMethods.CARD }
            ?: throw NotFound()

    fun successUrl(base: String, orderId: Int) = "${base}api/v1/payments/3ds/$orderId/success/"
    fun failureUrl(base: String, orderId: Int) = "${base}api/v1/payments/3ds/$orderId/failure/"

    /** GET billing/3ds/{order_id}: the 3-D Secure page, linking to the success and failure callbacks. */
    fun securePage(s: State, call: StubRequest): Reply {
        val order = cardOrder(s, call)
        val page = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><title>3-D Secure</title></head>
            <body>
            <h1>Confirm your payment</h1>
            <p>Order ${order.id}: ${money(order.total)}</p>
            <p><a id="confirm" href="${successUrl(call.baseUrl, order.id)}">Confirm</a></p>
            <p><a id="cancel" href="${failureUrl(call.baseUrl, order.id)}">Cancel</a></p>
            </body></html>
        """.trimIndent()
        return Reply(200, page, html = true)
    }

    /**
     * Success callback: answers CardPaymentSuccess only for a paid order, which it confirms; a new
     * card the customer asked to keep is saved once and returned. An unpaid order answers 402.
     */
    fun paymentSuccess(s: State, call: StubRequest): Reply {
        val order = cardOrder(s, call)
        if (order.status == "payment_failed" || order.status == "withdrawn") {
            throw BadRequest(mapOf("detail" to "This payment was not completed."))
        }
        if (!order.paid) throw HttpError(402, mapOf("detail" to "The payment has not been completed."))
        if (order.status == "pending_payment") {
            order.status = "confirmed"
            val fresh = order.newCard
            if (fresh != null && order.saveCard) {
                s.account(order.customerId)?.let { order.savedCard = saveCard(s, it, fresh) }
            }
        }
        return ok(linkedMapOf("status" to "paid", "order_id" to order.id, "card" to order.savedCard?.let { Accounts.cardJson(it) }))
    }

    /** Failure callback: an unpaid order is dropped ("payment_failed") with its visits. */
    fun paymentFailure(s: State, call: StubRequest): Reply {
        val order = cardOrder(s, call)
        if (order.paid) throw BadRequest(mapOf("detail" to "This order has already been paid."))
        if (order.status == "pending_payment") {
            order.status = "payment_failed"
            order.jobs.forEach { it.status = JobStatus.CANCELLED }
        }
        return ok(mapOf("detail" to "The payment failed; the order was not placed."))
    }
}
