package com.valrolor.collegeconnect.views.activity.ui.theme.LineChart

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.views.activity.ui.theme.EdutechTheme
import unnamed.CustomXAxisValueFormatter

/**
 * The cognitive-ability trends as two lines on one chart: each ability's pair of scores, the
 * figures GraphLineActivity lists for its single-line chart, gives one point on each line.
 */
class MultiLineChartActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EdutechTheme {
                MultiLineChart(
                    mapOf(
                        "Analytical Ability" to Pair(72, 59),
                        "Quantitative Ability" to Pair(62, 76),
                        "Verbal Ability" to Pair(80, 72),
                        "Domain" to Pair(75, 68)
                    )
                )
            }
        }
    }

    @Composable
    fun MultiLineChart(data: Map<String, Pair<Int, Int>>, modifier: Modifier = Modifier) {
        // The x value of a point is the index of its ability, which the formatter maps back to
        // the ability's name.
        AndroidView(
            factory = { context ->
                val chart = LineChart(context)
                val first = data.values.mapIndexed { x, scores -> Entry(x.toFloat(), scores.first.toFloat()) }
                val second = data.values.mapIndexed { x, scores -> Entry(x.toFloat(), scores.second.toFloat()) }
                val firstSet = LineDataSet(first, "").apply {
                    color = ContextCompat.getColor(context, R.color.blue19)
                }
                val secondSet = LineDataSet(second, "").apply {
                    color = ContextCompat.getColor(context, R.color.blue14)
                }
                chart.data = LineData(firstSet, secondSet)
                chart.xAxis.valueFormatter = CustomXAxisValueFormatter(data.keys.toList())
                chart.invalidate()
                chart
            },
            modifier = modifier.fillMaxSize()
        )
    }
}
