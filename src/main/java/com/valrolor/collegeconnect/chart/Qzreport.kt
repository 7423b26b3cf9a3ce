/*
 * Marker for a quiz bar chart that shows only the name of the highlighted quiz. The entry's x
 * value picks the Barchart item, and the value field of the shared week_wise_report_marker layout
 * is hidden.
 */
package com.valrolor.collegeconnect.chart

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.valrolor.collegeconnect.Barchart
import com.valrolor.collegeconnect.R

class Qzreport(context: Context?, private val chartData: List<Barchart>) :
    MarkerView(context, R.layout.week_wise_report_marker) {

    override fun refreshContent(e: Entry, highlight: Highlight) {

        // update the marker view contents based on the selected data point
        getCourseData(e.x.toInt())
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(
            (-(width / 2)).toFloat(),
            (-height).toFloat()
        )
    }

    /**
     * chartData is non-null here, but an x outside its range still throws.
     */
    private fun getCourseData(position: Int) {
        val barchart: Barchart = chartData[position]

        val tvTitle = findViewById<AppCompatTextView>(R.id.tv_titleDay)
        tvTitle.text = barchart.quiz_name

        val tvValue = findViewById<AppCompatTextView>(R.id.tv_value)
        // GONE also removes the view from the layout, so the marker shrinks to the title alone.
        tvValue.visibility=View.GONE
    }
}
