/*
 * Lists time slots for a reschedule as selectable tiles, each showing the slot name in English or
 * Arabic and an hour range such as 9 AM - 1 PM. As in the date list, one selected index is held
 * here. A tap passes the slot id to the fragment's selectedTimeSlotFrReschedule, then the previous
 * and new positions are rebound so only one tile looks selected.
 */
package com.cyrera.mobile.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.data.entities.TimeSlot
import com.cyrera.mobile.app.databinding.TileRectangleTimeBinding
import com.cyrera.mobile.app.ui.fragments.MyOrderDetail
import com.google.android.material.textview.MaterialTextView
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class RescheduleTimeAdapter(
    private var slots: List<TimeSlot>,
    private val fragment: MyOrderDetail,
    private val currentLang: String,
) : RecyclerView.Adapter<RescheduleTimeAdapter.TimeSlotViewHolder>() {

    private var selectedPosition = 0

    class TimeSlotViewHolder(val binding: TileRectangleTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        val dayTxt: MaterialTextView = binding.dayTxt
        val dayTime: MaterialTextView = binding.dayTime
        val rescheduleTimeMainLayout: LinearLayout = binding.tileMainLayout
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TimeSlotViewHolder {
        val binding =
            TileRectangleTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeSlotViewHolder(binding)
    }

    /**
     * Replaces the whole list and rebinds every row. selectedPosition is left as it was, so the
     * tile at the same index stays highlighted in the new list.
     */
    fun updateData(newSlots: List<TimeSlot>) {
        slots = newSlots
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: TimeSlotViewHolder,
        position: Int,
    ) {
        val slot = slots[position]
        // Only the exact value "en" picks the English name; any other language value falls back to
        // Arabic.
        holder.dayTxt.text = if (currentLang == "en") slot.name_english else slot.name_arabic
        holder.dayTime.text =
            "${slot.starting_hour?.let { convertToAmPm(it, 0) }} - ${slot.ending_hour?.let { convertToAmPm(it, 0) }}"

        holder.rescheduleTimeMainLayout.isSelected = position == selectedPosition
        holder.rescheduleTimeMainLayout.setOnClickListener {
            // A slot with a null id still moves the highlight but sends nothing to the fragment.
            slot.id?.let { slotId -> fragment.selectedTimeSlotFrReschedule(slotId) }
            val previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Formats a whole hour with pattern h a, e.g. 14 gives 2 PM and 0 gives 12 AM in an English
     * locale. The AM/PM text follows the device default locale, and an hour outside 0..23 makes
     * LocalTime.of throw.
     */
    fun convertToAmPm(hour: Int, minute: Int): String {
        val formatter = DateTimeFormatter.ofPattern("h a")
        return LocalTime.of(hour, minute).format(formatter)
    }

    override fun getItemCount(): Int = slots.size
}
