/*
 * Shows a course assessment report: grade letter and points, a final-score ring, doughnut charts
 * for self learning and up to two projects, and a grouped bar chart of each test's obtained score
 * beside its maximum. onCreate reads the course, course id and batch id from the arguments.
 * onViewCreated wires the views and asks ChannelPartnerViewModel for data, and its channelPartner
 * LiveData drives loadData, which fills every widget and chart. The doughnut builders share the
 * entries, entries2 and colors fields, which setGraphData replaces before each chart reads them.
 * The info cards open a BottomSheetDialog built from the last loaded data, and pull-to-refresh
 * repeats the setup when a network is available.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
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
import com.valrolor.collegeconnect.remote.model.ChannelPartnerData
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.ChannelPartnerViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.ChannelPartnerFinalAdapter
import com.valrolor.collegeconnect.views.adapters.ChannelPartnerGradeAdapter
import com.valrolor.collegeconnect.views.adapters.GAssessReportParentAdapter

import javax.inject.Inject

/**
 * Argument keys. onCreate reads the same keys as literal strings, plus batchid, and stores the
 * user_id value in courseName.
 */
private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "user_id"
private const val ARG_PARAM3 = "course"

class ChannelPartnerFragment : Fragment(), View.OnClickListener, OnChartValueSelectedListener,
    GAssessReportParentAdapter.AdapterCallback, SwipeRefreshLayout.OnRefreshListener {
    private var courseName: String? = null
    /**
     * Elapsed-realtime time of the last accepted info-card tap. Both cards share it, so a tap on
     * either within 1000 ms of the last one is ignored.
     */
    var mLastClickTime: Long = 0
    /**
     * The last payload given to loadData. The info sheets and setGraphData read details from it,
     * so they depend on loadData having run first.
     */
    var data: ChannelPartnerData? = null
    /**
     * Replaced on each showBottomSheetDialog call. finalScoreInfoSheet, gradePointsInfoSheet and
     * initAssessmentWeeklyReportAdapter look up views in it, so they run only after it is created.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var courseid: String? = null
    private var batchid: String? = null
    private var btNoInternetClicked: Boolean = false
    private var btErrScreenClicked: Boolean = false
    /**
     * Set, together with ctx, only when the host implements
     * AssessmentFragment.AssessmentInterface. Otherwise both stay uninitialised, and reading them
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: AssessmentFragment.AssessmentInterface
    lateinit var ctx: Context

    /**
     * Set from the course argument in onCreate. initView shows its courseName as the subtitle.
     */
    lateinit var courseDetailsItem: com.valrolor.collegeconnect.remote.model.CourseDetailsItemm

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injection fills sessionManager and viewModelFactory when the fragment is constructed, before
     * any lifecycle method uses them.
     */
    init {
        AppController.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.channelpartnerreport, container, false)

    /**
     * Runs before onViewCreated, so courseDetailsItem is ready when initView reads it. Without
     * arguments nothing is set here, and initView then fails on the uninitialised property.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            courseid = getString("courseid")
            courseName = getString("user_id")
            // The cast throws if the course argument is missing or is not a CourseDetailsItemm.
            courseDetailsItem =
                getSerializable("course") as com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
            batchid = getString("batchid")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel only starts the request. The charts are filled later, when the LiveData
        // emits and loadData runs.
        initViewModel()
        initView()
    }

    /**
     * Points the back button and both info cards at onClick and the swipe layout at onRefresh, and
     * sets the header title and course subtitle. onRefresh calls it again, which only reattaches
     * the same listeners and texts.
     */
    private fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        var cvfinal_score = requireView().findViewById<CardView>(R.id.cv_info_final_score2)
        var cvgrade_point = requireView().findViewById<CardView>(R.id.cv_info_grage_points2)
        cvfinal_score.setOnClickListener(this)
        cvgrade_point.setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_tittle).text = "Assessment Report"

        requireView().findViewById<AppCompatTextView>(R.id.tv_subtittle)
            ?.text = courseDetailsItem!!.courseName.toString()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(this)

    }


    /**
     * Adapter callback. Mode 2 reaches the else branch of showBottomSheetDialog, which shows the
     * weekly assessment list.
     */
    override fun onItemClicked(position: Int) {
        showBottomSheetDialog(2, position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AssessmentFragment.AssessmentInterface) {
            listener = context
            ctx = context
        }
    }

    lateinit var viewModel: ChannelPartnerViewModel
    /**
     * Creates the view model through the injected factory and starts the request with the batch
     * and course ids. Each call, including those from onRefresh, registers another observer tied
     * to viewLifecycleOwner.
     */
    private fun initViewModel() {
        viewModel = viewModelFactory.create(ChannelPartnerViewModel::class.java)
        arguments?.apply {
            // getString returns null when batchid is absent, and toString turns that null into the
            // text null, which is what gets sent.
            viewModel.getChannelPartnerData(getString("batchid").toString(), courseid)
        }

        viewModel.channelPartner.observe(viewLifecycleOwner) {

            // success must be non-null. Data is loaded only when it is true, while the refresh
            // indicator and the loading window are cleared either way.
            run {


                if (it.success!!) loadData(it.data!!)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    .setRefreshing(false)
                try {


                    // The try keeps a listener left unset by onAttach, or a failure in the host,
                    // from escaping the observer; such an exception is only printed.
                    listener.dismissLoadingWindow()


                } catch (e: Exception) {

                    e.printStackTrace()

                }
            }
        }
    }
     /**
      * Shared chart buffers. setGraphData replaces all three with new lists on each call, and
      * initDoughNutGraph then builds its data set from them, so each doughnut takes its slices
      * from the most recent setGraphData call. Only mode 4 fills entries2.
      */
     var entries: ArrayList<PieEntry> = ArrayList()
     var entries2: ArrayList<PieEntry> = ArrayList()
    var colors: ArrayList<Int> = ArrayList()

 /**
  * Fills every widget from one payload. data is stored first because setGraphData reads project
  * details from that field while the doughnuts for modes 3 and 4 are drawn.
  */
 private fun loadData(channelPartner: ChannelPartnerData) {
     data = channelPartner
        requireView().findViewById<AppCompatTextView>(R.id.tvCpassess_grade).text = channelPartner.gradeLetter.toString()
        requireView().findViewById<AppCompatTextView>(R.id.tvCpassess_points).text = channelPartner.gradePoint.toString()
        // cpPieChart1 is the final-score ring. cpPieChart3, cpPieChart6 and cpPieChart7 show self
        // learning, the first project and the second project.
        initFinalScore(1, channelPartner, requireView().findViewById(R.id.cpPieChart1))
        initDoughNutGraph(2, channelPartner, requireView().findViewById(R.id.cpPieChart3))
        initDoughNutGraph(3, channelPartner, requireView().findViewById(R.id.cpPieChart6))
        initDoughNutGraph(4, channelPartner, requireView().findViewById(R.id.cpPieChart7))
        // A weightage of exactly the text 0 hides that section's card and heading. A null section
        // leaves them visible.
        if (channelPartner.selfLearning?.weightage == "0") {
            requireView().findViewById<CardView>(R.id.card_view3).visibility=View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvSelfLearning).visibility=View.GONE

        }
        if (channelPartner.project?.weightage == "0") {
            requireView().findViewById<CardView>(R.id.card_view_cp).visibility=View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvProjectScore).visibility=View.GONE

        }
        // Hides the test card and heading when the assessment weightage is the text 0.
        if (channelPartner.assessmentScore?.weightage=="0"&&
            channelPartner.assessmentScore?.weightage=="0"){
            requireView().findViewById<CardView>(R.id.card_view7).visibility=View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvAssesment).visibility=View.GONE

        }

        // Builds the bar chart before the score texts are written.
        assessment(channelPartner)

        // Concatenation prints null for a missing section or field, for example SelfLearning
        // Score-null/null.
        requireView().findViewById<AppCompatTextView>(R.id.tvSelfScore).text="SelfLearning Score-"+ channelPartner.selfLearning?.score+"/"+channelPartner.selfLearning?.weightage

        requireView().findViewById<AppCompatTextView>(R.id.tvProjectScore).text="Project Score - "+ channelPartner.project?.score+"/"+channelPartner.project?.weightage

        // 1 when the student attended at least one assessment
        var attended=0
