/*
 * Shows a paged list of questions and answers. Each row has a numbered heading, the question and
 * answer rendered from HTML, and formatted dates. PagingDataAdapter supplies items through
 * getItem, and DIFF_CALLBACK tells it which rows stand for the same entry and which need
 * rebinding.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.QNAItem
import com.valrolor.collegeconnect.utils.DateTimeUtils

class QNAOldAdapter(private val context: Context) : PagingDataAdapter<QNAItem, QNAOldAdapter.QnOldAVH>(DIFF_CALLBACK) {
    lateinit var view: View
    /**
     * Pattern passed to DateTimeUtils for both dates: a two-digit day, a short month name, a
     * four-digit year and a 12-hour time with seconds and an AM/PM marker.
     */
    private val outputDateFormat = "dd MMM yyyy, hh:mm:ss aa"

    inner class QnOldAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionCountTv = itemView.findViewById<AppCompatTextView>(R.id.tv_question_count)!!
        val questionDateTv = itemView.findViewById<AppCompatTextView>(R.id.tv_question_date)!!
        val questionTv = itemView.findViewById<AppCompatTextView>(R.id.tv_question)!!
        val answerDateTv = itemView.findViewById<AppCompatTextView>(R.id.tv_answer_date)!!
        val answerTv = itemView.findViewById<AppCompatTextView>(R.id.tv_answer)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QnOldAVH {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.qna_adapter, parent, false)
        return QnOldAVH(view)
    }

    override fun onBindViewHolder(holder: QnOldAVH, position: Int) {
        // getItem can return null when paging placeholders are enabled, which is why every read
        // below goes through safe calls.
        val item = getItem(position)
        // Numbering is one-based from the adapter position, so the row at position 0 shows the
        // question label followed by 1.
        holder.questionCountTv.text =
            context.resources.getString(R.string.question) + (position + 1)?.toString()
        holder.questionTv.text =
            Html.fromHtml(item?.question?.que, Html.FROM_HTML_MODE_COMPACT)
        holder.questionTv.setTextColor(ContextCompat.getColor(context, R.color.grey12))
        var typeView = ResourcesCompat.getFont(context, R.font.roboto_medium)!!
        holder.questionTv.typeface = typeView

        // Answer text is cleared first; text and style are set only when an answer exists.
        holder.answerTv.text = ""
        item?.question?.ans?.let {
            holder.answerTv.text =
                Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            holder.answerTv.setTextColor(ContextCompat.getColor(context, R.color.black))
            typeView = ResourcesCompat.getFont(context, R.font.roboto_regular)!!
            holder.answerTv.typeface = typeView
        }

        // The ask date goes to the question date view with the asked-on prefix, while queDate
        // fills the answer date view with no prefix. Either view keeps its earlier text when its
        // date is null.
        item?.question?.askDate?.let {
            holder.questionDateTv.text =
                context.resources.getString(R.string.asked_on) + " " + DateTimeUtils.convertFromServerDateToRequestedFormat(
                    it,
                    outputDateFormat
                )
        }

        item?.question?.queDate?.let {
            holder.answerDateTv.text =
                DateTimeUtils.convertFromServerDateToRequestedFormat(
                    it,
                    outputDateFormat
                )
        }

    }


    companion object {
        /**
         * Rows with equal ids count as the same entry. Their contents are then compared with
         * equals to decide whether the row is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QNAItem>() {
            override fun areItemsTheSame(oldItem: QNAItem, newItem: QNAItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: QNAItem, newItem: QNAItem): Boolean =
                oldItem == newItem
        }
    }

}
