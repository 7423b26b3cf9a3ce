/*
 * Displays paged question-and-answer entries in a RecyclerView, with the Paging library supplying
 * the items. DIFF_CALLBACK matches rows by id and then by equality, so only changed rows are
 * rebound. onCreateViewHolder inflates qna_adapter, QnAVH caches its text views, and
 * onBindViewHolder fills the question, answer, dates, learner name and status label. Colours and
 * fonts depend on isTablet, which reads the landscape_only boolean resource. Both dates are
 * formatted through DateTimeUtils with the outputDateFormat pattern.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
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
import com.valrolor.collegeconnect.remote.model.ResponseDataItem
import com.valrolor.collegeconnect.utils.DateTimeUtils

class QnAAdapter(private val context: Context) : PagingDataAdapter<ResponseDataItem, QnAAdapter.QnAVH>(
    DIFF_CALLBACK
) {
    companion object {
        /**
         * Two rows with the same id count as one item, and that item is rebound only when equals
         * reports different contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ResponseDataItem>() {
            override fun areItemsTheSame(
                oldItem: ResponseDataItem,
                newItem: ResponseDataItem
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ResponseDataItem,
                newItem: ResponseDataItem
            ) = oldItem == newItem
        }
    }

    private  var list: List<ResponseDataItem>? = null
    lateinit var view: View
    /**
     * Pattern passed to DateTimeUtils for both the asked and published dates, so the two appear in
     * the same form.
     */
    private val outputDateFormat = "dd MMM yyyy, hh:mm:ss aa"
    /**
     * Each new row is also stored in view, so view refers to the most recently inflated row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QnAVH {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.qna_adapter, parent, false)
        return QnAVH(view)
    }

    override fun onBindViewHolder(holder: QnAVH, position: Int) {
        // getItem returns null for a placeholder. Every block below reads through ?., so a null
        // item or a null field leaves that view's previous content untouched.
        val data = getItem(position)
        // Numbering follows the adapter position, not the item id, so position 0 shows the
        // question label followed by 1.
        holder.questionCountTv.text = "${context.resources.getString(R.string.question)} ${(position + 1)}"
        data?.question?.let {
            holder.questionTv.text = Html.fromHtml(it,Html.FROM_HTML_MODE_COMPACT)
            // With landscape_only true, questions use black text in roboto_regular with the medium
            // style; otherwise they use grey12 in roboto_medium.
            if(isTablet()){
                holder.questionTv.setTextColor(ContextCompat.getColor(context, R.color.black))
                // The typeface is assigned after the text appearance, so roboto_regular is the
                // font in effect even if the style names one.
                holder.questionTv.setTextAppearance(context,R.style.medium)
                val typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                holder.questionTv.typeface = typeface!!

            }else {
                holder.questionTv.setTextColor(ContextCompat.getColor(context, R.color.grey12))
                val typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                holder.questionTv.typeface = typeface!!
            }
        }
        // Answers use grey1 when isTablet is true and black otherwise.
        data?.answer?.let {
            holder.answerTv.text = Html.fromHtml(it,Html.FROM_HTML_MODE_COMPACT)
            if(isTablet()){
                holder.answerTv.setTextColor(ContextCompat.getColor(context, R.color.grey1))

            }else {
                holder.answerTv.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            // Both layouts use roboto_regular for answers; only the colour differs.
            val typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            holder.answerTv.typeface = typeface!!
        }

        // The asked date is prefixed with the asked_on string, while the published date below is
        // shown without a label.
        data?.askedDate?.let {
            holder.questionDateTv.text = "${context.resources.getString(R.string.asked_on)} ${DateTimeUtils.convertFromServerDateToRequestedFormat(it,outputDateFormat)}"
        }
        data?.askedBy?.let{
            holder.tvLearnerName.text = it
        }

        data?.publishedDate?.let {
            holder.answerDateTv.text = DateTimeUtils.convertFromServerDateToRequestedFormat(it,outputDateFormat)
        }


        // "published" shows the answer, learner name and date, labelled "Answered". "pending"
        // hides the answer, learner name and date, labelled "Unanswered". Any other value shows
        // the raw status and changes no visibility.
        data?.status?.let {
            // The raw status is written first, and the two known values overwrite it with their
            // own label.
            holder.answerStatusTv.text = it
            if(it == "published") {
                holder.answerStatusTv.text = "Answered"
                holder.answerTv.visibility = View.VISIBLE
                holder.tvLearnerName.visibility = View.VISIBLE
                holder.answerDateTv.visibility = View.VISIBLE
                // Both branches set green3 text on a white tint, so a published row looks the same
                // in either layout.
                if (isTablet()) {
                    holder.answerStatusTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green3
                        )
                    )
                    holder.answerStatusTv.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                } else {
                    holder.answerStatusTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green3
                        )
                    )
                    holder.answerStatusTv.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                }
            }
            else if(it == "pending"){
                holder.answerStatusTv.text = "Unanswered"
                holder.answerTv.visibility = View.GONE
                holder.tvLearnerName.visibility = View.GONE
                holder.answerDateTv.visibility = View.GONE
                // Pending rows differ by layout: orange6 text when isTablet is true and yellow2
                // otherwise, both on a white tint.
                if (isTablet()) {
                    holder.answerStatusTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.orange6
                        )
                    )
                    holder.answerStatusTv.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                } else {
                    holder.answerStatusTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.yellow2
                        )
                    )
                    holder.answerStatusTv.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
                }
            }
        }

    }

    /**
     * Returns the landscape_only boolean resource, whose value comes from whichever resource
     * qualifiers match the current configuration.
     */
    private fun isTablet(): Boolean {
        return context.resources.getBoolean(R.bool.landscape_only)

    }

    /**
     * Declared inner, so each holder keeps a reference to the adapter. Views are looked up once
     * per inflated row and reused on every bind.
     */
    inner class QnAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

         val questionCountTv: AppCompatTextView =itemView.findViewById(R.id.tv_question_count)
         val questionDateTv: AppCompatTextView =itemView.findViewById(R.id.tv_question_date)
         val questionTv: AppCompatTextView =itemView.findViewById(R.id.tv_question)

         val answerStatusTv: AppCompatTextView =itemView.findViewById(R.id.tv_answer_status)
         val answerDateTv: AppCompatTextView =itemView.findViewById(R.id.tv_answer_date)
         val answerTv: AppCompatTextView =itemView.findViewById(R.id.tv_answer)
         val tvLearnerName : AppCompatTextView = itemView.findViewById(R.id.tv_learnerName)
    }

    fun  setAdapterData(list: List<ResponseDataItem>){
        this.list = list
    }

}