// Both assessmentScore and eachAssessment must be non-null, because the !! throws otherwise. With
// an empty list, attended stays 0.
for(i1 in 0..<channelPartner.assessmentScore?.eachAssessment?.size!!){
    // Any Present entry sets the flag. Other statuses, including null, leave it unchanged.
    if (channelPartner.assessmentScore!!.eachAssessment!![i1]?.attendanceStatus=="Present"){
        attended=1
    }
}

        // When a test was attended this shows score over weightage, for example Test Score -
        // 18/20. Otherwise it shows Ab.
        requireView().findViewById<AppCompatTextView>(R.id.tvTestScore).text=if(attended==1){
            "Test Score - "+ channelPartner.assessmentScore!!.score+"/"+channelPartner.assessmentScore!!.weightage
        }else{"Test Score - Ab"

        }

    }

     /**
      * Styles a doughnut chart, sets its centre text by mode, then takes its slices and colors
      * from setGraphData. Modes 1 to 4 are final score, self learning, first project and second
      * project, and any other value uses the final-score text. With mode 3 or 4 and a null item
      * the centre text is skipped, but the !! before setGraphData then throws.
      */
     private fun initDoughNutGraph(
        mode: Int,
        selfLearningChartItem: ChannelPartnerData?,
        pieChart: PieChart
    ) {
        pieChart.setUsePercentValues(true)
        pieChart.setRotationEnabled(true)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        pieChart.dragDecelerationFrictionCoef = 0.95f


        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)

        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleRadius(30f)

        pieChart.setDrawCenterText(true)


        // MPAndroidChart takes the hole radius as a percentage of the chart radius, so 80 leaves a
        // thin ring around the centre text.
        pieChart.holeRadius = 80f

        pieChart.setTransparentCircleAlpha(110)


        pieChart.setEntryLabelTextSize(12f)
        pieChart.setCenterTextColor(Color.BLACK)
        pieChart.setCenterTextSize(11f)
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        pieChart.setCenterTextOffset(0f, 0f)

        when (mode) {

            1 -> {
                pieChart.centerText = selfLearningChartItem!!.finalScore!!.toDouble().toString()
            }

            2 -> {
                // Html.fromHtml renders obtained over weightage in large text with a small caption
                // beneath, for example 12/20 above Obtained Score.
                pieChart.centerText = Html.fromHtml("<big>" + selfLearningChartItem!!.selfLearning!!.obtainedScore!! + "/" + selfLearningChartItem.selfLearning!!.weightage!! + "</big><br><small>Obtained Score</small>")
            }
            3 -> {
                if (selfLearningChartItem != null) {
                    // Uses the first project's obtained and maximum score. With no projects the
                    // text falls back to 0.
                    if (selfLearningChartItem.project!!.eachProject!!.isNotEmpty()) {

                        pieChart.centerText =
                            Html.fromHtml("<big>" + selfLearningChartItem.project!!.eachProject!![0]!!.obtainedScore + "/" + selfLearningChartItem.project!!.eachProject!![0]!!.maxScore + "</big><br><small>Obtained Score</small>")
                    } else {
                        pieChart.centerText = Html.fromHtml("0</big><br><small>Obtained Score</small>")
                    }
                }


            }
            4 -> {
                if (selfLearningChartItem != null) {
                    // The second project needs at least two entries, and fewer shows the fallback
                    // 0 text.
                    if (selfLearningChartItem.project!!.eachProject!!.size >= 2) {
                        pieChart.centerText =
                            Html.fromHtml("" + selfLearningChartItem.project!!.eachProject!![1]!!.obtainedScore + "/" + selfLearningChartItem.project!!.eachProject!![1]!!.maxScore + "</big><br><small>Obtained Score</small>")
                    } else {
                        pieChart.centerText = Html.fromHtml("0</big><br><small>Obtained Score</small>")
                    }
                }

            }
            else -> {
                pieChart.centerText = selfLearningChartItem!!.finalScore!!.toString()
            }

        }




        // Starts the slices at the top (-90 degrees) and turns rotation off. This overrides the
        // setRotationEnabled(true) made earlier.
        pieChart.rotationAngle = -90f
        pieChart.isRotationEnabled = false
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        val l = pieChart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.EMPTY

        // isTablet reads a boolean resource, so the legend sizes follow the resource qualifiers of
        // the current configuration.
        if (isTablet()) {
            l.formSize = 12f
            l.textSize = 18f
            l.xEntrySpace = 17f
            l.yEntrySpace = 0f
            l.yOffset = 10f
        } else {
            l.formSize = 12f
            l.textSize = 12f
            l.xEntrySpace = 17f
            l.yEntrySpace = 5f
            l.xOffset = 10f
            l.yOffset = 10f
        }

        pieChart.setEntryLabelColor(Color.WHITE)
        pieChart.setEntryLabelTypeface(requireActivity().resources.getFont(R.font.roboto_regular))
        // This size of 18 replaces the 12 set earlier, because the last call wins.
        pieChart.setEntryLabelTextSize(18f)

        var dataSet: PieDataSet
        // setGraphData must run before the data set is built because it replaces entries, entries2
        // and colors. The !! throws when the item is null.
        setGraphData(mode, selfLearningChartItem!!)
        // Mode 4 writes its slices to entries2 and every other mode writes to entries, so the list
        // is picked to match.
        dataSet = if (mode == 4) {
            PieDataSet(entries2, "")
        } else {
            PieDataSet(entries, "")
        }

        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        // Colors apply in order, one per slice, so setGraphData adds a color for every entry it
        // adds.
        dataSet.colors = colors
        val data = PieData(dataSet)
        // Slice values are not drawn, and entry labels are turned off below, so only the centre
        // text and the ring are visible.
        data.setDrawValues(false)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.BLACK)
        pieChart.setData(data)

