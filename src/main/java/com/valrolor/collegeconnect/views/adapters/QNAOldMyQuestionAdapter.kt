/*
 * Shows the user's own questions and their answers from a list that is replaced through
 * setAdapterData. Each bound row gets a one-based number, question and answer text rendered from
 * HTML, date and time lines, and an answered or unanswered badge. The badge colours and the
 * visibility of the answer views depend on whether the answer text is present and non-empty. Rows
 * use the qna_adapter layout, which also holds the status badge view.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.QNAItemMyQuestion

class QNAOldMyQuestionAdapter(private val context: Context) : RecyclerView.Adapter<QNAOldMyQuestionAdapter.QNAOldMyQuestionVH>() {
    /**
     * Null until setAdapterData is called, and getItemCount reports 0 while it is null.
     */
    private var list: List<QNAItemMyQuestion>? = null
    private var view: View? = null

    /* It's basically, view holder for recycler view. */
    inner class QNAOldMyQuestionVH(itemView: View) : RecyclerView.ViewHolder(itemView){
        val questionCountTv: AppCompatTextView = itemView.findViewById(R.id.tv_question_count)
        val questionDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_question_date)
        val questionTv: AppCompatTextView = itemView.findViewById(R.id.tv_question)
        val answerStatusTv: AppCompatTextView = itemView.findViewById(R.id.tv_answer_status)
        val answerDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_answer_date)
        val answerTv: AppCompatTextView = itemView.findViewById(R.id.tv_answer)
    }

    /* The ``onCreateViewHolder()`` method inflates the item layout and creates and returns the viewHolder. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QNAOldMyQuestionVH {
        view =
            LayoutInflater.from(parent.context).inflate(R.layout.qna_adapter, parent, false)
        return QNAOldMyQuestionVH(view!!)
    }

    override fun onBindViewHolder(holder: QNAOldMyQuestionVH, position: Int) {
        // The list is read with get, so the position must lie within the list last passed to
        // setAdapterData.
        val item: QNAItemMyQuestion? = list?.get(position)

        //setting count questions
        holder.questionCountTv.text =
            context.resources.getString(R.string.question) + (position + 1)?.toString()

        //setting question and answer, question date and answer date
        item?.que?.let {
            // Set only when que is non-null; otherwise the reused holder keeps its earlier
            // question text.
            holder.questionTv.text =
                Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            holder.questionTv.setTextColor(ContextCompat.getColor(context, R.color.grey12))
            val typeView = ResourcesCompat.getFont(context, R.font.roboto_medium)!!
            holder.questionTv.typeface = typeView
        }

        item?.ans?.let {
            holder.answerTv.text =
                Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            holder.answerTv.setTextColor(ContextCompat.getColor(context, R.color.black))
            val typeView = ResourcesCompat.getFont(context, R.font.roboto_regular)!!
            holder.answerTv.typeface = typeView
        }

        item?.askDate?.let {
            // Joins the label, a space, the date, a comma and space, then the time.
            holder.questionDateTv.text =
                context.resources.getString(R.string.asked_on) + " " + it + ", " + item.askTime
        }

        item?.ansDate?.let {
            // The answer line starts with a single space and has no label.
            holder.answerDateTv.text =
                " " + it + ", " + item.ansTime
        }

        /* Setting answer status - answered or not answered.
         if answer is attached then that question is Answered
         if answer is not attached then that question is Unanswered */
        item?.ans?.let {
            // This text is replaced straight away, because both branches below set the badge
            // label.
            holder.answerStatusTv.text = it
            // A non-empty answer gives a green badge with white text and shows the answer text and
            // answer date.
            if (it.isNotEmpty()) {
                holder.answerStatusTv.text = "Answered"
                holder.answerTv.visibility = View.VISIBLE
                holder.answerDateTv.visibility = View.VISIBLE
                holder.answerStatusTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                holder.answerStatusTv.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.green3)
                )
            } else if (it.isEmpty()) {
                // An empty answer string is treated like a missing one and hides the answer views.
                holder.answerStatusTv.text = "Unanswered"
                holder.answerTv.visibility = View.GONE
                holder.answerDateTv.visibility = View.GONE
                holder.answerStatusTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                holder.answerStatusTv.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.yellow2))
            }

        } ?: run {
            // Runs only when ans is null. The let block ends in an if statement, so it returns
            // Unit rather than null and never triggers this branch.
            holder.answerStatusTv.text = "Unanswered"
            holder.answerTv.visibility = View.GONE
            holder.answerDateTv.visibility = View.GONE
            holder.answerStatusTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            holder.answerStatusTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.yellow2))
        }

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every row returns the same type, the layout id, so any holder can be reused for any row.
        return R.layout.qna_adapter
    }

    fun setAdapterData(list: List<QNAItemMyQuestion>?) {
        // Only replaces the stored reference; nothing here tells RecyclerView that the data
        // changed.
        this.list = list
    }

    fun setOnLoadMoreListener(loadmoreListener: OnLoadMoreListener?) {
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

}
