package com.cyrera.mobile.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.data.entities.MyOrderDetailResponse
import com.cyrera.mobile.app.databinding.ItemVisitListBinding
import com.cyrera.mobile.app.ui.fragments.MyOrderDetail

/**
 * One row per visit of an order, with shift, date, agents and a reschedule button.
 */
class  VisitAdapter(private val fragment: MyOrderDetail, private val visit:List<MyOrderDetailResponse.Jobs>,private val currentLang:String) :RecyclerView.Adapter<VisitAdapter.MyOrderViewHolder>(){

    class MyOrderViewHolder(val binding : ItemVisitListBinding) : RecyclerView.ViewHolder(binding.root) {
        val visitDate=binding.itemDate
        val visitShift=binding.itemShift
        val visitAgentName=binding.itemAgentName
        val visitAgentNameLabel=binding.itemNameLabel
        val rescheduleBtn=binding.reschedule
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderViewHolder {
        val binding= ItemVisitListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyOrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return visit.size
    }

    override fun onBindViewHolder(holder: MyOrderViewHolder, position: Int) {
        val details= visit[position]
        // A null timeslot_id leaves the shift text empty.
        holder.visitShift.text = details.timeslot_id?.let { getShift(it) }
        holder.visitDate.text = details.date

        holder.rescheduleBtn.visibility =
            when (details.status) {
                // Visits in status 2, 3, 8 or 9 get no reschedule button; any other status shows
                // it.
                2,3,8,9 -> View.GONE
                else -> View.VISIBLE
            }

        if(details.agents.isNotEmpty()) {
            holder.visitAgentNameLabel.visibility = View.VISIBLE
            holder.visitAgentName.visibility = View.VISIBLE
            var agents = ""
            for(i in details.agents){
                // Compares by value, so if the last agent's name also appears earlier, that
                // earlier entry gets no ", " and the names run together.
                agents += if(i == details.agents.last()) i else "$i, "
            }
            holder.visitAgentName.text = agents
        }else{
            holder.visitAgentNameLabel.visibility = View.GONE
            holder.visitAgentName.visibility = View.GONE
        }
        holder.rescheduleBtn.setOnClickListener {
            // The button is shown by status, but the decision to reschedule or explain why not
            // comes from is_reschedulable.
            if(details.is_reschedulable){
                fragment.showBottomSheetRechedule(details.id)
            }
            else{
                fragment.showNonReschedulableReason(details.non_reschedulable_reason)
            }
        }
    }

    /**
     * Any shift other than 1 or 2, including unknown ids, is shown as Evening.
     */
    private fun getShift(shift: Int):String {
        return when (shift) {
            1 -> if (currentLang == "en") "Morning" else "صباحا"
            2 -> if (currentLang == "en") "Afternoon" else "بعد الظهر"
            else -> if (currentLang == "en") "Evening" else "مساءا"
        }
    }
}
