/*
 * Shows one assessment report in a dialog: two score cards with circular progress bars, a
 * final-score calculation line, and a list filled by AssessmentScoreAdapter. onCreate sizes the
 * window, inflates the layout, then fills the text and bar views in initView and attaches the list
 * in initAssessmentScoreAdapter. Both steps look views up by id, so they must run after
 * setContentView. The nullable report passed in feeds both steps. initView treats lPScore,
 * assessmentscore.project and both out-of values as required, and in the non-landscape branch it
 * also requires finalscore.rawscore.
 */
package com.valrolor.collegeconnect.views.adapters

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.AssessmentReportData

class AssessmentScoreDialog(
    context: Context,
    private val assessmentReportData: AssessmentReportData?,
) : Dialog(context, R.style.Theme_AppCompat_Light_NoActionBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The landscape_only boolean resource chooses the sizing: when it is true the window wraps
        // its content, otherwise it fills the screen.
        if (isTablet()) {
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(R.layout.dialog_assessment_score)
        initView()
        initAssessmentScoreAdapter()
    }

    private fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.tv_sf_qa_score).text =
            assessmentReportData?.lPScore?.lPScore!!.toString()
        // A positive score tints the tv_count badge green with white text; zero or below leaves
        // the badge styled as the layout defines it.
        if (assessmentReportData?.lPScore?.lPScore!! > 0.0) {
            findViewById<AppCompatTextView>(R.id.tv_count).backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.green6)
            findViewById<AppCompatTextView>(R.id.tv_count).setTextColor(
                ContextCompat.getColorStateList(
                    context, R.color.white
                )
            )
        }
        // The project badge follows the same rule, after converting project to a Double for the
        // comparison.
        if (assessmentReportData.assessmentscore?.project!!.toDouble() > 0.0) {
            findViewById<AppCompatTextView>(R.id.tv_count_project).backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.green6)
            findViewById<AppCompatTextView>(R.id.tv_count_project).setTextColor(
                ContextCompat.getColorStateList(
                    context, R.color.white
                )
            )
        }
        // The maximum is appended directly after "Out of:" with no space, e.g. "Out of:20".
        findViewById<AppCompatTextView>(R.id.tv_sf_qa_score_value).text =
            "Out of:".plus(assessmentReportData.lPScore.outofLPscore)
        // In landscape_only configurations the calculation text, " = ", the raw score and "%"
        // share one view, and the separate raw-score view is hidden. Otherwise they are split
        // across the two views, and each is prefixed with "=".
        if (isTablet()) {
            findViewById<AppCompatTextView>(R.id.tv_final_score_calculation_value).text =
                assessmentReportData.finalscore?.calculation + " = " + assessmentReportData.finalscore?.rawscore + "%"
            findViewById<AppCompatTextView>(R.id.tv_final_score_calculation_value_real).visibility =
                View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.tv_final_score_calculation_value).text =
                "=" + assessmentReportData.finalscore?.calculation
            // A raw score of zero or below is shown as "=0" instead of its own value.
            if (assessmentReportData.finalscore?.rawscore!! > 0.0) {
                findViewById<AppCompatTextView>(R.id.tv_final_score_calculation_value_real).text =
                    "=" + assessmentReportData.finalscore?.rawscore
            } else {
                findViewById<AppCompatTextView>(R.id.tv_final_score_calculation_value_real).text =
                    "=" + "0"
            }
        }
        val lp_score = assessmentReportData.lPScore.lPScore
        val out_of_lpscore = assessmentReportData.lPScore.outofLPscore
        // The progress value is the percentage truncated toward zero, so 7 out of 8 gives 87.5 and
        // is shown as 87. Only an exact 100 turns the tint green; 99.9 truncates to 99 and stays
        // orange.
        val progress: Int =
            (((lp_score.toFloat() / out_of_lpscore!!.toFloat()) * 100F).toInt())
        findViewById<ProgressBar>(R.id.clp_progressbar).progress = progress
        if (progress == 100) {
            findViewById<ProgressBar>(R.id.clp_progressbar).progressTintList =
                ContextCompat.getColorStateList(context, R.color.green6)
        } else {
            findViewById<ProgressBar>(R.id.clp_progressbar).progressTintList =
                ContextCompat.getColorStateList(context, R.color.orange4)
        }

        //projectscore
        findViewById<AppCompatTextView>(R.id.tv_sf_project_score).text =
            assessmentReportData.assessmentscore?.project!!.toString()
        findViewById<AppCompatTextView>(R.id.tv_sf_project_score_value).text =
            "Out of:".plus(assessmentReportData.assessmentscore.outofproject)
        // The project bar uses the same truncated-percentage rule, e.g. 3 of 4 gives 75 and an
        // orange tint.
        val project_score = assessmentReportData.assessmentscore.project.toFloat()
        val out_of_projectscore = assessmentReportData.assessmentscore.outofproject
        val progress_project: Int =
            (((project_score / out_of_projectscore!!.toFloat()) * 100F).toInt())
        findViewById<ProgressBar>(R.id.clp_progressbar_project).progress = progress_project
        if (progress_project == 100) {
            findViewById<ProgressBar>(R.id.clp_progressbar_project).progressTintList =
                ContextCompat.getColorStateList(context, R.color.green6)
        } else {
            findViewById<ProgressBar>(R.id.clp_progressbar_project).progressTintList =
                ContextCompat.getColorStateList(context, R.color.orange4)
        }
    }

    /**
     * A one-column grid stacks the rows vertically. Nested scrolling is turned off so the list
     * does not take part in nested scrolling with its scrolling parent.
     */
    private fun initAssessmentScoreAdapter() {
        val layoutManager = GridLayoutManager(context, 1)
        findViewById<RecyclerView>(R.id.rv_assessment_score).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_assessment_score).layoutManager = layoutManager
        val adapter = AssessmentScoreAdapter(context, assessmentReportData)
        findViewById<RecyclerView>(R.id.rv_assessment_score).adapter = adapter
    }

    /**
     * Reads the landscape_only boolean, which can differ by resource qualifier; both the window
     * sizing and the final-score layout branch on it.
     */
    private fun isTablet(): Boolean {
        return context.resources.getBoolean(R.bool.landscape_only)
    }

}
