/*
 * Shows one learner's assessment report for a course: a final-score ring, donut charts for self
 * learning and project scores, a grouped bar chart of obtained versus maximum score per round, and
 * bottom sheets that explain the final score and grade points. The constructor injects the
 * view-model factory, onCreate reads the course id, batch id and course object from the arguments,
 * and onViewCreated sends the report request and binds the static views. When the LiveData
 * delivers a successful AssessmentData, loadData stores it in the data field and draws every chart
 * from it. The click handlers and sheets later read that same field. Swipe-to-refresh sends the
 * request again when the device is online, and an unsuccessful response shows the no-data layout.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.AssessmentData
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.postAssessment
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.modelfactory.AssessmentReport1cViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.AssessmentReportOneCFinalAdapter
import com.valrolor.collegeconnect.views.adapters.AssessmentReportOneCGradeAdapter
import com.valrolor.collegeconnect.views.adapters.GAssessReportParentAdapter
import com.valrolor.collegeconnect.views.adapters.WeekWiseReport
import javax.inject.Inject

/**
 * The fragment is its own click, chart-selection, adapter and refresh listener. The host activity
 * must implement AssessmentFragment.AssessmentInterface so the loading window can be shown and
 * dismissed. With any other host, listener stays uninitialized and calls on it throw, which the
 * observer catches.
 */
