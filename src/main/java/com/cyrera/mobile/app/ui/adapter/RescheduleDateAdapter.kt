package com.cyrera.mobile.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.databinding.TileRectangleDateBinding
import com.cyrera.mobile.app.ui.fragments.MyOrderDetail
import com.google.android.material.textview.MaterialTextView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Shows one tile per "yyyy-MM-dd" date string and keeps exactly one tile marked selected; a tap
 * passes the raw string to the fragment.
 */
class RescheduleDateAdapter(private val listings: ArrayList<String>,private val fragment:MyOrderDetail) : RecyclerView.Adapter<RescheduleDateAdapter.MyrescheduleHolder>() {

    /**
     * Starts at 0, so the first date is highlighted before any tap even though the fragment is not
     * told about it.
     */
    private var selectedPosition = 0

    class MyrescheduleHolder(val binding: TileRectangleDateBinding) : RecyclerView.ViewHolder(binding.root) {
        val dayTxt: MaterialTextView = binding.dayTxt
        val dateTxt: MaterialTextView = binding.dateTxt
        val monthTxt: MaterialTextView = binding.monthTxt
        val rescheduleDateMainLayout:LinearLayout= binding.tileMainLayout
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyrescheduleHolder {
        val binding =
            TileRectangleDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyrescheduleHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MyrescheduleHolder,
        position: Int,
    ) {
        val details = listings[position]
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Throws DateTimeParseException for any string not in "yyyy-MM-dd" form, e.g. "2024-1-05".
        val date = LocalDate.parse(details, formatter)
        val month = date.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH).substring(0,3)
        val day = date.dayOfMonth
        val monthValue = date.monthValue
        val dayOfWeek: DayOfWeek = date.dayOfWeek
        // DayOfWeek.toString() is the upper-case enum name, so the tile shows "MON", not "Mon";
        // month text stays "Jan" style.
        holder.dayTxt.text = dayOfWeek.toString().substring(0,3)
        holder.dateTxt.text = day.toString()
        holder.monthTxt.text = month.toString()

        holder.rescheduleDateMainLayout.isSelected = false

        // Recycled holders keep their old selected state, so it is reset from selectedPosition on
        // every bind.
        holder.rescheduleDateMainLayout.isSelected = position == selectedPosition
        holder.rescheduleDateMainLayout.setOnClickListener {
            holder.rescheduleDateMainLayout.isSelected = true
            fragment.setTimeSlotforReschedule(details)
            val previousPosition = selectedPosition
            selectedPosition = position
            // Both the old and new positions are redrawn so the previous tile loses its highlight;
            // if they are equal the tile is just rebound.
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int = listings.size
}
