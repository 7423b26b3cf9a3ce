/*
 * Popup marker for a week-wise chart that shows the day label and the per-day value of the
 * highlighted entry. The entry's x value is truncated to an index into chartDataItemList, and the
 * marker is placed centred above the point.
 */
package com.valrolor.collegeconnect.chart

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.ChartdataItem

class WeekWiseReportMarker(
    context: Context?,
    private val chartDataItemList: List<ChartdataItem?>?
) : MarkerView(context, R.layout.week_wise_report_marker) {


    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {

        // show the day and value of the selected entry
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
     * A null list or item sets null text, which a TextView shows as empty. An index outside the
     * list throws.
     */
    private fun getCourseData(position: Int) {
        val chartdataItem: ChartdataItem? = chartDataItemList?.get(position)
        var tvTitle = findViewById<AppCompatTextView>(R.id.tv_titleDay)
        tvTitle.text = chartdataItem?.day
        var tvValue = findViewById<AppCompatTextView>(R.id.tv_value)
        tvValue.text = chartdataItem?.perDay
    }
}
