/*
 * Shows a course's assessment report: final score, grade and grade points, doughnut charts for
 * final score, attendance, self-learning and project, and bar charts for assessments, quizzes and
 * assignments. On view creation it requests the report from NewAssesRepViewModel with the course
 * id and batch id from the arguments. A successful response is stored in data and drawn by
 * loadData, which hides sections whose weightage is "0". The host activity must implement
 * AssessmentFragment.AssessmentInterface; its loading window is dismissed on each response and
 * reopened on refresh. Info cards open a BottomSheetDialog held in bottomSheetDialog, which the
 * sheet helpers read.
 */
package com.valrolor.collegeconnect.views.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.FinalScoreDetails
import com.valrolor.collegeconnect.remote.model.newAssessData
import com.valrolor.collegeconnect.remote.model.newAssessmentModel
import com.valrolor.collegeconnect.remote.model.postAssessment
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.NewAssesRepViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.GAssessReportParentAdapter
import com.valrolor.collegeconnect.views.adapters.NewAssessmentReportAdapter
import com.valrolor.collegeconnect.views.adapters.Newb2bAssessmentReportAdapter
import com.valrolor.collegeconnect.views.adapters.WeekWiseReport

import javax.inject.Inject

import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "user_id"
private const val ARG_PARAM3 = "course"

/**
 * Implements the parent adapter's callback to open a week-wise sheet, and SwipeRefreshLayout's
 * refresh to reload the whole report.
 */
