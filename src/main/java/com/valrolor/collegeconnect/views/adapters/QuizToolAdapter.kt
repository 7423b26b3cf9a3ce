/*
 * Binds a list of quizzes to expandable RecyclerView cards, one card per Quizdata entry. The
 * holder looks up its views once, and each bind fills in the title, module, description, start and
 * end dates, score, quiz id and a numbered list of topics from the entry's activity_details.
 * Quizzes whose status is "Completed" hide the launch area. For all other quizzes, tapping that
 * area opens QuiztoolActivity with the quiz redirect link. An arrow toggles a bottom panel open
 * and shut on each card, and appendNumberedLines builds the indented topic text as spans.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.Quizdata
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.views.activity.QuizFragment
import com.valrolor.collegeconnect.views.activity.QuiztoolActivity

import javax.inject.Inject

class QuizToolAdapter(private val context: Context, private val quizFragment: QuizFragment,
                      private var quizdata: List<Quizdata>?) : RecyclerView.Adapter<QuizToolAdapter.QuizToolViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var cryptoJs: CryptoJs

    init {
        // Fills the @Inject fields from the app component while the adapter is being built, so
        // they are set before any bind runs.
        AppController.getAppComponent().inject(this)
    }

    private var view: View? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizToolViewHolder {

        view = LayoutInflater.from(parent.context).inflate(R.layout.quiz_tool_adapter, parent, false)
        return QuizToolViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: QuizToolViewHolder, position: Int) {

        // A null quizdata gives a null data here, so only the visibility branch below runs and the
        // card keeps whatever text it already had.
        val data = quizdata?.get(position)

        // A null entry, or any status other than exactly "Completed", falls to the else branch and
        // shows the launch controls.
        if (data?.status == "Completed") {
            holder.tvClick.visibility= View.GONE
            holder.linearLayout3.visibility=View.GONE


        } else {
            holder.tvClick.visibility=View.VISIBLE
            holder.linearLayout3.visibility=View.VISIBLE
        }

        data?.activity_details?.let { activityDetails ->
            activityDetails.activityname?.let {
                holder.titleTv.text = it
            }
            activityDetails.topicname?.let {
                holder.contentTv.text = "Module Name : $it"
            }
            activityDetails.activitydesc?.let {
                holder.tvActivityDesc.text = context.getString(R.string.activity4) + " $it"
            }
            activityDetails.activitystartdate?.let {

                holder.tvActivityStartDate.text = DateTimeUtils.convertFromServerDateToRequestedFormat(it, "MMM dd,yyyy hh:mm aa")

            }
            activityDetails.activityenddate?.let {

                holder.tvActivityEndDate.text = DateTimeUtils.convertFromServerDateToRequestedFormat(it, "MMM dd,yyyy hh:mm aa")

            }
            // An empty score_mark shows "--", while a null one leaves the score text untouched.
            // total_mark is printed as it stands, so a null prints "null".
            activityDetails.score_mark?.let {quiz_score->
                if(quiz_score.isNotEmpty()) {
                    holder.tvScore.text = "Score: $quiz_score / ${activityDetails.total_mark}"
                }else{
                    holder.tvScore.text = "Score: -- / ${activityDetails.total_mark}"
                }
            }
            val quiz_id = activityDetails.quiz_id
            holder.tvQuizId.text = context.getString(R.string.quiz_id) + " $quiz_id"
            val courseTopics: MutableList<String> = arrayListOf()
            activityDetails.topics?.let {
                // For example, topics ["A\nB", "C"] becomes "1.    A", then "\nB" indented by
                // indentSize, then a blank line, then "2.    C".
                val builder = appendNumberedLines(SpannableStringBuilder(), it)
                holder.tvCourseTopics.text = builder
            }

            // toString() on a null redirect link passes the text "null" as the extra rather than
            // leaving the extra out.
            holder.linearLayout3.setOnClickListener {
                val intent = Intent(context, QuiztoolActivity::class.java)
                intent.putExtra("quiz_redirectLink", activityDetails.quiz_redirectLink.toString())
                context.startActivity(intent)
            }

            // The click reads the panel's current visibility, so the arrow icon and the panel
            // always flip together: GONE becomes VISIBLE with the up arrow, and back again with
            // the down arrow.
            holder.arrowLayout.setOnClickListener {
                if (holder.cvBottomLayout.visibility == View.GONE) {
                    holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_up_arrow))
                    holder.cvBottomLayout.visibility = View.VISIBLE
                } else {
                    holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_down_arrow))
                    holder.cvBottomLayout.visibility = View.GONE
                }
            }
        }
    }

    // Numbers each topic; continuation lines of a topic are indented by indentSize.
    private fun appendNumberedLines(builder: SpannableStringBuilder, lines: List<String>, indentSize: Int = 83): SpannableStringBuilder {
        lines.forEachIndexed { index, line ->
            val number = index + 1
            // Splitting on '\n' lets a single topic span several lines. Only its first piece
            // carries the number.
            val subLines = line.split('\n')
            val firstPartStart = builder.length
            // From the tenth topic on, the number has two digits, so two spaces follow it instead
            // of four. The first piece's span then keeps its following wrapped lines at indentSize
            // rather than 75.
            if(index >= 9){
                builder.append("$number.  ${subLines.first()}")
                builder.setSpan(LeadingMarginSpan.Standard(0, indentSize), firstPartStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }else{
                builder.append("$number.    ${subLines.first()}")
                builder.setSpan(LeadingMarginSpan.Standard(0, 75), firstPartStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            for (i in 1 until subLines.size) {
                val subLineStart = builder.length
                // The newline goes inside the span, so each extra line starts its own paragraph
                // and gets the first-line indent of indentSize.
                builder.append("\n${subLines[i]}")
                builder.setSpan(LeadingMarginSpan.Standard(indentSize, 0), subLineStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // A blank line separates topics, and none is added after the last one.
            if (index < lines.lastIndex) {
                builder.append("\n\n")
            }
        }
        return builder
    }

    override fun getItemCount(): Int {
        // This assumes quizdata is non-null; a null list throws here.
        return quizdata!!.size
    }

    inner class QuizToolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: AppCompatTextView = itemView.findViewById(R.id.tv_tittle)
        val contentTv: AppCompatTextView = itemView.findViewById(R.id.tv_content)
        val tvActivityDesc: AppCompatTextView = itemView.findViewById(R.id.tv_classfication)
        val tvActivityStartDate: AppCompatTextView = itemView.findViewById(R.id.tv_activitystartdate)
        val tvActivityEndDate: AppCompatTextView = itemView.findViewById(R.id.tv_activityenddate)
        val tvScore: AppCompatTextView = itemView.findViewById(R.id.tv_score)
        val tvQuizId: AppCompatTextView = itemView.findViewById(R.id.quizid)
        val arrowLayout: FrameLayout = itemView.findViewById(R.id.arrowlayout)
        val cvBottomLayout: ConstraintLayout = itemView.findViewById(R.id.cv_bottomlayout)
        val downArrowIv: AppCompatImageButton = itemView.findViewById(R.id.iv_down_arrow)
        val tvCourseTopics: AppCompatTextView = itemView.findViewById(R.id.tv_course_topics)
        val linearLayout3: LinearLayout = itemView.findViewById(R.id.linearLayout3)
        val tvClick = itemView.findViewById<AppCompatTextView>(R.id.tv_tittle2)

    }

    private fun isTablet(): Boolean {
        return context.resources.getBoolean(R.bool.landscape_only)
    }


}
