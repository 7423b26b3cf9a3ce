/*
 * Shows a learner's assessment report. It has a half-ring overall score, two doughnut charts for
 * assessment and self-learning points, the grade and grade point, and an expandable list of
 * modules. onCreate reads course, batch and date arguments and injects dependencies. onViewCreated
 * wires the back and week-report icons and requests the report through LPViewModel. A successful
 * reply goes to loadData, which stores it in lpDataItem before drawing, because the list adapter
 * and bottom sheets read that field. The week-report icon opens a sheet with the final-score
 * table; a module tap reported through onItemClicked opens the same sheet with that module's
 * weekly details.
 */
package com.valrolor.collegeconnect.views.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.GTUAssessRepData
import com.valrolor.collegeconnect.utils.NonScrollExpandableListView
import com.valrolor.collegeconnect.viewmodel.LPViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.GAssessReportParentAdapter
import com.valrolor.collegeconnect.views.adapters.GTUAssessmentWeeklyReportInfoAdapter
import com.valrolor.collegeconnect.views.adapters.WeekWiseReport

import javax.inject.Inject

private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "coursename"

class GTAssRepFragment : Fragment(), View.OnClickListener, OnChartValueSelectedListener,
    GAssessReportParentAdapter.AdapterCallback {

    private var courseReportAction = ""
    private var courseName: String? = null
    private var courseId: String? = null
    private var batchId: String? = null
    private var batchStdate: String? = null
    private var batchEndDate: String? = null
    private var weekWiseReportBottomSheet: WeekWiseReport? = null
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000
    lateinit var viewModel: LPViewModel
    /**
     * Set by loadData; the week-report icon checks it is initialized, so its sheet opens only
     * after a report arrives.
     */
    lateinit var lpDataItem: GTUAssessRepData
    /**
     * A new dialog is built on every showBottomSheetDialog call, and finalScoreInfoSheet and
     * initAssessmentWeeklyReportAdapter look up views in the latest one, so they must run after it
     * is created.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var gaAssessRepParentAdapter: GAssessReportParentAdapter
    private var questionETv: AppCompatEditText? = null


    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        /**
         * Stores only the course id and name; the batch id and dates stay null for a fragment
         * built this way, and the report request receives them as null.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): GTAssRepFragment {
            val fragment = GTAssRepFragment()
            val args = Bundle()
            args.putString("courseid", param1)
            args.putString("coursename", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A key absent from the bundle leaves its field null.
        arguments?.let {
            courseId = it.getString("courseid")
            courseName = it.getString("coursename")
            batchId = it.getString("batchid")
            batchStdate = it.getString("batchstartdate")
            batchEndDate = it.getString("batchenddate")
        }
        // Injected in onCreate so viewModelFactory is ready when onViewCreated runs.
        AppController.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.gtu_assess_progression, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    private fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_week_report).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_tittle).text = "Assessment Report"
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(LPViewModel::class.java)
        // The request goes out before the observer is attached; LiveData still delivers a value
        // set in between once observed.
        viewModel.getGTUAssessmentReport(courseId, batchId, batchStdate, batchEndDate, "learner")
        viewModel.getGTUAssessmentReportAsync().observe(viewLifecycleOwner) {
            // A failed reply changes nothing on screen; a null success or null data throws.
            if (it.success!!) {
                val data = it.data!!
                loadData(data)
            }
        }
    }

    private fun loadData(lpDataItem: GTUAssessRepData) {
        this.lpDataItem = lpDataItem
        initSelfLearningChart(lpDataItem)

        // Assessment 1 draws gtu_as_fa_chart and 2 draws gtu_as_sl_chart. Both calls go through
        // the shared entries and colors fields, which each call's setGraphData replaces.
        initDoughNutGraph(
            1,
            lpDataItem,
            requireView().findViewById<PieChart>(R.id.gtu_as_fa_chart)
        )
        initDoughNutGraph(
            2,
            lpDataItem,
            requireView().findViewById<PieChart>(R.id.gtu_as_sl_chart)
        )

        requireView().findViewById<AppCompatTextView>(R.id.gtu_assess_grade).text = lpDataItem.grade
        requireView().findViewById<AppCompatTextView>(R.id.gtu_assess_points).text = lpDataItem.gradepoint.toString()

        setAdapter()

    }


    /**
     * Draws gtu_as_fs_chart as an upper half ring. rotationAngle 180 with maxAngle 180 starts it
     * on the left, and the 95 percent hole leaves a thin band with the score as centre text.
     */
    private fun initSelfLearningChart(assessment_reportData: GTUAssessRepData) {
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setUsePercentValues(false)
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).description.isEnabled = false
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).isDrawHoleEnabled = true
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).isRotationEnabled = false
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).isHighlightPerTapEnabled = false
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).dragDecelerationFrictionCoef = 0.95f
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).holeRadius = 95f
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setCenterTextSize(40f)
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setCenterTextOffset(0f, -35f)
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setExtraOffsets(5f, 0f, 5f, -120f)
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).rotationAngle = 180f
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).maxAngle = 180f
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setHoleColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setTransparentCircleColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setEntryLabelColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).isDrawCenterText = true
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setCenterText("${assessment_reportData.rawscore} %")
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.float_transparent))
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setEntryLabelTypeface( requireActivity().resources.getFont(R.font.roboto_regular))
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setEntryLabelTextSize(12f)

        val entries = ArrayList<PieEntry>()
        val colors: ArrayList<Int> = ArrayList()
        // A missing score counts as zero
        val overall_score = assessment_reportData.rawscore ?: 0
        colors.add(ContextCompat.getColor(requireContext(), R.color.green2))
        // Example: rawscore 72 gives a 72 "Completed" slice and a 28 "In Progress" slice; rawscore
        // 100 leaves no remainder, so only "Completed" is drawn.
        entries.add(PieEntry(overall_score.toFloat(), "Completed"))
        val rem_score = 100-overall_score
        if (rem_score > 0 ){
            colors.add(ContextCompat.getColor(requireContext(), R.color.orange1))
            entries.add(PieEntry(rem_score.toFloat(), "In Progress"))
        }
        //    Instantiating pieDataSet object
        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.sliceSpace = 3f
        pieDataSet.selectionShift = 5f
        pieDataSet.colors = colors
        val pieData = PieData(pieDataSet)
        // The second setValueFormatter replaces PercentFormatter and floors values, so 72.6 would
        // read "72%"; value text size 0 keeps the values out of sight.
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(0f)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueFormatter(IValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
            Math.floor(value.toDouble()).toInt().toString() + "%"
        })
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).data = pieData
        // Clears any highlighted slice.
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).highlightValues(null)
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).legend.isEnabled = false
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).setDrawEntryLabels(false)
        requireView().findViewById<PieChart>(R.id.gtu_as_fs_chart).invalidate()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // Back finishes the whole host activity.
                requireActivity().finish()
            }

            R.id.iv_week_report -> {
                if (::lpDataItem.isInitialized) {
                    showBottomSheetDialog(1,0)
                }
            }
        }
    }

    /**
     * sheetCase 1 shows the final-score table; any other value shows the weekly report for module
     * index week. Example: onItemClicked(2) calls showBottomSheetDialog(2, 2) and reads module[2].
     */
    private fun showBottomSheetDialog(sheetCase: Int, week: Int) {
        bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.gtu_ass_rep_bottom_sheet)
        bottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        bottomSheetDialog.setCancelable(true)

        // The sheet layout must contain these three views, or the !! throws.
        val idAssessWeeklyReport: RecyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.id_assess_weekly_report)!!
        val finalScoreWrapper = bottomSheetDialog.findViewById<LinearLayout>(R.id.final_score_rep)!!
        val weekName = bottomSheetDialog.findViewById<TextView>(R.id.tv_week_name)!!

        when (sheetCase) {
            1 -> {
                idAssessWeeklyReport.visibility = View.GONE
                finalScoreWrapper.visibility = View.VISIBLE

                weekName.visibility = View.GONE
                finalScoreInfoSheet()
            }

            else -> {
                weekName.visibility = View.VISIBLE
                idAssessWeeklyReport.visibility = View.VISIBLE
                finalScoreWrapper.visibility = View.GONE
                initAssessmentWeeklyReportAdapter(week)
                // The title uses the module's own week field, not the list index: a module at
                // index 0 with week 3 reads "Week 3".
                val weekReportItem = lpDataItem.module!![week]!!
                weekName.text = "Week ${weekReportItem.week}"

            }
        }
        bottomSheetDialog.show()

    }

    /**
     * Adds a bold three-column header, then one row per final_score entry; a null entry shows
     * "null" in its cells.
     */
    private fun finalScoreInfoSheet() {
        val report = bottomSheetDialog.findViewById<TableLayout>(R.id.table_main)!!
        report.visibility = View.VISIBLE
        bottomSheetDialog.findViewById<TextView>(R.id.final_sl_assscore)!!.text = "Self Learning + Final Assessment = ${lpDataItem.rawscore}"
        // Creating table row
        val rowHead = TableRow(requireActivity())
        //Our TextView
        //Our TextView
        val head = TextView(requireActivity())
        val span_head = SpannableString(" Score ")
        span_head.setSpan(StyleSpan(Typeface.BOLD), 0, span_head.length, 0)
        head.text = span_head
        head.setTextColor(Color.BLACK)
        head.explicitStyle

        rowHead.addView(head)

        //Our TextView
        val head1 = TextView(requireActivity())
        head1.setTextColor(Color.BLACK)
        val span_head1 = SpannableString(" Grade ")
        span_head1.setSpan(StyleSpan(Typeface.BOLD), 0, span_head1.length, 0)
        head1.text = span_head1


        rowHead.addView(head1)

        //Our TextView
        val head2 = TextView(requireActivity())
        head2.setTextColor(Color.BLACK)
        val span_head2 = SpannableString(" Grade Point ")
        span_head2.setSpan(StyleSpan(Typeface.BOLD), 0, span_head2.length, 0)
        head2.text = span_head2


        rowHead.addView(head2)

        //adding the new table row containing tableHead to the table.
        //adding the new table row containing tableHead to the table.
        report.addView(rowHead)


        if (isTablet()) {
            head.textSize = 25f
            head1.textSize = 25f
            head2.textSize = 25f

        }

        // A null final_score throws here; each call fills the table of a freshly built dialog.
        for (i in 0 until lpDataItem.final_score!!.size) {
            // Creating table row

            // Creating table row
            val rowBody = TableRow(requireActivity())
            //Our TextView

            //Our TextView
            val scoreCell = TextView(requireActivity())
            scoreCell.text = lpDataItem.final_score!!.get(i)?.Score.toString()
            scoreCell.setTextColor(Color.BLACK)
            scoreCell.setGravity(Gravity.CENTER)
            rowBody.addView(scoreCell)

            //Our TextView
            val gradeCell = TextView(requireActivity())
            gradeCell.text = lpDataItem.final_score!!.get(i)?.Grade.toString()
            gradeCell.setTextColor(Color.BLACK)
            gradeCell.setGravity(Gravity.CENTER)
            rowBody.addView(gradeCell)

            //Our TextView
            val gradePointCell = TextView(requireActivity())
            gradePointCell.text = lpDataItem.final_score!!.get(i)?.grade_point.toString()
            gradePointCell.setTextColor(Color.BLACK)
            gradePointCell.setGravity(Gravity.CENTER)

            if (isTablet()) {
                scoreCell.textSize = 25f
                gradeCell.textSize = 25f
                gradePointCell.textSize = 25f
            }

            rowBody.addView(gradePointCell)

            //adding the newly created table row to the table

            //adding the newly created table row to the table
            report.addView(rowBody)
        }
    }

    private fun initAssessmentWeeklyReportAdapter(week: Int) {
        val llm = LinearLayoutManager(context)
        val idAssessWeeklyReport: RecyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.id_assess_weekly_report)!!
        idAssessWeeklyReport.layoutManager = llm
        // The adapter gets the whole module list plus the selected index.
        val adapter = GTUAssessmentWeeklyReportInfoAdapter(lpDataItem.module, week)
        idAssessWeeklyReport.adapter = adapter
        adapter.notifyDataSetChanged()
    }


    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

    //    For Doughnut Graph Integration -------------
    private fun initDoughNutGraph(
        assessment: Int,
        selfLearningChartItem: GTUAssessRepData,
        pieChart: PieChart
    ) {
        // The centre shows "obtained / total" points for assessment 1 and self-learning points
        // otherwise. The legend sits at the right with no form shapes, and values and entry labels
        // are off, so the numbers appear only in the centre text and legend labels.
        pieChart.setUsePercentValues(false)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5F, 10F, 5F, 5F)
        pieChart.dragDecelerationFrictionCoef = 0.95f
        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleRadius(30f)
        pieChart.isDrawCenterText = true
        pieChart.setCenterTextColor(Color.BLACK)
        pieChart.setCenterTextSize(15f)
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        pieChart.setCenterTextOffset(0F,0F)

        if (assessment == 1) {
            val assessmentScore =selfLearningChartItem.assessment_score!!
            val  totAssessmentScore =selfLearningChartItem.total_assessment_pts!!
            pieChart.centerText = "$assessmentScore / $totAssessmentScore"
        }else{
            val slScore = selfLearningChartItem.totalWeekScore
            val totalSlScore = selfLearningChartItem.total_slf_learning_pts!!
            pieChart.centerText = "$slScore / $totalSlScore"
        }
        pieChart.rotationAngle = 270f
        pieChart.isRotationEnabled = false
        pieChart.holeRadius = 70f
        val legend = pieChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.EMPTY

        if (isTablet()){
            legend.formSize = 12f
            legend.textSize = 18f
            legend.xEntrySpace = 17f
            legend.yEntrySpace = 0f
            legend.yOffset = 10f
        }else{
            legend.formSize = 12f
            legend.textSize = 12f
            legend.xEntrySpace = 17f
            legend.yEntrySpace = 0f
            legend.yOffset = 10f
        }

        pieChart.setEntryLabelColor(Color.WHITE)
        pieChart.setEntryLabelTypeface( requireActivity().resources.getFont(R.font.roboto_regular))
        pieChart.setEntryLabelTextSize(18f)

        // Must run before the data set is built, since it replaces the entries and colors read on
        // the next lines.
        setGraphData(assessment, selfLearningChartItem)
        //    Instantiating pieDataSet object
        //    Instantiating pieDataSet object
        val pieDataSet =
            PieDataSet(entries, "")
        pieDataSet.setDrawIcons(false)
        pieDataSet.sliceSpace = 3f
        pieDataSet.iconsOffset = MPPointF(0F, 40F)
        pieDataSet.selectionShift = 5f
        pieDataSet.colors = colors
        val pieData = PieData(pieDataSet)
        pieData.setDrawValues(false)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.BLACK)
        pieChart.data = pieData
        pieChart.highlightValues(null)
        pieChart.legend.isEnabled = true
        pieChart.setDrawEntryLabels(false)
        pieChart.invalidate()
    }

    /**
     * Each setGraphData call assigns new lists rather than clearing these, so lists already handed
     * to the first chart's data set stay untouched.
     */
    var entries = ArrayList<PieEntry>()
    var colors = ArrayList<Int>()

    private fun setGraphData(
        assessment: Int,
        selfLearningChartItem: GTUAssessRepData
    ) {
        entries = ArrayList<PieEntry>()
        colors = ArrayList<Int>()

        when (assessment) {
            1 -> {

                // Example: rawscore 55 with 30 of 40 points gives a 75 slice labelled "Total Marks
                // 40" and a 25 slice labelled "Marks Obtained 30". A rawscore of 0 skips the first
                // slice.
                if (selfLearningChartItem.rawscore!! > 0 ) {
                    // With zero total points the float division gives Infinity or NaN rather than
                    // throwing; NaN fails the > 0F test and falls to the gray 100 slice.
                    if ((selfLearningChartItem.assessment_score!!.toFloat() * 100) / selfLearningChartItem.total_assessment_pts!! > 0F){
                        colors.add(ContextCompat.getColor(requireContext(), R.color.info_tint_color))
                        entries.add(
                            PieEntry(
                                (selfLearningChartItem.assessment_score!! * 100f) / selfLearningChartItem.total_assessment_pts!!,
                                "Total Marks    " + selfLearningChartItem.total_assessment_pts
                            )
                        )
                    }else{
                        colors.add(ContextCompat.getColor(requireContext(), R.color.status_gray))
                        entries.add(
                            PieEntry(
                                100f,
                                "Total Marks    ${selfLearningChartItem.total_assessment_pts}"
                            )
                        )
                    }
                }

                // This slice holds the percentage of total points not scored. A zero-value slice is still
                // added so the "Marks Obtained 0" line stays in the legend.
                if (selfLearningChartItem.assessment_score!! > 0){
                    colors.add(ContextCompat.getColor(requireContext(), R.color.status_gray))
                    entries.add(
                        PieEntry(
                            100f - (selfLearningChartItem.assessment_score!! * 100f) / selfLearningChartItem.total_assessment_pts!!,
                            "Marks Obtained    " + selfLearningChartItem.assessment_score
                        )
                    )
                }else{
                    colors.add(ContextCompat.getColor(requireContext(), R.color.status_gray))
                    entries.add(
                        PieEntry(
                            0f,
                            "Marks Obtained    0"
                        )
                    )
                }
            }

            2 -> {

                // Example: 12 of 48 self-learning points with total_week above 0 gives a 25 green
                // slice and a 75 gray slice; total_week 0 leaves only the zero-value duration
                // slice.
                if (selfLearningChartItem.total_week!! > 0) {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.ass_rep_chat_fill_green))
                    entries.add(
                        PieEntry(
                            selfLearningChartItem.totalWeekScore!!.toFloat() * 100 / selfLearningChartItem.total_slf_learning_pts!!,
                            "No. of Weeks Elapsed     " + selfLearningChartItem.current_week + " / " + selfLearningChartItem.total_week
                        )
                    )
                }

                if (selfLearningChartItem.total_week!! > 0 ){
                    colors.add(ContextCompat.getColor(requireContext(), R.color.status_gray))
                    entries.add(
                        PieEntry(
                            100 - (selfLearningChartItem.totalWeekScore!!.toFloat() * 100) / selfLearningChartItem.total_slf_learning_pts!!,
                            "No. of Topics Completed     " + selfLearningChartItem.completed_topic
                        )
                    )
                }

                // A zero-value slice is always added so the duration line shows in the legend
                // without taking any arc.
                colors.add(ContextCompat.getColor(requireContext(), R.color.status_gray))
                entries.add(
                    PieEntry(
                        0f,
                        "Total Duration Spent     " + selfLearningChartItem.total_duration_spent
                    )
                )

            }
        }
    }

    /**
     * An empty module list shows the empty view instead; a null module list throws.
     */
    fun setAdapter() {
        if (lpDataItem != null){
            if (lpDataItem.module!!.isNotEmpty()) {
                requireView().findViewById<LinearLayoutCompat>(R.id.gtu_rep_ass_empty_view).visibility = View.GONE
                requireView().findViewById<NonScrollExpandableListView>(R.id.gt_assrep).visibility = View.VISIBLE
                gaAssessRepParentAdapter = GAssessReportParentAdapter(requireContext(), lpDataItem.module, this)
                requireView().findViewById<NonScrollExpandableListView>(R.id.gt_assrep).setAdapter(gaAssessRepParentAdapter)
                // Only the first module starts expanded; the group click listener returns false,
                // so taps keep the default expand and collapse.
                requireView().findViewById<NonScrollExpandableListView>(R.id.gt_assrep).expandGroup(0)
                requireView().findViewById<NonScrollExpandableListView>(R.id.gt_assrep).setOnGroupClickListener { _, _, _, _ -> false }

                // Bottom padding equal to the navigation bar height keeps the last rows above the
                // system bar.
                requireView().findViewById<NonScrollExpandableListView>(R.id.gt_assrep).setPadding(0, 0, 0, navigationBarHeight())
                gaAssessRepParentAdapter.notifyDataSetChanged()
                return
            }
        }
        requireView().findViewById<NonScrollExpandableListView>(R.id.gt_assrep).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.gtu_rep_ass_empty_view).visibility = View.VISIBLE

    }

    /**
     * Adapter callback; position is used as the module index for the weekly sheet.
     */
    override fun onItemClicked(position: Int) {
        showBottomSheetDialog(2,position)
    }

    /**
     * Looks up the platform's navigation_bar_height dimen by name and returns 0 when it is not
     * found.
     */
    private fun navigationBarHeight(): Int {
        val resources = requireContext().resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    private fun showNoData() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).setVisibility(View.VISIBLE)
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_noperform
            )
        )
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).setText(
            getString(R.string.you_have_no_self_learning_data_at_the_moment)
        )
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }


    override fun onNothingSelected() {
    }
}