class NewAssesRepFragment : Fragment(), View.OnClickListener,
    OnChartValueSelectedListener,
    GAssessReportParentAdapter.AdapterCallback,
    SwipeRefreshLayout.OnRefreshListener {
    private var courseid: String? = null
    /**
     * Set from the "course" argument in onCreate; initView reads its courseName, so the argument
     * must be present.
     */
    lateinit var courseDetailsItem: CourseDetailsItemm
    private var user_id: String? = null
    /**
     * The last successful report. loadData sets it first; then quiz, assignment, the click
     * handlers and the sheets read it.
     */
    var data: newAssessData? = null
    var finalScoreDetails: FinalScoreDetails? = null
    /**
     * Shared slice lists: setGraphData replaces them, and initDoughNutGraph builds its data set
     * from them right after, so those two calls must stay in that order.
     */
    var entries = ArrayList<PieEntry>()
    var colors: ArrayList<Int> = ArrayList()
    var barChartData: ArrayList<postAssessment>? = null
    /**
     * Set in onAttach only when the host implements the interface; otherwise any use throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: AssessmentFragment.AssessmentInterface
    /**
     * Also set only for a host that implements the interface; the toasts and onRefresh read it.
     */
    lateinit var ctx: Context
    lateinit var viewModel: NewAssesRepViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    private var btNoInternetClicked: Boolean = false
    private var btErrScreenClicked: Boolean = false
    private var batchid:String?=null
    /**
     * Shared by both info cards, so a tap on either one blocks the other for 1000 ms.
     */
    private var mLastClickTime: Long = 0
    private var questionETv: AppCompatEditText? = null

    init {
        // Injection in the constructor fills viewModelFactory and sessionManager before any
        // lifecycle method runs.
        AppController.appComponent.inject(this)
    }

    override fun onItemClicked(position: Int) {
        // Adapter taps open the week-wise variant of the sheet, with the tapped position passed
        // along.
        showBottomSheetDialog(WEEK_WISE_VALUE, position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AssessmentFragment.AssessmentInterface) {
            listener = context
            ctx = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseid = it.getString(ARG_PARAM1)
            courseName = it.getString(ARG_PARAM2)
            // The cast throws when "course" is missing or holds another type.
            courseDetailsItem = it.getSerializable(CURRENT_COURSE) as CourseDetailsItemm
            // initViewModel reads the batch id again, directly from the arguments.
            batchid = it.getString(BATCH_ID)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.newassessmentreport, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is sent before initView wires the views, but LiveData delivers only once the
        // view lifecycle is started, after this method returns, so the views are ready when data
        // arrives.
        initViewModel()
        initView()
    }

    private fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.cv_info_final_score).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.cv_info_grage_points).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_tittle)
            .setText("Assessment Report")
        requireView().findViewById<AppCompatTextView>(R.id.tv_subtittle)
            .setText("${courseDetailsItem.courseName}")
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener(this)
    }

    private fun initViewModel() {

        // Called again from onRefresh, which sends the request again and registers another
        // observer.
        viewModel = viewModelFactory.create(NewAssesRepViewModel::class.java)
        arguments?.let { viewModel.getNewAssessmentReport(courseid, "${it.getString(BATCH_ID)}") }
        // A null success flag throws, and so does null data on success. Both outcomes stop the
        // refresh spinner and dismiss the host's loading window; a failure from the host call is
        // printed.
        viewModel.getnewAssessment().observe(
            viewLifecycleOwner
        ) { model: newAssessmentModel ->
            if (model.success!!) {
                loadData(model.data!!)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                    (false)

                try {
                    listener.dismissLoadingWindow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                    (false)
                try {
                    listener.dismissLoadingWindow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A failure shows the no-data layout; charts drawn by an earlier success are left
                // as they were.
                showNoData()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun loadData(data: newAssessData) {
        // Stored first because quiz, assignment and setLegends1 read the field rather than the
        // parameter.
        this.data = data
        requireView().findViewById<AppCompatTextView>(R.id.tv_assiscore)
            .setText("Assignment Score - ${data.assignment?.score}/${data.assignment?.weightage}")
        // An "Absent" assessment status shows "Ab" instead of score/weightage.
        if (data.assessmentScore?.assessmentStatus != "Absent") requireView().findViewById<AppCompatTextView>(
            R.id.tv_postscore
        )
            .setText("Assessment Score - ${data.assessmentScore?.score}/${data.assessmentScore?.weightage}")
        else requireView().findViewById<AppCompatTextView>(R.id.tv_postscore)
            .setText("Assessment Score - Ab")
        // The final score uses initDough; the other three share initDoughNutGraph. They are drawn
        // before the weightage checks below, so attendance, selfLearning and project must be
        // present even for sections that end up hidden.
        initDough(GRAPH1, data, requireView().findViewById(R.id.pie_chart1))
        initDoughNutGraph(GRAPH2, data, requireView().findViewById(R.id.pie_chart2))
        initDoughNutGraph(GRAPH5, data, requireView().findViewById(R.id.pie_chart3))
        initDoughNutGraph(GRAPH3, data, requireView().findViewById(R.id.pie_chart6))
        // Each section is hidden only when its weightage string is exactly "0"; "0.0" or null
        // leaves it shown.
        if (data.selfLearning?.weightage == "0") {
            requireView().findViewById<CardView>(R.id.card_view3).visibility = GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_self_learning).visibility = GONE
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_assess_grade)
            .setText(data.gradeLetter)
        requireView().findViewById<AppCompatTextView>(R.id.tv_assess_points)
            .setText("${data.gradePointStr}")
        requireView().findViewById<AppCompatTextView>(R.id.tv_quizscore)
            .setText("Quiz Score - ${data.quiz?.score}/${data.quiz?.weightage}")
        if (data.attendance?.weightage == "0") {
            requireView().findViewById<CardView>(R.id.card_view2).visibility = GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_attendance).visibility = GONE
        }
        if (data.project?.weightage == "0") {
            requireView().findViewById<CardView>(R.id.card_view6).visibility = GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_project).visibility = GONE
        }
        if (data.quiz?.weightage == "0") {
            requireView().findViewById<CardView>(R.id.card_view4).visibility = GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_quiz).visibility = GONE
        }
        // The assessment card is hidden only when both the post and the mid weightage are "0".
        if (data.postAssessment?.weightage == "0" && data.midAssessment?.weightage == "0") {
            requireView().findViewById<CardView>(R.id.card_view7).visibility = GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_assesment).visibility = GONE
        }
        if (data.assignment?.weightage == "0") {
            requireView().findViewById<CardView>(R.id.card_view5).visibility = GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_assignment).visibility = GONE
        }
        setAdapter()
        // Bar charts are drawn last: assessment takes the parameter, while quiz and assignment
        // read the stored field.
        assessment(data)
        quiz()
        assignment()
    }

    /**
     * Builds the grouped bar chart of Pre, Mid and Post assessments, with one obtained-score bar
     * and one maximum-score bar per assessment, labelled "Pre Assessment", "Mid Assessment" and
     * "Final Assessment".
     */
    private fun assessment(data: newAssessData) {
        // shows bar values as whole numbers
        class IntegerFormatter : IValueFormatter {
            override fun getFormattedValue(
                value: Float,
                entry: Entry?,
                dataSetIndex: Int,
                viewPortHandler: ViewPortHandler?
            ): String {
                return value.toInt().toString()
            }
        }

        // Group layout: with two sets, each group is 2 × (0.2 + 0.02) + 0.5 = 0.94 wide.
        val groupSpace = 0.5f
        val barSpace = 0.02f
        val barWidth = 0.2f
        // Fixed at three groups even when fewer assessments are added, so the x range is always 3
        // × 0.94 = 2.82.
        val groupCount = 3
        val intervals = ArrayList<BarEntry>()
        val maximumMarksIntervals = ArrayList<BarEntry>()
        val intervallabels = ArrayList<String>(intervals.size)
        // The largest obtained or maximum score seen; it sets the y-axis bound.
        var get_max_y = 0f

        // assessmentScore and eachAssessment must be non-null. Items are matched by name, so other
        // names are skipped and list order decides bar order.
        for (i in 0 until data.assessmentScore?.eachAssessment?.size!!) {
            if (data.assessmentScore!!.eachAssessment!![i]?.name == "Pre") {
                // An absent attempt still gets a group, with an obtained bar of 0, but only when
                // the pre-assessment maxScore is above 0; absent scores do not raise the y bound.
                if (data.assessmentScore!!.eachAssessment!![i]?.attendanceStatus != "Absent") {
                    intervals.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i]?.obtainedScore!!.toFloat()
                        )
                    )
                    if (get_max_y < data.assessmentScore!!.eachAssessment!![i]?.obtainedScore!!.toFloat()) {
                        get_max_y =
                            data.assessmentScore!!.eachAssessment!![i]?.obtainedScore!!.toFloat()
                    }
                    maximumMarksIntervals.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i]?.maxScore!!.toFloat()
                        )
                    )
                    if (get_max_y < data.assessmentScore!!.eachAssessment!![i]?.maxScore!!
                            .toFloat()
                    ) {
                        get_max_y =
                            data.assessmentScore!!.eachAssessment!![i]?.maxScore!!.toFloat()
                    }
                    intervallabels.add("Pre Assessment") // Fill labelsList
                } else if (data.preAssessment!!.maxScore!!.toInt() > 0) {
                    intervals.add(BarEntry(0f, 0f))
                    maximumMarksIntervals.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i]?.maxScore!!.toFloat()
                        )
                    )
                    intervallabels.add("Pre Assessment") // Fill labelsList
                }
            }

            if (data.assessmentScore!!.eachAssessment!![i]?.name == "Mid") {
                // A mid-assessment appears only with a positive mid weightage; with weightage 0,
                // no group is added whether or not it was attended.
                if (data.midAssessment!!.weightage!!.toInt() > 0 && data.assessmentScore!!.eachAssessment!![i]?.attendanceStatus != "Absent") {
                    intervals.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i]?.obtainedScore!!.toFloat()
                        )
                    )
                    if (get_max_y < data.assessmentScore!!.eachAssessment!![i]?.obtainedScore!!.toFloat()) {
                        get_max_y =
                            data.assessmentScore!!.eachAssessment!![i]?.obtainedScore!!.toFloat()
                    }
                    maximumMarksIntervals.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i]?.maxScore!!.toFloat()
                        )
                    )
                    if (get_max_y < data.assessmentScore!!.eachAssessment!![i]?.maxScore!!
                            .toFloat()
                    ) {
                        get_max_y =
                            data.assessmentScore!!.eachAssessment!![i]?.maxScore!!.toFloat()
                    }
                    intervallabels.add("Mid Assessment") // Fill labelsList
                } else if (data.midAssessment!!.weightage!!.toInt() > 0) {
                    intervals.add(BarEntry(0f, 0f))
                    maximumMarksIntervals.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i]?.maxScore!!.toFloat()
                        )
                    )
                    intervallabels.add("Mid Assessment") // Fill labelsList
                }
            }

            if (data.assessmentScore!!.eachAssessment!![i]?.name == "Post") {
                // Post follows Pre's rules, except that the absent case depends on the post
                // weightage rather than a max score.
                if (data.assessmentScore!!.eachAssessment!![i]?.attendanceStatus != "Absent") {
                    intervals.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i]?.obtainedScore!!.toFloat()
                        )
                    )
                    if (get_max_y < data.assessmentScore!!.eachAssessment!![i]?.obtainedScore!!.toFloat()) {
                        get_max_y =
                            data.assessmentScore!!.eachAssessment!![i]?.obtainedScore!!.toFloat()
                    }
                    maximumMarksIntervals.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i]?.maxScore!!.toFloat()
                        )
                    )
                    if (get_max_y < data.assessmentScore!!.eachAssessment!![i]?.maxScore!!.toFloat()) get_max_y =
                        data.assessmentScore!!.eachAssessment!![i]?.maxScore!!.toFloat()
                    intervallabels.add("Final Assessment") // Fill labelsList
                } else if (data.postAssessment!!.weightage!!.toInt() > 0) {
                    intervals.add(BarEntry(0f, 0f))
                    maximumMarksIntervals.add(
                        BarEntry(0f, data.assessmentScore!!.eachAssessment!![i]?.maxScore!!.toFloat())
                    )
                    intervallabels.add("Final Assessment") // Fill labelsList
                }
            }
        }
        // Example: a highest value of 45 gives an axis top of 120 through roundUpToNearest100.
        val get_max_value = roundUpToNearest100(get_max_y)
        val set = BarDataSet(intervals, "Score Obtained")
        // This overload treats the ints as color resource ids and resolves them with the given
        // context.
        set.setColors(intArrayOf(R.color.green12), activity)
        set.valueFormatter = IntegerFormatter()
        val barChart3 = requireView().findViewById<BarChart>(R.id.bar_chart3)
        barChart3.setPinchZoom(false)
        barChart3.isScaleEnabled = false
        barChart3.setTouchEnabled(false)
        val set2 = BarDataSet(maximumMarksIntervals, "Maximum Score")
        set2.setColors(intArrayOf(R.color.grey34), activity)
        set2.valueFormatter = IntegerFormatter()
        // Obtained and maximum entries are always added in pairs, so both sets have the same
        // count, as groupBars requires.
        val intervaldata = BarData(set, set2)
        barChart3.data = intervaldata
        //setAxis
        val Xaxis = barChart3.xAxis
        Xaxis.position = XAxis.XAxisPosition.BOTTOM
        Xaxis.granularity = 1f
        Xaxis.setDrawAxisLine(false)
        Xaxis.setDrawGridLines(false)
        Xaxis.labelCount = intervals.size
        Xaxis.valueFormatter = IndexAxisValueFormatter(intervallabels)
        // Centered labels line up with the middle of each group once groupBars has run.
        Xaxis.setCenterAxisLabels(true)
        val leftaxis = barChart3.axisLeft
        leftaxis.setDrawAxisLine(true)
        leftaxis.setStartAtZero(true)
        leftaxis.setAxisMaxValue(get_max_value)

        val rightaxis = barChart3.axisRight
        rightaxis.setDrawAxisLine(false)
        rightaxis.setStartAtZero(true)
        rightaxis.setAxisMaxValue(get_max_value)
        // The right axis keeps the same range but prints no labels.
        rightaxis.valueFormatter = IAxisValueFormatter { _, _ -> "" }
        barChart3.description = null
        barChart3.invalidate()

        // bar chart
        barChart3.setVisibleYRangeMinimum(100f, YAxis.AxisDependency.LEFT)
        barChart3.animateY(5000)
        // The bar width must be set before getGroupWidth, which adds it into the group width.
        intervaldata.setBarWidth(barWidth)
        barChart3.xAxis.axisMinimum = 0f
        val width = (0 + barChart3.barData.getGroupWidth(
            groupSpace,
            barSpace
        ) * groupCount).toFloat()
        barChart3.xAxis.axisMaximum = width
        // Lays out the groups from x = 0, each 0.94 wide, replacing the x of 0 that every entry
        // was created with.
        barChart3.groupBars(0f, groupSpace, barSpace)
    }

    /**
     * Single-set bar chart of each quiz score at x = index; data.quiz and eachQuiz must be
     * non-null.
     */
    private fun quiz() {
        // shows bar values with a fixed number of decimals
        class FloatFormatter(private val digits: Int = 1) : IValueFormatter {
            override fun getFormattedValue(
                value: Float,
                entry: Entry?,
                dataSetIndex: Int,
                viewPortHandler: ViewPortHandler?
            ): String {
                // Uses the default locale, so some locales show a decimal comma; 7 becomes "7.0".
                return "%.${digits}f".format(value)
            }
        }

        val barWidth = 0.15f
        val intervals = ArrayList<BarEntry>()
        val intervallabels = ArrayList<String>(intervals.size)
        var get_max_y = 0f
        for (i in 0 until data?.quiz!!.eachQuiz?.size!!) {
            intervals.add(BarEntry(i.toFloat(), data?.quiz!!.eachQuiz!![i].toFloat()))
            if (get_max_y < data?.quiz!!.eachQuiz!![i].toFloat()) get_max_y =
                data?.quiz!!.eachQuiz!![i].toFloat()
        }
        // Below 11 the axis tops out at 10; otherwise the bound is rounded up, for example 45
        // gives 120.
        val get_max_value = if (get_max_y < 11) 10f else roundUpToNearest100(get_max_y)
        val set = BarDataSet(intervals, "Score obtained in each Quiz")
        set.setColors(intArrayOf(R.color.blue13), activity)
        set.valueFormatter = FloatFormatter()

        //Set Labels
        for (i in 1 until intervals.size + 1) {
            // Labels are ordinals starting at 1 for index 0: "1st", "2nd", and so on.
            intervallabels.add(addSuffix(i))
        }
        val intervaldata = BarData(set)
        requireView().findViewById<BarChart>(R.id.bar_chart1).data = intervaldata
        requireView().findViewById<BarChart>(R.id.bar_chart1).setPinchZoom(false)
        requireView().findViewById<BarChart>(R.id.bar_chart1).isScaleEnabled = false
        intervaldata.setBarWidth(barWidth)
        val Xaxis = requireView().findViewById<BarChart>(R.id.bar_chart1).xAxis
        Xaxis.position = XAxis.XAxisPosition.BOTTOM
        Xaxis.granularity = 1f
        Xaxis.setDrawAxisLine(false)
        Xaxis.setDrawGridLines(false)
        Xaxis.labelCount = 7
        Xaxis.valueFormatter = IndexAxisValueFormatter(intervallabels)
        val leftaxis = requireView().findViewById<BarChart>(R.id.bar_chart1).axisLeft
        leftaxis.setDrawAxisLine(true)
        leftaxis.setStartAtZero(true)
        leftaxis.setAxisMaxValue(get_max_value)

        val rightaxis = requireView().findViewById<BarChart>(R.id.bar_chart1).axisRight
        rightaxis.setDrawAxisLine(false)
        rightaxis.setStartAtZero(true)
        rightaxis.setAxisMaxValue(get_max_value)
        rightaxis.valueFormatter = IAxisValueFormatter { _, _ -> "" }
        requireView().findViewById<BarChart>(R.id.bar_chart1).description = null
        requireView().findViewById<BarChart>(R.id.bar_chart1).setVisibleYRangeMinimum(
            10f,
            YAxis.AxisDependency.LEFT
        )
        requireView().findViewById<BarChart>(R.id.bar_chart1).animateY(5000)
    }

    /**
     * Rounds up to the next multiple of 100 and adds 20 of headroom: 45 → 120, 100 → 120, 101 →
     * 220. Zero or negative input gives 100.
     */
    fun roundUpToNearest100(num: Float): Float {
        if (num > 0f) {
            return Math.ceil((num / 100f).toDouble()).toFloat() * 100 + 20f
        }
        Log.v("maxscore", "maxscore" + num / 1001f * 1001f)
        return 100f
    }

    /**
     * Grouped bar chart of each assignment's obtained and maximum score, labelled with ordinals.
     */
    private fun assignment() {
        // shows bar values as whole numbers
        class IntegerFormatter : IValueFormatter {
            override fun getFormattedValue(
                value: Float,
                entry: Entry?,
                dataSetIndex: Int,
                viewPortHandler: ViewPortHandler?
            ): String {
                return value.toInt().toString()
            }
        }

        val intervals = ArrayList<BarEntry>()
        val maximumMarksIntervals = ArrayList<BarEntry>()
        val Xaxis = requireView().findViewById<BarChart>(R.id.bar_chart2).xAxis
        Xaxis.position = XAxis.XAxisPosition.BOTTOM
        Xaxis.granularity = 1f
        Xaxis.setDrawAxisLine(false)
        Xaxis.setDrawGridLines(false)
        var get_max_y = 0f
        // A null list passes this test and then throws at size!!. An empty list draws an empty
        // chart with a y bound of 100, from roundUpToNearest100(0).
        if (data?.assignment?.eachAssignment?.size != 0) {
            for (i in 0 until data?.assignment?.eachAssignment?.size!!) {
                intervals.add(
                    BarEntry(
                        i.toFloat(),
                        data?.assignment!!.eachAssignment?.get(i)?.obtainedScore!!.toFloat()
                    )
                )
                if (get_max_y < data?.assignment!!.eachAssignment?.get(i)?.obtainedScore!!.toFloat()) get_max_y =
                    data?.assignment!!.eachAssignment?.get(i)?.obtainedScore!!.toFloat()
                maximumMarksIntervals.add(
                    BarEntry(
                        i.toFloat(),
                        data?.assignment!!.eachAssignment?.get(i)?.maxScore!!.toFloat()
                    )
                )
                if (get_max_y < data?.assignment!!.eachAssignment?.get(i)?.maxScore!!.toFloat()) get_max_y =
                    data?.assignment!!.eachAssignment?.get(i)?.maxScore!!.toFloat()
                // scores above 100 raise the axis bound to at least this assignment's maximum score
                if (data?.assignment!!.eachAssignment?.get(i)?.obtainedScore!!.toFloat() > 100f
                    || data?.assignment!!.eachAssignment?.get(i)?.maxScore!!.toFloat() > 100f
                ) get_max_y = maxOf(get_max_y, data?.assignment!!.eachAssignment?.get(i)?.maxScore!!.toFloat())
            }
        }
        val get_max_value = roundUpToNearest100(get_max_y)

        //Set Labels
        val intervallabels = ArrayList<String>(intervals.size)
        for (i in 1 until intervals.size + 1) {
            intervallabels.add(addSuffix(i))
        }
        Xaxis.labelCount = intervallabels.size
        Xaxis.isEnabled = true
        Xaxis.xOffset = 5f
        Xaxis.valueFormatter = IndexAxisValueFormatter(intervallabels)
        Xaxis.position = XAxis.XAxisPosition.BOTTOM
        val set = BarDataSet(intervals, "Score Obtained")
        set.setColors(intArrayOf(R.color.red5), activity)
        set.valueFormatter = IntegerFormatter()
        val set2 = BarDataSet(maximumMarksIntervals, "Maximum Score")
        set2.setColors(intArrayOf(R.color.grey34), activity)
        set2.valueFormatter = IntegerFormatter()
        val intervaldata = BarData(set, set2)
        // These widths are overridden later by setBarWidth(0.2f) before grouping.
        if (intervals.size == 1) {
            intervaldata.setBarWidth(0.18f)
        } else {
            intervaldata.setBarWidth(0.28f)
        }
        requireView().findViewById<BarChart>(R.id.bar_chart2).data = intervaldata
        // Later lines turn off touch, dragging and pinch zoom, so the final chart is static.
        requireView().findViewById<BarChart>(R.id.bar_chart2).setPinchZoom(true)
        requireView().findViewById<BarChart>(R.id.bar_chart2).isScaleEnabled = true
        val leftaxis = requireView().findViewById<BarChart>(R.id.bar_chart2).axisLeft
        leftaxis.setDrawAxisLine(true)
        leftaxis.setStartAtZero(true)
        leftaxis.setAxisMaxValue(get_max_value)

        val rightaxis = requireView().findViewById<BarChart>(R.id.bar_chart2).axisRight
        rightaxis.setDrawAxisLine(false)
        rightaxis.setStartAtZero(true)
        rightaxis.setAxisMaxValue(get_max_value)
        rightaxis.valueFormatter = IAxisValueFormatter { _, _ -> "" }
        requireView().findViewById<BarChart>(R.id.bar_chart2).data = intervaldata
        requireView().findViewById<BarChart>(R.id.bar_chart2).setDrawValueAboveBar(true)
        requireView().findViewById<BarChart>(R.id.bar_chart2).setTouchEnabled(false)
        requireView().findViewById<BarChart>(R.id.bar_chart2).isDragEnabled = false
        requireView().findViewById<BarChart>(R.id.bar_chart2).description.isEnabled = false
        requireView().findViewById<BarChart>(R.id.bar_chart2).setPinchZoom(false)
        requireView().findViewById<BarChart>(R.id.bar_chart2).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(R.id.bar_chart2).legend.isEnabled = false
        requireView().findViewById<BarChart>(R.id.bar_chart2).animateY(1000)
        requireView().findViewById<BarChart>(R.id.bar_chart2).invalidate()
        requireView().findViewById<BarChart>(R.id.bar_chart2).setVisibleYRangeMinimum(
            100f,
            YAxis.AxisDependency.LEFT
        )
        // The second animateY call restarts the animation, so the bars rise over 5000 ms.
        requireView().findViewById<BarChart>(R.id.bar_chart2).animateY(5000)
        val groupCount = intervals.size
        requireView().findViewById<BarChart>(R.id.bar_chart2).xAxis.setAvoidFirstLastClipping(false)
        requireView().findViewById<BarChart>(R.id.bar_chart2).xAxis.labelCount = intervallabels.size
        intervaldata.setBarWidth(0.2f)
        requireView().findViewById<BarChart>(R.id.bar_chart2).xAxis.axisMinimum = 0f
        // Set here from the group width, then overwritten below with the label count; for example,
        // with 3 assignments, 2.82 becomes 3.
        requireView().findViewById<BarChart>(R.id.bar_chart2).xAxis.axisMaximum =
            0 + requireView().findViewById<BarChart>(R.id.bar_chart2).barData.getGroupWidth(
                0.5f,
                0.02f
            ) * groupCount
        requireView().findViewById<BarChart>(R.id.bar_chart2).groupBars(0f, 0.5f, 0.02f)
        // Xaxis is the same axis object as bar_chart2.xAxis, so these lines override the values
        // set just above.
        Xaxis.axisMinimum = 0f
        Xaxis.granularity = 1f
        Xaxis.setCenterAxisLabels(true)
        Xaxis.axisMaximum = intervallabels.size.toFloat()
        setLegends1()
    }

    /**
     * Unless the assignment list is empty, replaces the assignment chart's legend with two circle
     * entries: obtained in red5 and maximum in light grey. The legend is then shown below the
     * chart, on the left.
     */
    fun setLegends1() {
        val legend = requireView().findViewById<BarChart>(R.id.bar_chart2).legend
        legend.entries
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT)
        legend.xEntrySpace = 10f
        legend.isWordWrapEnabled = true
        legend.textSize = 10f
        val scoreObtainedEntry = LegendEntry(
            resources.getString(R.string.SO),
            Legend.LegendForm.CIRCLE,
            10f,
            2f,
            null,
            Color.parseColor(context!!.resources.getString(R.color.red5))
        )
        val maximumScoreEntry = LegendEntry(
            resources.getString(R.string.MS),
            Legend.LegendForm.CIRCLE,
            10f,
            2f,
            null,
            Color.LTGRAY
        )
        if (data?.assignment?.eachAssignment?.size != 0) {
            legend.setCustom(arrayOf(scoreObtainedEntry, maximumScoreEntry))
        }
        legend.isEnabled = true
        requireView().findViewById<BarChart>(R.id.bar_chart2)!!.legend.isEnabled = true
        legend.isWordWrapEnabled = true
        legend.setDrawInside(false)
    }

    /**
     * Only 1, 2 and 3 get st, nd and rd; every other number, 21 included, gets th.
     */
    private fun addSuffix(i: Int): String {
        return when (i) {
            1 -> "${i}st"
            2 -> "${i}nd"
            3 -> "${i}rd"
            else -> "${i}th"
        }
    }

    /**
     * Configures one doughnut for attendance (GRAPH2), self-learning (GRAPH5) or project (GRAPH3):
     * center text from the report, a vertical legend on the right, and slices from setGraphData.
     * Touch is off, so the chart is display-only.
     */
    private fun initDoughNutGraph(
        mode: Int,
        selfLearningChartItem: newAssessData,
        pieChart: PieChart,
    ) {
        pieChart.setUsePercentValues(true)
        pieChart.isRotationEnabled = true
        pieChart.setTouchEnabled(false)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        pieChart.dragDecelerationFrictionCoef = 0.95f
        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.transparentCircleRadius = 30f
        pieChart.isDrawCenterText = true
        pieChart.holeRadius = 80f
        pieChart.setTransparentCircleAlpha(110)
        pieChart.setEntryLabelTextSize(12f)
        pieChart.setCenterTextColor(Color.BLACK)
        pieChart.setCenterTextSize(13f)
        pieChart.isHighlightPerTapEnabled = false
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        pieChart.setCenterTextOffset(0f, 0f)
        when (mode) {
            GRAPH1 -> pieChart.centerText = selfLearningChartItem.finalScore!!.toDouble()
                .toString() + " %"

            // The center text uses the raw strings, for example "6 / 10"; both fields are
            // force-unwrapped.
            GRAPH2 -> pieChart.centerText =
                selfLearningChartItem.attendance!!.obtainedScore!! + " / " + selfLearningChartItem.attendance!!.weightage!!

            GRAPH3 -> pieChart.setCenterText(
                Html.fromHtml(
                    "<big>" + selfLearningChartItem.project!!.score!! + "/" + selfLearningChartItem.project!!.weightage!! + "</big>" +
                            "<br><small><p1 font-family: \"Times New Roman\", Times, serif;></small></p1>", Html.FROM_HTML_MODE_COMPACT
                )
            )


            // The weightage is parsed with toInt, so a value such as "10.5" throws
            // NumberFormatException.
            GRAPH5 -> pieChart.setCenterText(
                Html.fromHtml(
                    "<big>" + selfLearningChartItem.selfLearning!!.obtainedScore!! + " / " + selfLearningChartItem.selfLearning!!.weightage!!.toInt() + "</big>" +
                            "<br><small><p1 font-family: \"Times New Roman\", Times, serif;></small></p1>", Html.FROM_HTML_MODE_COMPACT
                )
            )


            else -> pieChart.centerText = selfLearningChartItem.finalScore!!.toString()
        }

        // A rotation of -90° starts the first slice at the top; rotation is then locked.
        pieChart.rotationAngle = -90f
        pieChart.isRotationEnabled = false
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        val legend = pieChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.EMPTY
        // Tablets get larger legend text and no x offset.
        if (isTablet) {
            legend.formSize = 12f
            legend.textSize = 18f
            legend.xEntrySpace = 17f
            legend.yEntrySpace = 0f
            legend.yOffset = 10f
        } else {
            legend.formSize = 12f
            legend.textSize = 12f
            legend.xEntrySpace = 17f
            legend.yEntrySpace = 20f
            legend.xOffset = 10f
            legend.yOffset = 10f
        }
        pieChart.setEntryLabelColor(Color.WHITE)
        pieChart.setEntryLabelTypeface(
            requireActivity().resources.getFont(R.font.roboto_regular)
        )
        pieChart.setEntryLabelTextSize(18f)
        // Must come before PieDataSet below, which takes the lists that setGraphData has just
        // replaced.
        setGraphData(mode, selfLearningChartItem)
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        dataSet.colors = colors
        val data = PieData(dataSet)
        // Values stay hidden; the chart shows only the slices and the center text.
        data.setDrawValues(false)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(12f)
        data.setValueTextColor(Color.BLACK)
        pieChart.setData(data)

        // undo all highlights
        pieChart.highlightValues(null)
        pieChart.legend.isEnabled = true
        pieChart.setDrawEntryLabels(false)
        pieChart.invalidate()
    }

    /**
     * Rebuilds entries and colors for one doughnut and fills that section's detail labels. Each
     * mode adds an obtained slice and then a grey remainder, so the two lists stay index-aligned.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun setGraphData(mode: Int, selfLearningChartItem: newAssessData) {
        entries = ArrayList()
        colors = ArrayList()
        when (mode) {
            GRAPH1 -> {
                if (selfLearningChartItem.finalScore!!.toFloat() > 0) {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.orange6))
                    entries.add(PieEntry(selfLearningChartItem.finalScore!!.toFloat()))
                } else {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    entries.add(
                        PieEntry(
                            selfLearningChartItem.finalScore!!.toFloat() - 100,
                            " " + selfLearningChartItem.finalScore
                        )
                    )
                }
            }

            GRAPH2 -> {
                val obtainedScore = selfLearningChartItem.attendance!!.obtainedScore!!.toFloat()
                val fullPercent = 100f
                val weightage = selfLearningChartItem.attendance!!.weightage!!.toFloat()
                // Share of the weightage obtained, e.g. 6 of 10 gives 60 and a grey remainder of
                // 40. A weightage of "0" gives Infinity or NaN from float division rather than
                // an exception.
                var obtainedPercent = obtainedScore * fullPercent / weightage
                var remainingPercent = fullPercent - obtainedPercent
                colors.add(ContextCompat.getColor(requireContext(), R.color.blue14))
                entries.add(PieEntry(obtainedPercent))

                // The labels read the stored data field, which loadData has already set to this
                // same report.
                requireView().findViewById<AppCompatTextView>(R.id.sessions_present)
                    .setText(
                        Html.fromHtml(
                            "No. of Sessions Present  <b>${data?.attendance?.noOfSessionPresent} Min</b>",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                entries.add(PieEntry(remainingPercent))

                requireView().findViewById<AppCompatTextView>(R.id.total_session).setText(
                    Html.fromHtml(
                        "Total Sessions" + "  <b>${data?.attendance?.totalSession} Min</b>",
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }

            GRAPH3 -> {
                val multiple = selfLearningChartItem.project?.multiple
                val obtainedScore = selfLearningChartItem.project!!.obtainedScore!!.toFloat()
                val fullPercent = 100f

                val maxScore = selfLearningChartItem.project!!.maxScore!!.toFloat()
                // Example: 12 of 20 gives 60 and 40. The division runs before the zero check
                // below, but its result is used only when maxScore is not "0".
                var obtainedPercent = obtainedScore * fullPercent / maxScore
                var remainingPercent = fullPercent - obtainedPercent

                // A maxScore of "0", after trimming, draws a fixed empty ring: 0 orange and 100
                // grey.
                if ("${selfLearningChartItem.project!!.maxScore}".trim() == "0") {

                    // When multiple is true, the labels switch to "Average Score" and "Total
                    // Projects"; null counts as a single project.
                    requireView().findViewById<AppCompatTextView>(R.id.score_obtained).setText(
                        Html.fromHtml(
                            (if (multiple != true) "Score Obtained  " else "Average Score  ") + "<b>${data?.project?.obtainedScore}</b>",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                    colors.add(ContextCompat.getColor(requireContext(), R.color.orange6))
                    entries.add(PieEntry(0f))
                    requireView().findViewById<AppCompatTextView>(R.id.maximum_score).setText(
                        Html.fromHtml(
                            (if (multiple != true) "Maximum Score  " else "Total Projects  ") + "<b>${data?.project?.maxScore}</b>",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                    colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    entries.add(PieEntry(100F))
                } else {

                    requireView().findViewById<AppCompatTextView>(R.id.score_obtained).setText(
                        Html.fromHtml(
                            (if (multiple != true) "Score Obtained  " else "Average Score  ") + "<b>${data?.project?.obtainedScore}</b>",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                    colors.add(ContextCompat.getColor(requireContext(), R.color.orange6))
                    entries.add(PieEntry(obtainedPercent))

                    requireView().findViewById<AppCompatTextView>(R.id.maximum_score)
                        .setText(
                            Html.fromHtml(
                                (if (multiple != true) "Maximum Score  " else "Total Projects  ") + "<b>${data?.project?.maxScore}</b>",
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        )
                    colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    entries.add(PieEntry(remainingPercent))

                }
            }


            GRAPH5 -> {
                val obtainedScore = selfLearningChartItem.selfLearning!!.obtainedScore!!.toFloat()
                val fullPercent = 100f

                val weightage = selfLearningChartItem.selfLearning!!.weightage!!.toFloat()
                // Same share calculation as attendance, against the self-learning weightage; for
                // example, 3 of 5 gives 60 and 40.
                var obtainedPercent = obtainedScore * fullPercent / weightage
                var remainingPercent = fullPercent - obtainedPercent
                colors.add(ContextCompat.getColor(requireContext(), R.color.blue12))
                entries.add(PieEntry(obtainedPercent))


                requireView().findViewById<AppCompatTextView>(R.id.topics_completed)
                    .setText(
                        Html.fromHtml(
                            "No.of Topics Completed <b>${data?.selfLearning?.nosOfTopicCompleted}/${data?.selfLearning?.totalNosOfTopics}</b>",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    )

                colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                entries.add(PieEntry(remainingPercent))

                requireView().findViewById<AppCompatTextView>(R.id.topics_duration).setText(
                    Html.fromHtml(
                        "Total Durations Spent" + "  <b>${data?.selfLearning?.totalDurationSpent} Min</b>",
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }

            else -> {

            }

        }

    }

    /**
     * Builds label + bold separator + "/" + bold secondPart + newline; for example, ("Score ",
     * "8", "10") gives "Score 8/10" with 8 and 10 in bold.
     */
    private fun getBoldLabel(
        labelText: String,
        separator: String,
        secondPart: String,
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
            .append(labelText)
            .bold { append(separator) }
            .append("/")
            .bold { append(secondPart) }
            .append("\n")
        return spannable
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back finishes the host activity.
            R.id.iv_back -> requireActivity().finish()
            R.id.cv_info_final_score -> {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // A toast is shown instead when the details list is empty or its first note is
                // null or empty; that test also catches a null list or a null report.
                if (data?.finalScoreDetails?.details?.size == 0
                    || data?.finalScoreDetails?.details?.get(0)?.note.isNullOrEmpty()
                ) {
                    Toast.makeText(ctx, "Data not available", Toast.LENGTH_SHORT).show()
                    return
                }
                showBottomSheetDialog(FINAL_SCORE_VALUE, 0)
            }

            R.id.cv_info_grage_points -> {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                // A missing report, a missing or empty list, or a null or empty first score shows
                // a toast instead. Because && binds tighter than ||, the first pair only matters
                // when data is null.
                if (data == null && data?.gradeScoreNdPointDetails == null || data?.gradeScoreNdPointDetails?.size == 0
                    || data?.gradeScoreNdPointDetails?.get(0)?.score == null || data?.gradeScoreNdPointDetails?.get(
                        0
                    )?.score?.length == 0
                ) {
                    Toast.makeText(ctx, "Data not available", Toast.LENGTH_SHORT).show()
                    return
                }
                showBottomSheetDialog(GRADE_POINT_VALUE, 0)
            }

            else -> {

            }
        }
    }

    /**
     * Fills the open sheet's list with the final-score details; showBottomSheetDialog must already
     * have created bottomSheetDialog. The header row is shown unless the list is empty, and a null
     * list counts as not empty.
     */
    private fun finalScoreInfoSheet(index: Int) {
        val finalScoreReportAdapter =
            NewAssessmentReportAdapter(data?.finalScoreDetails?.details, index)
        val layoutManager = LinearLayoutManager(context)
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView?>(R.id.rv_final_report_info)
        val constraintLayout =
            bottomSheetDialog.findViewById<ConstraintLayout?>(R.id.constraint_top_for_reports1)
        recyclerView!!.setLayoutManager(layoutManager)
        recyclerView.setAdapter(finalScoreReportAdapter)
        if (data?.finalScoreDetails?.details?.size != 0) {
            constraintLayout?.visibility = VISIBLE
        }
        finalScoreReportAdapter.notifyDataSetChanged()
    }

    /**
     * Same steps for the grade-point details, using the other header row.
     */
    private fun gradePointsInfoSheet(index: Int) {
        val b2bAssessmentReportAdapter = Newb2bAssessmentReportAdapter(
            data?.gradeScoreNdPointDetails,
            index
        )
        var constraintLayout: ConstraintLayout? = null
        val layoutManager = LinearLayoutManager(context)
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView?>(R.id.rv_final_report_info)
        constraintLayout =
            bottomSheetDialog.findViewById<ConstraintLayout?>(R.id.constraint_top_for_reports)
        recyclerView!!.setLayoutManager(layoutManager)
        recyclerView.setAdapter(b2bAssessmentReportAdapter)
        if (data?.gradeScoreNdPointDetails?.size != 0) {
            constraintLayout?.visibility = VISIBLE
        }
        b2bAssessmentReportAdapter.notifyDataSetChanged()
    }

    /**
     * Draws the final-score doughnut. Its center text is the raw finalScore string, for example
     * "72.5", and its slices come from setGraphData11. Several settings are assigned twice, and
     * the later value applies: transparent circle 30, hole 70, rotation -90 and locked.
     */
    private fun initDough(
        mode: Int,
        selfLearningChartItem: newAssessData,
        pieChart: PieChart,
    ) {
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.setTouchEnabled(false)
        pieChart.isRotationEnabled = true
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        pieChart.dragDecelerationFrictionCoef = 0.95f
        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)
        pieChart.holeRadius = 58f
        pieChart.transparentCircleRadius = 61f
        pieChart.transparentCircleRadius = 30f
        pieChart.rotationAngle = 00f
        pieChart.isRotationEnabled = true
        pieChart.isHighlightPerTapEnabled = false
        pieChart.setHighlightPerTapEnabled(true)
        pieChart.isDrawCenterText = true
        pieChart.setCenterTextColor(Color.BLACK)
        pieChart.setCenterTextSize(19f)
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        pieChart.setCenterTextOffset(0f, 0f)
        if (mode == GRAPH1) pieChart.centerText =
            selfLearningChartItem.finalScore.toString() else pieChart.centerText =
            selfLearningChartItem.finalScore.toString()
        pieChart.rotationAngle = -90f
        pieChart.isRotationEnabled = false
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        pieChart.holeRadius = 70f
        pieChart.setEntryLabelColor(Color.WHITE)
        pieChart.setEntryLabelTypeface(
            requireActivity().resources.getFont(R.font.roboto_regular)
        )
        pieChart.setEntryLabelTextSize(18f)
        setGraphData11(mode, selfLearningChartItem, pieChart)
    }

    override fun onNothingSelected() {}

    /**
     * Builds the two-slice final-score ring from the integer part of finalScore: "72.5" gives 72
     * orange and 28 grey. finalScore must be non-null, and the part before the dot must parse as
     * an Int.
     */
    private fun setGraphData11(
        mode: Int,
        selfLearningChartItem: newAssessData,
        pieChart: PieChart,
    ) {
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        if (mode == GRAPH1) {
            colors.add(ContextCompat.getColor(requireContext(), R.color.orange1))
            colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
            val obtainedSlice = (selfLearningChartItem.finalScore!!.substringBefore(".").toInt()).toFloat()
            entries.add(PieEntry(obtainedSlice))
            val remainderSlice = (100 - (selfLearningChartItem.finalScore!!.substringBefore(".").toInt())).toFloat()
            entries.add(PieEntry(remainderSlice))
            val dataSet = PieDataSet(entries, "")
            dataSet.setDrawIcons(false)
            dataSet.sliceSpace = 0f
            dataSet.iconsOffset = MPPointF(0f, 40f)
            dataSet.selectionShift = 5f
            dataSet.colors = colors
            dataSet.valueFormatter = object : IValueFormatter {
                override fun getFormattedValue(
                    value: Float,
                    entry: Entry?,
                    dataSetIndex: Int,
                    viewPortHandler: ViewPortHandler?
                ): String {
                    return "${value.toInt()}"
                }
            }

            val data = PieData(dataSet)
            // Values are hidden, so only the center text shows the score.
            data.setDrawValues(false)
            val valueFormatter = object : IValueFormatter {
                override fun getFormattedValue(
                    value: Float,
                    entry: Entry?,
                    dataSetIndex: Int,
                    viewPortHandler: ViewPortHandler?
                ): String {
                    return "${value.toInt()} %"
                }
            }
            data.setValueFormatter(valueFormatter)
            data.setValueTextSize(11f)
            data.setValueTextColor(Color.BLACK)
            pieChart.setData(data)

            // undo all highlights
            pieChart.highlightValues(null)
            pieChart.legend.isEnabled = false
            pieChart.setDrawEntryLabels(false)
            pieChart.invalidate()
        }
    }

    /**
     * Only attaches a layout manager to the sheet's assessmentweekreport list; no adapter is set
     * here.
     */
    private fun initAssessmentWeeklyReportAdapter(index: Int) {
        val linearLayoutManager = LinearLayoutManager(context)
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView?>(R.id.assessmentweekreport)
        recyclerView?.setLayoutManager(linearLayoutManager)
    }

    /**
     * The system navigation bar height in pixels, or 0 when the platform does not define the
     * dimension.
     */
    private fun navigationBarHeight(): Int {
        val res = requireContext().resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            res.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Empty state used when the report request fails.
     */
    private fun showNoData() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_noperform
                )
            )
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).setText(
            getString(
                R.string.you_have_no_self_learning_data_at_the_moment
            )
        )
    }

    /**
     * True when the landscape_only boolean resource is set for the current configuration.
     */
    private val isTablet: Boolean
        get() {
            val xlarge = resources.getBoolean(R.bool.landscape_only)
            return xlarge
        }

    /**
     * Creates a new full-height sheet on each call and stores it in bottomSheetDialog for the
     * helper methods; the views marked !! must exist in ass_new_report. FINAL_SCORE_VALUE shows
     * the score rows with the total's key and value. GRADE_POINT_VALUE hides them and shows the
     * grade lines. Any other type, such as WEEK_WISE_VALUE, hides the week name and the grade
     * lines.
     */
    private fun showBottomSheetDialog(sheetType: Int, index: Int) {
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.ass_new_report)

        bottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        bottomSheetDialog.setCancelable(true)

        val recyclerView = bottomSheetDialog.findViewById<RecyclerView?>(R.id.rv_final_report_info)
        val finalReport =
            bottomSheetDialog.findViewById<LinearLayout?>(R.id.final_score_rep)
        val weekName = bottomSheetDialog.findViewById<TextView?>(R.id.tv_week_name)
        val tvscore1 = bottomSheetDialog.findViewById<AppCompatTextView?>(R.id.tv_score1)
        val tvGrade = bottomSheetDialog.findViewById<AppCompatTextView?>(R.id.tv_grade)
        val finalScoreLine = bottomSheetDialog.findViewById<View?>(R.id.final_score_line)
        val finalScoreLine1 = bottomSheetDialog.findViewById<View?>(R.id.final_score_line1)
        val tvScore2 = bottomSheetDialog.findViewById<View?>(R.id.tv_score2)
        val tvGrade1 = bottomSheetDialog.findViewById<View?>(R.id.tv_grade1)
        val gradeLine = bottomSheetDialog.findViewById<View?>(R.id.grade_line)
        val gradeLine1 = bottomSheetDialog.findViewById<View?>(R.id.grade_line1)
        when (sheetType) {
            FINAL_SCORE_VALUE -> {
                recyclerView!!.visibility = VISIBLE
                finalReport!!.visibility = GONE
                weekName!!.visibility = VISIBLE

                val score = data?.finalScoreDetails?.total

                tvscore1?.visibility = VISIBLE
                tvGrade?.visibility = VISIBLE
                tvScore2?.visibility = VISIBLE
                tvGrade1?.visibility = VISIBLE
                finalScoreLine?.visibility = VISIBLE
                finalScoreLine1?.visibility = VISIBLE
                tvscore1?.text = "${score?.key}"
                tvGrade?.text = "${score?.value}"
                finalScoreInfoSheet(index)
            }

            GRADE_POINT_VALUE -> {
                recyclerView!!.visibility = VISIBLE
                finalReport!!.visibility = GONE

                weekName!!.visibility = GONE
                weekName.text = "Calculation"

                finalScoreLine?.visibility = GONE
                finalScoreLine1?.visibility = GONE
                gradeLine?.visibility = VISIBLE
                gradeLine1?.visibility = VISIBLE
                tvscore1!!.visibility = GONE
                tvGrade!!.visibility = GONE
                gradePointsInfoSheet(index)
            }

            else -> {
                weekName!!.visibility = GONE
                recyclerView!!.visibility = VISIBLE
                finalReport!!.visibility = GONE
                gradeLine?.visibility = GONE
                gradeLine1?.visibility = GONE

                initAssessmentWeeklyReportAdapter(index)
            }
        }

        bottomSheetDialog.show()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    fun setAdapter() {}


    /**
     * Needs the host listener and ctx from onAttach. It resets the retry flags and runs initView
     * and initViewModel again, which sends the request again; the response observer then stops the
     * spinner.
     */
    override fun onRefresh() {
        // When offline, nothing reloads and the refresh indicator is cleared.
        if (isNetworkAvailable(ctx)) {
            listener.showLoadingWindow()
            btNoInternetClicked = false
            btErrScreenClicked = false
            initView()
            initViewModel()
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
    }

    companion object {
        /**
         * Sheet types passed to showBottomSheetDialog.
         */
        private const val WEEK_WISE_VALUE = 2
        private const val GRADE_POINT_VALUE = 3
        private const val FINAL_SCORE_VALUE = 1
        /**
         * Chart modes: GRAPH1 is the final score, GRAPH2 attendance, GRAPH3 project and GRAPH5
         * self-learning.
         */
        private const val GRAPH1 = 1
        private const val GRAPH2 = 2
        private const val GRAPH3 = 3
        private const val GRAPH5 = 5

        // the fragment initialization parameters
        private const val ARG_PARAM1 = "courseid"
        /**
         * Together with ARG_PARAM1 above, these keys are shared by newInstance and onCreate.
         */
        private const val ARG_PARAM2 = "user_id"
        private const val CURRENT_COURSE = "course"
        private const val BATCH_ID = "batchid"

        /**
         * Stores the course id, param2 and the course under the keys onCreate reads.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, course: CourseDetailsItemm): NewAssesRepFragment {
            val fragment =
                NewAssesRepFragment()
            val args = Bundle()
            args.putString(
                ARG_PARAM1,
                param1
            )
            args.putString(
                ARG_PARAM2,
                param2
            )
            args.putSerializable(CURRENT_COURSE, course)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Created by showBottomSheetDialog; the sheet helpers read it and throw if no sheet has been
     * shown yet.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var courseName: String? = null
    private var userOrigin: String? = null

    private var courseReportAction = ""
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000
    private lateinit var weekWiseReportBottomSheet: WeekWiseReport
}
