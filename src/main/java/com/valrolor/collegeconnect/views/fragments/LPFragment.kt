/*
 * Shows a course's learning progression report: a self-learning pie chart, an activities summary
 * list, and either a self-learning detail list or a three-tab pager of Assignment, Perform and
 * Project pages. On view creation it shows a loading overlay, sets up the views, observes
 * LPViewModel and requests the report. A successful response is drawn and kept in
 * lpActivityDataItem, which the pager pages and refreshActivities read later. The week-report icon
 * requests a week-wise report and opens a WeekWiseReport dialog, whose date changes come back
 * through changeDate. courseReportAction records which of these requests a response answers.
 */
package com.valrolor.collegeconnect.views.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.tabs.TabLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.ActivitiesChartItem
import com.valrolor.collegeconnect.remote.model.ActivitiesDetails
import com.valrolor.collegeconnect.remote.model.LPDataItem
import com.valrolor.collegeconnect.remote.model.SelfLearningChartItem
import com.valrolor.collegeconnect.remote.model.SelfLearningDetailsItem
import com.valrolor.collegeconnect.remote.model.WeekWiseReportData
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.LPViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.LPActivitiesListAdapter
import com.valrolor.collegeconnect.views.adapters.LPAssignmentAdapter
import com.valrolor.collegeconnect.views.adapters.LPPerformAdapter
import com.valrolor.collegeconnect.views.adapters.LPProjectAdapter
import com.valrolor.collegeconnect.views.adapters.LPSelfLearningAdapter
import com.valrolor.collegeconnect.views.adapters.ProfilePagerAdapter
import com.valrolor.collegeconnect.views.adapters.WeekWiseReport
import com.valrolor.collegeconnect.views.interfaces.CourseCompletionInterface
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.floor

/**
 * newInstance writes both keys; onCreate reads the same strings as literals.
 */
private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "coursename"

/**
 * Also serves as the WeekWiseReport dialog's CourseCompletionInterface and receives the dialog's
 * date changes through changeDate.
 */
