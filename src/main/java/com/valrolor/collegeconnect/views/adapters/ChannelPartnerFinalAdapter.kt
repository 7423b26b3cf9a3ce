/*
 * Lists score detail rows in a RecyclerView, one row per detailsScore entry. Each row shows the
 * entry's note and weightage, and the whole row collapses when the weightage is "0". A null list
 * gives zero rows.
 */
package com.valrolor.collegeconnect.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.detailsScore

class ChannelPartnerFinalAdapter (
    private val finalScoreDetailss: List<detailsScore?>?,
    private val dataPosition : Int
) : RecyclerView.Adapter<ChannelPartnerFinalAdapter.ChannelInfoAdapterVH>() {

    inner class ChannelInfoAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descTv: AppCompatTextView = itemView.findViewById(R.id.tv_desc)
        val valueTv: AppCompatTextView = itemView.findViewById(R.id.tv_value)
        val constraintAssessment1C: ConstraintLayout =
            itemView.findViewById(R.id.constraint_assessment1c)
        val tvCalculationTitle: AppCompatTextView = itemView.findViewById(R.id.tv_calculation_title)
        val tvCalculationValue: AppCompatTextView = itemView.findViewById(R.id.tv_calculation_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelInfoAdapterVH {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.assessment_weekly_report_info_adpter, parent, false)
        return ChannelInfoAdapterVH(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ChannelInfoAdapterVH, position: Int) {
            // A null list or entry falls back to 0 before the comparison. Only a value equal to
            // the text "0" takes the hidden branch; any other value shows the note and value
            // views.
            var weightage = finalScoreDetailss?.get(position)?.weightage ?: 0
            if (weightage != "0") {
                holder.descTv.text = finalScoreDetailss?.get(position)?.note
                    holder.valueTv.text = weightage.toString()
                holder.descTv.visibility = View.VISIBLE
                holder.valueTv.visibility = View.VISIBLE
                holder.constraintAssessment1C.visibility = View.VISIBLE
            } else {

                holder.descTv.visibility = View.GONE
                holder.valueTv.visibility = View.GONE
                holder.constraintAssessment1C.visibility = View.GONE
                // Visibility is set in both branches because holders are reused; without this a
                // recycled row could keep a state from an earlier position.
                holder.constraintAssessment1C.setPadding(0, 0, 0, 0)
            }



    }

    override fun getItemCount(): Int {
        // A null list is treated as empty.
        return finalScoreDetailss?.size ?: 0
    }


}
