/*
 * Shows a course's assessment report: final grade and grade point, a half-ring chart of the raw
 * score, a learning-process list and a weekly self-learning list. onCreate reads the arguments
 * written by newInstance. onViewCreated then binds the views, subscribes to the view model's
 * LiveData and requests the report when the network is up. Each emission with success true goes
 * through loadReport, which fills every section and keeps the data for the score dialog. The host
 * activity must implement AssessmentInterface, and onRefresh repeats the whole setup and request.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.AssessmentReportData
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.AssessmentReportViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.AssessmentLPAdapter
import com.valrolor.collegeconnect.views.adapters.AssessmentScoreDialog
import com.valrolor.collegeconnect.views.adapters.AssessmentWeeklyReportAdapter
import javax.inject.Inject
import kotlin.math.floor
import java.lang.Math.rint

/**
 * Bundle keys read in onCreate. newInstance writes the first two as string literals equal to these
 * values, so renaming a constant here also needs the matching literal changed.
 */
private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "coursename"
private const val ARG_PARAM3 = "course"

class AssessmentFragment : Fragment(), View.OnClickListener,SwipeRefreshLayout.OnRefreshListener {
    private var courseId: String? = null
    private var courseName: String? = null

    /**
     * Assigned only from the arguments bundle in onCreate, and read by initView, initCallReport
     * and onRefresh, so the fragment must be created with a CourseDetailsItem under ARG_PARAM3.
     */
    lateinit var courseDetailsItem: CourseDetailsItem
    private var btErrScreenClicked: Boolean = false
    private var btNoInternetClicked: Boolean = false
    lateinit var viewModel: AssessmentReportViewModel
    /**
     * Assigned only in onAttach when the host implements AssessmentInterface. Reading it
     * uninitialized throws; the observer wraps its call in try/catch, but onRefresh calls it
     * directly.
     */
    private lateinit var listener: AssessmentInterface

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set together with listener and used by onRefresh for its network check, so it has the same
     * precondition on the host.
     */
    lateinit var ctx:Context

