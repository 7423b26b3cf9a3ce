/*
 * Shows a fixed four-row breakdown of one entry's self-learning report, with the entry picked from
 * the list by dataPosition on every bind. The row index alone decides what each row shows. Rows 0
 * to 2 pair a label with a value taken from the entry's selfLearning object. Row 3 hides that pair
 * and instead shows the entry's calculation formula followed by its score.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.GTUAssessModule

class GTUAssessmentWeeklyReportInfoAdapter(private val selfLearningItem: List<GTUAssessModule?>?,
private val dataPosition:Int):
    RecyclerView.Adapter<GTUAssessmentWeeklyReportInfoAdapter.ReportInfoAdapterVH>(){


    /**
     * The count is fixed at four, one for each case in onBindViewHolder, whatever the size of
     * selfLearningItem.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportInfoAdapterVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.assessment_weekly_report_info_adpter, parent, false)
        return ReportInfoAdapterVH(view)
    }

    override fun onBindViewHolder(holder: ReportInfoAdapterVH, position: Int) {

        // Each branch sets the visibility of all four views because a recycled holder may still
        // carry the visibility that another row gave it.
        when(position){
            0->{
                holder.descTv.text="Topics completed"
                // The list, its entry at dataPosition and that entry's selfLearning must be
                // non-null, or the !! operators throw; for example, 3 completed of 5 topics reads
                // "3 / 5".
                holder.valueTv.text=selfLearningItem!![dataPosition]?.selfLearning!!.completed_topic.toString()+" / "+
                        selfLearningItem!![dataPosition]?.selfLearning!!.no_of_topic


                holder.tvCalculationTitle.visibility=View.GONE
                holder.tvCalculationValue.visibility=View.GONE
                holder.descTv.visibility=View.VISIBLE
                holder.valueTv.visibility=View.VISIBLE
            }
            1->{
                holder.descTv.text="Duration Spent"
                holder.valueTv.text=selfLearningItem!![dataPosition]?.selfLearning!!.completed_moduleduration_string.toString()
                holder.tvCalculationTitle.visibility=View.GONE
                holder.tvCalculationValue.visibility=View.GONE
                holder.descTv.visibility=View.VISIBLE
                holder.valueTv.visibility=View.VISIBLE
            }
            2-> {
                holder.descTv.text="Estimated Duration"
                holder.valueTv.text=selfLearningItem!![dataPosition]?.selfLearning!!.actual_moduleduration_string.toString()
                holder.tvCalculationTitle.visibility=View.GONE
                holder.tvCalculationValue.visibility=View.GONE
                holder.descTv.visibility=View.VISIBLE
                holder.valueTv.visibility=View.VISIBLE
            }
            3-> {
                holder.tvCalculationTitle.visibility=View.VISIBLE
                holder.tvCalculationValue.visibility=View.VISIBLE
                holder.descTv.visibility=View.GONE
                holder.valueTv.visibility=View.GONE
                // The formula goes on one line and the score on the next after "  = ", for example
                // a formula line then "  = 80".
                holder.tvCalculationValue.text=
                    selfLearningItem!![dataPosition]!!.calculation_formula+"\n  = " +selfLearningItem!![dataPosition]!!.selflearningscore
            }
        }



    }

    /**
     * The holder looks up its four text views once at creation, and the !! makes a missing id fail
     * there rather than at bind time.
     */
    inner class ReportInfoAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val descTv= itemView.findViewById<AppCompatTextView>(R.id.tv_desc)!!
        val valueTv= itemView.findViewById<AppCompatTextView>(R.id.tv_value)!!
        val tvCalculationTitle= itemView.findViewById<AppCompatTextView>(R.id.tv_calculation_title)!!
        val tvCalculationValue= itemView.findViewById<AppCompatTextView>(R.id.tv_calculation_value)!!
    }
}