@Suppress("DEPRECATION")
class LPFragment : Fragment(), View.OnClickListener, OnChartValueSelectedListener,
    CourseCompletionInterface {

    private var courseId: String? = null
    private var courseName: String? = null
    lateinit var lpActivityDataItem: LPDataItem

    lateinit var viewModel: LPViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Activities pager; it is assigned in initView before showAndHideToggleLayout registers the
     * handlers that use it.
     */
    lateinit var vp: ViewPager
    /**
     * Kept so that a later "week_report" response can be loaded into the dialog that is already
     * showing.
     */
    private var weekWiseReportBottomSheet: WeekWiseReport? = null
    /**
     * The layout listener last added to the Assignment page's no-data view, kept so it can be
     * removed before a new one is added.
     */
    private var assignNoDataLayoutListener: View.OnLayoutChangeListener? = null
    /**
     * "" before any week request, "course_week_report" when an icon tap should open a new dialog,
     * and "week_report" when a dialog date change should refresh it; callWeekWiseReport branches
     * on this value.
     */
    private var courseReportAction: String = ""
    /**
     * Together with defaultInterval, makes the week-report icon ignore a tap within 1000 ms of the
     * last accepted one.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The keys match newInstance; a missing argument leaves the field null.
            courseId = it.getString("courseid")
            courseName = it.getString("coursename")

        }
        // Injection must come before initView, which reads sessionManager, and initViewModel,
        // which uses viewModelFactory.
        AppController.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_learner_progression, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay stays up until a response arrives or no request can be made.
        view.findViewById<LinearLayout>(R.id.loading_progressBarLayout).visibility=View.VISIBLE
        // initView runs first so that vp exists before the toggle handlers and responses touch it.
        // loadLPReport comes last so the observer is already in place.
        initView()
        initViewModel()
        loadLPReport()
    }

    private fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_week_report)
            .setOnClickListener(this)
        vp = requireView().findViewById(R.id.view_pager)
        // Tablet layouts set only the title. Phone layouts also show the course name as the
        // subtitle and look up the header null-safely.
        if(isTablet())
        {
            requireView().findViewById<View>(R.id.header).findViewById<AppCompatTextView>(R.id.tv_tittle).text = "Learning Progression"

        }
        else{
            requireView().findViewById<View>(R.id.header)?.findViewById<AppCompatTextView>(R.id.tv_tittle)?.text=
                "Learning Progression"
            // A null course name leaves the subtitle empty.
            requireView().findViewById<AppCompatTextView>(R.id.tv_subtittle).text = courseName
        }


        // Only these three org types are matched; any other value, null included, leaves the icon
        // at its layout visibility.
        when (sessionManager.orgType) {
            "vocational" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_week_report).visibility =
                    View.VISIBLE
            }
            "collegeconnect" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_week_report).visibility =
                    View.VISIBLE
            }
            "Corporate" -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_week_report).visibility =
                    View.GONE
            }

        }
        // Registers both toggle handlers; vp must already be assigned above.
        showAndHideToggleLayout()
    }


    private fun initViewModel() {
        viewModel = viewModelFactory.create(LPViewModel::class.java)
        viewModel.getLPLiveData().observe(viewLifecycleOwner)
        {
            // A response with a null success flag throws here. A false flag hides the progress
            // overlay and shows the no-data message.
            if (it.success!!) {
                loadData(it.data)
                // This is stored after loadData runs. refreshActivities reads it, so calling it
                // before the first successful response throws
                // UninitializedPropertyAccessException. The activities toggle checks it is set.
                lpActivityDataItem = it.data!!
            } else {
                requireView().findViewById<LinearLayout>(R.id.loading_progressBarLayout).visibility=View.GONE
                showNoData()
            }
        }
        viewModel.getWeekWiseReportLiveData().observe(viewLifecycleOwner) {
            // A null response or a null flag throws. An unsuccessful response is ignored, so no
            // dialog opens.
            if (it?.success!!) {
                callWeekWiseReport(it.data)
            }
        }


    }

    private fun loadData(lpDataItem: LPDataItem?) {
        // All three sections read from the same possibly null item; each helper either skips its
        // work or shows the no-data state on null.
        initPieChart(lpDataItem?.selfLearningChart)
        initActivitiesAdapter(lpDataItem?.activitiesChart)
        // On success, only this step hides the loading overlay, and it does so in every branch.
        initSelfLearningAdapter(lpDataItem?.selfLearningDetails)
    }


    private fun loadLPReport() {
        // Without a network connection no request is made, so the progress overlay is hidden
        // and the no-data message is shown.
        if (isNetworkAvailable(requireActivity())) {
            sessionManager.token
            // courseId may be null when the argument was missing; it is passed on as is.
            viewModel.callLearnerProgressionReport(courseId)
        } else {
            requireView().findViewById<LinearLayout>(R.id.loading_progressBarLayout).visibility=View.GONE
            showNoData()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back finishes the host activity rather than popping this fragment.
            R.id.iv_back -> requireActivity().finish()
            R.id.iv_week_report -> {
                // Example: taps at 5,000 ms and 5,600 ms of elapsed time; the second is ignored
                // because 600 < 1000. Elapsed realtime is used, so wall-clock changes do not
                // affect it.
                if ((SystemClock.elapsedRealtime() - lastTimeClicked) < defaultInterval) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                // Marks the coming response as a request to open a new dialog in
                // callWeekWiseReport.
                courseReportAction = "course_week_report"
                val calendar = Calendar.getInstance()
                // Calendar stays in the current week and moves to its Sunday, so the result
                // depends on the locale's first weekday. With Sunday-first weeks a Wednesday maps
                // back to the previous Sunday; with Monday-first weeks it maps forward to the
                // coming Sunday.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Formatting and then parsing through yyyy-MM-dd drops the time of day, leaving
                // that Sunday at midnight.
                val sunday = sdf.parse(sdf.format(calendar.time))!!
                calendar.time = sunday
                // The Sunday is passed through DateTimeUtils' server format and back into a
                // Calendar, and that Calendar, in server format, is sent as the week start.
                val s = DateTimeUtils.convertFromServerDateToRequestedFormat(
                    DateTimeUtils.convertCurrentDateToServerDate(calendar),
                    "yyyy-MM-dd"
                )
                val cal: Calendar =
                    DateTimeUtils.convertStringToCalendar(s, "yyyy-MM-dd")!!
                val newPastDate: String = DateTimeUtils.convertCurrentDateToServerDate(cal)
                // The response reaches callWeekWiseReport through the week-wise LiveData observer.
                viewModel.loadWeekWiseReport(newPastDate, courseId)
            }
        }
    }

    private fun initPieChart(selfLearningChartItem: SelfLearningChartItem?) {
        // configure pie chart
        requireView().findViewById<PieChart>(R.id.pie_chart).setUsePercentValues(true)
        requireView().findViewById<PieChart>(R.id.pie_chart).description.isEnabled = false
        requireView().findViewById<PieChart>(R.id.pie_chart).setExtraOffsets(5F, 10F, 5F, 5F)

        requireView().findViewById<PieChart>(R.id.pie_chart).dragDecelerationFrictionCoef = 0.95f
        requireView().findViewById<PieChart>(R.id.pie_chart).isDrawHoleEnabled = true
        requireView().findViewById<PieChart>(R.id.pie_chart).setHoleColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.pie_chart).setTransparentCircleColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.pie_chart).setTransparentCircleAlpha(110)
        // The hole and transparent-ring radii are percentages of the chart radius, so the coloured
        // ring is the outer 42%.
        requireView().findViewById<PieChart>(R.id.pie_chart).holeRadius = 58f
        requireView().findViewById<PieChart>(R.id.pie_chart).transparentCircleRadius = 61f
        requireView().findViewById<PieChart>(R.id.pie_chart).setDrawCenterText(true)
        requireView().findViewById<PieChart>(R.id.pie_chart).rotationAngle = 0F
        // disable rotation of the chart by touch
        requireView().findViewById<PieChart>(R.id.pie_chart).isRotationEnabled = false
        requireView().findViewById<PieChart>(R.id.pie_chart).isHighlightPerTapEnabled = true


        // When the chart item is non-null, setData later turns this legend off again.
        val legend = requireView().findViewById<PieChart>(R.id.pie_chart).legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.CIRCLE
        legend.formSize = 12f
        legend.textSize = 12f
        legend.xEntrySpace = 17f
        legend.yEntrySpace = 0f
        legend.yOffset = 10f

        requireView().findViewById<PieChart>(R.id.pie_chart).setEntryLabelColor(Color.WHITE)
        requireView().findViewById<PieChart>(R.id.pie_chart)
            .setEntryLabelTypeface(requireActivity().resources.getFont(R.font.roboto_regular))
        requireView().findViewById<PieChart>(R.id.pie_chart).setEntryLabelTextSize(18f)
        // Setup runs even for a null item; in that case setData draws nothing and the chart keeps
        // its empty state.
        setData(selfLearningChartItem)
    }

    private fun setData(selfLearningChartItem: SelfLearningChartItem?) {
        if (selfLearningChartItem != null) {
            // Slices and colors are appended in pairs, so each slice index lines up with its
            // color.
            val completedAndInprogressAndYettostart =
                ArrayList<PieEntry>()
            val colors = ArrayList<Int>()
            // Each count is force-unwrapped and must be non-null; zero counts add no slice.
            // Example: completed 2, inprogress 0 and yettostart 0 give a single green slice.
            if (selfLearningChartItem.completed!! > 0) {
                colors.add(ContextCompat.getColor(requireContext(), R.color.green8))
                completedAndInprogressAndYettostart.add(
                    PieEntry(
                        selfLearningChartItem.completed.toFloat(),
                        "Completed"
                    )
                )
            }
            if (selfLearningChartItem.inprogress!! > 0) {
                colors.add(ContextCompat.getColor(requireContext(), R.color.orange3))
                completedAndInprogressAndYettostart.add(
                    PieEntry(
                        selfLearningChartItem.inprogress.toFloat(),
                        "Ongoing"
                    )
                )
            }
            if (selfLearningChartItem.yettostart!! > 0) {
                colors.add(ContextCompat.getColor(requireContext(), R.color.div_line_gray))
                completedAndInprogressAndYettostart.add(
                    PieEntry(
                        selfLearningChartItem.yettostart.toFloat(),
                        "Yet to start"
                    )
                )
            }
            else
            {
                // When yettostart is not positive and no earlier slice was added, every count is
                // zero or less, so one grey 100 "Yet to start" slice keeps the chart from being
                // empty; it shows as 100%.
                if(colors.size==0)
                {
                    colors.add(ContextCompat.getColor(requireContext(), R.color.div_line_gray))
                    completedAndInprogressAndYettostart.add(
                        PieEntry(
                            100.toFloat(),
                            "Yet to start"
                        )
                    )
                }
            }
            val dataSet = PieDataSet(completedAndInprogressAndYettostart, "")
            dataSet.setDrawIcons(false)

            dataSet.sliceSpace = 3f
            dataSet.iconsOffset = MPPointF(0F, 40F)
            dataSet.selectionShift = 5f

            dataSet.colors = colors
            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(8f)
            data.setValueTextColor(Color.BLACK)
            // Replaces the PercentFormatter set above. Values arrive as percentages because of
            // setUsePercentValues and are floored, so 66.67 shows as "66%".
            data.setValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
                "${floor(value).toInt()}%"
            }
            requireView().findViewById<PieChart>(R.id.pie_chart).data = data
            // undo all highlights
            requireView().findViewById<PieChart>(R.id.pie_chart).highlightValues(null)
            // The later settings take effect: center text, entry labels, markers, description and
            // legend all end up off.
            requireView().findViewById<PieChart>(R.id.pie_chart).legend.isEnabled = true
            //Code for Remove Center Text
            requireView().findViewById<PieChart>(R.id.pie_chart).setDrawCenterText(false)
            requireView().findViewById<PieChart>(R.id.pie_chart).setDrawEntryLabels(false)
            requireView().findViewById<PieChart>(R.id.pie_chart).setDrawMarkers(false)
            requireView().findViewById<PieChart>(R.id.pie_chart).description.isEnabled = false
            requireView().findViewById<PieChart>(R.id.pie_chart).legend.isEnabled = false
            requireView().findViewById<PieChart>(R.id.pie_chart).invalidate()



        }
    }

    private fun initActivitiesAdapter(activitiesChartItem: ActivitiesChartItem?) {
        // A null summary leaves the list as it was; otherwise a new adapter replaces any previous
        // one.
        if (activitiesChartItem != null) {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_lpactivities).layoutManager =
                linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_lpactivities).isNestedScrollingEnabled =
                true
            // The adapter receives the whole summary object rather than a list.
            val adapter = LPActivitiesListAdapter(requireContext(), activitiesChartItem)
            requireView().findViewById<RecyclerView>(R.id.rv_lpactivities).adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    private fun initSelfLearningAdapter(selfLearningDetails: List<SelfLearningDetailsItem?>?) {
        // Both the null case and the empty case show the no-data layout, and every branch hides
        // the loading overlay.
        if (selfLearningDetails != null) {
            if(selfLearningDetails.isNotEmpty())
            {
                val linearLayoutManager = LinearLayoutManager(requireContext())
                requireView().findViewById<RecyclerView>(R.id.rv_selflearning).layoutManager =
                    linearLayoutManager
                val adapter = LPSelfLearningAdapter(requireContext(), selfLearningDetails)
                requireView().findViewById<RecyclerView>(R.id.rv_selflearning).adapter = adapter
                adapter.notifyDataSetChanged()
                requireView().findViewById<LinearLayout>(R.id.loading_progressBarLayout).visibility=View.GONE
            }
            else{
                showNoData()
                requireView().findViewById<LinearLayout>(R.id.loading_progressBarLayout).visibility=View.GONE
            }

        } else {
            showNoData()
            requireView().findViewById<LinearLayout>(R.id.loading_progressBarLayout).visibility=View.GONE
        }
    }

    private fun initTabLayout(activitiesDetails: ActivitiesDetails?) {
        // Null details leave the pager unchanged, including any adapter set by an earlier tap.
        if (activitiesDetails != null) {

            // This runs again on every activities-toggle tap, so old listeners are cleared first;
            // setupWithViewPager on the next line adds the TabLayout's own listener back.
            vp.clearOnPageChangeListeners()
            requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(vp)
            // childFragmentManager makes the pages children of this fragment, so their lifecycle
            // follows it.
            val adapter = ProfilePagerAdapter(childFragmentManager)
            // The page order Assignment, Perform, Project matches positions 0, 1 and 2 in
            // refreshActivities; each page receives the whole ActivitiesDetails under its own key.
            adapter.addFragment(getFragment("Assignment", activitiesDetails), "Assignment")
            adapter.addFragment(getFragment("Perform", activitiesDetails), "Perform")
            adapter.addFragment(getFragment("Project", activitiesDetails), "Project")
            vp.adapter = adapter
            // Keeps one page on each side of the current one attached.
            vp.offscreenPageLimit = 1
            adapter.notifyDataSetChanged()
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // This fires only on a page change, so the page shown first is drawn by its own
                // fragment, not by refreshActivities.
                override fun onPageSelected(position: Int) {
                    refreshActivities(position)
                }
            })
        }

    }

    /**
     * Rebinds the selected page's list or no-data state from lpActivityDataItem and sets the pager
     * height to the content height plus navigationBarHeight. It reaches the child views through
     * getItem(position).view!!, which throws when that page has no view. That exception, and any
     * other, is caught and printed at the end, leaving the page as it was.
     * lpActivityDataItem.activitiesDetails must be non-null.
     */
    fun refreshActivities(position: Int) {
        try {
            when (position) {
                0 -> {
                    val view = (vp.adapter as ProfilePagerAdapter).getItem(position).view!!
                        .findViewById<RecyclerView>(R.id.rv_lpassignment)
                    // A non-empty list gets a fresh adapter, and the pager is sized to the list.
                    if (!lpActivityDataItem.activitiesDetails!!.assignment.isNullOrEmpty()) {
                        view.visibility = View.VISIBLE
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_assign).visibility =
                            View.GONE
                        // A new layout manager and adapter are set on each selection, replacing
                        // the ones the child fragment created.
                        view.layoutManager = LinearLayoutManager(requireContext())
                        val adapter = LPAssignmentAdapter(
                            requireContext(),
                            lpActivityDataItem.activitiesDetails!!.assignment
                        )
                        view.adapter = adapter
                        adapter.notifyDataSetChanged()
                        // Measures at the list's current width with an unspecified height (spec
                        // 0), so measuredHeight is the full content height. The pager height
                        // becomes that plus navigationBarHeight, for example 900 + 144 = 1044 px.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), 0)
                        vp.layoutParams.height = view.measuredHeight + navigationBarHeight
                    } else {
                        var measuredHeight = 0
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_nocourse
                            )
                        )
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                            getString(R.string.you_have_no_assignment_at_the_moment)
                        val noDataAssignLayout = (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_assign)
                        // Keeps a single listener on this view by removing the one added on the
                        // previous selection of this page.
                        assignNoDataLayoutListener?.let { noDataAssignLayout.removeOnLayoutChangeListener(it) }
                        // On each later layout pass, the pager height follows the no-data layout's
                        // measured height plus navigationBarHeight.
                        assignNoDataLayoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                                measuredHeight = (vp.adapter as ProfilePagerAdapter)
                                    .getItem(position).view!!
                                    .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_assign).measuredHeight
                                vp.layoutParams.height = (measuredHeight + navigationBarHeight)
                            }
                        noDataAssignLayout.addOnLayoutChangeListener(assignNoDataLayoutListener)

                        try
                        {
                            // measuredHeight is still 0 here, because the listener above only runs
                            // on a later layout pass, and the list is already known to be empty.
                            // So this block runs and sets a provisional height of
                            // navigationBarHeight + 3000 until the listener replaces it.
                            if(measuredHeight<2000)
                            {
                                if (lpActivityDataItem.activitiesDetails!!.assignment.isNullOrEmpty()) {
                                    (vp.adapter as ProfilePagerAdapter)
                                        .getItem(0).view!!
                                        .findViewById<RecyclerView>(R.id.rv_lpassignment).visibility =
                                        View.GONE
                                    (vp.adapter as ProfilePagerAdapter)
                                        .getItem(0).view!!
                                        .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_assign).visibility =
                                        View.VISIBLE
                                    (vp.adapter as ProfilePagerAdapter)
                                        .getItem(0).view!!
                                        .findViewById<AppCompatImageView>(R.id.iv_no_data)
                                        .setImageDrawable(
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.drawable.ic_nocourse
                                            )
                                        )
                                    (vp.adapter as ProfilePagerAdapter)
                                        .getItem(0).view!!
                                        .findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                                        getString(R.string.you_have_no_assignment_at_the_moment)
                                    vp.layoutParams.height = navigationBarHeight+3000
                                }
                            }
                        }
                        catch (e:Exception)
                        {
                            e.printStackTrace()
                        }
                        view.visibility = View.GONE
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_assign).visibility =
                            View.VISIBLE

                    }
                }
                // Perform page: the same steps as position 0, using the perform list and its
                // no-data layout; the height comes from measuring the list or from the layout
                // listener.
                1 -> {

                    val view = (vp.adapter as ProfilePagerAdapter)
                        .getItem(position).view!!
                        .findViewById<RecyclerView>(R.id.rv_lpperform)
                    if (!lpActivityDataItem.activitiesDetails!!.perform.isNullOrEmpty()) {
                        view.visibility = View.VISIBLE
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_perform).visibility =
                            View.GONE
                        view.layoutManager = LinearLayoutManager(requireContext())
                        val adapter = LPPerformAdapter(
                            requireContext(),
                            lpActivityDataItem.activitiesDetails!!.perform
                        )
                        view.adapter = adapter
                        adapter.notifyDataSetChanged()

                        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), 0)
                        vp.layoutParams.height = view.measuredHeight + navigationBarHeight
                    } else {
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_nocourse
                            )
                        )
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                            getString(R.string.you_have_no_perform_activity_at_the_moment)

                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_perform)
                            .addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                                val measuredHeight = (vp.adapter as ProfilePagerAdapter)
                                    .getItem(position).view!!
                                    .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_perform).measuredHeight
                                vp.layoutParams.height = (measuredHeight + navigationBarHeight)
                            }

                        view.visibility = View.GONE
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_perform).visibility =
                            View.VISIBLE


                    }


                }
                // Project page: the same pattern, using the project list and the project no-data
                // layout.
                2 -> {
                    val view = (vp.adapter as ProfilePagerAdapter)
                        .getItem(position).view!!
                        .findViewById<RecyclerView>(R.id.rv_lpproject)
                    if (!lpActivityDataItem.activitiesDetails!!.project.isNullOrEmpty()) {
                        view.visibility = View.VISIBLE
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_project).visibility =
                            View.GONE
                        view.layoutManager = LinearLayoutManager(requireContext())
                        val adapter = LPProjectAdapter(
                            requireContext(),
                            lpActivityDataItem.activitiesDetails!!.project
                        )
                        view.adapter = adapter
                        adapter.notifyDataSetChanged()
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), 0)
                        vp.layoutParams.height = view.measuredHeight + navigationBarHeight
                    } else {

                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_nocourse
                            )
                        )
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                            getString(R.string.you_have_no_projct_activity_at_the_moment)

                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_project).addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                                val measuredHeight = (vp.adapter as ProfilePagerAdapter)
                                    .getItem(position).view!!
                                    .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_project).measuredHeight
                                vp.layoutParams.height = (measuredHeight + navigationBarHeight)
                            }

                        view.visibility = View.GONE
                        (vp.adapter as ProfilePagerAdapter)
                            .getItem(position).view!!
                            .findViewById<ConstraintLayout>(R.id.layout_nodata_lp_project).visibility =
                            View.VISIBLE

                    }
                }
            }
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * The system navigation_bar_height dimension tripled, or 0 when the platform does not define
     * it; for example, 48 px gives 144 px of extra pager height.
     */
    private val navigationBarHeight: Int
        get() {
            val resources = resources
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (id > 0) {
                resources.getDimensionPixelOffset(id) * 3
            } else {
                0
            }
        }

    /**
     * Builds one pager page, with the details stored under the key that page reads. A name outside
     * the three cases hits !! on null and throws. A null details value fails the Serializable
     * cast, which initTabLayout avoids by checking for null first.
     */
    private fun getFragment(fragmentName: String, details: ActivitiesDetails?): Fragment {

        return when (fragmentName) {
            "Project" -> {
                LPProjectFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("Project", details as Serializable)
                    }
                }
            }

            "Perform" -> {
                LPPerformFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("Perform", details as Serializable)
                    }
                }
            }

            "Assignment" -> {
                LPAssignmentFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("Assignment", details as Serializable)
                    }
                }
            }

            else -> null
        }!!
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    private fun showAndHideToggleLayout() {
        // Shows the self-learning list and hides the tabs and pager; the two toggles swap between
        // the filled blue5 style and the transparent white style.
        requireView().findViewById<AppCompatTextView>(R.id.tv_selflearning_toggle).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.rv_selflearning).visibility =
                View.VISIBLE
            requireView().findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
            vp.visibility = View.GONE

            requireView().findViewById<AppCompatTextView>(R.id.tv_activities_toggle)
                .background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_transparent
            )
            requireView().findViewById<AppCompatTextView>(R.id.tv_activities_toggle)
                .backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.white)
            requireView().findViewById<AppCompatTextView>(R.id.tv_activities_toggle)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            requireView().findViewById<AppCompatTextView>(R.id.tv_selflearning_toggle)
                .background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.round_border_corner
            )
            requireView().findViewById<AppCompatTextView>(R.id.tv_selflearning_toggle)
                .backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.blue5)
            requireView().findViewById<AppCompatTextView>(R.id.tv_selflearning_toggle)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        // Shows the activities tabs and rebuilds the pager adapter from the stored report, once it
        // has loaded, on every tap.
        requireView().findViewById<AppCompatTextView>(R.id.tv_activities_toggle).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.rv_selflearning).visibility = View.GONE
            requireView().findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
            vp.visibility = View.VISIBLE

            requireView().findViewById<AppCompatTextView>(R.id.tv_activities_toggle)
                .background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.round_border_corner
            )
            requireView().findViewById<AppCompatTextView>(R.id.tv_activities_toggle)
                .backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.blue5
            )
            requireView().findViewById<AppCompatTextView>(R.id.tv_activities_toggle)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            requireView().findViewById<AppCompatTextView>(R.id.tv_selflearning_toggle)
                .background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_transparent
            )
            requireView().findViewById<AppCompatTextView>(R.id.tv_selflearning_toggle)
                .backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.white)
            requireView().findViewById<AppCompatTextView>(R.id.tv_selflearning_toggle)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            if (this::lpActivityDataItem.isInitialized) {
                initTabLayout(lpActivityDataItem.activitiesDetails)
            }

        }
    }

    /**
     * The action set by the caller decides the outcome. "course_week_report" opens a new
     * full-screen WeekWiseReport with this fragment as its callback and skips a null report.
     * "week_report" hands the report, null included, to the dialog that is already open. ""
     * ignores it.
     */
    private fun callWeekWiseReport(weekWiseReportData: WeekWiseReportData?) {
        if (courseReportAction == "course_week_report") {
            if (weekWiseReportData != null) {
                weekWiseReportBottomSheet = WeekWiseReport(
                    requireActivity(),
                    weekWiseReportData,
                    null,
                    this,
                    false
                )
                weekWiseReportBottomSheet?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                weekWiseReportBottomSheet?.show()
            }
        } else if (courseReportAction == "week_report") {
            weekWiseReportBottomSheet?.loadWeekReportData(weekWiseReportData)
        }
    }

    /**
     * Called by the open WeekWiseReport. The request uses startDate and this course, and because
     * of the action set here its response goes to the existing dialog.
     */
    override fun changeDate(startDate: String, endDate: String, isCourseWiseReport: Boolean) {
        courseReportAction = "week_report"
        viewModel.loadWeekWiseReport(startDate, courseId)
    }

    /**
     * Shared empty state for the offline, failed and empty self-learning cases; it always uses the
     * self-learning image and text.
     */
    private fun showNoData() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_noperform
            )
        )
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).text =
            getString(R.string.you_have_no_self_learning_data_at_the_moment)
    }

    /**
     * Reads the landscape_only boolean resource, whose value comes from the resource qualifiers
     * matching the device.
     */
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

    companion object {
        /**
         * param1 is the course id; param2 is the course name, shown as the subtitle on phones.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LPFragment().apply {
                arguments = Bundle().apply {
                    putString("courseid", param1)
                    putString("coursename", param2)
                }
            }
    }
}
