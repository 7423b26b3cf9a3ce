/*
 * A chart marker that, when an entry is highlighted, shows the obtainedScore of the postAssessment
 * at that entry's x index, hides the second value line, and is drawn centered above the point.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.postAssessment

class NewAssesReport(context: Context?, private val chartData: ArrayList<postAssessment>): MarkerView(context, R.layout.week_wise_report_marker) {
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // x is truncated to a list index, so x 2.0 reads chartData[2] and an x past the end
        // throws. The text is filled before super.refreshContent measures and lays out the marker.
        getCourseData(e.x.toInt())
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // A 120 × 60 marker gets an offset of (-60, -60), which centers it horizontally just above
        // the highlighted point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    private fun getCourseData(position: Int) {
        findViewById<AppCompatTextView>(R.id.tv_title_day).text = chartData[position].obtainedScore.toString()

        findViewById<AppCompatTextView>(R.id.tv_value).visibility = View.GONE
    }
}
