/*
 * Lists QACalculation rows, each showing a question count, a score and a percentage in three text
 * views. The list comes through the constructor and is never replaced. A null list gives zero
 * rows, and a null field leaves that view's existing text in place.
 */
package com.valrolor.collegeconnect.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.QACalculation

class AssessmentQnaCalcAdapter(private val qaCalculation: List<QACalculation>?) :
    RecyclerView.Adapter<AssessmentQnaCalcAdapter.QnaCalcVH>() {

    inner class QnaCalcVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noOfQuestionsTv: AppCompatTextView = itemView.findViewById(R.id.tv_noofquestions)
        val scoreTv: AppCompatTextView = itemView.findViewById(R.id.tv_score)
        val percentageTv: AppCompatTextView = itemView.findViewById(R.id.tv_percentage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QnaCalcVH {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.assessment_qna_calc_adapter, parent, false)
        return QnaCalcVH(view)
    }

    override fun onBindViewHolder(holder: QnaCalcVH, position: Int) {

        // position is always below getItemCount, so get stays in range, and the list can only be
        // null when the count is zero.
        val item: QACalculation? = qaCalculation?.get(position)

        item?.let {
            it.ques?.let {
                // Values are shown as given, with no prefix or formatting.
                holder.noOfQuestionsTv.text = it
            }
        }

        item?.let {
            it.score?.let {
                holder.scoreTv.text = it
            }
        }

        item?.let {
            it.percentage?.let {
                holder.percentageTv.text = it
            }
        }

    }

    override fun getItemCount(): Int {
        return qaCalculation?.size ?: 0
    }
}