    private var bottomSheetDialog: BottomSheetDialog? = null

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is AssessmentInterface) {
            listener = context
            ctx=context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onViewCreated, because initViewModel needs viewModelFactory
        // and initCallReport needs sessionManager.
        AppController.appComponent.inject(this)
        arguments?.let {
            courseId = it.getString(ARG_PARAM1)
            courseName = it.getString(ARG_PARAM2)
            // The cast throws if the key is missing or holds another type, so callers should build
            // the fragment through newInstance.
            courseDetailsItem = it.getSerializable(ARG_PARAM3) as CourseDetailsItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_assessment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initViewModel assigns viewModel, which initCallReport then uses to issue
        // the request.
        initView()
        initViewModel()
        initCallReport()
    }

    private fun initView() {
        // Both branches set the same title; the phone branch uses safe calls, so it tolerates a
        // layout without the toolbar or title view.
        if (isTablet()) {
            requireView().findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_tittle).text = "Assessment Report"
        } else {
            requireView().findViewById<View>(R.id.toolbar)?.findViewById<AppCompatTextView>(R.id.tv_tittle)?.text = "Assessment Report"

        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_subtittle).text = courseDetailsItem.courseName.toString()

        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<View>(R.id.tv_details).setOnClickListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener(this)


    }

    /**
     * Each call gets a view model from the factory and adds another observer tied to
     * viewLifecycleOwner; onRefresh calls this again on every refresh.
     */
    private fun initViewModel() {
        viewModel = viewModelFactory.create(AssessmentReportViewModel::class.java)

        viewModel.assessmentReportLiveData.observe(viewLifecycleOwner, Observer {
            // success is force-unwrapped, so a null flag throws. An emission with success false is
            // ignored and leaves both the refresh spinner and the loading window as they were.
            if (it.success!!) {
                loadReport(it.data)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing=false
                try {
                    listener.dismissLoadingWindow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }

        })

    }

    private fun initCallReport() {
        // When offline, no request is made and the observer does not fire for this call.
        if (requireActivity().isNetworkAvailable()) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing=false

            sessionManager.getToken()
            viewModel.callAssessmentReport(courseDetailsItem)

        }
    }

    private fun loadReport(data: AssessmentReportData?) {
        // The sections are drawn first and assessmentReportData is stored last;
        // showAssessmentScore reads it, so the details dialog opens only after a report has
        // arrived.
        initFinalScore(data)
        //semi_piechart
        initPieChart(data)
        initLearningProcessAdapter(data)
        initWeeklyReportAdapter(data)
        assessmentReportData=data
    }

    private fun initFinalScore(data: AssessmentReportData?) {
        // If either data or finalscore is null, the grade and grade point views keep whatever text
        // they had.
        if (data != null && data.finalscore != null) {
            val finalScoreData = data.finalscore!!
            requireView().findViewById<AppCompatTextView>(R.id.tv_content1).text = finalScoreData.grade.toString()
            requireView().findViewById<AppCompatTextView>(R.id.tv_content2).text = finalScoreData.gradepoint.toString()
        }

    }

    private var assessmentReportData:AssessmentReportData? = null

    /**
     * The chart is set up as a semicircle. rotationAngle 180 starts the drawing at the left,
     * maxAngle 180 limits it to the top half, and hole radius 95 leaves a thin ring. Every setting
     * is reapplied on each report.
     */
    private fun initPieChart(data: AssessmentReportData?) {

        requireView().findViewById<PieChart>(R.id.semi_piechart).setUsePercentValues(false)
        requireView().findViewById<PieChart>(R.id.semi_piechart).description.isEnabled = false
        requireView().findViewById<PieChart>(R.id.semi_piechart).isDrawHoleEnabled = true
        requireView().findViewById<PieChart>(R.id.semi_piechart).setRotationEnabled(false)
        requireView().findViewById<PieChart>(R.id.semi_piechart).isHighlightPerTapEnabled = false
        requireView().findViewById<PieChart>(R.id.semi_piechart).dragDecelerationFrictionCoef = 0.95f
        requireView().findViewById<PieChart>(R.id.semi_piechart).setTransparentCircleAlpha(110)
        requireView().findViewById<PieChart>(R.id.semi_piechart).setTransparentCircleRadius(61f)
        requireView().findViewById<PieChart>(R.id.semi_piechart).setHoleRadius(95f)
        requireView().findViewById<PieChart>(R.id.semi_piechart).centerTextSize = 40f
        requireView().findViewById<PieChart>(R.id.semi_piechart).setExtraOffsets(5f, 0f, 5f, -200f)

        //rotation of the pie chart
        requireView().findViewById<PieChart>(R.id.semi_piechart).rotationAngle = 180f
        requireView().findViewById<PieChart>(R.id.semi_piechart).maxAngle = 180f


        requireView().findViewById<PieChart>(R.id.semi_piechart).setHoleColor(Color.WHITE)


        requireView().findViewById<PieChart>(R.id.semi_piechart).setTransparentCircleColor(Color.WHITE)


        requireView().findViewById<PieChart>(R.id.semi_piechart).setEntryLabelColor(Color.WHITE)

        requireView().findViewById<PieChart>(R.id.semi_piechart).setDrawCenterText(true)

        requireView().findViewById<PieChart>(R.id.semi_piechart).setCenterText("Sample")

        requireView().findViewById<PieChart>(R.id.semi_piechart).setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.float_transparent))
        requireView().findViewById<PieChart>(R.id.semi_piechart).setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.float_transparent))
        requireView().findViewById<PieChart>(R.id.semi_piechart).setEntryLabelTypeface(requireActivity().resources.getFont(R.font.roboto_regular))
        requireView().findViewById<PieChart>(R.id.semi_piechart).setEntryLabelTextSize(12f)

        setData(data)
    }

    /**
     * Builds one or two slices that add up to 100. For example, rawscore 72.4 gives Completed 72.4
     * and In Progress 27.6. A null finalscore or a raw score at or below 0 gives a single
     * 100-value In Progress slice.
     */
    private fun setData(data: AssessmentReportData?) {

        val yVals = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        // If finalscore is present but rawscore is null, the force-unwrap throws. This branch
        // leaves tv_piechart_value untouched.
        if (data?.finalscore == null || data.finalscore!!.rawscore!! <= 0.0) {
            // The colours differ by device: grey1 on tablets and orange1 on phones.
            if (isTablet()) {
                colors.add(ContextCompat.getColor(requireContext(), R.color.grey1))

                yVals.add(
                    PieEntry(
                        (100).toFloat(),
                        "In Progress"
                    )
                )
            } else {
                colors.add(ContextCompat.getColor(requireContext(), R.color.orange1))

                yVals.add(
                    PieEntry(
                        (100).toFloat(),
                        "In Progress"
                    )
                )
            }
        } else {
            val rawscore = data.finalscore!!.rawscore!!
            if (isTablet()) {
                // rint rounds to the nearest integer, with ties going to the even value: 72.4
                // gives "72%", 72.5 gives "72%" and 73.5 gives "74%". Phones show the same number
                // without the percent sign.
                requireView().findViewById<AppCompatTextView>(R.id.tv_piechart_value).text = "${rint(rawscore).toInt()}%"
                colors.add(ContextCompat.getColor(requireContext(), R.color.info_tint_color))

                yVals.add(
                    PieEntry(
                        (rawscore).toFloat(),
                        "Completed"
                    )
                )
                // The remainder slice is only added below 100. A score of 100 or more draws just
                // the Completed slice, with its value as given.
                if (100 - rawscore > 0) {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.grey1))

                    yVals.add(
                        PieEntry(
                            (100 - rawscore).toFloat(),
                            "In Progress"
                        )
                    )
                }
            } else {

                requireView().findViewById<AppCompatTextView>(R.id.tv_piechart_value).text = "${rint(rawscore).toInt()}"
                colors.add(ContextCompat.getColor(requireContext(), R.color.green2))

                yVals.add(
                    PieEntry(
                        (rawscore).toFloat(),
                        "Completed"
                    )
                )
                if (100 - rawscore > 0) {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.grey1))

                    yVals.add(
                        PieEntry(
                            (100 - rawscore).toFloat(),
                            "In Progress"
                        )
                    )
                }
            }


        }
        val dataSet = PieDataSet(yVals, "")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f
        dataSet.colors = colors
        // This local shadows the data parameter; from here on, data refers to the chart's PieData.
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(0f)
        data.setValueTextColor(Color.WHITE)
        // This replaces the PercentFormatter set above and floors each slice value, so 27.6 is
        // formatted as "27%".
        data.setValueFormatter(IValueFormatter { value, _, _, _ -> "${floor(value.toDouble()).toInt()}%" })
        requireView().findViewById<PieChart>(R.id.semi_piechart).data = data
        // undo all highlights

        requireView().findViewById<PieChart>(R.id.semi_piechart).highlightValues(null)
        requireView().findViewById<PieChart>(R.id.semi_piechart).legend.isEnabled = false
        requireView().findViewById<PieChart>(R.id.semi_piechart).setDrawEntryLabels(false)
        // invalidate forces a redraw with the new data.
        requireView().findViewById<PieChart>(R.id.semi_piechart).invalidate()
    }

    private fun initLearningProcessAdapter(data: AssessmentReportData?) {
        // A one-column grid lays items out like a vertical list. Nested scrolling is turned off so
        // the list scrolls with its parent.
        val layoutManager = GridLayoutManager(context, 1)
        requireView().findViewById<RecyclerView>(R.id.rv_lp).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_lp).isNestedScrollingEnabled = false
        val learningProcrssAdapter = AssessmentLPAdapter(requireActivity(), data)
        requireView().findViewById<RecyclerView>(R.id.rv_lp).adapter = learningProcrssAdapter
    }

    private fun initWeeklyReportAdapter(data: AssessmentReportData?) {
        // A missing self-learning block only hides the header with INVISIBLE, which keeps its
        // space. The RecyclerView keeps any adapter from an earlier report.
        if (data?.selflearning == null) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_sf_report).visibility = View.INVISIBLE
        } else {
            // Tablets lay the weekly report out in two columns; phones use a single vertical list.
            if (isTablet()) {
                val layoutManager = GridLayoutManager(requireActivity(), 2)
                requireView().findViewById<RecyclerView>(R.id.rv_selflearning_report).layoutManager = layoutManager
            } else {
                val layoutManager = LinearLayoutManager(requireActivity())
                requireView().findViewById<RecyclerView>(R.id.rv_selflearning_report).layoutManager = layoutManager

            }
            val reportAdapter = AssessmentWeeklyReportAdapter(requireActivity(), data)
            requireView().findViewById<RecyclerView>(R.id.rv_selflearning_report).adapter = reportAdapter

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> requireActivity().finish()
            // The details view triggers both showAssessmentScore and showBottomSheetDialog. The
            // score dialog only appears once a report has been stored.
            R.id.tv_details -> {
                showAssessmentScore()
                showBottomSheetDialog()

            }
        }

    }
    private fun showAssessmentScore() {
        if (assessmentReportData != null) {
            val dialog = AssessmentScoreDialog(requireActivity(), assessmentReportData)
            val window = dialog.window
            // Stretches the score dialog's window to fill the screen in both directions.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.show()
        }
    }

    /**
     * The landscape_only boolean resource serves as the tablet signal, and every layout branch in
     * this class depends on it.
     */
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

    private fun showBottomSheetDialog() {
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.dialog_assessment_score)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(true)


    }

    /**
     * When online, it sets the view up again, rebuilds the view model and issues a new report
     * request. When offline, it only stops the refresh indicator.
     */
    override fun onRefresh() {
        // ctx.isNetworkAvailable is the same check that initCallReport makes through
        // requireActivity.
        if (ctx.isNetworkAvailable()) {
        listener.showLoadingWindow()
        btNoInternetClicked=false
        btErrScreenClicked=false
            initView()
        initViewModel()
        initCallReport()
        } else {
            // Offline refreshes only stop the spinner. The loading window is not shown, so it
            // needs no dismissal.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing=false
        }
    }

    interface AssessmentInterface {
        fun showLoadingWindow()
        fun dismissLoadingWindow()

    }

    companion object {
        /**
         * Builds the fragment with its three arguments. The course object is stored as
         * Serializable, and onCreate casts it back to CourseDetailsItem.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, course: CourseDetailsItem) =
            AssessmentFragment().apply {
                arguments = Bundle().apply {
                    putString("courseid", param1)
                    putString("coursename", param2)
                    putSerializable(ARG_PARAM3, course)
                }
            }
    }

}