// undo all highlights
        pieChart.highlightValues(null)
        pieChart.legend.isEnabled = true
        pieChart.setDrawEntryLabels(false)
        pieChart.invalidate()
    }


    // mode 1: final score, 2: self learning, 3: first project, 4: second project
    private fun setGraphData(
        mode: Int,
        selfLearningChartItem: ChannelPartnerData
    ) {
        // New lists on each call, so an earlier chart keeps the lists it was given and the next
        // chart starts empty.
        entries = ArrayList()
        entries2 = ArrayList()
        colors = ArrayList()
        when (mode) {

            1 -> {
                // Mode 1 adds exactly one slice. A positive score gets an orange slice of its own
                // value. A zero or negative score gets a grey slice of score minus 100 (0 gives
                // -100), labelled with the score.
                if (selfLearningChartItem.finalScore!!.toFloat() > 0) {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.orange6))
                    entries.add(PieEntry(selfLearningChartItem.finalScore!!.toFloat()))
                } else {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    entries.add(
                        PieEntry(
                            selfLearningChartItem.finalScore!!.toFloat() - 100f,
                            " " + selfLearningChartItem.finalScore
                        )
                    )
                }


            }
            2 -> {
                // Share of the weightage as a percentage: 12 of 20 gives 60, drawn as a blue 60
                // slice followed by a grey 40 remainder. Because these are floats, a weightage of
                // 0 gives Infinity or NaN rather than throwing.
                val percentage = selfLearningChartItem.selfLearning!!.obtainedScore!!.toFloat() *
                        100f / selfLearningChartItem.selfLearning!!.weightage!!.toFloat()
                // Also fills the topic-count and duration lines of the self-learning card, with
                // the values in bold.
                requireView().findViewById<AppCompatTextView>(R.id.topicss_completed).text = Html.fromHtml("No.of Topics Completed  <b>" + selfLearningChartItem.selfLearning?.nosOfTopicCompleted + "/" + selfLearningChartItem.selfLearning?.totalNosOfTopics + "</b>", FROM_HTML_MODE_COMPACT)

                colors.add(ContextCompat.getColor(requireContext(), R.color.blue12))
                entries.add(PieEntry(percentage))
                requireView().findViewById<AppCompatTextView>(R.id.topicss_duration).text =
                    Html.fromHtml("Total Durations Spent <b>" + selfLearningChartItem.selfLearning?.totalDurationSpent + " Mins</b>", FROM_HTML_MODE_COMPACT)

                colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                entries.add(PieEntry(100 - percentage))
            }
            3 -> {

                if (selfLearningChartItem.project?.eachProject!!.isNotEmpty()) {
                    // Computed before the zero-maximum check, so a maxScore of 0 yields Infinity
                    // or NaN here, but only the other branch uses the value. For 15 of 25 it gives
                    // 60.
                    val percentage = selfLearningChartItem.project!!.eachProject!![0]!!.obtainedScore!!.toFloat() * 100f / selfLearningChartItem.project!!.eachProject!![0]!!.maxScore!!.toFloat()


                    if (selfLearningChartItem.project!!.eachProject!![0]!!.maxScore.toString().trim() != "0") {
                        // Three slices in order: a zero-valued first slice, the obtained
                        // percentage and the remainder. For 15 of 25 that is 0, 60 and 40, with
                        // blue, blue and grey colors.
                        colors.add(ContextCompat.getColor(requireContext(), R.color.blue14))
                        entries.add(PieEntry(0f))

                        colors.add(ContextCompat.getColor(requireContext(), R.color.blue14))
                        entries.add(PieEntry(percentage))

                        colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                        entries.add(PieEntry(100 - percentage))

                        requireView().findViewById<AppCompatTextView>(R.id.proj1).text = "Project 1 "

                        // Reads the data field, not the parameter. loadData sets both to the same
                        // object before drawing.
                        requireView().findViewById<AppCompatTextView>(R.id.obtained_score).text = Html.fromHtml("Score Obtained  <b>" + data?.project?.eachProject?.get(0)!!.obtainedScore + "</b>", FROM_HTML_MODE_COMPACT)
                        requireView().findViewById<AppCompatTextView>(R.id.maximum_score).text = Html.fromHtml("Maximum Score   <b>" + data?.project?.eachProject?.get(0)!!.maxScore + "</b>", FROM_HTML_MODE_COMPACT)
                    } else {

                        // A maximum of 0 leaves only a full grey slice of 100 after two zero
                        // slices.
                        colors.add(ContextCompat.getColor(requireContext(), R.color.blue14))
                        entries.add(PieEntry(0f))

                        colors.add(ContextCompat.getColor(requireContext(), R.color.blue14))
                        entries.add(PieEntry(0f))

                        colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                        entries.add(PieEntry(100f))
                    }

                } else {
                    // With no projects the ring is again zero, zero and a full grey 100.
                    colors.add(ContextCompat.getColor(requireContext(), R.color.blue14))
                    entries.add(PieEntry(0f))

                    colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    entries.add(PieEntry(0f))

                    colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    entries.add(PieEntry(100f - 0f))
                }


            }

            4 -> {
                // Same layout as mode 3 but for the second project, in purple and written to
                // entries2.
                if (selfLearningChartItem.project!!.eachProject!!.size >= 2) {
                    val percentage = selfLearningChartItem.project!!.eachProject!![1]!!.obtainedScore!!.toFloat() * 100f / selfLearningChartItem.project!!.eachProject!![1]!!.maxScore!!.toFloat()


                    if (selfLearningChartItem.project!!.eachProject!![1]!!.maxScore.toString().trim() != "0") {
                        colors.add(ContextCompat.getColor(requireContext(), R.color.CP_purple))
                        entries2.add(PieEntry(0f))

                        colors.add(ContextCompat.getColor(requireContext(), R.color.CP_purple))
                        entries2.add(PieEntry(percentage))

                        colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                        entries2.add(PieEntry(100 - percentage))

                        // Writes the same proj1 view and text as mode 3.
                        requireView().findViewById<AppCompatTextView>(R.id.proj1).text = "Project 1 "

                        requireView().findViewById<AppCompatTextView>(R.id.prj_obtained_score).text = Html.fromHtml("Score Obtained  <b>" + data?.project?.eachProject?.get(1)!!.obtainedScore + "</b>", FROM_HTML_MODE_COMPACT)
                        requireView().findViewById<AppCompatTextView>(R.id.prj_maximum_score).text = Html.fromHtml("Maximum Score  <b>" + data?.project?.eachProject?.get(1)!!.maxScore + "</b>", FROM_HTML_MODE_COMPACT)
                    } else {
                        colors.add(ContextCompat.getColor(requireContext(), R.color.CP_purple))
                        entries2.add(PieEntry(0f))

                        colors.add(ContextCompat.getColor(requireContext(), R.color.CP_purple))
                        // The 1 is passed as the entry's data object, not as a label.
                        entries2.add(PieEntry(0f, 1))

                        colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                        entries2.add(PieEntry(100f))


                    }

                } else {
                    // With fewer than two projects: if the project score is the text 0, an empty
                    // grey ring is drawn. Otherwise cpPieChart7 is hidden, and its lists stay
                    // empty.
                    if (selfLearningChartItem.project!!.score == "0") {
                        colors.add(ContextCompat.getColor(requireContext(), R.color.CP_purple))
                        entries2.add(PieEntry(0f))

                        colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                        entries2.add(PieEntry(0f))

                        colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                        entries2.add(PieEntry(100f))
                    }
                    else {
                        requireView().findViewById<PieChart>(R.id.cpPieChart7).visibility =
                            View.GONE
                    }


                }

            }
        }
    }

    /**
     * Styles the final-score ring, sets the score as centre text, then setGraphDataCp builds and
     * attaches the data. Several properties are set twice and the later call wins, so the
     * transparent circle radius ends at 30, the start angle at -90 with rotation off, and the hole
     * radius at 70.
     */
    private fun initFinalScore(
        mode: Int,
        selfLearningChartItem: ChannelPartnerData,
        pieChart: PieChart
    ) {
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.isRotationEnabled = true
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        pieChart.dragDecelerationFrictionCoef = 0.95f

        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)


        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)

        pieChart.holeRadius = 58f

        pieChart.transparentCircleRadius = 61f
        pieChart.setTransparentCircleRadius(30f);
        pieChart.rotationAngle = 0f
        // enable rotation of the chart by touch
        pieChart.isRotationEnabled = true
        pieChart.isHighlightPerTapEnabled = true

        pieChart.setDrawCenterText(true)
        pieChart.setCenterTextColor(Color.BLACK)
        pieChart.setCenterTextSize(19f)
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        pieChart.setCenterTextOffset(0f, 0f)

        // Both branches set the same text, so the mode only matters inside setGraphDataCp.
        // toString gives null when finalScore is absent.
        when (mode) {

            1 -> {

                pieChart.centerText = selfLearningChartItem.finalScore.toString()
            }
            else -> {
                pieChart.centerText = selfLearningChartItem.finalScore.toString()
            }

        }
        pieChart.rotationAngle = -90f
        pieChart.isRotationEnabled = false
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        pieChart.holeRadius = 70f

        pieChart.setEntryLabelColor(Color.WHITE)
        pieChart.setEntryLabelTypeface(requireActivity().resources.getFont(R.font.roboto_regular))
        pieChart.setEntryLabelTextSize(18f)

        setGraphDataCp(mode, selfLearningChartItem, pieChart)
    }

    /**
     * Uses local entries and colors rather than the shared fields, so it leaves the doughnut
     * charts' buffers alone. Only mode 1 draws anything, and any other mode leaves the chart
     * without data.
     */
    private fun setGraphDataCp(
        mode: Int,
        selfLearningChartItem: ChannelPartnerData,
        pieChart: PieChart
    ) {
        var entries = ArrayList<PieEntry>()
        var colors = ArrayList<Int>()
        when (mode) {

            1 -> {

                // Only exactly the text 100 gives a single full green slice. Anything else,
                // including 100.0, splits into obtained and remainder: 85.6 gives 85 and 15, and
                // 100.0 gives 100 and 0.
                if (selfLearningChartItem.finalScore == "100") {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.green1))
                    // substringBefore drops the decimal part, so 85.6 becomes 85. A non-numeric
                    // score makes toInt throw NumberFormatException.
                    entries.add(PieEntry(selfLearningChartItem.finalScore!!.substringBefore(".").toInt().toFloat()))


                } else {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.orange1))
                    colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    entries.add(PieEntry(selfLearningChartItem.finalScore!!.substringBefore(".").toInt().toFloat()))
                    entries.add(PieEntry(100.0f - selfLearningChartItem.finalScore!!.substringBefore(".").toInt()))

                }

                val dataSet = PieDataSet(entries, "")

                dataSet.setDrawIcons(false)
                dataSet.sliceSpace = 0f
                dataSet.iconsOffset = MPPointF(0f, 40f)
                dataSet.selectionShift = 5f
                dataSet.colors = colors
                val data = PieData(dataSet)
                data.setDrawValues(false)
                data.setValueFormatter(PercentFormatter())
                data.setValueTextSize(11f)
                data.setValueTextColor(Color.BLACK)
                pieChart.setData(data)

