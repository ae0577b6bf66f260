// Stand-in for the app's backend, for tests and the local start: placing orders (priced from the
// listing's price points, promo codes and payment fees), order summaries and details, cancelling,
// rescheduling visits, promo-code validation and job ratings.
package com.cyrera.mobile.app.stub

import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

internal object Orders {
    private const val TIME_ZONE = "Asia/Riyadh"

    private fun parseDate(value: String?, field: String): LocalDate = try {
        LocalDate.parse(value ?: fieldError(field, "This field is required."))
    } catch (e: DateTimeParseException) {
        fieldError(field, "Date has wrong format. Use one of these formats instead: YYYY-MM-DD.")
    }

    private fun pricePoint(listing: JsonObject, id: Int?): JsonObject? =
        listing.objects("price_points").firstOrNull { it.int("id") == id }

    private fun value(pricePoint: JsonObject): Double = pricePoint.obj("price_point_value")?.dbl("value") ?: 0.0

    // ---- promo codes ----

    fun promo(s: State, code: String, listingId: Int): PromoCode {
        val promo = s.promoCodes.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) }
            ?: fieldError("promo_code", "Invalid promo code.")
        if (!promo.active) fieldError("promo_code", "This promo code has expired.")
        if (promo.listings.isNotEmpty() && listingId !in promo.listings) {
            fieldError("promo_code", "This promo code is not valid for this service.")
        }
        return promo
    }

    /** Percent or fixed, capped by max_discount_amount (0 means no cap) and by the subtotal. */
    fun discount(promo: PromoCode, subtotal: Double): Double {
        val raw = if (promo.percentage) subtotal * promo.discount / 100 else promo.discount
        val capped = if (promo.maxDiscount > 0) minOf(raw, promo.maxDiscount) else raw
        return minOf(capped, subtotal)
    }

    fun validatePromoCode(s: State, call: StubRequest): Reply {
        val code = call.query["promo_code"]?.takeIf { it.isNotBlank() } ?: fieldError("promo_code", "This field is required.")
        val listingId = call.query["listing"]?.toIntOrNull() ?: fieldError("listing", "A valid integer is required.")
        s.listing(listingId) ?: fieldError("listing", "Invalid listing.")
        val promo = promo(s, code, listingId)
        return ok(
            linkedMapOf(
                "id" to promo.id, "code" to promo.code, "discount_is_percentage" to promo.percentage,
                "discount" to money(promo.discount), "max_discount_amount" to money(promo.maxDiscount)
            )
        )
    }

    // ---- placing ----

    fun placeOrder(s: State, call: StubRequest): Reply {
        val order = place(s, call.user, call.json(), seeding = false)
        val redirect = if (order.status == "pending_payment") "${call.baseUrl}billing/3ds/${order.id}" else ""
        return created(linkedMapOf("status" to order.status, "redirect_uri" to redirect, "order" to mapOf("id" to order.id)))
    }

    /**
     * Checks a SingleOrderRequest against the listing, prices it and stores the order with its
     * visits. Seeded orders skip the date checks (they may lie in the past) and get their agents.
     */
    fun place(s: State, account: Account, request: JsonObject, seeding: Boolean, agents: List<Int> = emptyList()): Order {
        val listingRef = request.obj("listing") ?: fieldError("listing", "This field is required.")
        val listing = s.listing(listingRef.int("listing")) ?: fieldError("listing", "Invalid listing.")
        val listingId = listing.int("id")!!
        listingRef.str("date_modified")?.let {
            if (it != listing.str("date_modified")) fieldError("listing", "This service has changed; please reload the catalogue.")
        }

        val orderedService = request.obj("ordered_service") ?: fieldError("ordered_service", "This field is required.")
        val service = s.service(orderedService.int("service"))
        val listingService = listing.int("service")
        if (service == null || (service.int("id") != listingService && service.str("parent")?.toIntOrNull() != listingService)) {
            fieldError("ordered_service", "This service is not part of the listing.")
        }

        // Date and time
        val date = parseDate(request.str("delivery_date"), "delivery_date")
        val sa = listing.obj("service_availability") ?: JsonObject()
        var timeSlot: Int? = null
        var hour: Int? = null
        if (sa.bool("is_in_time_slots") != false) {
            timeSlot = request.int("time_slot") ?: fieldError("time_slot", "This field is required.")
            if (timeSlot !in sa.ints("time_slots")) fieldError("time_slot", "Invalid time slot.")
        } else {
            hour = request.int("hour") ?: fieldError("hour", "This field is required.")
            if (hour !in sa.ints("hours")) fieldError("hour", "Invalid hour.")
        }
        if (!seeding && timeSlot != null) {
            val free = Catalog.availability(s, listing, account.district)[date.toString()]
            if (free == null || free.none { it.int("id") == timeSlot }) {
                fieldError("delivery_date", "This date and time are not available.")
            }
        }

        // Provider
        val providers = listing.ints("service_providers")
        val requested = request.int("service_provider")
        if (listing.bool("requires_service_provider_selection") == true && requested == null) {
            fieldError("service_provider", "Choose a service provider.")
        }
        if (requested != null && requested !in providers) fieldError("service_provider", "This provider does not offer this service.")

        // Ordered service
        val visits = (service.int("frequency") ?: 1).coerceAtLeast(1) * (service.int("period_count") ?: 1).coerceAtLeast(1)
        val rateType = service.str("rate_type")
        var subtotal = 0.0
        var providerId = requested
        var serviceDetail: Map<String, Any?>? = null

        fun checkProvider(pp: JsonObject) {
            val ppProvider = pp.int("service_provider") ?: return
            if (providerId == null) providerId = ppProvider
            if (ppProvider != providerId) fieldError("service_provider", "This price does not belong to the chosen provider.")
        }

        fun servicePricePoint(details: JsonObject?): JsonObject {
            val pp = pricePoint(listing, details?.obj("price_point")?.int("price_point"))
            if (pp == null || pp.int("service") != service.int("id")) fieldError("ordered_service", "Invalid price point.")
            checkProvider(pp)
            return pp
        }

        when (rateType) {
            "agent_time" -> {
                val details = orderedService.obj("agent_time_service_details")
                    ?: fieldError("ordered_service", "Agent and hour details are required.")
                val pp = servicePricePoint(details)
                val count = details.int("agent_count") ?: 0
                val duration = details.int("duration") ?: 0
                if (count !in s.serviceInts(service, "agent_counts")) fieldError("ordered_service", "Invalid number of agents.")
                if (duration !in s.serviceInts(service, "durations")) fieldError("ordered_service", "Invalid duration.")
                val rate = value(pp)
                subtotal = rate * count * duration * visits
                serviceDetail = serviceJson(service, subtotal, null, linkedMapOf(
                    "agent_type" to s.serviceObj(service, "agent_type"), "agent_count" to count,
                    "duration" to duration, "rate" to money(rate)
                ))
            }
            "residence" -> {
                val details = orderedService.obj("residence_service_details")
                    ?: fieldError("ordered_service", "Residence details are required.")
                val pp = servicePricePoint(details)
                val type = details.int("residence_type")
                val rooms = details.int("room_count")
                val point = pp.obj("price_point_value")?.objects("points")
                    ?.firstOrNull { it.int("residence_type") == type && it.int("room_count") == rooms }
                    ?: fieldError("ordered_service", "Invalid residence type or room count.")
                val rate = point.dbl("value") ?: 0.0
                subtotal = rate * visits
                serviceDetail = serviceJson(service, subtotal, linkedMapOf(
                    "residence_type" to type, "room_count" to rooms, "rate" to money(rate)
                ), null)
            }
            "flat" -> {
                val pp = servicePricePoint(orderedService.obj("flat_service_details"))
                subtotal = value(pp) * visits
                serviceDetail = serviceJson(service, subtotal, null, null)
            }
        }

        // Ordered items
        val itemLines = mutableListOf<Map<String, Any?>>()
        val serviceItems = service.ints("items")
        for (line in request.objects("ordered_items")) {
            val itemId = line.int("item")
            val item = s.item(itemId)
            if (item == null || (itemId !in serviceItems && item.str("parent")?.toIntOrNull() !in serviceItems)) {
                fieldError("ordered_items", "Invalid item.")
            }
            val option = line.int("service_option")
            val area = line.obj("area_item_details")
            val flat = line.obj("flat_item_details")
            val details = area ?: flat
            // An omitted price point falls back to the item's price for the option, then to its first price.
            val pp = pricePoint(listing, details?.obj("price_point")?.int("price_point"))
                ?: listing.objects("price_points").firstOrNull { it.int("item") == itemId && it.int("service_option") == option }
                ?: listing.objects("price_points").firstOrNull { it.int("item") == itemId }
            if (pp == null || pp.int("item") != itemId) fieldError("ordered_items", "Invalid price point.")
            checkProvider(pp)
            val count = line.int("item_count") ?: 0
            if (count < 1) fieldError("ordered_items", "Choose at least one of each item.")
            val price = when (pp.str("rate_type")) {
                "area" -> {
                    val size = area?.dbl("area") ?: 0.0
                    if (size <= 0) fieldError("ordered_items", "Enter the size of each item.")
                    value(pp) * size
                }
                else -> value(pp) * count
            }
            subtotal += price
            val optionJson = (item.objects("service_options") + (s.item(item.str("parent")?.toIntOrNull())?.objects("service_options") ?: emptyList()))
                .firstOrNull { it.int("id") == option }
            itemLines.add(linkedMapOf(
                "item" to itemId,
                "item_name_english" to item.str("name_english"),
                "item_name_arabic" to item.str("name_arabic"),
                "service_option" to option,
                "service_option_name_english" to optionJson?.str("name_english"),
                "service_option_name_arabic" to optionJson?.str("name_arabic"),
                "item_count" to count,
                "item_rate_type" to pp.str("rate_type"),
                "price" to money(price),
                "flat_item_details" to flat,
                "area_item_details" to area
            ))
        }
        if (rateType == "none" && itemLines.isEmpty()) fieldError("ordered_items", "Choose at least one item.")
        if (serviceDetail == null) serviceDetail = serviceJson(service, 0.0, null, null)
        if (providerId == null) providerId = providers.firstOrNull()

        // Promo code, payment method, tax
        val promoCode = request.str("promo_code")?.takeIf { it.isNotBlank() }
        val discount = promoCode?.let { discount(promo(s, it, listingId), subtotal) } ?: 0.0
        val paymentMethod = request.int("payment_method") ?: fieldError("payment_method", "This field is required.")
        val method = listing.objects("payment_methods").firstOrNull { it.int("payment_method") == paymentMethod }
            ?: fieldError("payment_method", "This payment method is not available for this service.")
        val fee = method.dbl("fee") ?: 0.0

        var cardId: Int? = null
        var newCard: Card? = null
        var saveCard = false
        if (paymentMethod == PaymentMethods.CARD) {
            val cardPayment = request.obj("card_payment") ?: fieldError("card_payment", "Card details are required for a card payment.")
            val id = cardPayment.int("card_id")
            val token = cardPayment.str("token")
            when {
                id != null -> cardId = (account.cards.firstOrNull { it.id == id } ?: fieldError("card_payment", "Unknown card.")).id
                token != null -> {
                    newCard = s.cardTokens.remove(token) ?: fieldError("card_payment", "Invalid or expired card token.")
                    saveCard = cardPayment.bool("save_card") ?: false
                }
                else -> fieldError("card_payment", "Choose a saved card or add a new one.")
            }
        }

        val countryId = s.countryOfDistrict(account.district).int("id")!!
        val taxRate = Catalog.taxRate(s, countryId).toDouble()
        val taxable = subtotal - discount + fee
        val tax = taxable * taxRate

        // Visits: the delivery date, then the chosen weekdays after it (the delivery date's own
        // weekday when none are given), until frequency × period_count visits.
        val weekdays = request.ints("weekdays").distinct()
        if (weekdays.any { it !in 1..7 }) fieldError("weekdays", "Invalid weekday.")
        val visitDays = weekdays.ifEmpty { listOf(Catalog.weekday(date)) }
        val dates = mutableListOf(date)
        var next = date.plusDays(1)
        while (dates.size < visits) {
            if (Catalog.weekday(next) in visitDays) dates.add(next)
            next = next.plusDays(1)
        }

        val orderId = s.nextId("order")
        val card = paymentMethod == PaymentMethods.CARD && !seeding
        val order = Order(
            id = orderId, customerId = account.id, listingId = listingId, serviceId = service.int("id")!!,
            providerId = providerId, orderDate = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(),
            status = if (card) "pending_payment" else "confirmed", deliveryDate = date.toString(),
            timeSlot = timeSlot, hour = hour, paymentMethod = paymentMethod, fee = fee, promoCode = promoCode?.uppercase(),
            discount = discount, taxRate = taxRate, subtotal = subtotal, tax = tax, total = taxable + tax,
            weekdays = weekdays, notes = request.str("notes"), countryId = countryId,
            orderedService = serviceDetail, orderedItems = itemLines,
            jobs = dates.map { Job(s.nextId("job"), orderId, it.toString(), hour, JobStatus.SCHEDULED, timeSlot, agents) }.toMutableList(),
            cardId = cardId, newCard = newCard, saveCard = saveCard, paid = !card
        )
        s.orders.add(order)
        return order
    }

    private fun serviceJson(service: JsonObject, price: Double, residence: Map<String, Any?>?, agentTime: Map<String, Any?>?) = linkedMapOf(
        "service" to service.int("id"),
        "service_name_english" to service.str("name_english"),
        "service_name_arabic" to service.str("name_arabic"),
        "service_rate_type" to service.str("rate_type"),
        "price" to money(price),
        "residence_service_details" to residence,
        "agent_time_service_details" to agentTime
    )

    // ---- reading ----

    private fun ownOrder(s: State, call: StubRequest, id: String?): Order =
        s.orders.firstOrNull { it.id == id?.toIntOrNull() && it.customerId == call.user.id } ?: throw NotFound()

    /** Unpaid card orders and failed payments are not listed. */
    fun summaries(s: State, call: StubRequest): Reply = ok(
        s.orders.filter { it.customerId == call.user.id && it.status != "pending_payment" && it.status != "payment_failed" }
            .sortedByDescending { it.id }
            .map { o ->
                val service = s.service(o.serviceId)!!
                val country = s.country(o.countryId)
                linkedMapOf(
                    "id" to o.id, "order_date" to o.orderDate, "status" to o.status, "delivery_date" to o.deliveryDate,
                    "hour" to o.hour, "service_frequency" to (service.int("frequency") ?: 1),
                    "service_period_count" to (service.int("period_count") ?: 1),
                    "currency_symbol_english" to country?.str("currency_symbol_english"),
                    "currency_symbol_arabic" to country?.str("currency_symbol_arabic"),
                    "payment_method" to o.paymentMethod, "time_zone_identifier" to TIME_ZONE,
                    "service_name_english" to service.str("name_english"), "service_name_arabic" to service.str("name_arabic"),
                    "service_provider" to s.provider(o.providerId), "weekdays" to o.weekdays,
                    "time_slot" to s.timeSlot(o.timeSlot), "total" to money(o.total)
                )
            }
    )

    fun detail(s: State, call: StubRequest): Reply = ok(detailJson(s, ownOrder(s, call, call.params["Id"])))

    private fun detailJson(s: State, o: Order): Map<String, Any?> {
        val service = s.service(o.serviceId)!!
        val country = s.country(o.countryId)
        val customer = s.account(o.customerId)
        return linkedMapOf(
            "id" to o.id, "customer" to o.customerId, "service_provider" to s.provider(o.providerId),
            "order_date" to o.orderDate, "status" to o.status,
            "shipping_address" to customer?.address,
            "shipping_latitude" to customer?.latitude?.toString(), "shipping_longitude" to customer?.longitude?.toString(),
            "notes" to o.notes, "delivery_date" to o.deliveryDate, "time_slot" to s.timeSlot(o.timeSlot), "hour" to o.hour,
            "service_type" to service.str("rate_type"),
            "currency_symbol_english" to country?.str("currency_symbol_english"),
            "currency_symbol_arabic" to country?.str("currency_symbol_arabic"),
            "payment_method" to o.paymentMethod, "payment_method_fee" to money(o.fee), "due_date" to o.deliveryDate,
            "promo_code" to o.promoCode, "discount" to money(o.discount), "tax_rate" to o.taxRate.toString(),
            "service_frequency" to (service.int("frequency") ?: 1), "service_period_count" to (service.int("period_count") ?: 1),
            "listing" to o.listingId, "time_zone_identifier" to TIME_ZONE, "weekdays" to o.weekdays,
            "ordered_service" to o.orderedService, "ordered_items" to o.orderedItems,
            "subtotal" to money(o.subtotal), "promo_code_discount" to money(o.discount),
            "tax" to money(o.tax), "total" to money(o.total),
            "jobs" to o.jobs.map { j ->
                val reason = nonReschedulableReason(s, o, j)
                linkedMapOf(
                    "id" to j.id, "date" to j.date, "hour" to j.hour?.toString(), "status" to j.status,
                    "timeslot_id" to j.timeSlot, "agents" to j.agents.mapNotNull { s.agents[it] },
                    "is_reschedulable" to (reason == null), "non_reschedulable_reason" to reason
                )
            }
        )
    }

    // ---- cancelling and rescheduling ----

    /** DELETE cancels: the order becomes "withdrawn" and its scheduled visits are cancelled. */
    fun cancel(s: State, call: StubRequest): Reply {
        val order = ownOrder(s, call, call.params["Id"])
        when (order.status) {
            "withdrawn", "payment_failed" -> throw BadRequest(mapOf("detail" to "This order is already cancelled."))
            "completed" -> throw BadRequest(mapOf("detail" to "A completed order cannot be cancelled."))
        }
        order.status = "withdrawn"
        order.jobs.filter { it.status == JobStatus.SCHEDULED }.forEach { it.status = JobStatus.CANCELLED }
        return ok(linkedMapOf("id" to order.id, "status" to order.status))
    }

    /** Why a visit cannot move, or null when it can: only scheduled visits more than the grace period away. */
    fun nonReschedulableReason(s: State, order: Order, job: Job): String? {
        when (order.status) {
            "withdrawn", "payment_failed" -> return "This order has been cancelled."
            "pending_payment" -> return "This order has not been paid yet."
        }
        when (job.status) {
            JobStatus.IN_PROGRESS -> return "This visit is already in progress."
            JobStatus.COMPLETED -> return "This visit has already been completed."
            JobStatus.CANCELLED -> return "This visit has been cancelled."
            JobStatus.MISSED -> return "This visit was missed."
        }
        val startHour = s.timeSlot(job.timeSlot)?.int("starting_hour") ?: job.hour ?: 0
        val start = LocalDate.parse(job.date).atTime(startHour, 0)
        val grace = (s.gracePeriod ?: 24).toLong()
        if (Duration.between(LocalDateTime.now(), start).toHours() < grace) {
            return "Visits can only be rescheduled more than $grace hours before they start."
        }
        return null
    }

    fun reschedule(s: State, call: StubRequest): Reply {
        val jobId = call.params["job_id"]?.toIntOrNull() ?: throw NotFound()
        val order = s.orders.firstOrNull { o -> o.customerId == call.user.id && o.jobs.any { it.id == jobId } } ?: throw NotFound()
        val job = order.jobs.first { it.id == jobId }
        nonReschedulableReason(s, order, job)?.let { throw BadRequest(mapOf("detail" to it)) }

        val body = call.json()
        val date = parseDate(body.str("date"), "date")
        val slot = body.int("time_slot") ?: fieldError("time_slot", "This field is required.")
        val listing = s.listing(order.listingId)!!
        val free = Catalog.availability(s, listing, call.user.district)[date.toString()]
        if (free == null || free.none { it.int("id") == slot }) fieldError("date", "This date and time are not available.")
        if (order.jobs.any { it.id != job.id && it.date == date.toString() && it.status != JobStatus.CANCELLED }) {
            fieldError("date", "Another visit of this order is already on this date.")
        }
        job.date = date.toString()
        job.timeSlot = slot
        return ok(detailJson(s, order))
    }

    // ---- ratings ----

    private fun ownJobs(s: State, call: StubRequest) =
        s.orders.filter { it.customerId == call.user.id }.flatMap { o -> o.jobs.map { o to it } }

    /** Completed visits not rated yet. */
    fun pendingRatings(s: State, call: StubRequest): Reply = ok(
        ownJobs(s, call)
            .filter { (_, j) -> j.status == JobStatus.COMPLETED && s.ratings.none { it.jobId == j.id } }
            .map { (o, j) ->
                linkedMapOf(
                    "agents" to j.agents.map { linkedMapOf("id" to it, "name" to s.agents[it]) },
                    "order_id" to o.id, "job_id" to j.id, "date" to j.date, "customer_id" to o.customerId
                )
            }
    )

    fun addRating(s: State, call: StubRequest): Reply {
        val body = call.json()
        val jobId = body.int("job_id") ?: fieldError("job_id", "This field is required.")
        val job = ownJobs(s, call).firstOrNull { it.second.id == jobId }?.second ?: throw NotFound()
        if (job.status != JobStatus.COMPLETED) fieldError("job_id", "Only completed visits can be rated.")
        if (s.ratings.any { it.jobId == jobId }) fieldError("job_id", "This visit has already been rated.")
        val stars = body.int("rating") ?: 0
        if (stars !in 1..5) fieldError("rating", "Give a rating from 1 to 5.")
        val rating = Rating(s.nextId("rating"), jobId, call.user.id, stars, body.str("comment"))
        s.ratings.add(rating)
        return created(linkedMapOf("id" to rating.id, "job_id" to jobId, "rating" to stars, "comment" to rating.comment))
    }

    /** Multipart "rating" (the rating's id) with any number of "image" parts, up to five per rating. */
    fun addRatingImages(s: State, call: StubRequest): Reply {
        val form = call.form()
        val id = call.field(form, "rating")?.trim()?.toIntOrNull() ?: fieldError("rating", "This field is required.")
        val rating = s.ratings.firstOrNull { it.id == id && it.customerId == call.user.id } ?: throw NotFound("Rating not found.")
        val images = form["image"] ?: emptyList()
        if (images.any { it.bytes.isEmpty() }) fieldError("image", "The submitted file is empty.")
        if (rating.images.size + images.size > 5) fieldError("image", "At most 5 images per rating.")
        images.forEach { rating.images.add(it.fileName ?: "image") }
        return created(mapOf("rating" to rating.id))
    }
}
