/*
 * Builds a line chart that compares pre-assessment and final-assessment scores for each section.
 * One loop reads the pre-assessment sections to make the x-axis labels and two entry lists. Both
 * lists then become filled cubic-curve data sets, and the axes, legend, marker and colours are set
 * before the chart is redrawn and returned. The number of pre-assessment sections fixes the number
 * of x positions, and final sections are matched to them by index.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context

import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.espAssessData

import unnamed.CustomMarkerView
import unnamed.CustomXAxisValueFormatter

/**
 * dataLabel names the pre-assessment line in the legend and dataLabel1 names the final line; each
 * invoke call builds a new chart.
 */
internal class LineGraphChartFactory(private val data:espAssessData,private val dataLabel:String,private val dataLabel1:String,private val activity: EspActivity):
    Function1<Context, LineChart> {
        override fun invoke(context: Context): LineChart{
            val lineChart = LineChart(context)
            val pre = mutableListOf<Entry>()
            val fin = mutableListOf<Entry>()

            val labels = mutableListOf<String>()

            // The !! throws if the pre-assessment or its section list is null, and an empty list
            // leaves both lines and the labels empty.
            for (x in 0 until data.preAssessmentEsp?.section?.size!!) {
                // A null section or name becomes the label text "null" instead of skipping the
                // position, so labels stay aligned with the x indexes.
                labels.add(data.preAssessmentEsp.section[x]?.name.toString())
                // Absent students are plotted as zero in both assessments
                if (data.preAssessmentEsp.attendanceStatus != "Absent") {
                    // Each section of a present student must have a score, because a null score
                    // throws through !!.
                    pre.add(BarEntry(x.toFloat(), data.preAssessmentEsp.section[x]?.score!!.toFloat()))
                    // A missing final section at the same index, or a null score, leaves that point off
                    // the final line.
                    data.finalAssessments?.section?.getOrNull(x)?.score?.toFloat()?.let { fin.add(BarEntry(x.toFloat(), it)) }
                } else {
                    pre.add(BarEntry(x.toFloat(), 0f))
                    fin.add(BarEntry(x.toFloat(), 0f))
                }
            }

            lineChart.let { chart ->
                var preDataSet: LineDataSet?
                var finalDataSet: LineDataSet?


                preDataSet = LineDataSet(pre, dataLabel)
                preDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
                finalDataSet = LineDataSet(fin, dataLabel1)
                finalDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)

                // The formatter maps each x index back to the section name collected above, and it
                // is set again on the same axis further down.
                val labelFormatter = CustomXAxisValueFormatter(labels)
                val xAxis = chart.xAxis
                xAxis.valueFormatter = labelFormatter

                val customMarker = CustomMarkerView(
                    activity.applicationContext,
                    R.layout.custom_markers_view
                )
                chart.marker = customMarker


                val preFillColor =
                    androidx.compose.ui.graphics.Color(ContextCompat.getColor(context, R.color.blue19))
                preDataSet.setDrawFilled(true)
                preDataSet.fillColor = preFillColor.toArgb()
                // An alpha of 85 out of 255 leaves both fills about one third opaque, so the areas
                // where the two lines overlap stay visible.
                preDataSet.fillAlpha = 85

                val finalFillColor =
                    androidx.compose.ui.graphics.Color(ContextCompat.getColor(context, R.color.blue14))
                finalDataSet.setDrawFilled(true)
                finalDataSet.fillColor = finalFillColor.toArgb()
                finalDataSet.fillAlpha = 85

                val preLineColor =
                    androidx.compose.ui.graphics.Color(ContextCompat.getColor(context, R.color.blue19))
                preDataSet.color = preLineColor.toArgb()
                val finalLineColor =
                    androidx.compose.ui.graphics.Color(ContextCompat.getColor(context, R.color.blue14))
                finalDataSet.color = finalLineColor.toArgb()
                // Only the pre-assessment values are printed through the rounded whole-number
                // formatter.
                preDataSet.setValueFormatter(LineGraphIntegerFormatter())
                val dataSets1 = listOf(preDataSet,finalDataSet)
                // The order of the data sets sets the drawing and legend order, with
                // pre-assessment first and final second.
                val lineData =  LineData(*dataSets1.toTypedArray())
                chart.data = lineData


                val l = chart.legend
                l.isEnabled = true
                l.form = Legend.LegendForm.LINE
                l.textSize = 12f


                val xAxis2 = chart.xAxis
                xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM)
                xAxis2.setDrawGridLines(false)
                xAxis2.setDrawLabels(true)
                // A granularity of 1 keeps the x labels on whole indexes, so each label lines up
                // with exactly one section.
                xAxis2.granularity = 1f
                xAxis2.valueFormatter = labelFormatter

                chart.getXAxis().setDrawLabels(true)
                chart.axisRight.setDrawLabels(false)

                val leftAxis = chart.axisLeft
                leftAxis.setDrawGridLines(false)
                leftAxis.axisMinimum = 0f // always start at zero

                chart.getAxisLeft().setDrawLabels(true)
                chart.getXAxis().setDrawGridLines(false)
                // Scaling and pinch zoom are turned off, so the view stays on the full range of
                // sections.
                chart.setScaleEnabled(false)
                chart.setPinchZoom(false)
                chart.description.isEnabled = false

                // invalidate asks the view to redraw with the new data and settings.
                chart.invalidate()
            }



           return lineChart
        }
    }