// undo all highlights
                pieChart.highlightValues(null)
                // The legend is hidden here, unlike the doughnuts, which enable theirs.
                pieChart.legend.isEnabled = false
                pieChart.setDrawEntryLabels(false)
                pieChart.invalidate()
            }
        }
    }
    /**
     * Builds the grouped bar chart. Each assessment named Pre, 1st, 2nd, 3rd or Final adds one
     * obtained bar to entries, one maximum bar to maxentries and one label, so the three lists
     * stay the same length and group i matches label i. Other names are skipped. max tracks the
     * largest obtained or maximum value of the attended tests and sets the axis height.
     */
    private fun assessment(data: ChannelPartnerData) {
        // Prints bar values as whole numbers by truncation, so 17.5 shows as 17.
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

        // Score label visibility of the Pre, 1st, 2nd, 3rd and Final assessments
        var PreTest = View.GONE
        var test2 = View.GONE
        var test3 = View.GONE
        var test4 = View.GONE
        var test5 = View.GONE

        // Every bar uses x 0; groupBars later positions the bars by their index.
        val entries = ArrayList<BarEntry>()
        val maxentries =ArrayList<BarEntry>()
        // The initial capacity is 0 because entries is still empty; the list grows as labels are
        // added.
        val labels = ArrayList<String>(entries.size)
        var max=0F

        for (i1 in 0..<data.assessmentScore?.eachAssessment?.size!!){
            if (data.assessmentScore!!.eachAssessment!![i1]?.name=="Pre"){
                // Any status other than Absent, including null, counts as attended and plots the
                // obtained score. This requires obtainedScores and maxScore to be non-null.
                if (data.assessmentScore!!.eachAssessment!![i1]?.attendanceStatus != "Absent") {
                    entries.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()
                        )

                    )
                    if(max < data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()){
                        max=data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()
                    }
                    maxentries.add(BarEntry(0f, data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()))
                    if(max < data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()){
                        max=data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()
                    }
                    labels.add("Pre")

                    PreTest = View.VISIBLE
                } else {
                   // An absent Pre test adds a zero bar only when its own maxScore is positive,
                   // and it is labelled Pre Test rather than Pre. Its maximum does not raise max.
                   if(data.assessmentScore!!.eachAssessment!![i1]!!.maxScore!!.toInt()>0) {

                       entries.add(BarEntry(0f, 0f))
                       maxentries.add(
                           BarEntry(
                               0f,
                               data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()

                           )
                       )
                       labels.add("Pre Test")
                   }
                }

            }
            if (data.assessmentScore!!.eachAssessment!![i1]?.name=="1st"){
                if (data.assessmentScore!!.eachAssessment!![i1]?.attendanceStatus != "Absent") {
                    entries.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()
                        )
                    )
                    if(max < data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()){
                        max=data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()
                    }
                    maxentries.add(BarEntry(0f, data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()))
                    if(max < data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()){
                        max=data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()
                    }
                    labels.add("1st")
                    test2 = View.VISIBLE

                } else {
                    // An absent 1st, 2nd, 3rd or Final test adds a zero bar when the overall
                    // assessment weightage is positive, not its own maxScore. Absent tests never
                    // raise max and never make their score label visible.
                    if(data.assessmentScore!!.weightage!!.toInt()>0) {
                        entries.add(BarEntry(0f, 0f))
                        maxentries.add(
                            BarEntry(
                                0f,
                                data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()

                            )
                        )
                        labels.add("1st")
                    }
                }

            }
            if (data.assessmentScore!!.eachAssessment!![i1]?.name=="2nd"){
                if (data.assessmentScore!!.eachAssessment!![i1]?.attendanceStatus != "Absent") {
                    entries.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()
                        )
                    )
                    if(max < data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()){
                        max=data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()
                    }
                    maxentries.add(BarEntry(0f, data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()))
                    if(max < data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()){
                        max=data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()
                    }
                    labels.add("2nd")
                    test3 = View.VISIBLE
                } else {
                    if(data.assessmentScore!!.weightage!!.toInt()>0) {
                        entries.add(BarEntry(0f, 0f))
                        maxentries.add(
                            BarEntry(
                                0f,
                                data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()

                            )
                        )
                        labels.add("2nd")
                    }

                }
            }
            if (data.assessmentScore!!.eachAssessment!![i1]?.name=="3rd"){
                if (data.assessmentScore!!.eachAssessment!![i1]?.attendanceStatus != "Absent") {
                    entries.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()
                        )
                    )
                    if(max < data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()){
                        max=data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()
                    }
                    maxentries.add(BarEntry(0f, data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()))
                    if(max < data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()){
                        max=data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()
                    }
                    labels.add("3rd")
                    test4 = View.VISIBLE
                } else {
                    if(data.assessmentScore!!.weightage!!.toInt()>0) {
                        entries.add(BarEntry(0f, 0f))
                        maxentries.add(
                            BarEntry(
                                0f,
                                data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()

                            )
                        )
                        labels.add("3rd")
                    }


                }
            }
            if (data.assessmentScore!!.eachAssessment!![i1]?.name=="Final"){
                if (data.assessmentScore!!.eachAssessment!![i1]?.attendanceStatus != "Absent") {
                    entries.add(
                        BarEntry(
                            0f,
                            data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()
                        )
                    )
                    if(max < data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()){
                        max=data.assessmentScore!!.eachAssessment!![i1]?.obtainedScores!!.toFloat()
                    }
                    maxentries.add(BarEntry(0f, data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()))
                    if(max < data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()){
                        max=data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()
                    }
                    labels.add("Final")
                    test5 = View.VISIBLE
                } else {
                    if(data.assessmentScore!!.weightage!!.toInt()>0) {
                        entries.add(BarEntry(0f, 0f))
                        maxentries.add(
                            BarEntry(
                                0f,
                                data.assessmentScore!!.eachAssessment!![i1]?.maxScore!!.toFloat()

                            )
                        )
                        labels.add("Final")
                    }
                }
            }
        }


        // A score label shows only if its test was attended: 1st maps to CPtv_score1, 2nd to
        // CPtv_score2, 3rd to CPtv_score3, Final to CPtv_score4 and Pre to CPtv_score6.
        requireView().findViewById<AppCompatTextView>(R.id.CPtv_score1).visibility = test2
        requireView().findViewById<AppCompatTextView>(R.id.CPtv_score2).visibility = test3
        requireView().findViewById<AppCompatTextView>(R.id.CPtv_score3).visibility = test4
        requireView().findViewById<AppCompatTextView>(R.id.CPtv_score4).visibility = test5
        requireView().findViewById<AppCompatTextView>(R.id.CPtv_score6).visibility = PreTest

        // Sets the top of both axes. For a max of 20 it gives 120.
        val maxval = roundUpToNearest100(max)

        val dataSet = BarDataSet(entries, "")

        // Each bar takes the color of its assessment label, so Pre is blue12 wherever it appears.
        // The values are color resource IDs and are resolved against the activity.
        dataSet.setColors(
            labels.map { label ->
                when (label) {
                    "1st" -> R.color.orange6
                    "2nd" -> R.color.CP_purple
                    "3rd" -> R.color.blue14
                    "Final" -> R.color.green10
                    else -> R.color.blue12
                }
            }.toIntArray(), activity
        )
        dataSet.isHighlightEnabled = false
        dataSet.valueFormatter = IntegerFormatter()





        requireView().findViewById<BarChart>(R.id.CPbarChart).setPinchZoom(false)
        requireView().findViewById<BarChart>(R.id.CPbarChart).setScaleEnabled(false)
        val dataSet2=BarDataSet(maxentries,"")

        // Every maximum bar takes the single upload color, resolved against the activity.
        dataSet2.setColors(
            intArrayOf(
                R.color.upload
            ), activity
        )

        dataSet2.valueFormatter = IntegerFormatter()
        dataSet2.isHighlightEnabled = false


        // dataSet comes first, so within each group the obtained bar sits to the left of its
        // maximum bar.
        val data = BarData(dataSet,dataSet2)
        requireView().findViewById<BarChart>(R.id.CPbarChart).setData(data)


        // XAxis styling
        val xAxis = requireView().findViewById<BarChart>(R.id.CPbarChart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f;
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // One label per group. IndexAxisValueFormatter maps each x index to labels, so the label
        // order must match the entries order.
        xAxis.setLabelCount(entries.size)
        xAxis.valueFormatter =
            IndexAxisValueFormatter(labels)

        xAxis.setCenterAxisLabels(true);


        // Y-Axis styling
        val leftAxis = requireView().findViewById<BarChart>(R.id.CPbarChart).axisLeft
        leftAxis.setDrawAxisLine(true)
        leftAxis.setStartAtZero(true);
        // Both axes start at 0 and end at maxval. The right axis keeps the same range but prints
        // empty labels.
        leftAxis.setAxisMaxValue(maxval)
        val rightAxis = requireView().findViewById<BarChart>(R.id.CPbarChart).axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.setStartAtZero(true);
        rightAxis.setAxisMaxValue(maxval)
        rightAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return ""
            }
        };



        requireView().findViewById<BarChart>(R.id.CPbarChart).description = null
        requireView().findViewById<BarChart>(R.id.CPbarChart).invalidate()
        // Keeps at least 100 units of the left axis in view.
        requireView().findViewById<BarChart>(R.id.CPbarChart).setVisibleYRangeMinimum(
            100f,
            YAxis.AxisDependency.LEFT
        );

