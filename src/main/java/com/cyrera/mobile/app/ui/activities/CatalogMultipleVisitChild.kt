/*
 * Collects the recurring visit choices into the SingleOrderRequest passed in from the previous
 * screen. The listing and time-slot extras drive three pickers: weekday tiles capped by the
 * service frequency, date tiles from availableDates, and time tiles rebuilt from freeTimeSlots for
 * each picked date. Their choices are held in weekdays, deliveryDate and timeSlot. No server call
 * happens here: Next writes those fields and the notes text into the request and forwards it
 * together with every extra this screen received.
 */
package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.entities.Listings
import com.cyrera.mobile.app.data.entities.Service
import com.cyrera.mobile.app.data.entities.SingleOrderRequest
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.databinding.ActivityMultiVisitChildBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.dialogs.SupportDialog
import com.cyrera.mobile.app.utils.AppUtils
import com.cyrera.mobile.app.utils.LocaleHelper
import com.google.android.material.textview.MaterialTextView
import java.util.Date

/**
 * The second step of a repeated-visit order set up on CatalogMultipleVisits: the weekdays of the
 * visits, the start date, the time slot and notes; Next opens PlaceOrderPage with the extras this
 * screen got and the completed request.
 */
class CatalogMultipleVisitChild : BaseActivity() {

    private lateinit var binding: ActivityMultiVisitChildBinding

    /**
     * Extras are read lazily on first use, after onCreate has the intent; the listing and the time
     * slots feed both the date tiles and the time tiles.
     */
    private val currentListing by lazy { intent?.getParcelableExtra<Listings>("listing") }
    private val orderService by lazy { intent?.getParcelableExtra<Service>("service") }
    /**
     * Preferred over orderService for the weekday instruction and the frequency cap; orderService
     * alone supplies the notes instruction.
     */
    private val currentService by lazy { intent?.getParcelableExtra<Service>("current_service") }
    /**
     * Without the extra a blank request is used; Next writes into this same object on every tap.
     */
    private val orderRequest by lazy { intent?.getParcelableExtra<SingleOrderRequest>("order_request") ?: SingleOrderRequest() }
    private val timeSlotVal by lazy { intent?.getParcelableArrayListExtra<TimeSlot>("time_slot") ?: arrayListOf() }

    private var currentLang = "en"
    /**
     * Weekday numbers 1 to 7 in tap order; the tile handler keeps its size at or below the
     * frequency.
     */
    private val weekdays = mutableListOf<Int>()
    private var deliveryDate: Date? = null
    private var timeSlot: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiVisitChildBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Falls back to English when LocaleHelper returns null.
        currentLang = LocaleHelper.getLanguage(this) ?: "en"

        binding.rootTopBarLayout.serviceName.text = intent?.getStringExtra("order_months")
        binding.rootTopBarLayout.backLayoutBox.setOnClickListener { finish() }
        binding.rootTopBarLayout.supportBtn.setOnClickListener {
            SupportDialog(true).show(supportFragmentManager, SupportDialog::class.java.name)
        }
        binding.amountValue.text = intent?.getStringExtra("final_price")

        setWeekdayLayout()
        showDateTiles(binding.queryThreeLayout, binding.queryThreeParent, availableDates(currentListing, timeSlotVal), currentLang) { date ->
            deliveryDate = date
            // Each date pick stores the date and replaces the time tiles with the slots free on
            // that date; a time pick keeps only the slot's id.
            showTimeTiles(binding.queryFourLayout, binding.queryFourParent, freeTimeSlots(currentListing, timeSlotVal, date), currentLang) {
                timeSlot = it.id
            }
        }
        (if (currentLang == "en") orderService?.note_instruction_english else orderService?.note_instruction_arabic)
            ?.takeIf { it.isNotEmpty() }?.let { binding.queryFive.text = it }

        binding.nextBtn.setOnClickListener {
            val request = orderRequest.also {
                // Sorted so tap order doesn't matter: tapping 5 then 1 sends [1, 5]. Any date or
                // slot never picked goes as null.
                it.weekdays = weekdays.sorted()
                it.delivery_date = deliveryDate?.let { date -> AppUtils.convertDate(date) }
                it.time_slot = timeSlot
                it.notes = binding.queryFiveEdtBox.text.toString()
            }
            startActivity(Intent(this, PlaceOrderPage::class.java).also {
                // All incoming extras are copied first, so the next line's order_request replaces
                // the copied one with the filled-in request.
                it.putExtras(intent)
                it.putExtra("order_request", request)
            })
        }
    }

    /** One tile per weekday of the listing; up to the service's visits a week can be chosen. */
    private fun setWeekdayLayout() {
        val service = currentService ?: orderService
        (if (currentLang == "en") service?.weekday_selection_instruction_english else service?.weekday_selection_instruction_arabic)
            ?.takeIf { it.isNotEmpty() }?.let { binding.queryOne.text = it }
        val frequency = service?.frequency ?: 1
        // A listing with no weekdays, or with an empty list, offers all seven days.
        val days = currentListing?.service_availability?.weekdays?.takeIf { it.isNotEmpty() } ?: (1..7).toList()
        for (day in days.sorted()) {
            val tile = LayoutInflater.from(this).inflate(R.layout.tile_rectangle_day, binding.queryOneParent, false)
            // Day numbers index the name lists from 1, so day 1 takes the first name; the days
            // must lie in 1 to 7.
            tile.findViewById<MaterialTextView>(R.id.dayTxt).text = (if (currentLang == "ar") AppUtils.daysArabic else AppUtils.days)[day - 1]
            tile.setOnClickListener {
                if (tile.isSelected) {
                    tile.isSelected = false
                    weekdays.remove(day)
                } else if (weekdays.size < frequency) {
                    tile.isSelected = true
                    weekdays.add(day)
                }
            }
            binding.queryOneLayout.addView(tile)
        }
    }
}
