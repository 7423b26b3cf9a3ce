/*
 * Builds an MPAndroidChart line chart that compares pre-assessment and final-assessment scores
 * topic by topic. invoke walks the pre-assessment topic list once, collecting one x-axis label and
 * at most one point per line for each index, so index i is both the x position and the label slot.
 * The two point lists become filled cubic-curve data sets in separate resource colours, joined in
 * one LineData, with a marker view, a bottom label axis and zooming turned off. Each call creates
 * and returns a new chart for the given Context.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.espAssessData
import com.valrolor.collegeconnect.remote.model.topicDetailsList
import unnamed.CustomMarkerView
import unnamed.CustomXAxisValueFormatter
import com.github.mikephil.charting.components.XAxis

class EspActivityLineGraph2Chart(private val data: espAssessData,
                                 private val dataLabel: String,
                                 private val dataLabel1:String,
                                 private val activity:EspActivity ) : (Context) -> LineChart {
    override fun invoke(context: Context): LineChart {
        val chart = LineChart(context)
        // BarEntry extends the library's Entry, so these lists can back a LineDataSet; entries
        // holds the pre-assessment line and entries1 the final one.
        val entries = ArrayList<BarEntry>()
        val entries1 = ArrayList<BarEntry>()
        val topics: MutableList<String> = ArrayList()
        // mapping values
        val count: Int = data.preAssessmentEsp?.topicDetailsList!!.size
        // Each pass adds one label, so the topic at index i plots at x = i under label i; for
        // example the third topic plots at x = 2.
        for (i in 0 until count) {
            // label Names
            val topic : topicDetailsList? = data.preAssessmentEsp?.topicDetailsList!![i]
            // A null topic or topic name adds an empty label, so topics stay aligned with count.
            if (topic != null) {
                topic.topicname.let {
                    if (it != null) {
                        topics.add(it)
                    } else {
                        topics.add("")
                    }
                }
            } else {
                topics.add("")
            }
            // Absent plots 0 on both lines for every topic, so x positions stay 0..count-1 on
            // each. When not absent, a null pre-assessment score throws; a missing final score
            // leaves that point off the final line.
            if (data.preAssessmentEsp!!.attendanceStatus != "Absent") {
                // pre-assessment line
                data.preAssessmentEsp!!.topicDetailsList!![i]?.score!!.toFloat()
                    .let {
                        BarEntry(
                            i.toFloat(),
                            it
                        )
                    }.let { entries.add(it) }
                // final assessment line
                data.finalAssessments?.topicDetail?.getOrNull(i)?.score?.toFloat()?.let {
                    // getOrNull tolerates a shorter final list: with five pre-assessment topics
                    // and three final ones, the final line ends at x = 2.
                    BarEntry(
                        i.toFloat(),
                        it
                    )
                }?.let { entries1.add(it) }
            } else{

                BarEntry(
                    i.toFloat(),
                    0F
                ).let { entries.add(it) }
                // final assessment line
                BarEntry(
                    i.toFloat(),
                    0F
                ).let { entries1.add(it) }
            }
        }
        // The two labels become the legend names of the lines.
        val dataSet = LineDataSet(entries, dataLabel)
        val dataSet1 = LineDataSet(entries1, dataLabel1)
        // The resource colour int is wrapped in a Compose Color and turned back into an ARGB int
        // for the chart.
        val preAssessmentColor = Color(ContextCompat.getColor(context, R.color.purple1))
        val formatter = CustomXAxisValueFormatter(topics)
        val xAxis: XAxis = chart.xAxis
        xAxis.valueFormatter = formatter
        // The marker is inflated from custom_markers_view with the application context rather than
        // the chart's context.
        val marker = CustomMarkerView(activity.applicationContext, R.layout.custom_markers_view)
        chart.marker = marker
        dataSet.setDrawFilled(true)
        dataSet.fillColor = preAssessmentColor.toArgb()
        // An alpha of 85 out of 255 draws the fill at about one-third opacity.
        dataSet.fillAlpha = 85
        val finalAssessmentColor = Color(ContextCompat.getColor(context, R.color.btn_background))
        dataSet1.setDrawFilled(true)
        dataSet1.fillColor = finalAssessmentColor.toArgb()
        dataSet1.fillAlpha = 85
        dataSet.color = preAssessmentColor.toArgb()
        dataSet1.color = finalAssessmentColor.toArgb()
        // Only the pre-assessment set gets whole-number value labels; dataSet1 keeps the library's
        // default value formatter.
        dataSet.valueFormatter = EspActivityIntegerFormatter()
        val dataSets = listOf(dataSet,dataSet1).toTypedArray()
        // Data set index 0 is the pre-assessment line and index 1 the final line.
        val lineData: LineData = LineData(*dataSets)
        chart.data = lineData
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet1.mode = LineDataSet.Mode.CUBIC_BEZIER
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        // Granularity 1 keeps x labels on whole numbers, matching the topic indices the points
        // use.
        xAxis.granularity = 1F
        xAxis.valueFormatter = formatter
        xAxis.textSize = 6F
        val leftAxis: YAxis = chart.axisLeft
        leftAxis.setDrawGridLines(false)
        // A minimum of 0 keeps absent topics, plotted at 0, on the chart's baseline.
        leftAxis.axisMinimum = 0F // set the minimum value of the y-axis
        leftAxis.granularity = 1F
        chart.axisRight.setDrawLabels(false)
        chart.axisLeft.setDrawLabels(true)
        chart.xAxis.setDrawGridLines(false)
        chart.isScaleEnabled = false
        chart.setPinchZoom(false)
        chart.description.isEnabled = false
        // invalidate makes the chart redraw with all the settings above.
        chart.invalidate()
        return chart
    }
}
