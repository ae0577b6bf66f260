/*
 * Shows a list of saved payment cards in a RecyclerView, one row per card inflated from the item
 * layout. The adapter copies the cards it is given into its own mutable list, and every count,
 * bind and removal reads that list. Each bound row shows the last four digits, an expired tag from
 * comparing the card's expiry with the current date, and a brand icon chosen from the card's bin
 * range. Tapping the row's drag item passes the row position and card id to the listener.
 */
package com.cyrera.mobile.app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.entities.Cards
import com.cyrera.mobile.app.databinding.ItemManageCardBinding
import com.cyrera.mobile.app.utils.AppUtils
import com.google.android.material.textview.MaterialTextView
import java.util.Calendar

/**
 * adapter handles the view of card items of payment
 */
class ManageCardAdapter(
    private val context: Context,
    private val cards: List<Cards>,
    private val listener: (Int, Int) -> Unit
) :
    RecyclerView.Adapter<ManageCardAdapter.ManageCardViewHolder>() {

    /**
     * Own copy of the cards, so removals here change only this list and not the one passed in.
     */
    private val cardData: MutableList<Cards> = mutableListOf()

    init {
        cardData.addAll(cards)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageCardViewHolder {
        val binding: ItemManageCardBinding =
            ItemManageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ManageCardViewHolder(binding)
    }

    fun addCard(card: Cards) {
        cardData.add(card)
    }

    fun addCards(cards: List<Cards>) {
        cardData.addAll(cards)
    }

    /**
     * notifyDataSetChanged rebinds every row, which also refreshes the position each click
     * listener hands back, since that position is captured at bind time.
     */
    fun removeCard(position: Int) {
        cardData.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cardData.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ManageCardViewHolder, position: Int) {
        val card = cardData[position]

        holder.cardLast4.text =
            String.format(context.resources.getString(R.string.label_card_last_4), card.last4)

        val cal = Calendar.getInstance()
        val currentYear = cal[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so in March it is 2; the check below then tags a card with
        // expiry_month 2 in that year and leaves one with 3 untagged.
        val currentMonth = cal[Calendar.MONTH]
        AppUtils.logger("CardExpiry: " + card.expiry_year + "<" + currentYear)
        AppUtils.logger("CardExpiry: " + card.expiry_month + "<" + currentMonth)
        // The tag is shown for an expired card and hidden otherwise, as holders are recycled.
        if (card.expiry_year < currentYear) {
            holder.tagText.visibility = View.VISIBLE
        } else if (card.expiry_year == currentYear &&
            card.expiry_month <= currentMonth
        ) {
            holder.tagText.visibility = View.VISIBLE
        } else {
            holder.tagText.visibility = View.GONE
        }

        // A null bin skips both ranges and falls to the Visa branch; for example a bin of 512345
        // lies in 500000..599999 and gets the Master icon and label.
        val bin = card.bin?.toInt()
        if (bin != null && bin in 500000..599999) {
            holder.cardIcon.setImageResource(R.drawable.ic_master_card)
            holder.cardType.text = "Master"
        } else if (bin != null && bin in 200000..299999) {
            holder.cardIcon.setImageResource(R.drawable.ic_master_card)
            holder.cardType.text = "Master"
        } else {
            holder.cardIcon.setImageResource(R.drawable.ic_visa)
            holder.cardType.text = "Visa"
        }

        holder.dragItem.setOnClickListener {
            listener(position,card.id)
        }

    }

    class ManageCardViewHolder(binding: ItemManageCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val binding: ItemManageCardBinding
        val cardLast4: MaterialTextView
        val tagText: MaterialTextView
        val dragItem: MaterialTextView
        val cardType: MaterialTextView
        val cardIcon: ImageView


        init {
            this.binding = binding
            cardLast4 = binding.cardLast4
            tagText = binding.tagText
            dragItem = binding.dragItem
            cardType = binding.cardType
            cardIcon = binding.cardIcon
        }
    }

}
