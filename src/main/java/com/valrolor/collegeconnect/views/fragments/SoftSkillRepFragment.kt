/*
 * Shows a learner's soft-skill assessment report for one course: a donut of the final score, the
 * grade letter and points, the pre-, mid- and final-assessment scores, and a combined chart of
 * bars and a line over the three percentages. onViewCreated creates the view model, asks it for
 * the report using the "courseid" and "batchid" arguments, and observes the reply; loadData fills
 * every view when a successful response arrives. The loaded SoftSkillData is kept in data, and the
 * two info cards read it to open a bottom sheet with final-score or grade-point breakdowns.
 * bottomSheetDialog is built anew in showBottomSheetDialog, so the sheet helpers must only run
 * after it.
 */
package com.valrolor.collegeconnect.views.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.SoftSkillData
import com.valrolor.collegeconnect.viewmodel.SoftSkillRepViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.GAssessReportParentAdapter
import com.valrolor.collegeconnect.views.adapters.SoftSkillReportFinalAdapter
import com.valrolor.collegeconnect.views.adapters.SoftSkillReportGradeAdapter
import javax.inject.Inject

private const val ARG_PARAM1 = "courseid"
private const val ARG_PARAM2 = "user_id"
private const val ARG_PARAM3 = "course"

class SoftSkillRepFragment : Fragment(), View.OnClickListener, OnChartValueSelectedListener,
    GAssessReportParentAdapter.AdapterCallback {

    @Inject
    lateinit var sessionManager: SessionManager
    private var listener: AssessmentFragment.AssessmentInterface? = null
    private var user_id: String? = null
    private var courseName: String? = null
    private var courseid: String? = null
    private var batchid: String? = null
    private var lastTimeClicked: Long = 0


    /**
     * Set only by showBottomSheetDialog; the sheet helpers read it and throw if they run before
     * any sheet has been built.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var viewModel: SoftSkillRepViewModel

    lateinit var courseDetailsItem: CourseDetailsItemm
/**
 * Injection runs in the constructor, so sessionManager and viewModelFactory are ready before
 * onCreate, and AppController.appComponent must already exist.
 */
init {
    AppController.appComponent.inject(this)
}
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val count = 12

    private var defaultInterval = 1000
    var entries: ArrayList<PieEntry> = ArrayList<PieEntry>()
    var colors: ArrayList<Int?> = ArrayList<Int?>()
    /**
     * Adapter callback; sheet type 2 falls into the weekly-list branch of showBottomSheetDialog.
     */
    override fun onItemClicked(position: Int) {
        showBottomSheetDialog(2, position)

    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.let {
            courseid = arguments?.getString("courseid")
            courseName = arguments?.getString("user_id")

            // The cast throws when "course" is absent or holds another type; initView needs
            // courseDetailsItem to be initialised.
            courseDetailsItem = it.getSerializable("course") as CourseDetailsItemm
            batchid = arguments?.getString("batchid")

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_soft_skill_rep, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
    }

    private fun initView() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.cv_info_final_score1).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.cv_info_grage_points1).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_tittle).text = "Assessment Report"
        // The safe call covers a layout without tv_subtittle; a null courseName shows as the text
        // "null".
        requireView().findViewById<AppCompatTextView>(R.id.tv_subtittle)?.text = courseDetailsItem.courseName.toString()

    }


    private fun initViewModel() {
        viewModel =
            viewModelFactory.create(SoftSkillRepViewModel::class.java)

        // getString returns null for a missing "batchid", and toString turns that into the text
        // "null", which the view model then receives.
        arguments?.let { viewModel.getSoftSkillReport(courseid, it.getString("batchid").toString()) }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null
        // success throws on !!, and an unsuccessful response leaves the screen unfilled.
        viewModel.softSkill.observe(viewLifecycleOwner, Observer { response ->
            if (response.success!!) {
                // A successful response must carry data, or the !! throws.
                loadData(response.data!!)
            }

        })
    }
    /**
     * The report last passed to loadData; it stays null until a successful response, and the
     * info-card handlers and sheets read it.
     */
    var data: SoftSkillData? = null

    private fun loadData(data: SoftSkillData) {
        this.data = data
        // The donut is drawn first, then the grade, the score lines and the combined chart.
        val pieChart = requireView().findViewById<PieChart>(R.id.pie_chart7)
        initDough(1, data, pieChart)
        requireView().findViewById<AppCompatTextView>(R.id.tv_assess_grade1).text =
            data.gradeLetter
        requireView().findViewById<AppCompatTextView>(R.id.tv_assess_points1).text =
            data.gradePoint.toString()
        // Every status other than exactly "Absent", including a null assessment, shows
        // obtained/max, and a null assessment then prints "null/null".
        if (data.preAssessment?.preAttendanceStatus != "Absent") {
            requireView().findViewById<AppCompatTextView>(R.id.tv_pre_Assessment_score).text =
                "  Pre-Assessment Score  " + data.preAssessment?.obtainedScore + "/" + data.preAssessment?.maxScore
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_pre_Assessment_score).text =
                "  Pre-Assessment Score -Ab"
        }
        if (data.midAssessment?.midAttendanceStatus != "Absent") {
            requireView().findViewById<AppCompatTextView>(R.id.tv_mid_Assessment_score).text =
                "  Mid-Assessment Score  " + data.midAssessment?.obtainedScore + "/" + data.midAssessment?.maxScore
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_mid_Assessment_score).text =
                "  Mid-Assessment Score -Ab"

        }
        if (data.finalAssessment?.finalAttendanceStatus != "Absent") {
            requireView().findViewById<AppCompatTextView>(R.id.tv_final_Assessment_score).text =
                "  Final-Assessment Score  " + data.finalAssessment?.obtainedScore + "/" + data.finalAssessment?.maxScore
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_final_Assessment_score).text =
                "  Final-Assessment Score -Ab"

        }
        assessmentWithLine(data)

    }


    /**
     * Returns numerator/denominator as a percentage; for example, 45 and 60 give 75.0. With a zero
     * denominator the result is NaN for 0/0 and infinite otherwise, which the callers' toInt turns
     * into 0 or an extreme Int.
     */
    fun fractionToPercentage(numerator: Int, denominator: Int): Float {
        val decimal = numerator.toDouble() / denominator
        return (decimal * 100).toFloat()
    }

    /**
     * Computes ((num + 100) / 101) * 101; for 0 this is about 100, and 0 is the only value passed
     * in this file.
     */
    fun roundUpToNearest100(num: Float): Float {
        val roundedUp = ((num + 100) / 101) * 101
        return roundedUp
    }

    /**
     * Builds the combined chart from the three assessment percentages. Each of the three bar
     * groups holds one real bar; the mid and final bars are stacks whose lower segment is the
     * smaller of two neighbouring percentages and whose upper segment is their difference, so the
     * top of the stack shows the larger one. A grey line joins the raw percentages, and colors
     * assigns a colour to each bar segment in order.
     */
    fun assessmentWithLine(data: SoftSkillData) {
        val barEntriesLine = ArrayList<BarEntry>()
        val barEntriesBlank = ArrayList<BarEntry>()
        val lineEntries = ArrayList<Entry>()
        val xAxisLabel = ArrayList<String>()

        // A positive maxScore gives a range of 100, while zero or a negative value is kept as it
        // is; the line and circle choices below test these ranges against 0. Every !! throws when
        // an assessment or one of its scores is null.
        val preMaxRange = if (data.preAssessment!!.maxScore!!.toInt() > 0) {
            100
        } else {
            data.preAssessment!!.maxScore!!.toInt()
        }

        // For example, obtained 30 of max 40 gives 75.0, truncated to 75.
        val prePercent =
            (fractionToPercentage(data.preAssessment!!.obtainedScore!!.toInt(), data.preAssessment!!.maxScore!!.toInt())).toInt()

        // Same rule as for pre.
        val midMaxRange = if (data.midAssessment!!.maxScore!!.toInt() > 0) {
            100
        } else {
            data.midAssessment!!.maxScore!!.toInt()
        }

        val midPercent =
            (fractionToPercentage(data.midAssessment!!.obtainedScore!!.toInt(), data.midAssessment!!.maxScore!!.toInt())).toInt()

        // Same rule as for pre and mid.
        val finalMaxRange = if (data.finalAssessment!!.maxScore!!.toInt() > 0) {
            100
        } else {
            data.finalAssessment!!.maxScore!!.toInt()
        }

        val finalPercent =
            (fractionToPercentage(data.finalAssessment!!.obtainedScore!!.toInt(), data.finalAssessment!!.maxScore!!.toInt())).toInt()


        // Colour resource ids, one for each bar segment in order; setColors below resolves them
        // through the activity, and the chart cycles through the list when there are fewer ids
        // than segments.
        var colors = intArrayOf(R.color.orange6, R.color.blue16, R.color.purple)


        //bar chart
        barEntriesLine.add(BarEntry(0f, prePercent.toFloat()))

        // Mid bar: pre 60 and mid 80 give the stack 60 then 20, and pre 80 with mid 60 also gives
        // 60 then 20, so the top is the larger value. With pre at 0 the bar is mid alone, and with
        // mid at 0 it is a single 0 segment.
        if (midPercent != 0) {
            if (prePercent > midPercent && prePercent != 0) {
                barEntriesLine.add(
                    BarEntry(
                        2f,
                        floatArrayOf(
                            midPercent.toFloat(),
                            prePercent.toFloat() - midPercent.toFloat()
                        )
                    )
                )
            } else if (prePercent == 0 && midPercent != 0) {
                barEntriesLine.add(BarEntry(2f, midPercent.toFloat()))
            } else {
                barEntriesLine.add(
                    BarEntry(
                        2f,
                        floatArrayOf(
                            prePercent.toFloat(),
                            midPercent.toFloat() - prePercent.toFloat()
                        )
                    )
                )
            }

        } else {
            // Mid of 0 still adds an entry, so the final bar stays the third entry.
            barEntriesLine.add(BarEntry(2f, floatArrayOf(midPercent.toFloat())))
        }


        // Final bar, built from mid and final in the same way: mid 70 and final 90 give 70 then
        // 20, and mid 70 with final 50 gives 50 then 20. Equal values give final then 0, and pre
        // and mid both positive with a final of 0 give 0 then mid.
        if (prePercent != 0) {
            if (midPercent == 0 && finalPercent > midPercent) {
                barEntriesLine.add(BarEntry(3f, floatArrayOf(finalPercent.toFloat())))
            } else {
                if (midPercent > finalPercent && finalPercent != 0) {
                    barEntriesLine.add(
                        BarEntry(
                            3f, floatArrayOf(
                                finalPercent.toFloat(),
                                midPercent.toFloat() - finalPercent.toFloat()
                            )
                        )
                    )
                } else {
                    if (midPercent < finalPercent) {
                        barEntriesLine.add(
                            BarEntry(
                                3f, floatArrayOf(
                                    midPercent.toFloat(),
                                    finalPercent.toFloat() - midPercent.toFloat()
                                )
                            )
                        )

                    } else {
                        barEntriesLine.add(
                            BarEntry(
                                3f, floatArrayOf(
                                    finalPercent.toFloat(),
                                    midPercent.toFloat() - finalPercent.toFloat()
                                )
                            )
                        )
                    }
                }
            }
        } else {
            // With pre at 0, a positive mid and a final of 0 give a single 0 segment instead of a
            // stack.
            if (midPercent != 0) {
                if (midPercent != 0 && finalPercent > midPercent) {
                    barEntriesLine.add(
                        BarEntry(
                            3f, floatArrayOf(
                                midPercent.toFloat(),
                                finalPercent.toFloat() - midPercent.toFloat()
                            )
                        )
                    )
                } else {
                    if (prePercent == 0 && midPercent != 0 && finalPercent == 0) {
                        barEntriesLine.add(BarEntry(
                            3f, floatArrayOf(finalPercent.toFloat())
                        ))
                    } else {
                        barEntriesLine.add(
                            BarEntry(
                                3f, floatArrayOf(
                                    finalPercent.toFloat(),
                                    midPercent.toFloat() - finalPercent.toFloat()
                                )
                            )
                        )
                    }
                }

            } else {
                // With pre and mid both 0, both branches give final alone.
                if (finalPercent > midPercent) {
                    barEntriesLine.add(BarEntry(3f, floatArrayOf(finalPercent.toFloat())))
                } else {
                    barEntriesLine.add(
                        BarEntry(
                            3f, floatArrayOf(
                                finalPercent.toFloat()
                            )
                        )
                    )
                }
            }
        }
        // line chart mid points

        if (prePercent != 0 && midMaxRange == 0 && finalMaxRange == 0) {
            // Pre has a score but mid and final have no positive max, so the line is one point at
            // height 0.
            lineEntries.add(BarEntry(0F, 0f))

        } else if (midPercent != 0 && preMaxRange != 0 && finalMaxRange == 0) {
            // Mid has a score, pre has a range and final has none, so the line joins only pre and
            // mid.
            lineEntries.add(BarEntry(0F, prePercent.toFloat()))
            lineEntries.add(BarEntry(1f, midPercent.toFloat()))
        } else if (midPercent == 0 && prePercent != 0 && finalPercent == 0) {
            lineEntries.add(BarEntry(0F, prePercent.toFloat()))
            lineEntries.add(BarEntry(1f, midPercent.toFloat()))
            lineEntries.add(BarEntry(2f, finalPercent.toFloat()))
        } else if (midMaxRange == 0 && preMaxRange == 0 && finalMaxRange == 0) {
            // No assessment has a positive max, so the line is one point at height 0.
            lineEntries.add(BarEntry(0F, 0f))
        } else {
            // Otherwise the line joins all three percentages.
            lineEntries.add(BarEntry(0F, prePercent.toFloat()))
            lineEntries.add(BarEntry(1f, midPercent.toFloat()))
            lineEntries.add(BarEntry(2f, finalPercent.toFloat()))
        }

        // Moves points onto the bar centres set by groupBars below. With bar width 0.2, bar space
        // 0.02 and group space 0.6, the real bars land at about 0.41, 1.45 and 2.49, so points at
        // 0, 1 and 2 move to 0.4, 1.45 and 2.48.
        if (lineEntries.size == 1) {
            lineEntries[0].x = lineEntries[0].x + .4f

        } else if (lineEntries.size == 2) {
            lineEntries[0].x = lineEntries[0].x + .4f
            lineEntries[1].x = lineEntries[1].x + .45f

        } else if (lineEntries.size == 3) {
            lineEntries[0].x = lineEntries[0].x + .4f
            lineEntries[1].x = lineEntries[1].x + .45f
            lineEntries[2].x = lineEntries[2].x + .48f
        }

        // Rewrites colors per case so that each segment's colour follows the bars built above:
        // orange6 for pre, blue16 for the mid lower segment, green1 for a rise or red8 for a drop,
        // and purple for the final lower segment. For example, pre 60, mid 80 and final 90 give
        // segments 60, 60, 20, 80 and 10, coloured orange6, blue16, green1, purple and green1.
        if (prePercent != 0) {
            if (midPercent == prePercent) {
                if (midPercent == finalPercent) {
                    colors = intArrayOf(
                        R.color.orange6, R.color.blue16, R.color.purple, R.color.purple
                    )
                } else if (midPercent < finalPercent) {
                    colors = intArrayOf(
                        R.color.orange6,
                        R.color.blue16,
                        R.color.purple,
                        R.color.green1
                    )
                } else if (midPercent > finalPercent) {
                    colors = intArrayOf(
                        R.color.orange6, R.color.blue16, R.color.purple, R.color.red8
                    )
                }
            } else {
                // midColor is the colour of the mid stack's upper segment, and it is reused below
                // when final differs from mid.
                val midColor = if (midPercent > prePercent) {
                    colors = intArrayOf(
                        R.color.orange6, R.color.blue16, R.color.green1, R.color.purple
                    )
                    R.color.green1
                } else if (midPercent < prePercent) {
                    colors = intArrayOf(
                        R.color.orange6, R.color.blue16, R.color.red8, R.color.purple
                    )
                    if (midPercent == 0 && finalPercent > midPercent) R.color.green1 else R.color.red8
                } else {
                    0
                }
                if (midPercent != finalPercent) {
                    // Equal mid and final leave the four-colour list chosen just above.
                    colors = if (midPercent < finalPercent) {
                        intArrayOf(
                            R.color.orange6, R.color.blue16, midColor, R.color.purple, R.color.green1
                        )
                    } else if (midPercent > finalPercent) {
                        intArrayOf(
                            R.color.orange6, R.color.blue16, midColor, R.color.purple, R.color.red8
                        )
                    } else {
                        colors
                    }
                }
            }
        } else if (midPercent == prePercent) {
            if (midPercent != finalPercent) {
                // With pre and mid both 0, the list follows final's bar alone.
                colors = if (prePercent == 0 && midPercent == 0 && finalPercent != 0) {
                    intArrayOf(
                        R.color.orange6, R.color.blue16, R.color.green1, R.color.purple
                    )
                } else if (midPercent < finalPercent) {
                    intArrayOf(
                        R.color.orange6,
                        R.color.blue16,
                        R.color.purple,
                        R.color.green1
                    )
                } else if (midPercent > finalPercent) {
                    intArrayOf(
                        R.color.orange6, R.color.blue16, R.color.purple, R.color.red8
                    )
                } else {
                    colors
                }
            }
        } else {
            // Reached only when pre is 0 and mid is positive, since the other pre-0 cases took the
            // branch above.
            val midColor = if (midPercent > prePercent) {
                colors = intArrayOf(R.color.orange6, R.color.blue16, R.color.green, R.color.purple)
                R.color.green1
            } else if (midPercent < prePercent) {
                colors = intArrayOf(R.color.orange6, R.color.blue16, R.color.red8, R.color.purple)
                R.color.red8
            } else {
                0
            }
            colors = if (midPercent != finalPercent) {
                if (midPercent < finalPercent) {
                    intArrayOf(
                        R.color.orange6, R.color.blue16, midColor, R.color.purple, R.color.green1
                    )
                } else if (midPercent > finalPercent) {
                    intArrayOf(
                        R.color.orange6, R.color.blue16, midColor, R.color.purple, R.color.red8
                    )
                } else {
                    colors
                }
            } else {
                colors
            }
            // Replaces the whole list in this case; a shorter list is cycled over the segments.
            if (prePercent == 0 && midPercent != 0) {
                if (finalPercent == 0) {
                    colors = intArrayOf(R.color.blue16, R.color.green1)
                } else if (midPercent < finalPercent) {
                    colors = intArrayOf(R.color.purple, R.color.green1)

                } else {
                    colors = intArrayOf(R.color.purple)
                }
            }
        }

        // One label per group, formatted by index below.
        xAxisLabel.add("Pre-Assessment")
        xAxisLabel.add("Mid-Assessment")
        xAxisLabel.add("Final-Assessment")
        // Zero-height bars form the second set; groupBars needs at least two sets, and it places
        // these bars beside the real ones.
        barEntriesBlank.add(BarEntry(0f, 0f))
        barEntriesBlank.add(BarEntry(2f, 0f))
        barEntriesBlank.add(BarEntry(3f, 0f))


        // Empty labels, since the legend is turned off below.
        val barDataSet = BarDataSet(barEntriesLine, "")
        val barDataSet1 = BarDataSet(barEntriesBlank, "")
        val lineDataSet = LineDataSet(lineEntries, "")

        //line and bar set
        barDataSet.setDrawIcons(false)
        barDataSet.setDrawValues(false)
        barDataSet1.setDrawIcons(false)
        barDataSet1.setDrawValues(false)
        //axis set
        val max = roundUpToNearest100(0f)
        barDataSet.setColors(colors, activity)
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart)
            .setPinchZoom(false)
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart)
            .setScaleEnabled(false)
        // Every chart setting below is applied to the same combineLineBarChart view looked up by
        // id.
        val xAxis: XAxis =
            requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setGranularity(1f)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(xAxisLabel.size)
        xAxis.setValueFormatter(IndexAxisValueFormatter(xAxisLabel))
        xAxis.setCenterAxisLabels(true)

        val axisLeft: YAxis =
            requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).getAxisLeft();
        axisLeft.setDrawAxisLine(true)
        axisLeft.setStartAtZero(true)

        axisLeft.setAxisMaxValue(max);
        val axisRight: YAxis =
            requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).getAxisRight();

        axisRight.setDrawAxisLine(false);
        axisRight.setStartAtZero(true)
        axisRight.setAxisMaxValue(max);
        // Hides the right-axis labels by formatting each value as empty text.
        axisRight.setValueFormatter(object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return ""
            }
        })

        // Keeps at least 100 units of the left axis in view, so the percentages are never zoomed
        // in.
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart)
            .setVisibleYRangeMinimum(100f, YAxis.AxisDependency.LEFT)
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).animateY(5000)
        //barDataSet set
        barDataSet.barBorderWidth = 1f
        // Draws the line as a smooth horizontal curve through the points.
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        // Each call replaces the previous border colour
        for (barColor in colors) barDataSet.setBarBorderColor(ContextCompat.getColor(requireContext(), barColor))
        lineDataSet.color = ContextCompat.getColor(requireContext(), R.color.grey24)
        lineDataSet.lineWidth = 2f
        lineDataSet.setCircleColor(ContextCompat.getColor(requireContext(), R.color.grey24));
        lineDataSet.setCircleColorHole(ContextCompat.getColor(requireContext(), R.color.grey24))

        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).description.isEnabled =
            false
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).description.textSize =
            0f
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).legend.isEnabled =
            false
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart)
            .setDrawGridBackground(false)
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).setDrawBarShadow(false)
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart)
            .setHighlightFullBarEnabled(true)

        // draw bars behind lines
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart)
            .setDrawOrder(
                arrayOf<CombinedChart.DrawOrder>(
                    CombinedChart.DrawOrder.BAR,
                    CombinedChart.DrawOrder.LINE
                )
            )
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(true);

        // Hides the circles when only pre has a positive max or none does, the cases where the
        // line is at most a point or two.
        if (preMaxRange != 0 && midMaxRange == 0 && finalMaxRange == 0) {
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawCircleHole(false);
        } else if (midMaxRange == 0 && preMaxRange == 0 && finalMaxRange == 0) {
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawCircleHole(false);
        }
        // The real bars come first, so they take the first slot in each group.
        val barData = BarData(
            barDataSet, barDataSet1
        )
        val lineData = LineData(lineDataSet)
        val combinedData = CombinedData()
        // setData picks the layer by argument type. The first call sets the bar layer, and the
        // second sets the line layer.
        combinedData.setData(barData)
        combinedData.setData(lineData)

        // The data must be set before barData and lineData are read back just below.
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).data = combinedData
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).barData
            .setValueTextSize(0f)

        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).barData
            .setValueTextColor(Color.TRANSPARENT)

        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).lineData
            .setValueTextSize(0f)

        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).lineData
            .setValueTextColor(Color.TRANSPARENT)
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).setDescription(null);
        // The bar width must be set before getGroupWidth and groupBars, which both use it: (0.2 +
        // 0.02) × 2 + 0.6 = 1.04 per group, so the x axis runs from 0 to 3.12.
        barData.setBarWidth(0.2f)
        val barSpace = 0.02f
        val groupSpace = 0.6f
        val groupStartX = 0

        xAxis.axisMinimum = groupStartX.toFloat()
        xAxis.axisMaximum = groupStartX + barData.getGroupWidth(
            groupSpace,
            barSpace
        ) * 3

        // Replaces the bars' x values of 0, 2 and 3 by entry index, so the gap in those values
        // does not show.
        barData.groupBars(groupStartX.toFloat(), groupSpace, barSpace)
        xAxis.setAvoidFirstLastClipping(true)

        // Turns off tap highlighting for all chart data.
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).data.setHighlightEnabled(
            false
        )
        requireView().findViewById<CombinedChart>(R.id.combineLineBarChart).invalidate()
    }

    /**
     * Shared by both info cards, so a click on either card also blocks the other for 1000 ms.
     */
    private var mLastClickTime: Long = 0
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.iv_back -> {
                requireActivity().finish()
            }
            R.id.cv_info_grage_points1 -> {

                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // Null data passes this size check, but the next check then returns, because get
                // on a null list gives null.
                if (data?.gradeScoreNdPointDetails?.size == 0) {
                    return
                }
                // The grade-point sheet opens only when the first row has a non-empty score.
                if (data?.gradeScoreNdPointDetails?.get(0)?.score.isNullOrEmpty()) {
                    return
                }
                showBottomSheetDialog(3, 0)
            }

            // Same debounce and guards as the grade card, but checked on the final-score details.
            R.id.cv_info_final_score1 -> {

                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                if (data?.finalScoreDetail?.details?.size == 0) {
                    return
                }
                if (data?.finalScoreDetail?.details?.get(0)?.parameters.isNullOrEmpty()) {
                    return
                }
                showBottomSheetDialog(1, 0)
            }
        }

    }

    /**
     * Must run after showBottomSheetDialog has built bottomSheetDialog; the !! throws if the sheet
     * lacks rv_final_report_info. position is handed to the adapter unchanged.
     */
    private fun finalScoreInfoSheet(position: Int) {
        val layoutManager = LinearLayoutManager(context)
        val recyclerView =
            bottomSheetDialog.findViewById<RecyclerView?>(R.id.rv_final_report_info)
        val topLayout =
            bottomSheetDialog.findViewById<ConstraintLayout?>(R.id.constraint_top_for_reports1)
        recyclerView!!.layoutManager = layoutManager
        val adapter = SoftSkillReportFinalAdapter(
            data?.finalScoreDetail?.details,
            position
        )
        recyclerView.adapter = adapter

        // Shows the header for any size but 0, including when details is null.
        if (data?.finalScoreDetail?.details?.size != 0) {
            topLayout?.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Works like finalScoreInfoSheet, but with grade-point rows and the constraint_top_for_reports
     * header.
     */
    private fun gradePointsInfoSheet(position: Int) {
        val layoutManager = LinearLayoutManager(context)
        val recyclerView =
            bottomSheetDialog.findViewById<RecyclerView?>(R.id.rv_final_report_info)
        val topLayout =
            bottomSheetDialog.findViewById<ConstraintLayout?>(R.id.constraint_top_for_reports)
        recyclerView!!.layoutManager = layoutManager
        val adapter = SoftSkillReportGradeAdapter(
            data?.gradeScoreNdPointDetails,
            position
        )
        recyclerView.adapter = adapter
        if (data?.gradeScoreNdPointDetails?.size != 0) {
            topLayout?.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Styles the final-score donut with the score as its centre text, then fills it through
     * setGraphData11. Some settings are applied twice, and the later call wins: hole radius 70,
     * transparent circle radius 30, and rotation turned off at -90 degrees, so the ring starts at
     * the top.
     */
    private fun initDough(
        chartType: Int,
        selfLearningChartItem: SoftSkillData,
        pieChart: PieChart
    ) {

        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.setRotationEnabled(true)
        pieChart.setExtraOffsets(5F, 10F, 5F, 5F)
        pieChart.setDragDecelerationFrictionCoef(0.95f)

        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)

        pieChart.setHoleRadius(58f)
        pieChart.setTransparentCircleRadius(61f)

        pieChart.setTransparentCircleRadius(30f)
        pieChart.setRotationAngle(0f)

        pieChart.setRotationEnabled(true)
        pieChart.setHighlightPerTapEnabled(true)
        pieChart.setDrawCenterText(true)
        pieChart.setCenterTextColor(Color.BLACK)
        pieChart.setCenterTextSize(19f)
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD)
        pieChart.setCenterTextOffset(0f, 0f)
        // Both branches set the same centre text; a null finalScore shows as "null".
        if (chartType == 1) {
            pieChart.setCenterText(selfLearningChartItem.finalScore.toString())

        } else {
            pieChart.setCenterText(selfLearningChartItem.finalScore.toString())

        }
        pieChart.setRotationAngle(-90f);  //set the dough staring angle
        pieChart.setRotationEnabled(false)
        // Animates the slices in over 1400 ms.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        pieChart.setHoleRadius(70F)
        pieChart.setEntryLabelColor(Color.WHITE)
        pieChart.setEntryLabelTypeface(
            requireActivity().resources.getFont(R.font.roboto_regular)
        )
        pieChart.setEntryLabelTextSize(18F)

        setGraphData11(chartType, selfLearningChartItem, pieChart)

    }

    private fun setGraphData11(
        chartType: Int,
        selfLearningChartItem: SoftSkillData,
        pieChart: PieChart
    ) {
        val values = ArrayList<PieEntry>()
        val colors: ArrayList<Int?> = ArrayList()
        // Only chartType 1 fills the chart. Any other value leaves it without data. initDough is
        // only called with 1.
        if (chartType == 1) {
            // Only the exact text "100" draws one full green slice. Any other text draws the
            // integer part before "." in orange and the rest of 100 in grey, so "72.5" gives 72
            // and 28; text that is not a number throws on toInt.
            if (selfLearningChartItem.finalScore == "100") {
                colors.add(ContextCompat.getColor(requireContext(), R.color.green1))
                values.add(PieEntry(selfLearningChartItem.finalScore!!.substringBefore(".").toInt().toFloat()))

            } else {
                colors.add(ContextCompat.getColor(requireContext(), R.color.orange1))
                colors.add(ContextCompat.getColor(requireContext(), R.color.grey34))
                values.add(PieEntry(selfLearningChartItem.finalScore!!.substringBefore(".").toInt().toFloat()))
                values.add(PieEntry((100 - selfLearningChartItem.finalScore!!.substringBefore(".").toInt()).toFloat()))
            }

            val dataSet = PieDataSet(values, "")

            dataSet.setDrawIcons(false)
            dataSet.sliceSpace = 0f
            dataSet.setIconsOffset(MPPointF(0F, 40F))

            dataSet.selectionShift = 5f
            // The colours follow the order of the values, so the score slice is orange and the
            // rest is grey.
            dataSet.colors = colors
            val data = PieData(dataSet)
            // Values are hidden, so the formatter and text settings that follow have no visible
            // effect.
            data.setDrawValues(false)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(11f)
            data.setValueTextColor(Color.BLACK)
            pieChart.data = data

            pieChart.highlightValues(null)
            pieChart.legend.isEnabled = false
            pieChart.setDrawEntryLabels(false)
            pieChart.invalidate()
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

        TODO("Not yet implemented")
    }

    override fun onNothingSelected() {
        TODO("Not yet implemented")
    }

    /**
     * Gives the weekly sheet's list a vertical layout; position is not read here.
     */
    private fun initAssessmentWeeklyReportAdapter(position: Int) {
        val layoutManager = LinearLayoutManager(context)
        val recycleViewChapterTopic =
            bottomSheetDialog.findViewById<RecyclerView?>(R.id.rv_final_report_info)
        recycleViewChapterTopic?.layoutManager = layoutManager


    }

    /**
     * Builds a new full-screen dialog from the ass_new_report layout on each call. activity!!
     * throws when the fragment is detached.
     */
    private fun showBottomSheetDialog(sheetType: Int, position: Int) {


        bottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.ass_new_report)
        bottomSheetDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        bottomSheetDialog.setCancelable(true)
        // Views are looked up from the dialog after setContentView; the !! calls below throw if
        // the layout lacks them.
        val recycleViewChapterTopic =
            bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_final_report_info)
        val finalReport = bottomSheetDialog.findViewById<LinearLayout>(R.id.final_score_rep)
        val weekName = bottomSheetDialog.findViewById<TextView>(R.id.tv_week_name)
        val tvScore = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_score)
        val tvGrade = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_grade)
        val tvScore1 = bottomSheetDialog.findViewById<View>(R.id.tv_score1)
        val tvGrade1 = bottomSheetDialog.findViewById<View>(R.id.tv_grade1)
        val finalScoreLine = bottomSheetDialog.findViewById<View>(R.id.final_score_line)
        val finalScoreLine1 = bottomSheetDialog.findViewById<View>(R.id.final_score_line1)
        val gradeLine = bottomSheetDialog.findViewById<View>(R.id.grade_line)
        val gradeLine1 = bottomSheetDialog.findViewById<View>(R.id.grade_line1)


        // sheetType picks the sheet: 3 for grade points, 1 for the final score, and anything else,
        // such as 2 from onItemClicked, for the weekly list. position is the row passed to the
        // adapter.
        when (sheetType) {

            3 -> {

                // The grade-point sheet hides the week title, the final-score lines and the score
                // and grade headers, and shows the grade lines.
                recycleViewChapterTopic!!.visibility = View.VISIBLE
                finalReport!!.visibility = View.GONE
                weekName!!.visibility = View.GONE
                weekName.text = "Calculation"
                finalScoreLine?.visibility = View.GONE
                finalScoreLine1?.visibility = View.GONE
                gradeLine?.visibility = View.VISIBLE
                gradeLine1?.visibility = View.VISIBLE
                tvScore!!.visibility = View.GONE
                tvGrade!!.visibility = View.GONE

                gradePointsInfoSheet(position)
            }

            1 -> {
                recycleViewChapterTopic!!.visibility = View.VISIBLE
                finalReport!!.visibility = View.GONE
                weekName!!.visibility = View.VISIBLE
                // The header shows the final-score total as key and value; a null total prints
                // "null".
                val total = data?.finalScoreDetail?.total
                tvScore?.visibility = View.VISIBLE
                tvGrade?.visibility = View.VISIBLE
                tvScore1?.visibility = View.VISIBLE
                tvGrade1?.visibility = View.VISIBLE
                finalScoreLine?.visibility = View.VISIBLE
                finalScoreLine1?.visibility = View.VISIBLE
                tvScore?.text = total?.key.toString()
                tvGrade?.text = total?.value.toString()
                finalScoreInfoSheet(position)
            }
            else -> {
                // The weekly sheet hides the title, the grade lines and the final report block.
                recycleViewChapterTopic!!.visibility = View.VISIBLE
                weekName!!.visibility = View.GONE
                gradeLine?.visibility = View.GONE
                gradeLine1?.visibility = View.GONE
                finalReport!!.visibility = View.GONE
                initAssessmentWeeklyReportAdapter(position)
            }
        }


        // Shown only after the branch has filled the sheet's views.
        bottomSheetDialog.show()


    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String, course: CourseDetailsItemm) =
            SoftSkillRepFragment().apply {
                // param1 is stored as "courseid", param2 as "user_id" and course as "course".
                // onCreate reads these keys along with "batchid".
                arguments = Bundle().apply {
                    putString("courseid", param1)
                    putString("user_id", param2)
                    putSerializable("course", course)
                }
            }
    }
}
