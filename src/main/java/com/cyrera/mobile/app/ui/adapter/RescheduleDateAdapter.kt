/*
 * Lists candidate reschedule dates as tiles, turning each yyyy-MM-dd string into a three-letter
 * weekday, a day number and a three-letter month. The adapter holds one selected index, and
 * binding marks the tile whose position matches it. A tap passes the raw date string to the
 * fragment's setTimeSlotforReschedule, moves the index and rebinds the old and new tiles.
 */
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

class RescheduleDateAdapter(private val dates: ArrayList<String>,private val fragment:MyOrderDetail) : RecyclerView.Adapter<RescheduleDateAdapter.DateViewHolder>() {

    /**
     * Index of the highlighted tile. It starts at 0, so the first date looks selected before any
     * tap, but the fragment hears nothing until a tile is actually tapped.
     */
    private var selectedPosition = 0

    class DateViewHolder(val binding: TileRectangleDateBinding) : RecyclerView.ViewHolder(binding.root) {
        val dayTxt: MaterialTextView = binding.dayTxt
        val dateTxt: MaterialTextView = binding.dateTxt
        val monthTxt: MaterialTextView = binding.monthTxt
        val rescheduleDateMainLayout:LinearLayout= binding.tileMainLayout
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DateViewHolder {
        val binding =
            TileRectangleDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DateViewHolder,
        position: Int,
    ) {
        val dateText = dates[position]
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // The string must match yyyy-MM-dd exactly; otherwise LocalDate.parse throws
        // DateTimeParseException and binding fails.
        val date = LocalDate.parse(dateText, formatter)
        val month = date.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH).substring(0,3)
        val day = date.dayOfMonth
        val dayOfWeek: DayOfWeek = date.dayOfWeek
        // DayOfWeek.toString gives the upper-case enum name, so the tile shows e.g. MON. The month
        // above comes from the English full name cut to three letters, e.g. Mar.
        holder.dayTxt.text = dayOfWeek.toString().substring(0,3)
        holder.dateTxt.text = day.toString()
        holder.monthTxt.text = month

        holder.rescheduleDateMainLayout.isSelected = false

        holder.rescheduleDateMainLayout.isSelected = position == selectedPosition
        holder.rescheduleDateMainLayout.setOnClickListener {
            holder.rescheduleDateMainLayout.isSelected = true
            fragment.setTimeSlotforReschedule(dateText)
            val previousPosition = selectedPosition
            selectedPosition = position
            // Both rebinds are needed: the old tile must drop its selected state, and the new one
            // takes it from the position check during binding.
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int = dates.size
}
