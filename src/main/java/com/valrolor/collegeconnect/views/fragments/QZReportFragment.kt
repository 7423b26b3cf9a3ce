/*
 * Shows a quiz report for one course: once the view exists it reads the course name and id from
 * the arguments, asks the view model for the report, and refills the screen on each observed
 * result. A successful result with table rows fills a percentage label, a tinted progress bar and
 * a row list, and also stores the bar-chart list. Tapping the graph icon then opens a bottom sheet
 * whose bar chart is built from that stored list, so barChartData must have been assigned by a
 * successful report first. The progress tint and the bar colours use the same bands: below 31 red,
 * below 71 orange, otherwise green.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.Barchart
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.Tablechart
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.chart.Qzreport
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.viewmodel.modelfactory.QZReportViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.QZReportAdapter
import com.valrolor.collegeconnect.views.interfaces.QZ_ReportCountInterface
import javax.inject.Inject

/**
 * Clicks on the back icon, the graph icon and ibtnQZReport all go through this one onClick.
 */
class QZReportFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onAttach, which runs before any view callback that uses it.
     */
    private lateinit var ctx: Context
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var adapter: QZReportAdapter
    /**
     * Both lists are set only in the observer's success branch; the chart code reads barChartData.
     */
    lateinit var reportData: List<Tablechart>
    lateinit var barChartData: List<Barchart>

    private var qzAction = 1

    /**
     * Together with defaultInterval this ignores ibtnQZReport taps that come within 1000 ms of the
     * last accepted tap.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval: Int = 1000

    private var qzCountInterface: QZ_ReportCountInterface? = null
    private var courseName: String? = null
    private var courseDetailsItem: CourseDetailsItemm? = null
    private var bottomSheetBehavior: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * A new dialog is built on each open and stored here.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Filled by the app component in onCreate, before onViewCreated needs it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager


    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.qz_report_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView(), so they can run only after the view exists; initView sets
        // the titles before the report is requested.
        initView()
        initViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getAppComponent().inject(this)
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(ctx)
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        val bundle = arguments
        if (bundle != null) {
            // With no arguments courseName stays null and the title is cleared below.
            courseName = bundle.getString("coursename")
            requireView().findViewById<AppCompatTextView>(R.id.tv_subtitle).text = courseName
        }

        // The literal text "null" is treated the same as a missing name.
        if (courseName != null && courseName != "null") {
            requireView().findViewById<View>(R.id.toolbar)
                .findViewById<AppCompatTextView>(R.id.tv_title).text = "Quiz Report"
        } else {
            requireView().findViewById<View>(R.id.toolbar)
                .findViewById<AppCompatTextView>(R.id.tv_title).text = ""
        }
    }

    private fun initViewModel() {
        AppController.getAppComponent().inject(this)
        requireView().findViewById<AppCompatImageView>(R.id.graphBar).setOnClickListener(this)
        val mViewModel = viewModelFactory.create(QZReportViewModel::class.java)

        val bundle = arguments
        if (bundle != null) {
            // A missing "courseid" turns into the text "null" through toString() and is still
            // sent.
            mViewModel.qzReportdata(bundle.getString("courseid").toString())
        }
        // Tied to the view lifecycle, so no updates arrive after the view is destroyed; each
        // emission rewrites the screen.
        mViewModel.getQZReport().observe(getViewLifecycleOwner()) { qzReport ->

            if(qzReport?.success!!) {
                // The label is set before the table check; if the table turns out empty, the else
                // branch below overwrites it with "0%".
                requireView().findViewById<TextView>(R.id.TextView3).text =
                    qzReport.data!!.doughnut_chart!!.percent.toString() + "%"
                reportData = qzReport.data?.table_chart!!
                barChartData = qzReport.data?.barchart!!
                // Rows present show the list and the graph icon; an empty table hides both, so the
                // chart sheet cannot be opened from it.
                if (reportData.isNotEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.recycleView).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.no_data_found).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatImageView>(R.id.graphBar).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textView4).visibility = View.VISIBLE

                    // A fresh layout manager and adapter are created on every emission, replacing
                    // the previous ones.
                    layoutManager = LinearLayoutManager(activity)
                    requireView().findViewById<RecyclerView>(R.id.recycleView)
                        .setLayoutManager(layoutManager)
                    adapter =
                        QZReportAdapter(activity!!.applicationContext, reportData)
                    requireView().findViewById<RecyclerView>(R.id.recycleView)
                        .setAdapter(adapter)

                    // toInt() truncates, so 64.9 shows as 64 on the bar.
                    requireView().findViewById<ProgressBar>(R.id.progressBar).progress =
                        qzReport.data?.doughnut_chart?.percent?.toInt()!!

                    // Example bands: 30.5 is red, 70 is orange, 71 is green.
                    if (qzReport.data?.doughnut_chart?.percent!! < 31f) {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).progressTintList =
                            ContextCompat.getColorStateList(activity!!, R.color.red6)
                    } else if (qzReport.data?.doughnut_chart?.percent!! < 71f) {

                        requireView().findViewById<ProgressBar>(R.id.progressBar).progressTintList =
                            ContextCompat.getColorStateList(activity!!, R.color.orange3)
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).progressTintList =
                            ContextCompat.getColorStateList(activity!!, R.color.green14)
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.recycleView).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.no_data_found).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.graphBar).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.textView4).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.TextView3).text = "0%"
                }
            }else{
                // A failed report only resets the label; the list and the other views keep their
                // earlier state.
                requireView().findViewById<TextView>(R.id.TextView3).text = "0%"
            }
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back ->{
                activity?.finish()
            }
            R.id.graphBar ->{
                showBottomSheetDialog()
            }
            R.id.ibtnQZReport -> {
                // Example: last accepted tap at 5000 ms, a new one at 5600 gives 600 < 1000 and is
                // ignored; one at 6100 is accepted and only updates the time.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * Styles the chart, attaches the marker, then calls showWeekWiseReportBarChart to load the
     * data, so styling comes before data.
     */
    private fun initWeekWiseReportBarChart(barChartCardView: BarChart) {
        barChartCardView.setDrawGridBackground(false)
        barChartCardView.setDrawBarShadow(false)
        barChartCardView.setDrawBorders(false)

        val description = Description()
        description.setEnabled(false)
        barChartCardView.setDescription(description)
        barChartCardView.animateY(1000)
        barChartCardView.animateX(1000)

        val xAxis = barChartCardView.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setGranularity(1f)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(7)
        // Axis labels are hidden
        xAxis.valueFormatter = IAxisValueFormatter { _, _ -> "" }

        val leftAxis = barChartCardView.getAxisLeft()
        leftAxis.setDrawAxisLine(true)
        // Both axes are fixed to 0–100, so bar heights read as percentages.
        leftAxis.setStartAtZero(true)
        leftAxis.setAxisMaxValue(100f)
        val yAxisRight = barChartCardView.getAxisRight()
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setStartAtZero(true)
        yAxisRight.setAxisMaxValue(100f)
        yAxisRight.valueFormatter = IAxisValueFormatter { _, _ -> "" }

        //set Chart Marker
        val chartMarker = Qzreport(context, barChartData)
        chartMarker.setChartView(barChartCardView)
        barChartCardView.setMarker(chartMarker)
        barChartCardView.getAxisLeft().setDrawGridLines(true);
        barChartCardView.getAxisRight().setDrawGridLines(true);
        barChartCardView.setScaleEnabled(false)
        // Together with scaling turned off, this keeps the whole 0–100 range in view.
        barChartCardView.setVisibleYRangeMinimum(100f, YAxis.AxisDependency.LEFT);
        barChartCardView.animateY(5000)
        showWeekWiseReportBarChart(barChartCardView)
    }

    /**
     * Turns the stored scores into one bar each, sets the data, builds a three-colour legend and
     * applies per-bar colours.
     */
    private fun showWeekWiseReportBarChart(barChartCardView: BarChart) {

        val tests = ArrayList<Double?>()
        val barEntries = ArrayList<BarEntry>()
        // Load the scores
        for (data in barChartData) {
            // Null items and null scores are skipped, so bar positions can shift against
            // barChartData: [80, null, 40] gives bars at x=0 and x=1.
            if (data != null) {
                if (data.score_earned != null) {
                    tests.add(data.score_earned?.toDouble())
                }
            }
        }

        // One bar per score
        for (i in tests.indices) {
            val test = tests[i]!!.toFloat()
            barEntries.add(BarEntry(i.toFloat(), test))
        }
        val barDataSet = BarDataSet(barEntries, "")
        // Format the values
        barDataSet.setValueFormatter(object : IValueFormatter {
            override fun getFormattedValue(
                value: Float,
                entry: Entry,
                dataSetIndex: Int,
                viewPortHandler: ViewPortHandler
            ): String {
                return tests[value.toInt()].toString() + "%"
            }

        })


        val barData = BarData(barDataSet)
        barChartCardView.setData(barData)
        // Bars are one x-unit apart, so a width of 0.15 leaves wide gaps between them.
        barData.barWidth = 0.15f
        barChartCardView.invalidate()

        val legend = barChartCardView.legend
        legend.entries
        legend.position = Legend.LegendPosition.BELOW_CHART_CENTER
        legend.xEntrySpace = 20f
        legend.isWordWrapEnabled = true
        // The legend entries are custom and match the three colour bands used in
        // initWeekWiseReportBarDataSet.
        val l1 = LegendEntry(
            getString(R.string.GD1),
            Legend.LegendForm.SQUARE,
            10F,
            2F,
            null,
            activity!!.getColor(R.color.green14)
        )
        val l2 = LegendEntry(
            getString(R.string.AV),
            Legend.LegendForm.SQUARE,
            10F,
            2F,
            null,
            activity!!.getColor(R.color.orange3)
        )
        val l3 = LegendEntry(
            getString(R.string.PR),
            Legend.LegendForm.SQUARE,
            10F,
            2F,
            null,
            activity!!.getColor(R.color.red6)
        )

        legend.setCustom(arrayOf(l1, l2, l3))

        legend.setEnabled(true)

        legend.setCustom(arrayOf(l1, l2, l3))
        initWeekWiseReportBarDataSet(barDataSet, tests)
        barChartCardView.getLegend().setEnabled(true)
        legend.setDrawInside(false)

    }

    /**
     * Colours each bar by its score and sets the size and text options of the data set.
     */
    private fun initWeekWiseReportBarDataSet(
        barDataSet: BarDataSet,
        tests: ArrayList<Double?>
    ) {
        // Stores colour resource ids, not colour values; setColors(int[], Context) resolves them
        // through the context.
        val colors = IntArray(tests.size)
        for (i in tests.indices) {
            // Same bands as the progress bar: 25 is red, 50 is orange, 90 is green.
            if (tests[i]!!.toFloat() < 31f) {
                colors[i] = R.color.red6
            } else if (tests[i]!!.toFloat() < 71f) {
                colors[i] = R.color.orange3
            } else {
                colors[i] = R.color.green14
            }
        }
        barDataSet.setColors(colors, context)
        barDataSet.setFormSize(15f)
        // Values are not drawn, so the value formatter and text size take effect only if drawing
        // is turned back on.
        barDataSet.setDrawValues(false)
        barDataSet.setValueTextSize(12f)


    }

    /**
     * Builds a new full-size, cancelable sheet on each call and sets up the chart before showing
     * it.
     */
    private fun showBottomSheetDialog() {
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.qz_report_quiz_performance)
        val window = bottomSheetDialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        bottomSheetDialog.setCancelable(true)
        val barChart = bottomSheetDialog.findViewById<BarChart?>(R.id.barChart)
        // The sheet layout must contain R.id.barChart, or the !! throws.
        barChart!!.setBackgroundResource(R.drawable.qzbottomroundcorner)
        initWeekWiseReportBarChart(barChart)
        bottomSheetDialog.show()
    }
}
