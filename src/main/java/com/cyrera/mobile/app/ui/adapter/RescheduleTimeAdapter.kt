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

/**
 * Lists time slots for the chosen date; updateData swaps the whole list when another date is
 * picked.
 */
class RescheduleTimeAdapter(
    private var listings: List<TimeSlot>,
    private val fragment: MyOrderDetail,
    private val currentLang: String,
) : RecyclerView.Adapter<RescheduleTimeAdapter.MyrescheduleHolder>() {

    /**
     * Not reset by updateData, so after a new list the highlight stays at the same index, or on no
     * tile if the list is shorter.
     */
    private var selectedPosition = 0

    class MyrescheduleHolder(val binding: TileRectangleTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        val dayTxt: MaterialTextView = binding.dayTxt
        val dayTime: MaterialTextView = binding.dayTime
        val rescheduleDateMainLayout: LinearLayout = binding.tileMainLayout
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyrescheduleHolder {
        val binding =
            TileRectangleTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyrescheduleHolder(binding)
    }

    fun updateData(newDetails: List<TimeSlot>) {
        listings = newDetails
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: MyrescheduleHolder,
        position: Int,
    ) {
        val details = listings[position]
        // Any language other than "en" shows the Arabic name.
        holder.dayTxt.text = if (currentLang == "en") details.name_english else details.name_arabic
        holder.dayTime.text =
            "${details.starting_hour?.let { convertToAmPm(it, 0) }} - ${details.ending_hour?.let { convertToAmPm(it, 0) }}"

        holder.rescheduleDateMainLayout.isSelected = position == selectedPosition
        holder.rescheduleDateMainLayout.setOnClickListener {
            // A slot without an id still moves the highlight but the fragment is not told.
            details.id?.let { it1 -> fragment.selectedTimeSlotFrReschedule(it1) }
            val previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Hour must be 0..23, otherwise LocalTime.of throws; 13 formats as "1 PM" with the default
     * locale's AM/PM text.
     */
    fun convertToAmPm(hour: Int, minute: Int): String {
        val formatter = DateTimeFormatter.ofPattern("h a")
        return LocalTime.of(hour, minute).format(formatter)
    }

    override fun getItemCount(): Int = listings.size
}