class AssessmentRepFragment1c : Fragment(), View.OnClickListener,OnChartValueSelectedListener,
    GAssessReportParentAdapter.AdapterCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Last report delivered by the view model, set by loadData before any chart is drawn. It is
     * null until the first successful response, so the info cards and sheets check it before use.
     */
    var data: AssessmentData? =null
    /**
     * Replaced on every showBottomSheetDialog call. finalScoreInfoSheet, gradePointsInfoSheet and
     * initAssessmentWeeklyReportAdapter look up their views inside it, so they work only after
     * that method has set the content view.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var btNoInternetClicked: Boolean = false
    private var btErrScreenClicked: Boolean = false
    var barChartData: ArrayList<postAssessment>? = null

    private var user_id: String? = null
    private var courseid: String? = null
    /**
     * Set from the "course" argument in onCreate. initView reads its courseName for the subtitle,
     * so the arguments must carry a serializable course before the view is created.
     */
    lateinit var courseDetailsItem: CourseDetailsItemm
    /**
     * Assigned only in onAttach, and only when the host implements the interface.
     */
    private lateinit var listener: AssessmentFragment.AssessmentInterface
    private var courseName: String? = null
    private var userOrigin: String? = null
    private var batchid : String?=null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: AssessmentReport1cViewModel

    @Inject
    lateinit var sessionManager: SessionManager
    private var questionETv: AppCompatEditText? = null
    /**
     * Host context kept for the network check in onRefresh. Like listener, it is set only when the
     * host implements the interface.
     */
    lateinit var ctx: Context
    private var weekWiseReportBottomSheet: WeekWiseReport? = null

    /**
     * Injection runs when the fragment is constructed, so viewModelFactory and sessionManager are
     * ready before onCreate and onViewCreated use them.
     */
    init {
        AppController.getAppComponent().inject(this)
    }

    private var lastTimeClicked: Long = 0
    private var courseReportAction = ""
    private var defaultInterval: Int = 1000
    /**
     * Time of the last accepted info-card tap, in elapsedRealtime milliseconds. Both cards share
     * it, so a tap on one card within 1000 ms of an accepted tap on the other is also ignored.
     */
    private var mLastClickTime: Long = 0

    /**
     * Adapter callback that opens the bottom sheet in mode 2 for the tapped row. That mode only
     * attaches a layout manager to the sheet's list.
     */
    override fun onItemClicked(position: Int) {
        showBottomSheetDialog(2,position)
    }

    /**
     * Stores the host as both listener and ctx when it implements the assessment interface; any
     * other host leaves both unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AssessmentFragment.AssessmentInterface) {
            this.listener = context
            ctx = context
        }
    }

    /**
     * Reads the fragment arguments. The "user_id" string is stored in courseName. The "course"
     * value is cast to CourseDetailsItemm with no null check, so a missing value or a value of
     * another type throws here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      arguments?.let {
            courseid = it.getString("courseid")
          courseName = it.getString("user_id")
          courseDetailsItem = it.getSerializable("course") as CourseDetailsItemm
      batchid= it.getString("batchid")
       }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.assessmentreport1c, container, false)
    }

    /**
     * Requests the report before wiring the views. LiveData delivers to an observer only once the
     * view lifecycle is started, and by then initView has bound the views the callback touches.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
    }


    /**
     * Binds the back button and both info cards to onClick, sets the fixed header and the
     * course-name subtitle, and registers this fragment for swipe-to-refresh. onRefresh calls it
     * again, which only sets the same listeners and texts once more.
     */
    private fun initView() {
        val backIv = requireView().findViewById<View>(R.id.iv_back) as AppCompatImageView
      backIv.setOnClickListener(this)
        val finalScoreInfoCard= requireView().findViewById<CardView>(R.id.cv_info_final_scoreonec)
        finalScoreInfoCard.setOnClickListener (this)
        val gradePointsInfoCard = requireView().findViewById<CardView>(R.id.cv_info_gragePointsonec)
        gradePointsInfoCard.setOnClickListener (this)
        val headerTv = requireView().findViewById<View>(R.id.tv_tittle) as AppCompatTextView
        headerTv.text = "Assessment Report"
        val subheaderTv = requireView().findViewById<View>(R.id.tv_subtittle) as AppCompatTextView
        subheaderTv.text = courseDetailsItem.courseName.toString()

        val swipeRefresh = requireView().findViewById<View>(R.id.swipeRefresh) as SwipeRefreshLayout
        swipeRefresh?.setOnRefreshListener(this)
    }

    /**
     * Gets the view model from the injected factory and starts the request with the batch id
     * argument and the course id. The result is observed against the view lifecycle, so callbacks
     * stop when the view is destroyed.
     */
    private fun initViewModel() {
        viewModel = viewModelFactory.create(AssessmentReport1cViewModel::class.java)
      arguments?.let {
            viewModel.getAssessmentReportOneC(it.getString("batchid").toString(), courseid)
        }
        viewModel?.getAssessmentReportOne()?.observe(viewLifecycleOwner, Observer { it ->
            if (it.success!!) {
                val data = it.data!!
               loadData(data)

                val swipeRefresh = requireView().findViewById<View>(R.id.swipeRefresh) as SwipeRefreshLayout
                // The refresh spinner is stopped on both outcomes, so a refresh started from
                // onRefresh always ends.
                swipeRefresh?.setRefreshing(false)

                // listener may be uninitialized when the host does not implement the interface.
                // The catch turns that into a printed stack trace instead of a crash.
                try {
                    listener.dismissLoadingWindow()
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            } else {
                val swipeRefresh = requireView().findViewById<View>(R.id.swipeRefresh) as SwipeRefreshLayout
                swipeRefresh?.setRefreshing(false)
                try {
                    listener.dismissLoadingWindow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Any unsuccessful response shows the no-data layout; the charts keep whatever
                // they last drew.
                showNoData()
            }

        })
    }

    /**
     * Stores the report in the data field first, because setGraphData, onClick and the sheets read
     * that field rather than a parameter. It then draws the final-score ring and the self-learning
     * and project donuts, fills the score texts, and hides sections whose weightage is zero. The
     * bar chart is built last.
     */
    private fun loadData(data: AssessmentData) {
        this.data = data
        val pieChartView  = requireView().findViewById<PieChart>(R.id.pieChart1)
        initFinalScore(1,data, pieChartView)
        val pieChartView1 = requireView().findViewById<PieChart>(R.id.pieChart12)
        initDoughNutGraph(2,data,pieChartView1)

        val pieChartView12  = requireView().findViewById<PieChart>(R.id.pieChart16)
        initDoughNutGraph(3,data, pieChartView12)

        // Weightage is compared as text, so only the exact string "0" hides the self-learning card
        // and its heading. The chart inside that card was already built above.
        if(data.selfLearning?.weightage=="0")
        {
            requireView().findViewById<CardView>(R.id.card_view2).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_selflearnings).visibility = View.GONE

        }
        // Each score line shows score/weightage; for example, score 12 and weightage 20 give "Self
        // Learning Score - 12/20".
        requireView().findViewById<AppCompatTextView>(R.id.tv_self).text = "Self Learning Score - ${data.selfLearning?.score}" + "/" +"${data.selfLearning?.weightage}"

        requireView().findViewById<AppCompatTextView>(R.id.tv_proj).text = "Project Score - ${data.project?.score}" + "/" +"${data.project?.weightage}"

       // A final attendance status of exactly "Absent" replaces the test score line with
       // "Assessment Score - Ab". Any other value, null included, shows score/weightage.
       if (data.finalAssessment?.finalAttendanceStatus != "Absent") {
           requireView().findViewById<AppCompatTextView>(R.id.tv_postscores).text =  "Test Score - ${data.assessmentScore?.score}" + "/" +"${data.assessmentScore?.weightage}"
           }
       else
           {
            requireView().findViewById<AppCompatTextView>(R.id.tv_postscores).text =  "Assessment Score - Ab"
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_assess_grade).text = data.gradeLetter
        requireView().findViewById<AppCompatTextView>(R.id.tv_assess_points).text = data.gradePoint.toString()


       // Same rule as for self learning: the project card and heading are hidden only when
       // weightage is the string "0".
       if(data.project?.weightage=="0")
        {
            requireView().findViewById<CardView>(R.id.card_view6).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_project).visibility = View.GONE

        }
        setAdapter()
       // The bar chart reads the "credits" extra from the host activity's intent, not from the
       // fragment arguments.
       assessment(data)



    }

    /**
     * Builds the grouped bar chart barChart35 from two data sets, obtained scores and maximum
     * scores, with one group per assessment round. The "credits" extra picks which rounds are
     * drawn: "1" draws Pre and final, "2" draws Pre, 1st and final, and any other value draws Pre,
     * 1st, 2nd and final. Each added round appends one entry to yVals1, one to yVals2 and one
     * label to xVals, so the three lists always stay the same length. groupBars and the index
     * label formatter both depend on that.
     */
    private fun assessment(data: AssessmentData) {
        // Shows bar values without decimals
        class IntegerFormatter : IValueFormatter {
            override fun getFormattedValue(
                value: Float,
                entry: Entry?,
                dataSetIndex: Int,
                viewPortHandler: ViewPortHandler?
            ): String {
                // toInt truncates toward zero, so a bar value of 7.9 is labelled 7.
                return value.toInt().toString()
            }
        }

        val yVals1 = ArrayList<BarEntry>()
        val yVals2 = ArrayList<BarEntry>()
        // The capacity is only a size hint, and yVals1 is still empty here; the list starts empty
        // either way.
        val xVals = ArrayList<String>(yVals1.size)
        // Largest value seen across present rounds, counting both obtained and maximum scores; it
        // sets the y-axis ceiling. Rounds marked Absent never raise it.
        var max = 0f

        // Every entry is created at x = 0. groupBars at the end moves each entry to its slot in
        // its group, so the x value set here does not affect layout.
        if(requireActivity().intent.getStringExtra("credits").equals("1"))
            {
              for (i in 0 until data.assessmentScore?.eachAssessment!!.size) {
                  val postAssessment = data?.assessmentScore?.eachAssessment!![i]
                  // Items are matched by exact name, and an item with any other name adds nothing.
                  // For a present Pre round with 6 obtained out of 10, the group gets bars 6 and
                  // 10, and max becomes at least 10.
                  if (postAssessment?.name == "Pre") {
                      if(postAssessment?.attendanceStatus != "Absent")
                      {
                          val score = postAssessment?.obtainedScore!!.toFloat()
                          yVals1.add(BarEntry(0f, score))
                          if (max < score)
                              max = score
                          val maxScore = postAssessment?.maxScore!!.toFloat()
                          yVals2.add(BarEntry(0f, maxScore))
                          if (max < maxScore)
                              max = maxScore
                          xVals.add("Pre")
                      }
                      else if (data.preAssessment!!.maxScore!!.toInt() > 0) {
                          val score = 0f
                          yVals1.add(BarEntry(0f, score))
                          val maxScore = postAssessment?.maxScore!!.toFloat()
                          yVals2.add(BarEntry(0f, maxScore))
                          xVals.add("Pre Assessment")
                      }
                  }
                  if (postAssessment?.name == "final") {
                      // Final is drawn only when its weightage is above zero. An absent learner
                      // gets a zero bar and the label "Final Assessment".
                      if (data.finalAssessment!!.weightage!!.toInt() > 0) {
                          if (postAssessment?.attendanceStatus != "Absent") {
                              val score = postAssessment?.obtainedScore!!.toFloat()
                              yVals1.add(BarEntry(0f, score))
                              if (max < score)
                                  max = score
                              val maxScore = postAssessment?.maxScore!!.toFloat()
                              yVals2.add(BarEntry(0f, maxScore))
                              if (max < maxScore)
                                  max = maxScore
                              xVals.add("Final")
                          } else if (data.finalAssessment!!.weightage!!.toInt() > 0) {
                              val score = 0f
                              yVals1.add(BarEntry(0f, score))
                              val maxScore = postAssessment?.maxScore!!.toFloat()
                              yVals2.add(BarEntry(0f, maxScore))
                              xVals.add("Final Assessment")
                          }
                      }
                  }
              }
            }
            else if(requireActivity().intent.getStringExtra("credits").equals("2"))
            {
                for (i in 0 until data.assessmentScore?.eachAssessment!!.size) {
                    val postAssessment = data?.assessmentScore?.eachAssessment!![i]
                    if (postAssessment?.name == "Pre") {
                        if(postAssessment?.attendanceStatus != "Absent")
                        {
                            val score = postAssessment?.obtainedScore!!.toFloat()
                            yVals1.add(BarEntry(0f, score))
                            if (max < score)
                                max = score
                            val maxScore = postAssessment?.maxScore!!.toFloat()
                            yVals2.add(BarEntry(0f, maxScore))
                            if (max < maxScore)
                                max = maxScore
                            xVals.add("Pre")
                        }
                        else if (data.preAssessment!!.maxScore!!.toInt() > 0) {
                            val score = 0f
                            yVals1.add(BarEntry(0f, score))
                            val maxScore = postAssessment?.maxScore!!.toFloat()
                            yVals2.add(BarEntry(0f, maxScore))
                            xVals.add("Pre Assessment")
                        }
                    }
                        if (postAssessment?.name == "1st") {
                            if (data.firstAssessment!!.weightage!!.toInt() > 0) {
                                if (postAssessment?.attendanceStatus != "Absent") {
                                    val score = postAssessment?.obtainedScore!!.toFloat()
                                    yVals1.add(BarEntry(0f, score))
                                    if (max < score)
                                        max = score
                                    val maxScore = postAssessment?.maxScore!!.toFloat()
                                    yVals2.add(BarEntry(0f, maxScore))
                                    if (max < maxScore)
                                        max = maxScore
                                    xVals.add("1st")
                                } else if (data.firstAssessment!!.weightage!!.toInt() > 0) {
                                    val score = 0f
                                    yVals1.add(BarEntry(0f, score))
                                    val maxScore = postAssessment?.maxScore!!.toFloat()
                                    yVals2.add(BarEntry(0f, maxScore))
                                    xVals.add("1st")
                                }
                            }
                        }
                    if (postAssessment?.name == "final") {
                        if (data.finalAssessment!!.weightage!!.toInt() > 0) {
                            if (postAssessment?.attendanceStatus != "Absent") {
                                val score = postAssessment?.obtainedScore!!.toFloat()
                                yVals1.add(BarEntry(0f, score))
                                if (max < score)
                                    max = score
                                val maxScore = postAssessment?.maxScore!!.toFloat()
                                yVals2.add(BarEntry(0f, maxScore))
                                if (max < maxScore)
                                    max = maxScore
                                xVals.add("Final")
                            } else if (data.finalAssessment!!.weightage!!.toInt() > 0) {
                                val score = 0f
                                yVals1.add(BarEntry(0f, score))
                                val maxScore = postAssessment?.maxScore!!.toFloat()
                                yVals2.add(BarEntry(0f, maxScore))
                                xVals.add("Final Assessment")
                            }
                        }
                    }
                }
            }
        else{
            for (i in 0 until data.assessmentScore?.eachAssessment!!.size) {
                val postAssessment = data?.assessmentScore?.eachAssessment!![i]
                if (postAssessment?.name == "Pre") {
                    if(postAssessment?.attendanceStatus != "Absent")
                    {
                        val score = postAssessment?.obtainedScore!!.toFloat()
                        yVals1.add(BarEntry(0f, score))
                        if (max < score)
                            max = score
                        val maxScore = postAssessment?.maxScore!!.toFloat()
                        yVals2.add(BarEntry(0f, maxScore))
                        if (max < maxScore)
                            max = maxScore
                        xVals.add("Pre")
                    }
                    else if (data.preAssessment!!.maxScore!!.toInt() > 0) {
                        val score = 0f
                        yVals1.add(BarEntry(0f, score))
                        val maxScore = postAssessment?.maxScore!!.toFloat()
                        yVals2.add(BarEntry(0f, maxScore))
                        xVals.add("Pre Assessment")
                    }
                }
                if (postAssessment?.name == "1st") {
                    if (data.firstAssessment!!.weightage!!.toInt() > 0) {
                        if (postAssessment?.attendanceStatus != "Absent") {
                            val score = postAssessment?.obtainedScore!!.toFloat()
                            yVals1.add(BarEntry(0f, score))
                            if (max < score)
                                max = score
                            val maxScore = postAssessment?.maxScore!!.toFloat()
                            yVals2.add(BarEntry(0f, maxScore))
                            if (max < maxScore)
                                max = maxScore
                            xVals.add("1st")
                        } else if (data.firstAssessment!!.weightage!!.toInt() > 0) {
                            val score = 0f
                            yVals1.add(BarEntry(0f, score))
                            val maxScore = postAssessment?.maxScore!!.toFloat()
                            yVals2.add(BarEntry(0f, maxScore))
                            xVals.add("1st")
                        }
                    }
                }
                // 2nd follows the same rule as 1st, using secondAssessment's weightage.
                if (postAssessment?.name == "2nd") {
                    if (data.secondAssessment!!.weightage!!.toInt() > 0) {
                        if (postAssessment?.attendanceStatus != "Absent") {
                            val score = postAssessment?.obtainedScore!!.toFloat()
                            yVals1.add(BarEntry(0f, score))
                            if (max < score)
                                max = score
                            val maxScore = postAssessment?.maxScore!!.toFloat()
                            yVals2.add(BarEntry(0f, maxScore))
                            if (max < maxScore)
                                max = maxScore
                            xVals.add("2nd")
                        } else if (data.secondAssessment!!.weightage!!.toInt() > 0) {
                            val score = 0f
                            yVals1.add(BarEntry(0f, score))
                            val maxScore = postAssessment?.maxScore!!.toFloat()
                            yVals2.add(BarEntry(0f, maxScore))
                            xVals.add("2nd")
                        }
                    }
                }
                if (postAssessment?.name == "final") {
                    if (data.finalAssessment!!.weightage!!.toInt() > 0) {
                        if (postAssessment?.attendanceStatus != "Absent") {
                            val score = postAssessment?.obtainedScore!!.toFloat()
                            yVals1.add(BarEntry(0f, score))
                            if (max < score)
                                max = score
                            val maxScore = postAssessment?.maxScore!!.toFloat()
                            yVals2.add(BarEntry(0f, maxScore))
                            if (max < maxScore)
                                max = maxScore
                            xVals.add("Final")
                        } else if (data.finalAssessment!!.weightage!!.toInt() > 0) {
                            val score = 0f
                            yVals1.add(BarEntry(0f, score))
                            val maxScore = postAssessment?.maxScore!!.toFloat()
                            yVals2.add(BarEntry(0f, maxScore))
                            xVals.add("Final Assessment")
                        }
                    }
                }

            }
        }
        // The y-axis ceiling is derived from the largest value collected above.
        var newMax = roundUpToNearest100(max)
        var set1 = BarDataSet(yVals1, "")
        // a, b and c record whether the report has a Pre item for credits 1, 2 and 3; only the
        // flag matching the current credits value can be set. For a credits value other than 1, 2
        // or 3, c stays 0, so the palette without the Pre colour is used.
        var a = 0
        var b = 0
        var c = 0
        for (i in 0 until data.assessmentScore?.eachAssessment!!.size) {
            if (requireActivity().intent.getStringExtra("credits").equals("1")) {
                val postAssessment = data?.assessmentScore?.eachAssessment!![i]
                if (postAssessment?.name == "Pre") {
                    a = 1
                }
            }
            if (requireActivity().intent.getStringExtra("credits").equals("2")) {
                val postAssessment = data?.assessmentScore?.eachAssessment!![i]
                if (postAssessment?.name == "Pre") {
                    b = 1
                }
            }
            if (requireActivity().intent.getStringExtra("credits").equals("3")) {
                val postAssessment = data?.assessmentScore?.eachAssessment!![i]
                if (postAssessment?.name == "Pre") {
                    c = 1
                }
            }
        }
        // Number of groups the x axis is sized for: 2, 3 or 4 depending on credits, the most
        // rounds each layout can add.
        var  columns = 0

        if (requireActivity().intent.getStringExtra("credits").equals("1")) {
            columns = 2
            if (a != 0) {
                // Colours are resource ids resolved through the activity and applied in turn to
                // the obtained bars, cycling when there are more bars than colours. With Pre
                // present, the first group is orange6 and the next is blue5.
                set1.setColors(
                    intArrayOf(
                        R.color.orange6,
                        R.color.blue5
                    ), requireActivity()
                )
                // The tv_score1_ caption views are shown or hidden to match the layout and whether
                // Pre is present.
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_1).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_2).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_3).visibility = View.GONE
            }
            else{
                set1.setColors(
                    intArrayOf(
                        R.color.blue5
                    ), requireActivity()
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_1).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_2).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_3).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_4).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_5).visibility = View.VISIBLE
            }
        }
        else if (requireActivity().intent.getStringExtra("credits").equals("2")) {
            columns = 3
            if (b != 0) {
                set1.setColors(
                    intArrayOf(
                        R.color.orange6,
                        R.color.blue14,
                        R.color.blue5
                    ), requireActivity()
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_1).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_3).visibility = View.GONE
            }
            else{
                set1.setColors(
                    intArrayOf(
                        R.color.blue14,
                        R.color.blue5
                    ), requireActivity()
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_1).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_2).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_3).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_4).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_5).visibility = View.VISIBLE
            }
        }
        else{
            columns = 4
            if (c != 0) {
                set1.setColors(
                    intArrayOf(
                        R.color.orange6,
                        R.color.blue14,
                        R.color.green10,
                        R.color.blue5
                    ), requireActivity()
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_1).visibility = View.VISIBLE
            }
            else{
                set1.setColors(
                    intArrayOf(
                        R.color.blue14,
                        R.color.green10,
                        R.color.blue5
                    ), requireActivity()
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_1).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_2).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_3).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_4).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_score1_5).visibility = View.VISIBLE



            }
        }
        // Highlighting is off for both data sets, so taps never select a bar.
        set1?.setHighlightEnabled(false)


       set1.valueFormatter = IntegerFormatter()
        requireView().findViewById<BarChart>(R.id.barChart35).setPinchZoom(false)
        requireView().findViewById<BarChart>(R.id.barChart35).setScaleEnabled(false)

        // The maximum-score set uses one colour for every bar.
        var set2 = BarDataSet(yVals2, "")
        set2.setColors(intArrayOf(R.color.upload), requireActivity())
        set2.valueFormatter = IntegerFormatter()
        set2?.setHighlightEnabled(false)

        var dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        dataSets.add(set2)
        // This local data shadows the data field for the rest of the method; from here on data
        // means the BarData.
        var data = BarData(dataSets)
        requireView().findViewById<BarChart>(R.id.barChart35).data = data

        var xAxis = requireView().findViewById<BarChart>(R.id.barChart35).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.granularity = 1f
        xAxis?.setDrawAxisLine(false) //to dismiss x-axis line
        xAxis?.setDrawGridLines(false) //to dismiss grid lines
        // One label per group. IndexAxisValueFormatter maps x value i to xVals[i], so the labels
        // must stay in the same order as the entries built above.
        xAxis?.labelCount = yVals1.size
        xAxis.valueFormatter = IndexAxisValueFormatter(xVals)
        xAxis.setCenterAxisLabels(true)//to place label center

        var leftAxis = requireView().findViewById<BarChart>(R.id.barChart35).getAxisLeft()
        leftAxis.setDrawAxisLine(true)
        leftAxis.setStartAtZero(true)
        leftAxis.setAxisMaxValue(newMax)

        var rightAxis = requireView().findViewById<BarChart>(R.id.barChart35)!!.getAxisRight()
        rightAxis.setDrawAxisLine(false)
        rightAxis.setStartAtZero(true)
        rightAxis.setAxisMaxValue(newMax)
        // The right axis keeps the same range but prints an empty label for every value, so only
        // the left axis shows numbers.
        rightAxis.valueFormatter = IAxisValueFormatter { value, _ -> "" }

        requireView().findViewById<BarChart>(R.id.barChart35).description = null
        requireView().findViewById<BarChart>(R.id.barChart35).invalidate() // refresh
        // The chart keeps at least 100 units of y visible, and the bar animation runs for 5000 ms.
        requireView().findViewById<BarChart>(R.id.barChart35).setVisibleYRangeMinimum(100f, YAxis.AxisDependency.LEFT)
        requireView().findViewById<BarChart>(R.id.barChart35).animateY(5000)

        // With two data sets, group width is 2 × (0.2 + 0.02) + 0.5 = 0.94. For credits "2" the x
        // axis therefore spans 0 to 2.82.
        val groupSpace = 0.5f
        val barSpace = 0.02f
        val barWidth = 0.2f

        // Bar width must be set before getGroupWidth and groupBars, because both use it to place
        // bars.
        data?.barWidth = barWidth
        requireView().findViewById<BarChart>(R.id.barChart35)?.getXAxis()?.setAxisMinimum(0f)
        requireView().findViewById<BarChart>(R.id.barChart35)?.getXAxis()?.setAxisMaximum(0 + requireView().findViewById<BarChart>(R.id.barChart35)!!.getBarData().getGroupWidth(groupSpace, barSpace) * columns)
        // groupBars starts the first group at x = 0 and moves every entry into place. It relies on
        // both data sets having the same number of entries.
        requireView().findViewById<BarChart>(R.id.barChart35)?.groupBars(0f, groupSpace, barSpace)
        val l = requireView().findViewById<BarChart>(R.id.barChart35).legend
        l.isEnabled = false

    }





    private fun addSuffix(n: Int): String? {
        var s = n.toString()
        when (n) {
            1 -> s += "st"
            2 -> s += "nd"
            3 -> s += "rd"
            else -> s += "th"
        }
        return s
    }


    /**
     * Sets up a donut chart for self learning (chartType 2) or project (chartType 3): fixed
     * styling, an HTML centre text with the obtained score, and a vertical legend on the right.
     * Its slices and colours come from the shared entries and colors fields. setGraphData refills
     * those fields, so it must run before the PieDataSet is built.
     */
    private fun initDoughNutGraph(chartType: Int, selfLearningChartItem: AssessmentData, pieChart: PieChart) {
        pieChart.setUsePercentValues(true)
        pieChart.setRotationEnabled( true)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)

        pieChart.dragDecelerationFrictionCoef = 0.95f

        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)

        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleRadius(30f)

        pieChart.setDrawCenterText(true)
        // A hole radius of 80 percent leaves a thin ring around the centre text.
        pieChart.holeRadius = 80f

        pieChart.setTransparentCircleAlpha(110)

        pieChart.setEntryLabelTextSize(12f)
        pieChart.setCenterTextColor(Color.BLACK)
        pieChart.setCenterTextSize(13f)
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)

        pieChart.setCenterTextOffset(0F, 0F)
        // Types 2 and 3 force-unwrap selfLearning or project and their obtainedScore, so a report
        // without them throws here.
        when (chartType) {
            1 ->
                pieChart.setCenterText(selfLearningChartItem.finalScore!!.toDouble().toString())
            2 ->
                pieChart.setCenterText(Html.fromHtml("<big>"+selfLearningChartItem.selfLearning!!.obtainedScore!!.toString()+"</big><br><small>"+"Obtained Score"+"</small>"))
            3 ->
                pieChart.setCenterText(Html.fromHtml("<big>"+selfLearningChartItem.project!!.obtainedScore!!.toString()+"</big><br><small>"+"Obtained Score"+"</small>"))
            else ->
                pieChart.setCenterText(selfLearningChartItem.finalScore!!.toString())
        }

        // Starting at -90 degrees puts the first slice at the top. Rotation is then switched off
        // so the user cannot spin the chart.
        pieChart.rotationAngle = -90F
        pieChart.setRotationEnabled(false)

        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)


        val l = pieChart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.form= Legend.LegendForm.EMPTY
        // isTablet reads a boolean resource, so the larger legend text applies in any
        // configuration where that resource is true.
        if (isTablet()){
            l.formSize = 12f
            l.textSize = 18f
            l.xEntrySpace = 17f
            l.yEntrySpace = 0f
            l.yOffset = 10f
        } else {
            l.formSize = 12f // set the size of the legend forms/shapes
            l.textSize = 12f
            l.xEntrySpace = 17f
            l.yEntrySpace = 5f
            l.xOffset = 10f
            l.yOffset = 10f

        }
        pieChart.setEntryLabelColor(Color.WHITE)
        pieChart.setEntryLabelTypeface(this.resources.getFont(R.font.roboto_regular))
        pieChart!!.setEntryLabelTextSize(18f)

        // Allocates new entries and colors lists and fills them. A chart drawn earlier keeps the
        // lists it was given, so building the project donut after the self-learning one leaves the
        // first chart unchanged.
        setGraphData(chartType, selfLearningChartItem)

        val dataSet = PieDataSet(entries!!, "")

        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 0f
        dataSet.iconsOffset = MPPointF(0F, 40F)
        dataSet.selectionShift = 5f
        dataSet.colors = colors

        val data = PieData(dataSet)

        // Values are not drawn, so the percent formatter and value-text settings matter only if
        // value drawing is turned back on.
        data.setDrawValues(false)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.BLACK)

        pieChart!!.setData(data)

        // undo all highlights
        pieChart!!.highlightValues(null)
        pieChart?.legend?.isEnabled = true
        pieChart!!.setDrawEntryLabels(false)

        pieChart!!.invalidate()
    }

    /**
     * Fills the shared entries and colors fields in matching order, one colour per slice. Because
     * the chart uses percent values, each slice is shown as its share of the sum.
     */
    private fun setGraphData(chartType: Int, selfLearningChartItem: AssessmentData) {
        entries = ArrayList<PieEntry>()
        colors = ArrayList<Int>()
        when (chartType) {
            1 -> {
                var completionPercentage = selfLearningChartItem.finalScore!!
                if (completionPercentage.toFloat() > 0.0f) {
                    colors!!.add(ContextCompat.getColor(requireContext(), R.color.orange6))
                    entries!!.add(PieEntry(completionPercentage.toFloat()))
                } else {
                    colors!!.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    entries!!.add(PieEntry(completionPercentage.toFloat() - 100, " " + selfLearningChartItem.finalScore!!))
                }
            }
            // Completion is obtained × 100 / weightage; for example, 15 of 20 gives 75, drawn as a
            // blue 75 slice and a grey 25 slice. The three info texts read the data field, which
            // loadData set to the same report beforehand.
            2 -> {
                var completionPercentage = selfLearningChartItem.selfLearning!!.obtainedScore!!.toFloat() * 100 / selfLearningChartItem.selfLearning!!.weightage!!.toFloat()
                requireView().findViewById<AppCompatTextView>(R.id.NoWeeks).text = Html.fromHtml("No.of Weeks Elapsed "+"<b>"+data?.selfLearning?.weekElapsed.toString()+"/"+data?.selfLearning?.totalSelflearningWeek.toString()+"</b>", Html.FROM_HTML_MODE_COMPACT)
                colors!!.add(ContextCompat.getColor(requireContext(), R.color.blue14))
                entries!!.add(PieEntry(((completionPercentage))))

                requireView().findViewById<AppCompatTextView>(R.id.NoTopics).text = Html.fromHtml("No.of Topics Completed "+"<b>"+data?.selfLearning?.nosOfTopicCompleted.toString()+"/"+data?.selfLearning?.totalNosOfTopics.toString()+"</b>", Html.FROM_HTML_MODE_COMPACT)

                requireView().findViewById<AppCompatTextView>(R.id.duration_spent).text = Html.fromHtml("Total Duration Spent "+"<b>"+data?.selfLearning?.totalDurationSpent+" Mins"+"</b>", Html.FROM_HTML_MODE_COMPACT)
                colors!!.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                entries!!.add(PieEntry(100-(completionPercentage)))
            }
            3 -> {
                // Project completion is obtained × 100 / maxScore; for example, 8 of 10 gives
                // slices 80 and 20. When maxScore prints as "0", a fixed 0/100 split is drawn
                // instead and the computed value goes unused. isMulti only switches the labels to
                // average score and total projects.
                val isMulti= selfLearningChartItem.project?.multiple
                var completionPercentage = selfLearningChartItem.project!!.obtainedScore!!.toFloat() * 100 / selfLearningChartItem.project!!.maxScore!!.toFloat()
                if(selfLearningChartItem.project!!.maxScore.toString().trim()=="0")
                {
                    colors!!.add(ContextCompat.getColor(requireContext(), R.color.orange6))
                    entries!!.add(PieEntry((0F)))
                    colors!!.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    entries!!.add(PieEntry((100F)))
                    requireView().findViewById<AppCompatTextView>(R.id.ScoreObtaine).text = Html.fromHtml(
                       (if(isMulti==true)"Average Score  " else "Score Obtained  ") +"<b>"+data?.project?.obtainedScore+ "</b>",
                        Html.FROM_HTML_MODE_COMPACT)
                    requireView().findViewById<AppCompatTextView>(R.id.TotalScore).text = Html.fromHtml(
                        (if(isMulti==true)"Total Projects  " else "Maximum Score  ") +"<b>"+data?.project?.maxScore+ "</b>",
                        Html.FROM_HTML_MODE_COMPACT)
                }
                else {
                    requireView().findViewById<AppCompatTextView>(R.id.ScoreObtaine).text = Html.fromHtml(
                        (if(isMulti==true)"Average Score  " else "Score Obtained  ")+"<b>"+data?.project?.obtainedScore+ "</b>",
                        Html.FROM_HTML_MODE_COMPACT)
                    requireView().findViewById<AppCompatTextView>(R.id.TotalScore).text = Html.fromHtml(
                        (if(isMulti==true)"Total Projects  " else "Maximum Score  ")+"<b>"+data?.project?.maxScore+ "</b>",
                        Html.FROM_HTML_MODE_COMPACT)
                    colors!!.add(ContextCompat.getColor(requireContext(), R.color.orange6))
                    entries!!.add(PieEntry((completionPercentage)))
                    colors!!.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    entries!!.add(PieEntry(100-(completionPercentage)))
                }
            }
        }
    }

    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }


    /**
     * Handles the back button and both info cards. Each card ignores a tap within 1000 ms of the
     * last accepted tap, and opens its sheet only when the first detail item has non-empty text.
     */
    override fun onClick(v: View?) {
        var s : String?=null
        when (v?.id) {
            R.id.iv_back -> {
            requireActivity().finish()
        }
            R.id.cv_info_final_scoreonec -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
            // An empty details list stops here. A null data field, detail block or list falls
            // through and is stopped by the empty-note check below.
            if (data != null && data!!.finalScoreDetail != null && data!!.finalScoreDetail!!.details != null && data!!.finalScoreDetail!!.details!!.isEmpty()) {
                return
            }
                // Only the first detail's note decides whether the sheet opens; a null or empty
                // first note keeps it closed even if later items have notes.
                s = if (data != null && data!!.finalScoreDetail != null && data!!.finalScoreDetail!!.details != null && data!!.finalScoreDetail!!.details!![0] != null) {
                    data!!.finalScoreDetail!!.details!![0]!!.note
                } else {
                    ""

                }
                if (s.isNullOrEmpty()){
                    return
                }
                showBottomSheetDialog(1, 0)
            }
            R.id.cv_info_gragePointsonec -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // The grade card follows the same pattern, using the first grade item's score.
                if (data != null && data!!.gradeScoreNdPointDetails != null && data!!.gradeScoreNdPointDetails!!.isEmpty()) {
                    return
                }
                 s = if (data != null && data!!.gradeScoreNdPointDetails != null && data!!.gradeScoreNdPointDetails!![0] != null) {
                    data!!.gradeScoreNdPointDetails!![0]!!.score
                } else {
                    ""
                }
                if (s.isNullOrEmpty()){
                    return
                }
                showBottomSheetDialog(3, 0)
            }
        }
    }



    /**
     * Fills the open sheet's list with final score details through
     * AssessmentReportOneCFinalAdapter and shows the constraint_top_for_reports1 header. It must
     * run after showBottomSheetDialog has set the content view, because it looks up its views in
     * that dialog.
     */
    private fun finalScoreInfoSheet(position: Int) {

        val layoutManager = LinearLayoutManager(context)
        val weekReport = bottomSheetDialog!!.findViewById<RecyclerView>(R.id.rv_final_report_info)
        val coMsg = bottomSheetDialog!!.findViewById<ConstraintLayout>(R.id.constraint_top_for_reports1)
        weekReport!!.layoutManager = layoutManager
        val  finalScoreDetails = data?.finalScoreDetail?.details
        val adapter = AssessmentReportOneCFinalAdapter(finalScoreDetails,position)
        weekReport.adapter = adapter
        // A null list's size is also different from 0, so the header keeps its layout visibility
        // only when the list exists and is empty.
        if (finalScoreDetails?.size != 0) {
            coMsg?.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }
    /**
     * Same steps as finalScoreInfoSheet, but for grade point details, with
     * AssessmentReportOneCGradeAdapter and the constraint_top_for_reports header.
     */
    private fun gradePointsInfoSheet(position: Int) {

        val layoutManager = LinearLayoutManager(context)
        val weekReport = bottomSheetDialog!!.findViewById<RecyclerView>(R.id.rv_final_report_info)
        val coMsg = bottomSheetDialog!!.findViewById<ConstraintLayout>(R.id.constraint_top_for_reports)
        weekReport!!.layoutManager = layoutManager
        val  gradePointDetails = data?.gradeScoreNdPointDetails
        val adapter = AssessmentReportOneCGradeAdapter(gradePointDetails,position)
        weekReport.adapter = adapter
        if (gradePointDetails?.size != 0) {
            coMsg?.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Styles the final-score ring and sets the final score as its centre text, then passes to
     * setGraphData11 for the slices. Several properties are set twice and the later value wins, so
     * the hole radius ends at 70 and the transparent circle radius at 30.
     */
    private fun initFinalScore(chartType: Int, selfLearningChartItem: AssessmentData, pieChart: PieChart) {
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.setRotationEnabled(true)

        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)

        pieChart.dragDecelerationFrictionCoef = 0.95f

        pieChart.isDrawHoleEnabled = true
        pieChart!!.setHoleColor(Color.WHITE)

        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)

        pieChart.holeRadius = 58f
        pieChart.setTransparentCircleRadius(61f)


        pieChart.setTransparentCircleRadius(30f)

        pieChart.setRotationAngle(0f)

        pieChart.setRotationEnabled(true)
        pieChart.setHighlightPerTapEnabled(true)

        pieChart.setDrawCenterText(true)
        pieChart.setCenterTextColor(Color.BLACK)
        pieChart.setCenterTextSize(19f)
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        pieChart.setCenterTextOffset(0F, 0F)

        // Both branches set the same centre text, so chartType does not change it here.
        when (chartType) {
            1 ->
                pieChart.setCenterText(selfLearningChartItem.finalScore.toString())
            else ->
                pieChart.setCenterText(selfLearningChartItem.finalScore.toString())
        }

        pieChart.rotationAngle = -90F
        pieChart.setRotationEnabled(false)

        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        pieChart.holeRadius = 70f

        pieChart.setEntryLabelColor(Color.WHITE)
        pieChart.setEntryLabelTypeface(this.resources.getFont(R.font.roboto_regular))
        pieChart.setEntryLabelTextSize(18f)

        setGraphData11(chartType, selfLearningChartItem, pieChart!!)


    }



    /**
     * Builds the ring's slices from finalScore as text, using local lists rather than the shared
     * fields. Exactly "100" gives one green slice. Any other value keeps the digits before the
     * first dot: "72.5" gives an orange 72 slice and a grey 28 slice, and "100.0" gives slices 100
     * and 0. If the part before the dot is not an integer, NumberFormatException is thrown.
     */
    private fun setGraphData11(chartType: Int, selfLearningChartItem: AssessmentData, pieChart: PieChart) {
        val pieentries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        when (chartType) {
            1 -> {
                if (selfLearningChartItem.finalScore == "100") {
                    colors!!.add(ContextCompat.getColor(requireContext(), R.color.green1))
                    pieentries.add(PieEntry(selfLearningChartItem.finalScore!!.substringBefore(".").toInt().toFloat()))
                } else {
                    colors!!.add(ContextCompat.getColor(requireContext(), R.color.orange1))
                    colors!!.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                    pieentries!!.add(PieEntry((selfLearningChartItem.finalScore!!.substringBefore(".").toInt()).toFloat()))
                    pieentries!!.add(PieEntry((100 - (selfLearningChartItem.finalScore!!.substringBefore(".").toInt())).toFloat()))
                }
            }
        }
        // Only chartType 1 adds slices; any other type gives an empty data set.
        val pieDataSet = PieDataSet(pieentries, "")

        pieDataSet.setDrawIcons(false)
        pieDataSet.sliceSpace = 0f
        pieDataSet.iconsOffset = MPPointF(0F, 40F)
        pieDataSet.selectionShift = 5f
        pieDataSet.colors = colors

        val pieData = PieData(pieDataSet)

        pieData.setDrawValues(false)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.BLACK)
        pieChart?.setData(pieData)

        // undo all highlights
        pieChart?.highlightValues(null)
        // The legend is turned off for this ring, unlike the donuts.
        pieChart?.legend?.isEnabled = false
        pieChart?.setDrawEntryLabels(false)

        pieChart.invalidate()
    }
    /**
     * Shared between initDoughNutGraph and setGraphData. setGraphData replaces both lists before
     * each donut is built, and each chart keeps the lists it received.
     */
    var entries = ArrayList<PieEntry>()
    var colors = ArrayList<Int>()
    /**
     * Only attaches a layout manager to the sheet's list; no adapter is set in this mode.
     */
    private fun initAssessmentWeeklyReportAdapter(position: Int) {
        val layoutManager = LinearLayoutManager(context)
        val weekReport = bottomSheetDialog!!.findViewById<RecyclerView>(R.id.rv_final_report_info)
        weekReport?.layoutManager = layoutManager
    }

    /**
     * Builds a fresh dialog on every call and replaces the reference. sheetType 1 shows final score
     * details, 2 comes from an adapter item click, and 3 shows grade point details. Views read
     * with !! must exist in R.layout.ass_new_report.
     */
    private fun showBottomSheetDialog(sheetType: Int,position : Int){
        // A new dialog is created on each call, and the field points at the newest one.
        bottomSheetDialog =  BottomSheetDialog(requireActivity(),R.style.BottomSheetDialog)

        bottomSheetDialog?.setContentView(R.layout.ass_new_report)
        // Stretches the dialog window to fill the screen.
        bottomSheetDialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        bottomSheetDialog?.setCancelable(true)
        val weekReport = bottomSheetDialog!!.findViewById<RecyclerView>(R.id.rv_final_report_info)
        val finalRep =  bottomSheetDialog!!.findViewById<LinearLayout>(R.id.final_score_rep)
        val weekName =  bottomSheetDialog!!.findViewById<TextView>(R.id.tv_week_name)
        val finalRepCourse =  bottomSheetDialog!!.findViewById<AppCompatTextView>(R.id.final_score_course)
        val finalRepSubTop =  bottomSheetDialog!!.findViewById<AppCompatTextView>(R.id.final_score_subtop)
        val finalRepLine  =  bottomSheetDialog!!.findViewById<View>(R.id.final_score_line)
        val finalRepLine1  =  bottomSheetDialog!!.findViewById<View>(R.id.final_score_line1)
        val gradeTwo  =  bottomSheetDialog!!.findViewById<View>(R.id.tv_score2)
        val gradeOne =   bottomSheetDialog!!.findViewById<View>(R.id.tv_grade1)
        val gradeRepLine  =  bottomSheetDialog!!.findViewById<View>(R.id.grade_line)
        val gradeRepLine1  =  bottomSheetDialog!!.findViewById<View>(R.id.grade_line1)


        // Mode 1 shows the week-name heading and the course and subtitle lines filled from
        // finalScoreDetail.total's key and value. Mode 3 hides those lines and shows the grade
        // lines instead.
        when (sheetType){
            1 -> {

                weekReport!!.visibility = View.VISIBLE
                finalRep!!.visibility   = View.GONE
                weekName!!.visibility = View.VISIBLE
                val totalFinal = data?.finalScoreDetail?.total


                if (finalRepCourse != null) {
                    finalRepCourse.visibility = View.VISIBLE
                }
                if (finalRepSubTop != null) {
                    finalRepSubTop.visibility = View.VISIBLE
                }

                if (gradeTwo != null) {
                    gradeTwo.visibility = View.VISIBLE
                }
                if (gradeOne != null) {
                    gradeOne.visibility = View.VISIBLE
                }
                if (finalRepLine != null) {
                    finalRepLine.visibility = View.VISIBLE
                }
                if (finalRepLine1 != null) {
                    finalRepLine1.visibility = View.VISIBLE
                }
                Log.i("getDataDesc", "ggg"+totalFinal?.key?.toString()+","+totalFinal?.value?.toString())

                if (finalRepCourse != null) {
                    finalRepCourse.setText(totalFinal?.key.toString())
                }
                if (finalRepSubTop != null) {
                    finalRepSubTop.setText(totalFinal?.value.toString())
                }
                finalScoreInfoSheet(position)
            }
            2 ->{
                weekReport!!.visibility = View.VISIBLE
                finalRep!!.visibility   = View.GONE
                weekName!!.visibility = View.GONE
                if (gradeRepLine != null) {
                    gradeRepLine.visibility = View.GONE
                }
                if (gradeRepLine1 != null) {
                    gradeRepLine1.visibility = View.GONE
                }
                initAssessmentWeeklyReportAdapter(position)
            }
            3 ->{
                weekReport!!.visibility = View.VISIBLE
                finalRep!!.visibility   = View.GONE
                weekName!!.visibility = View.GONE
                if (finalRepCourse != null) {
                    finalRepCourse.visibility = View.GONE
                }
                if (finalRepSubTop != null) {
                    finalRepSubTop.visibility = View.GONE
                }
                if (finalRepLine != null) {
                    finalRepLine.visibility = View.GONE
                }
                if (finalRepLine1 != null) {
                    finalRepLine1.visibility = View.GONE
                }
                weekName.text = "Calculation"

                if (gradeRepLine != null) {
                    gradeRepLine.visibility = View.VISIBLE
                }
                if (gradeRepLine1 != null) {
                    gradeRepLine1.visibility = View.VISIBLE
                }
                gradePointsInfoSheet(position)
            }
        }
        // The content helpers run before show, so the sheet opens with its list already filled.
        bottomSheetDialog!!.show()
    }

    private fun navigationBarHeight():Int{
        val resources = requireContext().resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }


    /**
     * Shows the no-data overlay with its image and message string.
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
     * The value comes from a boolean resource, so it follows whichever resource qualifier matches
     * the current configuration.
     */
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }


    /**
     * When a network is available, it shows the loading window, then binds the views again and
     * requests the report again. Offline it only stops the refresh indicator.
     */
    override fun onRefresh() {
        // ctx is set only in onAttach, and only for hosts that implement the interface.
        if (isNetworkAvailable(ctx)) {
            listener.showLoadingWindow()

            btNoInternetClicked = false
            btErrScreenClicked = false
            initView()
            // initViewModel sends a new request and observes its result; the loading window shown
            // above is dismissed in that observer.
            initViewModel()
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setRefreshing(false)
        }
    }


    fun setAdapter() {
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Course id.
         * @param param2 User id.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AssessmentRepFragment1c().apply {
                arguments = Bundle().apply {
                    putString("courseid", param1)
                    putString("user_id", param2)
                }
            }

    }


    /**
     * Adds 100, divides by 101 and multiplies by 101. The last two steps cancel apart from float
     * rounding, so 40 gives about 140 and 250 about 350. The result caps both y axes of the bar
     * chart.
     */
    fun roundUpToNearest100(num: Float): Float {
        return (num + 100) / 101.0f * 101.0f
    }



}
