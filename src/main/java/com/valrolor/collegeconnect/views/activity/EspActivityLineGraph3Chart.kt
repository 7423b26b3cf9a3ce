/*
 * Builds a single-line MPAndroidChart line chart of the percentage for each item in the
 * comprehensive list. invoke walks that list once, adding one x-axis label and one point per item
 * at x = index. It then wraps the points in a filled cubic-curve data set with a marker view, a
 * bottom label axis, a zero-based left axis and zooming off. Each call creates and returns a new
 * chart for the given Context.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.espAssessData
import unnamed.CustomMarkerView
import unnamed.CustomXAxisValueFormatter

class EspActivityLineGraph3Chart(private val data: espAssessData,
                                 private val dataLabel: String,
                                 private val activity:EspActivity ) : (Context) -> LineChart {
    override fun invoke(context: Context): LineChart {
        val chart = LineChart(context)
        val entries = ArrayList<BarEntry>()
        val labelNames: MutableList<String> = ArrayList()
        // mapping values
        val count: Int = data.comprehensive!!.size
        // Labels use name.toString(), so a null item or a null name is labelled with the text
        // "null".
        for (i in 0 until count) {
            // label Names
            labelNames.add(data.comprehensive!![i]?.name.toString())
            // A null item also takes this branch, since its status reads as null rather than
            // "Absent"; any item that takes this branch needs a non-null percentage.
            if (data.comprehensive!![i]?.attendanceStatus != "Absent"){
                data.comprehensive!![i]?.percentage!!.toFloat().let {
                    BarEntry(
                        i.toFloat(),
                        it
                    )
                }.let { entries.add(it) }

            }else{
                // Absent items plot 0 at their own index, so later items keep x = i; for example
                // an absent third item gives the point (2, 0).
                BarEntry(
                    i.toFloat(),
                    0F
                ).let { entries.add(it) }
            }

        }
        val dataSet = LineDataSet(entries, dataLabel).apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        val formatter = CustomXAxisValueFormatter(labelNames)
        val xAxis: XAxis = chart.xAxis
        xAxis.valueFormatter = formatter
        val marker = CustomMarkerView(activity.applicationContext, R.layout.custom_markers_view)
        chart.marker = marker
        // One resource colour serves as both the line colour and the fill colour, with the fill
        // drawn at alpha 85 of 255.
        val lineColor = Color(ContextCompat.getColor(context, R.color.blue19))
        dataSet.setDrawFilled(true)
        dataSet.fillColor = lineColor.toArgb()
        dataSet.fillAlpha = 85
        dataSet.color = lineColor.toArgb()
        // Point values are shown as whole numbers with thousands grouping.
        dataSet.valueFormatter = EspActivityIntegerFormatter()
        val dataSets = listOf(dataSet).toTypedArray()
        val lineData: LineData = LineData(*dataSets)
        chart.data = lineData
        val legend = chart.legend
        legend.isEnabled = true
        legend.form = Legend.LegendForm.LINE
        legend.textSize = 12f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.granularity = 1F
        xAxis.valueFormatter = formatter
        chart.xAxis.setDrawLabels(true)
        val leftAxis: YAxis = chart.axisLeft
        leftAxis.setDrawGridLines(false)
        // Starting the y-axis at 0 keeps the zero points of absent items on the baseline.
        leftAxis.axisMinimum = 0F // set the minimum value of the y-axis
        legend.isEnabled = false
        chart.axisRight.setDrawLabels(false)
        chart.axisLeft.setDrawLabels(true)
        chart.xAxis.setDrawGridLines(false)
        chart.isScaleEnabled = false
        chart.setPinchZoom(false)
        chart.description.isEnabled = false
        chart.invalidate()
        return chart
    }
}
