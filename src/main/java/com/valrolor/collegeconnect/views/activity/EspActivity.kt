package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.espAssessData
import com.valrolor.collegeconnect.remote.model.espAssessmentModel
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.scaledSp
import com.valrolor.collegeconnect.viewmodel.EspAssessmentViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import javax.inject.Inject

/**
 * ESP assessment report, opened by AssessmentActivity for the "ESP" course type with the extras
 * courseid, coursename and batchid. It shows the section, topic and comprehensive scores as line
 * charts, each followed by a table of the same figures.
 */
class EspActivity : BaseComposeActivity() {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: EspAssessmentViewModel
    private var courseName: String = ""

    init {
        // Injection runs at construction, so both @Inject fields are set when onCreate reads them.
        AppController.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Handler(Looper.getMainLooper()).postDelayed({
            val drawable = ContextCompat.getDrawable(this, R.drawable.statusbar_bg)
            window.setBackgroundDrawable(drawable)
        }, 100)
        courseName = intent?.extras?.getString("coursename") ?: ""
        viewModel = viewModelFactory.create(EspAssessmentViewModel::class.java)
        viewModel.getEspAssessmentReport(
            intent?.extras?.getString("batchid"),
            intent?.extras?.getString("courseid")
        )
        // Each response replaces the whole screen: the report on success, the no-card layout
        // otherwise.
        viewModel.getespAssessment().observe(this) { model ->
            setContent {
                EspActivityInitViewModelContent(model, this)()
            }
        }
    }

