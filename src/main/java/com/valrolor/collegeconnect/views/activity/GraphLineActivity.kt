/*
 * Shows a screen with one line chart of four fixed points inside a Compose scaffold. onCreate
 * calls Utils.screenShotBlock and then composes ScaffoldWithTopBar, which builds a grey,
 * vertically scrolling column and passes two float lists to LineGraph. LineGraph wraps an
 * MPAndroidChart LineChart in an AndroidView, pairs the lists into chart entries, fills the area
 * under the line and prints each point's value through IntegerFormatter, so values show as whole
 * numbers. Only the left Y axis draws labels.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.dependencies.pdf.utils.Utils
import java.text.DecimalFormat

public class GraphLineActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         Utils.screenShotBlock(this)
        setContent {
            ScaffoldWithTopBar("",this )
        }
    }

    /**
     * Builds a top bar titled with name, using a primary-to-green color list, and a content area
     * that applies the scaffold's inner padding before scrolling, so the column starts below the
     * bar.
     */
    @Composable
    fun ScaffoldWithTopBar(name: String, context: Context) {
        Scaffold(topBar = {
            GradientTopAppBar(
                name,
                listOf(colorResource(R.color.colorPrimary), colorResource(R.color.green1)),
                modifier = Modifier.background(Color.Transparent)
            )
        }, content = {
            val innerPadding = it
            val scrollablestate= rememberScrollState()
            val modifier1 = Modifier.padding(innerPadding).fillMaxSize().verticalScroll(scrollablestate).background(
                colorResource(R.color.grey4)
            )
            Column(modifier = modifier1)
            {
                Spacer(modifier = Modifier.height(5.dp))

                val data = mapOf(
                    "Analytical Ability" to Pair(72, 59),
                    "Quantitative Ability" to Pair(62, 76),
                    "Verbal Ability" to Pair(80, 72),
                    "Domain" to Pair(75, 68)

                )

                // xData and yData pair by index, so these give the points (1,70), (2,90), (3,30)
                // and (4,60); zip in LineGraph stops at the shorter list, so extra values in
                // either list are dropped.
                val xData = arrayListOf(1f, 2f, 3f, 4f)
                val yData = arrayListOf(70f, 90f, 30f, 60f)

                // dataLabel becomes the legend text of the single data set, and its newlines split
                // the ability names across lines.
                LineGraph(
                    xData =xData,
                    yData = yData,
                    dataLabel = "Analytical\nability " +
                            "Quantitative\nAbility " +
                            "Verbal\nAbility  " +
                            "Domain",
                    fillColor = Color.Blue,
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize().background(colorResource(R.color.white))
                )
            }
        })
    }
    @Composable
    private fun GradientTopAppBar(title: String, colors: List<Color>, modifier: Modifier) {
    }


    @Composable
    fun LineGraph(
        xData: List<Float>,
        yData: List<Float>,
        dataLabel: String,
        fillColor: Color,
        modifier: Modifier = Modifier

    ) {
        Column(modifier = modifier) {
            Text(
                "Cognitive Abilities Trends",
                color = colorResource(R.color.black),
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(5.dp))
            val modifier1 = modifier.fillMaxSize().height(400.dp)
            // AndroidView runs factory only when the view is first created, so the entries are
            // built once from the lists captured at that time, and later recompositions do not
            // rebuild the chart.
            AndroidView(
                factory = { context ->
                    val chart = LineChart(context)
                    val entries = xData.zip(yData) { x, y -> Entry(x, y, ) }
                    val dataSet = LineDataSet(entries, dataLabel).apply {
                        // The fill is drawn under the line in fillColor, which is converted to an
                        // ARGB int because the chart takes Android color ints.
                        setDrawFilled(true)
                        setFillColor(fillColor.toArgb())
                        // Alpha runs from 0 to 255, so 85 makes the fill about one third opaque
                        // and the grid stays visible through it.
                        fillAlpha = 85
                        valueFormatter = IntegerFormatter()
                    }
                    val lineData = LineData(dataSet)
                    chart.data = lineData

                    // Customize the X and Y axis
                    val xAxis: XAxis = chart.xAxis

                    xAxis.setDrawLabels(false) // Hide X-axis labels
                    val yAxis: YAxis = chart.axisRight
                    yAxis.setDrawLabels(false) // Hide right Y-axis labels

                    val yAxisLeft: YAxis = chart.axisLeft
                    yAxisLeft.setDrawLabels(true // Show left Y-axis labels
                    )

                    chart.invalidate()
                    chart
                },
                modifier = modifier1


            )

        }

    }

    /**
     * Formats point values with DecimalFormat "###,###,##0": no decimal digits and groups of three
     * digits, so 70f prints "70" and 1234.6f prints "1,235". The grouping mark comes from the
     * default locale.
     */
    private class IntegerFormatter  : IValueFormatter {
        private val mFormat: DecimalFormat

        init {
            mFormat = DecimalFormat("###,###,##0") // use no decimal

        }

        /**
         * Only value is used; the entry, the data set index and the view port handler do not
         * change the text.
         */
        override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?) : String {
            return mFormat.format(value)
        }
    }
}
