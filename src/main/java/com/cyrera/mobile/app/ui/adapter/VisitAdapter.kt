/*
 * Lists the visits of an order, each with its date, a shift label, the assigned agents and a
 * reschedule button. The shift label is derived from the timeslot id through getShift, in English
 * or Arabic according to currentLang. The button is hidden for certain status codes. When it is
 * shown, a tap asks the fragment either to open the reschedule bottom sheet for the visit id or to
 * show why the visit cannot be rescheduled.
 */
package com.cyrera.mobile.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrera.mobile.app.data.entities.MyOrderDetailResponse
import com.cyrera.mobile.app.databinding.ItemVisitListBinding
import com.cyrera.mobile.app.ui.fragments.MyOrderDetail

class  VisitAdapter(private val fragment: MyOrderDetail, private val visits:List<MyOrderDetailResponse.Jobs>,private val currentLang:String) :RecyclerView.Adapter<VisitAdapter.VisitViewHolder>(){

    class VisitViewHolder(val binding : ItemVisitListBinding) : RecyclerView.ViewHolder(binding.root) {
        val visitDate=binding.itemDate
        val visitShift=binding.itemShift
        val visitAgentName=binding.itemAgentName
        val visitAgentNameLabel=binding.itemNameLabel
        val rescheduleBtn=binding.reschedule
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitViewHolder {
        val binding= ItemVisitListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VisitViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return visits.size
    }

    override fun onBindViewHolder(holder: VisitViewHolder, position: Int) {
        val visit= visits[position]
        // A null timeslot_id sets the shift text to null, which leaves the view empty.
        holder.visitShift.text = visit.timeslot_id?.let { getShift(it) }
        holder.visitDate.text = visit.date

        holder.rescheduleBtn.visibility =
            when (visit.status) {
                // Statuses 2, 3, 8 and 9 hide the button; every other status, including unlisted
                // ones, shows it.
                2,3,8,9 -> View.GONE
                else -> View.VISIBLE
            }

        // The label and the names are shown or hidden together. Both branches set visibility so a
        // recycled holder does not keep the previous visit's state.
        if(visit.agents.isNotEmpty()) {
            holder.visitAgentNameLabel.visibility = View.VISIBLE
            holder.visitAgentName.visibility = View.VISIBLE
            var agents = ""
            // Joins the names with a comma and a space, e.g. agents A and B give "A, B". The
            // element equal to the last one gets no separator.
            for(agent in visit.agents){
                agents += if(agent == visit.agents.last()) agent else "$agent, "
            }
            holder.visitAgentName.text = agents
        }else{
            holder.visitAgentNameLabel.visibility = View.GONE
            holder.visitAgentName.visibility = View.GONE
        }
        holder.rescheduleBtn.setOnClickListener {
            // is_reschedulable is checked only at tap time, so a visible button can still lead to
            // the reason message instead of the bottom sheet.
            if(visit.is_reschedulable){
                fragment.showBottomSheetRechedule(visit.id)
            }
            else{
                fragment.showNonReschedulableReason(visit.non_reschedulable_reason)
            }
        }
    }

    /**
     * Maps 1 to Morning and 2 to Afternoon; any other value, including 0 or negatives, gives
     * Evening. The English text is used only when currentLang is exactly "en".
     */
    private fun getShift(shift: Int):String {
        return when (shift) {
            1 -> if (currentLang == "en") "Morning" else "صباحا"
            2 -> if (currentLang == "en") "Afternoon" else "بعد الظهر"
            else -> if (currentLang == "en") "Evening" else "مساءا"
        }
    }
}
