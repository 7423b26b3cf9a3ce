/*
 * Fills a RecyclerView with one score card per assessment, all read from one AssessmentReportData:
 * row 0 is internal test 1, row 1 is internal test 2 and row 2 is the final test. When outoftest2
 * equals 0 there is no second internal test, so row 1 shows the final test and row 2 hides its
 * card. getItemCount drops to two rows when creditDetail is 2. Each card shows a number (position
 * plus 3), a raw score, a label, a scaled score, and a progress bar set to the scaled score as a
 * percentage of its maximum. Every bind reads the same assessmentscore object, and nothing is
 * cached between rows.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.AssessmentReportData
import com.valrolor.collegeconnect.remote.model.Assessmentscore

/**
 * The report may be null. Every read uses a safe call, so binding with no report throws nothing
 * and leaves each progress bar at 0.
 */
class AssessmentScoreAdapter(private val context: Context, private val assessmentReportData: AssessmentReportData?) : RecyclerView.Adapter<AssessmentScoreAdapter.AssessmentScoreVH>() {

    /**
     * Holds the row view that was inflated last. Only onCreateViewHolder uses it, and each holder
     * keeps its own reference, so the field carries nothing from one bind to the next.
     */
    private var view: View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentScoreVH {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.context).inflate(R.layout.assessment_score_adapter, parent, false)
        return AssessmentScoreVH(view!!)
    }



    override fun onBindViewHolder(holder: AssessmentScoreVH, position: Int) {

        val assessmentscore: Assessmentscore? = assessmentReportData?.assessmentscore

        when (position) {
            0 -> {
                // Numbering is offset by 3, so the rows read 3, 4 and 5.
                holder.countTv.text = (position + 3).toString()

                // The status check is case-sensitive. Only an exact Absent gives Ab. Only an exact
                // Present shows obtained/out-of, with a dash for each missing part. Any other
                // status, or null, shows -/-.
                if ("Absent".equals(assessmentscore?.attendanceStatusTest1, ignoreCase = false)) {
                    holder.rawScoreTv.text = "Ab"
                } else if ("Present".equals(assessmentscore?.attendanceStatusTest1, ignoreCase = false)) {
                    holder.rawScoreTv.text = StringBuilder().append(assessmentscore?.test1ObtainedScore
                        ?: "-").append("/").append(assessmentscore?.test1OutOfScore ?: "-").toString()
                } else {
                    holder.rawScoreTv.text = "-/-"
                }
                holder.scoreDescTv.text = "Internal\nTest 1"
                holder.scoreValueTv.text = StringBuilder().append(assessmentscore?.test1).append("/").append(assessmentscore?.outoftest1).toString()
                // Only a present, positive test1 turns the count green.
                if (assessmentscore != null && assessmentscore.test1 != null && assessmentscore.test1!! > 0.0){
                    holder.countTv.backgroundTintList = ContextCompat.getColorStateList(context, R.color.green6)
                    holder.countTv.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                }
                // The percentage is truncated to Int. For example, test1 18 over outoftest1 25
                // gives 0.72 × 100 = 72. A null score object or a null operand gives 0.
                val progress : Int = if (assessmentscore != null && assessmentscore.test1 != null && assessmentscore.outoftest1 != null) ((assessmentscore.test1!!.toFloat() / assessmentscore.outoftest1!!.toFloat()) * 100).toInt() else 0
                holder.progressBar.progress = progress
                // Only an exact 100 turns the bar green, so 99 stays orange.
                if (progress == 100){
                    holder.progressBar.progressTintList = ContextCompat.getColorStateList(context, R.color.green6)
                }else{
                    holder.progressBar.progressTintList = ContextCompat.getColorStateList(context, R.color.orange4)
                }
            }
            1 -> {
                // Without a second internal test, this row shows the final test instead
                if (assessmentscore != null && assessmentscore.outoftest2 == 0) {
                    holder.countTv.text = (position + 3).toString()

                    // Where the landscape_only resource is true, the number badge is first set to
                    // white with black text. A positive test3 below then overrides it with green.
                    if (isTablet()){
                        holder.countTv.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
                        holder.countTv.setTextColor(ContextCompat.getColorStateList(context, R.color.black))
                    }

                    // The same case-sensitive status rules as row 0 apply, this time using the
                    // test 3 fields.
                    if ("Present".equals(assessmentscore.attendanceStatusTest3, ignoreCase = false)) {
                        holder.rawScoreTv.text =
                            StringBuilder().append(assessmentscore.test3ObtainedScore
                                ?: "-").append("/")
                                .append(assessmentscore.test3OutOfScore ?: "-").toString()
                    } else if ("Absent".equals(assessmentscore.attendanceStatusTest3, ignoreCase = false)) {
                        holder.rawScoreTv.text = "Ab"
                    } else {
                        holder.rawScoreTv.text = "-/-"
                    }
                    holder.scoreDescTv.text = "Final Test"
                    holder.scoreValueTv.text = "${assessmentscore.test3}/${assessmentscore.outoftest3}"
                    if (assessmentscore.test3 != null && assessmentscore.test3!! > 0.0){
                        holder.countTv.backgroundTintList = ContextCompat.getColorStateList(context, R.color.green6)
                        holder.countTv.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                    }
                    // Uses the same truncated percentage as row 0, computed from test3 over
                    // outoftest3.
                    val finalProgress : Int = if (assessmentscore.test3 != null && assessmentscore.outoftest3 != null) ((assessmentscore.test3!!.toFloat() / assessmentscore.outoftest3!!.toFloat()) * 100).toInt() else 0
                    holder.progressBar.progress = finalProgress
                    if (finalProgress == 100){
                        holder.progressBar.progressTintList = ContextCompat.getColorStateList(context, R.color.green6)
                        // These returns end the bind here, so the internal test 2 code below never
                        // overwrites this final-test row.
                        return
                    }
                    holder.progressBar.progressTintList = ContextCompat.getColorStateList(context, R.color.orange4)
                    return
                }

                holder.countTv.text = (position + 3).toString()

                // Internal test 2 path: uses row 0's status, badge and progress rules on the test
                // 2 fields.
                if ("Absent".equals(assessmentscore?.attendanceStatusTest2, ignoreCase = false)) {
                    holder.rawScoreTv.text = "Ab"
                } else if ("Present".equals(assessmentscore?.attendanceStatusTest2, ignoreCase = false)) {
                    holder.rawScoreTv.text = StringBuilder().append(assessmentscore?.test2ObtainedScore
                        ?: "-").append("/").append(assessmentscore?.test2OutOfScore ?: "-").toString()
                } else {
                    holder.rawScoreTv.text = "-/-"
                }
                holder.scoreDescTv.text = "Internal\nTest 2"
                holder.scoreValueTv.text = StringBuilder().append(assessmentscore?.test2).append("/").append(assessmentscore?.outoftest2).toString()

                if (assessmentscore != null && assessmentscore.test2 != null && assessmentscore.test2!! >0) {
                    holder.countTv.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.green6)
                    holder.countTv.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.white
                        )
                    )
                }

                // For example, test2 20 over outoftest2 20 gives 100, which turns the bar green. A
                // null operand gives 0.
                val progress : Int = if (assessmentscore != null && assessmentscore.test2 != null && assessmentscore.outoftest2 != null) ((assessmentscore.test2!!.toFloat() / assessmentscore.outoftest2!!.toFloat()) * 100).toInt() else 0
                holder.progressBar.progress = progress
                if (progress == 100){
                    holder.progressBar.progressTintList = ContextCompat.getColorStateList(context, R.color.green6)
                }else{
                    holder.progressBar.progressTintList = ContextCompat.getColorStateList(context, R.color.orange4)
                }

            }
            2 -> {

                // When row 1 has already shown the final test, this row has nothing of its own, so
                // its card is hidden instead of filled. A null score object is not equal to 0, so
                // in that case the row still binds as the final test.
                if (assessmentscore?.outoftest2 == 0){
                   // Calling findViewById on the card returns the card itself, since the card
                   // carries that id.
                   holder.cv_learning_process_score.findViewById<CardView>(R.id.cv_learning_process_score).visibility = View.GONE
                }else{
                    holder.countTv.text = (position + 3).toString()

                    // Gives the same tablet badge reset as row 1's final-test branch, before the
                    // green check below.
                    if (isTablet()){
                        holder.countTv.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
                        holder.countTv.setTextColor(ContextCompat.getColorStateList(context, R.color.black))
                    }

                    if ("Present".equals(assessmentscore?.attendanceStatusTest3, ignoreCase = false)) {
                        holder.rawScoreTv.text =
                            StringBuilder().append(assessmentscore?.test3ObtainedScore
                                ?: "-").append("/")
                                .append(assessmentscore?.test3OutOfScore ?: "-").toString()
                    } else if ("Absent".equals(assessmentscore?.attendanceStatusTest3, ignoreCase = false)) {
                        holder.rawScoreTv.text = "Ab"
                    } else {
                        holder.rawScoreTv.text = "-/-"
                    }
                    holder.scoreDescTv.text = "Final Test"
                    holder.scoreValueTv.text = StringBuilder().append(assessmentscore?.test3).append("/").append(assessmentscore?.outoftest3).toString()
                    if (assessmentscore != null && assessmentscore.test3 != null && assessmentscore.test3!! > 0.0){
                        holder.countTv.backgroundTintList = ContextCompat.getColorStateList(context, R.color.green6)
                        holder.countTv.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                    }
                    // Same truncated percentage from test3 over outoftest3. For example, 45 over
                    // 60 gives 75, which shows an orange bar.
                    val progress : Int = if (assessmentscore != null && assessmentscore.test3 != null && assessmentscore.outoftest3 != null) ((assessmentscore.test3!!.toFloat() / assessmentscore.outoftest3!!.toFloat()) * 100).toInt() else 0
                    holder.progressBar.progress = progress

                    if (progress == 100){
                        holder.progressBar.progressTintList = ContextCompat.getColorStateList(context, R.color.green6)
                    }else{
                        holder.progressBar.progressTintList = ContextCompat.getColorStateList(context, R.color.orange4)
                    }

                }
            }
        }
    }

    override fun getItemCount(): Int {

        // Exactly 2 gives two rows. Any other value, a null creditDetail or a missing report gives
        // three. With two rows only positions 0 and 1 bind, so the final test appears only when
        // outoftest2 is 0.
        assessmentReportData?.assessmentscore?.creditDetail?.let {
            if (it == 2)
                return 2
        }

        return 3

    }


    /**
     * Looks up the card's child views once per holder, so each bind reuses them without searching
     * the view tree again.
     */
    inner class AssessmentScoreVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countTv: AppCompatTextView = itemView.findViewById(R.id.tv_count)
        val scoreDescTv: AppCompatTextView= itemView.findViewById(R.id.tv_name)
        val rawScoreTv: AppCompatTextView = itemView.findViewById(R.id.tv_sf_raw_score)
        val scoreValueTv: AppCompatTextView = itemView.findViewById(R.id.tv_sf_qa_score)
        val progressBar: ProgressBar = itemView.findViewById(R.id.clp_progressbar)
        val cv_learning_process_score: CardView = itemView.findViewById(R.id.cv_learning_process_score)
    }

    /**
     * Reads a boolean resource, so the result depends on which resource qualifiers the device
     * matches, not on any measurement taken here.
     */
    private fun isTablet(): Boolean {
        return context.resources.getBoolean(R.bool.landscape_only)
    }
}
