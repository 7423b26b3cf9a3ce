/*
 * Draws the popup shown over a highlighted chart entry with the details of one course. The entry's
 * x value is truncated to an index into chartDataItemList. That item's name, percentage and
 * completed/total counts for topics, modules and projects are written into the text views of
 * custom_marker_view. refreshContent fills the views before calling super, so the marker is
 * measured with the new text.
 */
package com.valrolor.collegeconnect.chart

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.CourseWiseChartDataItem

class CourseCompletionReportMarker(
    context: Context?,
    private val chartDataItemList: List<CourseWiseChartDataItem?>?
) : MarkerView(context, R.layout.custom_marker_view) {


    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {

        // show the course details of the selected entry
        getCourseData(e.x.toInt())

        super.refreshContent(e, highlight)
    }

    /**
     * Centres the marker horizontally and places it just above the point; a 200×80 marker gives an
     * offset of (-100, -80).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(
            (-(width / 2)).toFloat(),
            (-height).toFloat()
        )
    }

    /**
     * An x of 2.7 gives index 2. An index outside the list throws. With a null list, the string
     * templates print "null", for example "null%" and "null/null".
     */
    private fun getCourseData(position: Int) {
        val courseWiseChartDataItem: CourseWiseChartDataItem? = chartDataItemList?.get(position)
        var tvTitle = findViewById<AppCompatTextView>(R.id.tv_title)
        tvTitle.text = courseWiseChartDataItem?.courseName
        var tvValue = findViewById<AppCompatTextView>(R.id.tv_selflearning_value)
        tvValue.text = "${courseWiseChartDataItem?.coursePercentage}%"
        var tvTopicValue = findViewById<AppCompatTextView>(R.id.tv_topic_value)
        // Counts are shown as completed over total, so 3 of 10 topics reads "3/10".
        tvTopicValue.text =
            "${courseWiseChartDataItem?.topic?.completedCount}/${courseWiseChartDataItem?.topic?.totalCount}"
        var tvModuleValue = findViewById<AppCompatTextView>(R.id.tv_module_value)
        tvModuleValue.text =
            "${courseWiseChartDataItem?.module?.completedCount}/${courseWiseChartDataItem?.module?.totalCount}"
        var tvProjectValue = findViewById<AppCompatTextView>(R.id.tv_project_value)
        tvProjectValue.text =
            "${courseWiseChartDataItem?.project?.completedCount}/${courseWiseChartDataItem?.project?.totalCount}"


    }
}
