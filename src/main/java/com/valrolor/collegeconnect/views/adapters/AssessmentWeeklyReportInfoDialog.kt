/*
 * Shows the breakdown for one self-learning week: a week title, a calculation line, the resulting
 * score, and a four-row table from AssessmentWeeklyReportInfoAdapter. onCreate sizes the window
 * from the landscape_only resource, inflates the layout, then fills the text views and attaches
 * the table. Both fill steps find views by id, so they depend on setContentView running first. The
 * item may be null. In that case the title keeps its layout text and the two calculation fields
 * become empty.
 */
package com.valrolor.collegeconnect.views.adapters

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.SelflearningItem

class AssessmentWeeklyReportInfoDialog(
    context: Context,
    private val selfLearningItem: SelflearningItem?,
) : Dialog(context, R.style.Theme_AppCompat_Light_NoActionBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTablet()) {
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(R.layout.dialog_assessment_weekly_report_info)
        initView()
        initAssessmentWeeklyReportAdapter()
    }

    private fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // The title is replaced only when weekCount is present, e.g. a weekCount of 3 reads as the
        // week string followed by " 3"; otherwise the layout's own text remains.
        if (selfLearningItem != null) {
            selfLearningItem.weekCount?.let {
                findViewById<AppCompatTextView>(R.id.tv_week).text =
                    context.resources.getString(R.string.week) + " " + it
            }
        }
        // A missing value yields an empty string instead of a bare "=". A present value is
        // prefixed with "=", e.g. a score of 75 shows "=75".
        findViewById<AppCompatTextView>(R.id.tv_final_score_calculation_value).text =
            selfLearningItem?.calculation?.let { "=$it" }.orEmpty()
        findViewById<AppCompatTextView>(R.id.tv_final_score_calculation_rawscore).text =
            selfLearningItem?.selflearningscore?.let { "=$it" }.orEmpty()
    }

    private fun initAssessmentWeeklyReportAdapter() {
        // A plain vertical list is enough because the adapter always supplies exactly four rows.
        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_assessment_reportinfo).layoutManager = layoutManager
        val adapter = AssessmentWeeklyReportInfoAdapter(selfLearningItem)
        findViewById<RecyclerView>(R.id.rv_assessment_reportinfo).adapter = adapter
    }

    /**
     * This is the same resource check as in the score dialog: true wraps the window to its
     * content, false fills the screen.
     */
    private fun isTablet(): Boolean {
        return context.resources.getBoolean(R.bool.landscape_only)
    }

}
