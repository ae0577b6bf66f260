// Stand-in for the app's backend, for tests and the local start: areas, the catalogue of a
// district, listing availability (dates and free time slots) and the app version check.
package com.cyrera.mobile.app.stub

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

internal object Catalog {

    fun areas(s: State, call: StubRequest): Reply = ok(
        linkedMapOf("countries" to s.countries, "cities" to s.cities, "districts" to s.districts)
    )

    /**
     * The listings offered in the district, with the services, items and providers they name.
     * Every call hands out a new anonymous user key in the "User-Key" header.
     */
    fun catalog(s: State, call: StubRequest): Reply {
        val districtId = call.query["district_id"]?.toIntOrNull()
            ?: fieldError("district_id", "A valid integer is required.")
        val district = s.district(districtId) ?: throw NotFound("Unknown district.")
        val listings = (s.districtListings[districtId] ?: emptyList()).mapNotNull { s.listing(it) }

        val serviceIds = listings.mapNotNull { it.int("service") }.toSet()
        val services = s.services.filter {
            it.int("id") in serviceIds || it.str("parent")?.toIntOrNull() in serviceIds
        }
        val itemIds = services.flatMap { it.ints("items") }.toSet()
        val items = s.items.filter { it.int("id") in itemIds || it.str("parent")?.toIntOrNull() in itemIds }
        val providerIds = listings.flatMap { l ->
            l.ints("service_providers") + l.objects("price_points").mapNotNull { it.int("service_provider") }
        }.toSet()
        val cityId = district.int("city")
        val country = s.countryOfDistrict(districtId)

        val key = UUID.randomUUID().toString()
        s.anonymousKeys.add(key)
        val body = linkedMapOf(
            "announcements" to s.announcements,
            "city_wide_availability_overrides" to s.overrides.filter { it.int("city") == cityId },
            "items" to items,
            "listings" to listings,
            "service_providers" to s.providers.filter { it.int("id") in providerIds },
            "services" to services,
            "tax_rate" to taxRate(s, country.int("id")),
            "time_slots" to s.timeSlots,
            "grace_period" to s.gracePeriod,
            "cancellation_refund_rates" to s.refundRates
        )
        return Reply(200, body, mapOf("User-Key" to key))
    }

    fun taxRate(s: State, countryId: Int?): String =
        s.countries.firstOrNull { it.int("id") == countryId }?.let { s.taxRates[it.int("id")] } ?: "0.00"

    /** GET get_listing_availability: free slots for moving a visit of the caller's order. */
    fun listingAvailability(s: State, call: StubRequest): Reply {
        val listingId = call.query["listing_id"]?.toIntOrNull() ?: fieldError("listing_id", "A valid integer is required.")
        val orderId = call.query["order_id"]?.toIntOrNull() ?: fieldError("order_id", "A valid integer is required.")
        val listing = s.listing(listingId) ?: throw NotFound("Unknown listing.")
        val order = s.orders.firstOrNull { it.id == orderId && it.customerId == call.user.id } ?: throw NotFound()
        if (order.listingId != listingId) fieldError("listing_id", "This order is not for this listing.")
        return ok(availability(s, listing, call.user.district))
    }

    /** Calendar numbering, as the app uses it: Sunday 1 … Saturday 7. */
    fun weekday(date: LocalDate): Int = date.dayOfWeek.value % 7 + 1

    /**
     * Date ("yyyy-MM-dd") to the listing's time slots still free on it: within the lead-time window
     * (rolling) or the start/end dates, on the listing's weekdays, without the listing's exclusions
     * or the city-wide overrides of the district's city. Today's slots must start after the hour
     * lead time.
     */
    fun availability(s: State, listing: JsonObject, districtId: Int?): LinkedHashMap<String, List<JsonObject>> {
        val sa = listing.obj("service_availability") ?: JsonObject()
        val today = LocalDate.now()
        val minLead = (sa.int("minimum_lead_time") ?: 0).coerceAtLeast(0)
        var start = today.plusDays(minLead.toLong())
        val end: LocalDate
        if (sa.bool("is_rolling_window") != false) {
            end = today.plusDays((sa.int("maximum_lead_time") ?: 14).toLong())
        } else {
            sa.str("start_date")?.let { LocalDate.parse(it) }?.let { if (it.isAfter(start)) start = it }
            end = sa.str("end_date")?.let { LocalDate.parse(it) } ?: today.plusDays(30)
        }
        val weekdays = sa.ints("weekdays")
        val cityId = s.district(districtId)?.int("city")
        val exclusions = sa.objects("exclusions") + s.overrides.filter {
            it.int("city") == cityId && (it.int("listing") == null || it.int("listing") == listing.int("id"))
        }
        val hourLead = sa.int("hour_lead_time") ?: 0
        val now = LocalDateTime.now()

        val result = linkedMapOf<String, List<JsonObject>>()
        var day = start
        while (!day.isAfter(end)) {
            val date = day.toString()
            val onDay = exclusions.filter { it.str("date") == date }
            val closed = onDay.any { it.int("time_slot") == null && it.int("hour") == null }
            if ((weekdays.isEmpty() || weekday(day) in weekdays) && !closed) {
                val free = sa.ints("time_slots")
                    .filter { id -> onDay.none { it.int("time_slot") == id } }
                    .mapNotNull { s.timeSlot(it) }
                    .filter { slot -> day != today || (slot.int("starting_hour") ?: 0) > now.hour + hourLead }
                    .sortedBy { it.int("starting_hour") ?: 0 }
                if (free.isNotEmpty()) result[date] = free
            }
            day = day.plusDays(1)
        }
        return result
    }

    private fun parseVersion(v: String): List<Int>? =
        v.split(".").map { it.toIntOrNull() ?: return null }.takeIf { it.isNotEmpty() }

    private fun compareVersions(a: List<Int>, b: List<Int>): Int {
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    /** Answers the latest version, forced when the caller's version is below the minimum. */
    fun checkVersion(s: State, call: StubRequest): Reply {
        val platform = s.appVersions.obj(call.params.getValue("os_name").lowercase()) ?: throw NotFound("Unknown platform.")
        val version = parseVersion(call.params.getValue("version")) ?: fieldError("version", "Invalid version.")
        val minimum = parseVersion(platform.str("minimum")!!)!!
        return ok(linkedMapOf("version" to platform.str("latest"), "is_force" to (compareVersions(version, minimum) < 0)))
    }
}