// animate y-axis
        requireView().findViewById<BarChart>(R.id.CPbarChart).animateY(5000)


        // Group width is 2 * (barWidth + barSpace) + groupSpace = 2 * (0.2 + 0.02) + 0.5 = 0.94,
        // so three tests end the x axis at 2.82. barWidth is set first because getGroupWidth and
        // groupBars both use it.
        val groupSpace = 0.5f
        data.barWidth = 0.2f
        requireView().findViewById<BarChart>(R.id.CPbarChart).xAxis.axisMinimum = 0f

        requireView().findViewById<BarChart>(R.id.CPbarChart).xAxis.axisMaximum =
            0 + requireView().findViewById<BarChart>(R.id.CPbarChart).barData.getGroupWidth(
                groupSpace,
                .02f
            ) * entries.size
        // groupBars moves each group to start from x 0, one group width apart, which is why every
        // entry could be added at x 0.
        requireView().findViewById<BarChart>(R.id.CPbarChart)
            .groupBars(0f, groupSpace, .02f)

        requireView().findViewById<BarChart>(R.id.CPbarChart).legend.isEnabled = false
    }

    /**
     * Fills the sheet's list with final-score details through ChannelPartnerFinalAdapter. It must
     * run after showBottomSheetDialog sets the content, because the !! on the RecyclerView throws
     * when the view is absent.
     */
    private fun finalScoreInfoSheet(position: Int) {

        val layoutManager = LinearLayoutManager(context)
        val recyclerView: RecyclerView? = bottomSheetDialog.findViewById(R.id.rv_final_report_info)
        val constraintLayout2 = bottomSheetDialog?.findViewById<ConstraintLayout>(R.id.constraint_top_for_reports1)
        recyclerView!!.setLayoutManager(layoutManager)
        val adapter = ChannelPartnerFinalAdapter(data?.finalScoreDetails?.details, position)
        recyclerView.setAdapter(adapter)
// The header row shows when the list is non-empty, and also when details is null, since null != 0
// is true.
if (data?.finalScoreDetails?.details?.size != 0) {
    constraintLayout2?.visibility = View.VISIBLE
}

        adapter.notifyDataSetChanged()


    }
    /**
     * Same as finalScoreInfoSheet but with grade details in ChannelPartnerGradeAdapter and the
     * other header row.
     */
    private fun gradePointsInfoSheet(position: Int) {

        val layoutManager = LinearLayoutManager(context)
        val recyclerView: RecyclerView? = bottomSheetDialog.findViewById(R.id.rv_final_report_info)
        val constraintLayout = bottomSheetDialog?.findViewById<ConstraintLayout>(R.id.constraint_top_for_reports)
        recyclerView!!.setLayoutManager(layoutManager)
        val adapter = ChannelPartnerGradeAdapter(data?.gradeScoreNdPointDetails, position)
        recyclerView.adapter = adapter

        // As above, a null list also makes the header visible.
        if (data?.gradeScoreNdPointDetails?.size != 0) {
            constraintLayout?.visibility = View.VISIBLE

        }
        adapter.notifyDataSetChanged()
    }
    /**
     * Only gives the weekly-report list a layout manager; no adapter is set here.
     */
    private fun initAssessmentWeeklyReportAdapter(position: Int) {
        val layoutManager = LinearLayoutManager(context)
        bottomSheetDialog?.findViewById<RecyclerView>(R.id.rv_groupwise_assessment_analysis)
            ?.apply {
                setLayoutManager(layoutManager)
            }
    }

    /**
     * Routes the back button and the two info cards. The activity is finished on back, and the
     * cards open a sheet only when there are details to show.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                requireActivity().finish()
            }

            R.id.cv_info_final_score2 -> {
                // Ignores a tap within 1000 ms of the last accepted one: taps at 5000 and 5600 ms
                // accept only the first. The time is stored before the data checks, so a tap that
                // opens nothing still starts a new window.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return

                }
                mLastClickTime = SystemClock.elapsedRealtime()


                // Returns on an empty details list. A null list or null data leaves s null, so
                // nothing opens either. The sheet opens only when the first detail has a non-empty
                // note.
                if (data?.finalScoreDetails?.details!=null && data?.finalScoreDetails?.details?.size ==0) {
                    return
                }
                val s = data?.finalScoreDetails?.details?.get(0)?.note

                if (s != null) {
                    if (s.isNotEmpty()){
                        showBottomSheetDialog(1, 0)
                    }
                }

            }
            R.id.cv_info_grage_points2 -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()


                // Returns on an empty grade list. The sheet opens in mode 3 only when the first
                // entry has a non-empty score.
                if (data!=null && data!!.gradeScoreNdPointDetails!=null &&
                    data!!.gradeScoreNdPointDetails!!.size == 0) {
                    return
                }
                var s = data?.gradeScoreNdPointDetails?.get(0)?.score

                if (s != null) {
                    if (s.isNotEmpty()) {
                        showBottomSheetDialog(3, 0)

                    }
                }
            }

        }

    }

    /**
     * Creates a new full-screen dialog on each call and replaces the bottomSheetDialog field. It
     * then shows or hides parts of the ass_new_report layout by mode: 1 for final-score details, 3
     * for the grade-point calculation and anything else for the weekly assessment list. The
     * helpers look up views in this new dialog, so they run after setContentView and before show.
     */
    private fun showBottomSheetDialog(mode: Int, position: Int) {


        bottomSheetDialog = BottomSheetDialog(
            requireActivity(),
            R.style.BottomSheetDialog
        )
        bottomSheetDialog.setContentView(R.layout.ass_new_report)
        // Stretches the window to match the parent in both directions so the sheet fills the
        // screen.
        bottomSheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        bottomSheetDialog.setCancelable(true)
        var score_info: RecyclerView? = null
        var finalscore_info: LinearLayout? = null
        var tv_week_name: TextView? = null
        var score_txt: TextView? = null
        var final_score_txt: TextView? = null
        var score_view: View? = null
        var grade_view: View? = null
        var fscore_lineview1: View? = null
        var fscore_lineview2: View? = null
        var grade_lineview1: View? = null
        var grade_lineview2: View? = null


        // findViewById returns null for ids missing from the layout. The !! uses below throw in
        // that case, while the ?. uses are skipped.
        score_info = bottomSheetDialog.findViewById(R.id.rv_final_report_info)

        finalscore_info = bottomSheetDialog.findViewById(R.id.final_score_rep)
        tv_week_name = bottomSheetDialog.findViewById(R.id.tv_week_name)

        score_txt = bottomSheetDialog.findViewById(R.id.score_txt)
        final_score_txt = bottomSheetDialog.findViewById(R.id.tv_final_marks)
        score_view = bottomSheetDialog.findViewById(R.id.tv_score1)
        grade_view = bottomSheetDialog.findViewById(R.id.tv_grade1)
        fscore_lineview1 = bottomSheetDialog.findViewById(R.id.final_score_line)
        fscore_lineview2 = bottomSheetDialog.findViewById(R.id.final_score_line1)
        grade_lineview1 = bottomSheetDialog.findViewById(R.id.grade_line)
        grade_lineview2 = bottomSheetDialog.findViewById(R.id.grade_line1)

        when(mode){
            1->{

                score_info!!.visibility=View.VISIBLE
                finalscore_info!!.visibility=View.GONE
                tv_week_name!!.visibility=View.VISIBLE
                val total = data?.finalScoreDetails?.total
                score_txt?.visibility=View.VISIBLE
                final_score_txt?.visibility=View.VISIBLE
                score_view?.visibility=View.VISIBLE
                grade_view?.visibility=View.VISIBLE
                fscore_lineview1?.visibility=View.VISIBLE
                fscore_lineview2?.visibility=View.VISIBLE
                // The total's key and value fill the heading row. With no total, both show the
                // text null.
                score_txt?.text = total?.key.toString()
                final_score_txt?.text = total?.value.toString()
                finalScoreInfoSheet(position)


            }
            3-> {
                score_info!!.visibility=View.VISIBLE
                finalscore_info!!.visibility=View.GONE
                tv_week_name!!.visibility=View.GONE
                // The text is set even though the view is hidden in this mode.
                tv_week_name.text="Calculation"
                fscore_lineview1?.visibility=View.GONE
                fscore_lineview2?.visibility=View.GONE
                grade_lineview1?.visibility=View.VISIBLE
                grade_lineview2?.visibility=View.VISIBLE
                score_txt!!.visibility=View.GONE
                final_score_txt!!.visibility=View.GONE


                gradePointsInfoSheet(position)

            }

            else->{
                tv_week_name!!.visibility=View.GONE
                score_info!!.visibility=View.VISIBLE
                grade_lineview1?.visibility=View.GONE
                grade_lineview2?.visibility=View.GONE
                finalscore_info!!.visibility=View.GONE
                initAssessmentWeeklyReportAdapter(position)
            }
        }




        bottomSheetDialog.show()
    }

    /**
     * True when the landscape_only boolean resource is true for the current configuration.
     */
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }


    override fun onValueSelected(e: Entry?, h: Highlight?) {
        TODO("Not yet implemented")
    }

    override fun onNothingSelected() {
        TODO("Not yet implemented")
    }

    override fun onRefresh() {

        // Needs ctx and listener from onAttach. Without a network connection only the refresh
        // indicator is reset.
        if (isNetworkAvailable(ctx!!)) {
            // Shows the loading window, then repeats the setup. The new request's observer hides
            // the loading window and the refresh indicator when data arrives.
            listener!!.showLoadingWindow()
            btNoInternetClicked = false

            btErrScreenClicked = false

            initView()
            initViewModel()
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setRefreshing(false)
        }

    }
    /**
     * Float arithmetic makes dividing by 101 and multiplying back return num + 100, up to
     * rounding, so 45 gives 145 and 100 gives 200.
     */
    fun roundUpToNearest100(num: Float): Float {
        return (num + 100f) / 101 * 101
    }

}