    @Composable
    fun ScaffoldWithTopBar(name: String, context: Context, model: espAssessmentModel) {
        Scaffold(
            topBar = {
                // Same gradient and rounded bottom as the other report screens' top bars.
                Box(
                    modifier = Modifier
                        .height(50.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(bottomStart = 15.dp, bottomEnd = 15.dp))
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    colorResource(R.color.colorPrimary),
                                    colorResource(R.color.green1)
                                )
                            ),
                            shape = RoundedCornerShape(bottomStart = 15.dp, bottomEnd = 15.dp)
                        ),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = { finish() }, content = espBackIcon)
                        // The course name from the intent, or name when the intent has none.
                        Text(
                            text = courseName.ifEmpty { name },
                            color = Color.White,
                            fontSize = scaledSp(13),
                            fontWeight = FontWeight.Medium,
                            fontFamily = roboto
                        )
                    }
                }
            }
        ) { innerPadding ->
            EspActivityScaffoldContent(model, this)(innerPadding)
        }
    }

    /**
     * The report: learner details, then for sections, topics and the comprehensive scores a
     * chart and a table. The tables have a label column first and one column per section, topic
     * or comprehensive entry; an absent learner's scores read "Ab".
     */
    @Composable
    fun loadData(data: espAssessData) {
        val pre = data.preAssessmentEsp
        val finalAssessment = data.finalAssessments
        val preAbsent = pre?.attendanceStatus == "Absent"
        val finalAbsent = finalAssessment?.attendanceStatus == "Absent"
        Column(modifier = Modifier.padding(10.dp)) {
            Text(
                text = data.learnerName.toString(),
                color = Color.Black,
                fontSize = scaledSp(14),
                fontWeight = FontWeight.Bold,
                fontFamily = roboto
            )
            Text(
                text = "${data.department.toString()} | ${data.collegeName.toString()}",
                color = colorResource(R.color.black11),
                fontSize = scaledSp(12),
                fontFamily = roboto
            )

            ReportTitle("Section wise Scores")
            AndroidView(
                factory = LineGraphChartFactory(data, "Pre Assessment", "Final Assessment", this@EspActivity),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(Color.White)
            )
            val sectionItems = ArrayList<String>()
            sectionItems += gridRow("Section", pre?.section?.map { it.name.toString() })
            sectionItems += gridRow("Pre Assessment", pre?.section?.map { if (preAbsent) "Ab" else "${it.score}/${it.maxscore}" })
            sectionItems += gridRow("Final Assessment", finalAssessment?.section?.map { if (finalAbsent) "Ab" else "${it.score}/${it.maxscore}" })
            LazyColumn(
                modifier = Modifier.heightIn(max = 120.dp),
                content = GridWithBorderAndTextItems(sectionItems, this@EspActivity, data)
            )

            ReportTitle("Domain: ${pre?.domainName.toString()}")
            AndroidView(
                factory = EspActivityLineGraph2Chart(data, "Pre Assessment", "Final Assessment", this@EspActivity),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(Color.White)
            )
            // One row per line of the table, each one cell longer than the topic list.
            val domainItems = ArrayList<String>()
            domainItems += "Topic"
            pre?.topicDetailsList?.forEach { domainItems += it.topicname.toString() }
            domainItems += "Pre Assessment"
            pre?.topicDetailsList?.forEach { domainItems += if (preAbsent) "Ab" else "${it.score}/${it.maxscore}" }
            domainItems += "Final Assessment"
            pre?.topicDetailsList?.forEachIndexed { i, _ ->
                val topic = finalAssessment?.topicDetail?.getOrNull(i)
                domainItems += if (finalAbsent) "Ab" else topic?.let { "${it.score}/${it.maxscore}" } ?: ""
            }
            LazyColumn(
                modifier = Modifier.heightIn(max = 120.dp),
                content = DomainGridItemContent(domainItems, data, this@EspActivity)
            )

            ReportTitle("Comprehensive")
            AndroidView(
                factory = EspActivityLineGraph3Chart(data, "Comprehensive", this@EspActivity),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(Color.White)
            )
            val comprehensiveItems = ArrayList<String>()
            comprehensiveItems += gridRow("Assessment", data.comprehensive?.map { it.name.toString() })
            comprehensiveItems += gridRow("Percentage", data.comprehensive?.map { if (it.attendanceStatus == "Absent") "Ab" else "${it.percentage}%" })
            LazyColumn(
                modifier = Modifier.heightIn(max = 80.dp),
                content = ComprehensiveGridItemContent(comprehensiveItems, this@EspActivity, data)
            )
        }
    }

    /**
     * One table line for the five-column grids: the label, then the values, padded with empty
     * cells to a multiple of five so that every line starts a new row.
     */
    private fun gridRow(label: String, values: List<String>?): List<String> {
        val row = ArrayList<String>()
        row += label
        values?.let { row += it }
        while (row.size % 5 != 0) {
            row += ""
        }
        return row
    }

    @Composable
    private fun ReportTitle(title: String) {
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = title,
            color = colorResource(R.color.black),
            fontSize = scaledSp(14),
            fontWeight = FontWeight.Bold,
            fontFamily = roboto
        )
        Spacer(modifier = Modifier.height(5.dp))
    }

    /**
     * Shown when the report could not be loaded.
     */
    @Composable
    fun NoCardlayout() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_nolivedata),
                contentDescription = " iv_courseImg",
                modifier = Modifier
                    .size(230.dp)
                    .padding(top = 50.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "You have no results at the moment!",
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = scaledSp(12),
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun GridItemWithBorderAndText(item: String, colIndex: Int, rowIndex: Int, data: espAssessData) {
        GridCell(item, colIndex, rowIndex, 5)
    }

    @Composable
    fun DomainGridItemBorderAndText(item: String, colIndex: Int, rowIndex: Int, data: espAssessData) {
        // The domain table has one column per topic besides the label column.
        GridCell(item, colIndex, rowIndex, (data.preAssessmentEsp?.topicDetailsList?.size ?: 0) + 1)
    }

    @Composable
    fun ComprehensiveGridItemBorderAndText(item: String, colIndex: Int, data: espAssessData, rowIndex: Int) {
        GridCell(item, colIndex, rowIndex, 5)
    }

    /**
     * A bordered table cell, a columns-th of the screen width. The first row and the first column
     * are the table's labels and are drawn bold, the first row on a grey background.
     */
    @Composable
    private fun GridCell(item: String, colIndex: Int, rowIndex: Int, columns: Int) {
        val cellWidth = ((LocalConfiguration.current.screenWidthDp - 20) / columns).dp
        Box(
            modifier = Modifier
                .width(cellWidth)
                .height(40.dp)
                .background(if (rowIndex == 0) colorResource(R.color.grey4) else Color.White)
                .border(0.5.dp, colorResource(R.color.grey35))
                .padding(2.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = item,
                color = Color.Black,
                fontSize = scaledSp(9),
                fontWeight = if (rowIndex == 0 || colIndex == 0) FontWeight.Bold else FontWeight.Normal,
                fontFamily = roboto,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }
}
