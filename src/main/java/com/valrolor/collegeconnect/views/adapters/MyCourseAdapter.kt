/*
 * Shows the user's courses as cards in a RecyclerView, and when in-progress data is present it
 * adds one extra trailing row that holds two horizontal lists: modules in progress and recently
 * completed topics. onBindViewHolder fills each card's text, image, dates and progress. It then
 * applies the session's app-configuration features: status 0 hides a section, 1 shows it, and 2
 * leaves its visibility alone but sets an adapter-wide flag so that a click on it shows the
 * configured message. Per-course ID lists in the configuration then hide sections. Each click
 * handler checks course.allowUser first and then the matching flag before starting the target
 * activity with course extras. The play area is handled by the view holder, which debounces clicks
 * and passes the position to the listener. The flags are shared by every row, and nothing in this
 * class sets them back, so a status 2 seen in any bind affects all later clicks.
 */
package com.valrolor.collegeconnect.views.adapters

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.android.material.imageview.ShapeableImageView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.InProgressData
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.support.customalert.RippleEffectBackground
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.viewmodel.HomeViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.activity.AssessmentActivity
import com.valrolor.collegeconnect.views.activity.DFCourseActivity
import com.valrolor.collegeconnect.views.activity.LPActivity
import com.valrolor.collegeconnect.views.activity.LiveInteractionsActivity
import com.valrolor.collegeconnect.views.activity.PerformParentActivity
import com.valrolor.collegeconnect.views.activity.QNAOldActivity
import com.valrolor.collegeconnect.views.activity.QNAParentActivity
import com.valrolor.collegeconnect.views.activity.QZReportActivity
import java.text.ParseException
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * When inProgressData is non-null, one extra row follows the courses. isOffline together with
 * isSkipOffline decides whether course images are loaded as a Uri or as a plain string.
 */
class MyCourseAdapter(
    private val context: Context,
    private var myCourseList: List<CourseDetailsItem>,
    val interfaceListener: MyCourseAdapterInterface,
    private val isOffline: Boolean,
    private val isSkipOffline: Boolean,
    var inProgressData: InProgressData?
) : RecyclerView.Adapter<MyCourseAdapter.CourseViewHolder>() {
    /**
     * Holds only the most recently inflated row, because every call to onCreateViewHolder
     * overwrites it.
     */
    var view: View? = null

    /*
       Last Clicked time of course item.
    */
    private var defaultInterval = 1000
    /**
     * A single timestamp shared by all rows, so an accepted play click on one card also blocks
     * play clicks on every other card until defaultInterval milliseconds have passed.
     */
    private var lastTimeClicked: Long = 0

    /**
     * Filled by the inject call in init. A bind that ran before injection would fail on these
     * lateinit fields, so the init block must run first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * A new instance is created each time the trailing row is bound.
     */
    private var activityViewModel: HomeViewModel? = null
    /**
     * Reassigned once for each nested list, because a RecyclerView layout manager can be attached
     * to only one RecyclerView at a time.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Has the opposite sense to the flags below it: true blocks the play click, while for the
     * others false blocks the section's click. Each one changes only when its feature status is 2.
     */
    var playerStatusBoolean = false
    var industryTalkBoolean = true
    var performImgBoolean = true
    var qnaLayoutBoolean = true
    var discussionForumBoolean = true
    var assessmentLayoutBoolean = true
    var progressionLayoutBoolean = true
    var qzReportLayoutBoolean = true

    init {
        // Must run in the constructor so that sessionManager and viewModelFactory are set before
        // RecyclerView asks for the first bind.
        AppController.appComponent.inject(this)
    }

    @NonNull
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyCourseAdapter.CourseViewHolder {
        // Every position uses the same layout. That layout contains both the course card and the
        // in-progress block, and the bind switches between them with visibility.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_course_row, parent, false)
        this.view = view
        return CourseViewHolder(view)
    }

    /**
     * Example: 3 courses with non-null inProgressData give 4 rows, and position 3 becomes the
     * in-progress row. Without the data the count is just 3.
     */
    override fun getItemCount(): Int {
        val size = myCourseList.size
        return if (inProgressData != null) {
            size + 1
        } else size

    }

    override fun onBindViewHolder(
        @NonNull holder: MyCourseAdapter.CourseViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        // Positions below the list size are course cards, and the single position after them is
        // the in-progress row.
        if (position < myCourseList.size) {
            holder.inprogressLayout.visibility = View.GONE
            holder.courseCardlayout.visibility = View.VISIBLE
            val course = myCourseList[position]
            notificationRing(holder,course)
            // Both null and empty names fall back to the notAvailable string resource.
            if (course.courseName != null && !TextUtils.isEmpty(course.courseName)) {
                holder.courseNameTv.text = course.courseName
            } else {
                holder.courseNameTv.text = context.getString(R.string.notAvailable)
            }

            // A course with no batch hides its whole strip of feature buttons, and their click
            // listeners are still set below.
            if (course.batchId.isNullOrEmpty()) {
                holder.courseButtonsLayout.visibility = View.GONE
            } else {
                Log.i("batchId", "hhhggg--->${course.batchId}")
                holder.courseButtonsLayout.visibility = View.VISIBLE
            }
            // The session token is appended as a query string, so an image address becomes the URL
            // followed by "?" and the token.
            val sasToken = "?" + sessionManager.sasToken
            if (course.courseImgUrl != null) {
                // In offline mode, unless skipped, the address is parsed into a Uri before Glide
                // loads it. Otherwise the string itself is passed.
                if (isOffline && !isSkipOffline) {
                    Glide.with(context)
                        .load(Uri.parse(course.courseImgUrl + sasToken))
                        .into(holder.courseImgView)
                } else {
                    Glide.with(context)
                        .load(course.courseImgUrl + sasToken)
                        .into(holder.courseImgView)
                }
            } else {
                // Clearing stops a recycled card from keeping the previous course's image when
                // this course has none.
                Glide.with(context).clear(holder.courseImgView)
            }
            // "start" shows START, "completed" shows REPLAY, and any other status, null included,
            // shows RESUME.
            if (course.courseStatus == "start") {
                holder.iv_playicon.text = "START"
                holder.iv_playicon.visibility = View.VISIBLE
            } else if (course.courseStatus == "completed") {
                holder.iv_playicon.text= "REPLAY"
                holder.iv_playicon.visibility = View.VISIBLE
            } else {
                holder.iv_playicon.text= "RESUME"
                holder.iv_playicon.visibility = View.VISIBLE
            }
            // Credits "2B" and "2C" are both shown as "2", and any other value is shown as it is.
            val credits = course.courseMetaData?.credits
            if (credits == "2B" || credits ==("2C")) {
                holder.creditNumber.text = "2"
            } else {
                holder.creditNumber.text = credits
            }
            // For an org type other than these three, the credit block keeps whatever visibility
            // the recycled row last had.
            when (sessionManager.orgType) {
                "vocational" -> {
                    holder.cl_credit_score.visibility = View.GONE
                }
                "Corporate" -> {
                    holder.cl_credit_score.visibility = View.GONE
                }
                "collegeconnect" -> {
                    if (course.courseType!! == "IT Course") {
                        holder.cl_credit_score.visibility = View.GONE
                    } else {
                        holder.cl_credit_score.visibility = View.VISIBLE

                    }
                }
            }
            // Listeners are set again on every bind so that each one captures the course now at
            // this position, not the one a recycled holder showed before.
            holder.dash_item_instructlead_ly.setOnClickListener {
                if (course.allowUser == true) {
                    if (industryTalkBoolean) {
                        val i_live = Intent(context, LiveInteractionsActivity::class.java)
                        i_live.putExtra("courseid", course.courseId)
                        i_live.putExtra("coursename", course.courseName)
                        i_live.putExtra("coursedescription", course.courseDescription)
                        context.startActivity(i_live)
                    } else {
                        showAlertFailure("Alert", sessionManager.getAppConfig()?.features!!.industry_talk!!.message.toString())
                    }
                } else {
                    showAlertFailure("Alert", course.gtuMessage!!)
                }
            }
            // Opens the activities screen with "Assignment" as the activity type, after the same
            // allowUser and flag checks used by the other buttons.
            holder.performImgBtn.setOnClickListener {
                if (course.allowUser == true) {
                    if (performImgBoolean) {
                        val i_perform = Intent(context, PerformParentActivity::class.java)
                        i_perform.putExtra("courseid", course.courseId)
                        i_perform.putExtra("batchid", course.batchId)
                        i_perform.putExtra("coursename", course.courseName)
                        i_perform.putExtra("coursedescription", course.courseDescription)
                        i_perform.putExtra("activitytype", "Assignment")
                        context.startActivity(i_perform)
                    } else {
                        showAlertFailure("Alert", sessionManager.getAppConfig()?.features!!.activities!!.message.toString())
                    }
                } else {
                    showAlertFailure("Alert", course.gtuMessage!!)
                }
            }
            // Passes the whole course object as well as its ID and name, which requires
            // CourseDetailsItem to be storable as an Intent extra.
            holder.qzReportLayout.setOnClickListener {
                if (course.allowUser == true) {
                    if (qzReportLayoutBoolean) {
                        val mIntent = Intent(context, QZReportActivity::class.java)
                        mIntent.putExtra("course", course)
                        mIntent.putExtra("courseid", course.courseId)
                        mIntent.putExtra("coursename", course.courseName)
                        context.startActivity(mIntent)
                    } else {
                        showAlertFailure("Alert", sessionManager.getAppConfig()?.features!!.quiz_report!!.message.toString())
                    }
                } else {
                    showAlertFailure("Alert", course.gtuMessage!!)
                }

            }

            // Only empty strings take the dash branch. A null or unparsable date throws inside
            // convertDateInString, and the catch then leaves the duration text from the recycled
            // row.
            try {
                if (!course.batchStartDate.equals("") && !course.batchEndDate.equals("")) {
                    val startData =
                        convertDateInString(
                            course.batchStartDate,
                            "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'",
                            "dd MMM yyyy"
                        )

                    val endDate =
                        convertDateInString(
                            course.batchEndDate,
                            "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'",
                            "dd MMM yyyy"
                        )

                    // Both ends come out as two-digit day, English short month and four-digit
                    // year, joined by " - ".
                    val duration = "$startData - $endDate"
                    holder.duration.text = "Duration  $duration"
                } else {
                    holder.duration.text = "Duration   - "
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The percentage is rounded to the nearest whole number, so 42.6 becomes 43. Any value
            // above 0 relabels the status as RESUME; otherwise the label goes back to the layout's
            // original text.
            if (course.course_percentage != null) {
                val course_progress = (course.course_percentage?.toDouble()?.roundToInt())
                if (course_progress!! > 0) {
                    holder.playerStatus.text = "RESUME"
                } else {
                    holder.playerStatus.text = holder.playerStatusDefault
                }
                holder.progressTv.text =
                    context.getString(R.string.progression) + "  " + course_progress + "%"
                holder.progressBar.progress = course_progress
                // The progress drawable is set only in this branch. The zero-progress branch keeps
                // whatever drawable the view already has.
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.dash_progress_color)
                holder.progressBar.progressDrawable = drawable

            } else {
                holder.playerStatus.text = holder.playerStatusDefault
                holder.progressTv.text = context.getString(R.string.progression) + "  0%"
                holder.progressBar.progress = 0
            }

            // The feature checks run in order: allowUser, then the qna flag, then course status,
            // then org type.
            holder.qnaLayout.setOnClickListener {
                if (course.allowUser == true) {
                    if (qnaLayoutBoolean) {
                        // && binds tighter than ||. Access is allowed when the status is non-null
                        // and not "start", or when the org type matches "collegeconnect" in any
                        // letter case.
                        if (course.courseStatus != null && course.courseStatus != "start" || sessionManager.orgType.equals("collegeconnect", true)) {
                            // This test is case-sensitive, so an org type that differs only in
                            // case passes the check above but opens QNAOldActivity.
                            if (sessionManager.orgType == "collegeconnect") {
                                val i_qna = Intent(context, QNAParentActivity::class.java)
                                i_qna.putExtra("course", course)
                                context.startActivity(i_qna)
                            } else {
                                val i_Chat = Intent(context, QNAOldActivity::class.java)
                                i_Chat.putExtra("course", course)
                                context.startActivity(i_Chat)
                            }

                        } else {
                            showAlertFailure("Alert", "Please start the course to access the Q&A")
                        }
                    } else {
                        showAlertFailure("Alert", sessionManager.getAppConfig()?.features!!.qna!!.message.toString())
                    }
                } else {
                    showAlertFailure("Alert", course.gtuMessage!!)
                }
            }
            // Passes the course's batch dates, type and credits along with the course itself to
            // the assessment screen.
            holder.assessmentLayout.setOnClickListener {
                if (course.allowUser == true) {
                    if (assessmentLayoutBoolean) {
                        val assessment = Intent(context, AssessmentActivity::class.java)
                        assessment.putExtra("course", course)
                        assessment.putExtra("courseid", course.courseId)
                        assessment.putExtra("coursename", course.courseName)
                        assessment.putExtra("batchid", course.batchId)
                        assessment.putExtra("COURSE_TYPE", course.courseType)
                        assessment.putExtra("coursedescription", course.courseDescription)
                        assessment.putExtra("batchstartdate", course.batchStartDate)
                        assessment.putExtra("batchenddate", course.batchEndDate)
                        assessment.putExtra("credits", course.courseMetaData?.credits)
                        assessment.putExtra("coursedescription", course.courseDescription)
                        context.startActivity(assessment)
                    } else {
                        showAlertFailure("Alert", sessionManager.getAppConfig()?.features!!.assessment_report!!.message.toString())
                    }
                } else {
                    showAlertFailure("Alert", course.gtuMessage!!)
                }

            }
            // The three known org types get the same label, and any other type keeps the text
            // already in the row.
            when (sessionManager.orgType) {
                "vocational" -> {
                    holder.industryTalkTv.text = context.getString(R.string.live_interactions)
                }
                "Corporate" -> {
                    holder.industryTalkTv.text = context.getString(R.string.live_interactions)
                }
                "collegeconnect" -> {
                    holder.industryTalkTv.text = context.getString(R.string.live_interactions)
                }
            }

            // These fixed course IDs hide three sections. The same block runs again further down
            // because the configuration statuses in between can show those sections again.
            when (course.courseId) {
                "p59i8mbl", "rq87hgyp", "jclk48ek", "la3hvr4u", "1jce12px" -> {
                    holder.learnerProgressionBtn.visibility = View.GONE
                    holder.donutProgressCL.visibility = View.GONE
                    holder.qzReportLayout.visibility = View.GONE
                }
            }

            // Status 2 only sets the adapter-wide flag and does not touch visibility. A missing
            // configuration or an unknown status leaves the play area as the recycled row had it.
            when (sessionManager.getAppConfig()?.features?.player_status?.status) {
                0 -> {
                    holder.playButtonLayout.visibility = View.GONE
                }
                1 -> {
                    holder.playButtonLayout.visibility = View.VISIBLE
                }
                2 -> {
                    playerStatusBoolean = true
                }
            }
            when (sessionManager.getAppConfig()?.features?.progression_line?.status) {
                0 -> {
                    holder.progressBar.visibility = View.GONE
                }
                1 -> {
                    holder.progressBar.visibility = View.VISIBLE
                }
            }
            when (sessionManager.getAppConfig()?.features?.weekly_progression?.status) {
                0 -> {
                    holder.donutProgressCL.visibility = View.GONE
                }
                1 -> {
                    holder.donutProgressCL.visibility = View.VISIBLE
                }
            }
            when (sessionManager.getAppConfig()?.features?.industry_talk?.status) {
                0 -> {
                    holder.dash_item_instructlead_ly.visibility = View.GONE
                }
                1 -> {
                    holder.dash_item_instructlead_ly.visibility = View.VISIBLE
                }
                2 -> {
                    industryTalkBoolean = false
                }
            }
            // Each entry is compared to the course ID through toString(). A match hides the
            // section even when its status above was 1, because this check runs later.
            val industryTalkList = sessionManager.getAppConfig()?.features?.b_industry_talk

            if (industryTalkList != null && industryTalkList.isNotEmpty()) {
                for (i in industryTalkList.indices) {
                    if (course.courseId!! == industryTalkList[i].toString()) {
                        holder.dash_item_instructlead_ly.visibility = View.GONE
                    }
                }
            }
            when (sessionManager.getAppConfig()?.features?.activities?.status) {
                0 -> {
                    holder.performImgBtn.visibility = View.GONE
                }
                1 -> {
                    holder.performImgBtn.visibility = View.VISIBLE
                }
                2 -> {
                    performImgBoolean = false
                }
            }
            // A missing features object or list makes the !! throw, and the catch means no course
            // is hidden by it.
            try {
                val activitiesList =
                    sessionManager.getAppConfig()?.features?.b_activities!!

                if (activitiesList.isNotEmpty()) {
                    for (i in activitiesList.indices) {
                        if (course.courseId!! == activitiesList[i].toString()) {
                            holder.performImgBtn.visibility = View.GONE
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            when (sessionManager.getAppConfig()?.features?.qna?.status) {
                0 -> {
                    holder.qnaLayout.visibility = View.GONE
                }
                1 -> {
                    holder.qnaLayout.visibility = View.VISIBLE
                }
                2 -> {
                    qnaLayoutBoolean = false
                }
            }
            // Until the app configuration is in (a list may arrive first), these lists hide nothing.
            val redList = sessionManager.getAppConfig()?.features?.b_qna.orEmpty()
            for (i in redList.indices) {
                if (course.courseId!! == redList[i].toString()) {
                    holder.qnaLayout.visibility = View.GONE
                }
            }
            when (sessionManager.getAppConfig()?.features?.discussion_forum?.status) {
                0 -> {
                    holder.discussionLayout.visibility = View.GONE
                }
                1 -> {
                    holder.discussionLayout.visibility = View.VISIBLE
                }
                2 -> {
                    discussionForumBoolean = false
                }
            }
            val redList1 = sessionManager.getAppConfig()?.features?.b_discussion_forum.orEmpty()
            for (i in redList1.indices) {
                if (course.courseId!! == redList1[i].toString()) {
                    holder.discussionLayout.visibility = View.GONE
                }
            }
            // Status 1 shows the assessment section only for "IT Course". Other course types keep
            // their current visibility.
            when (sessionManager.getAppConfig()?.features?.assessment_report?.status) {
                0 -> {
                    holder.assessmentLayout.visibility = View.GONE
                }
                1 -> {
                    try {
                        if (course.courseType == "IT Course") {
                            holder.assessmentLayout.visibility = View.VISIBLE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                2 -> {
                    assessmentLayoutBoolean = false
                }
            }
            // Applied after the status, so a listed course stays hidden even when the status is 1.
            val assessmentList =
                sessionManager.getAppConfig()?.features?.b_assessment_report.orEmpty()
            for (i in assessmentList.indices) {
                if (course.courseId!! == assessmentList[i].toString()) {
                    holder.assessmentLayout.visibility = View.GONE
                }
            }
            when (sessionManager.getAppConfig()?.features?.progression?.status) {
                0 -> {
                    holder.learnerProgressionBtn.visibility = View.GONE
                }
                1 -> {
                    holder.learnerProgressionBtn.visibility = View.VISIBLE
                }
                2 -> {
                    progressionLayoutBoolean = false
                }
            }

            // Runs after the progression status, so a listed course loses the progression button
            // whatever that status is.
            val progressList = sessionManager.getAppConfig()?.features?.b_progression.orEmpty()
            for (i in progressList.indices) {
                if (course.courseId!! == progressList[i].toString()) {
                    holder.learnerProgressionBtn.visibility = View.GONE
                }
            }
            when (sessionManager.getAppConfig()?.features?.quiz_report?.status) {
                0 -> {
                    holder.qzReportLayout.visibility = View.GONE
                }
                1 -> {
                    holder.qzReportLayout.visibility = View.VISIBLE
                }
                2 -> {
                    qzReportLayoutBoolean = false
                }
            }
            val quizList = sessionManager.getAppConfig()?.features?.b_quiz_report.orEmpty()
            for (i in quizList.indices) {
                if (course.courseId!! == quizList[i].toString()) {
                    holder.qzReportLayout.visibility = View.GONE
                }
            }
            // Runs after all configuration checks, so for these IDs the three sections end up
            // hidden whatever the statuses say.
            when (course.courseId) {
                "p59i8mbl", "rq87hgyp", "jclk48ek", "la3hvr4u", "1jce12px" -> {
                    holder.learnerProgressionBtn.visibility = View.GONE
                    holder.donutProgressCL.visibility = View.GONE
                    holder.qzReportLayout.visibility = View.GONE
                }
            }

            holder.discussionForumImgBtn.setOnClickListener {

                if (course.allowUser == true) {
                    if (discussionForumBoolean) {
                        val i_Chat = Intent(context, DFCourseActivity::class.java)
                        i_Chat.putExtra("course", course)
                        i_Chat.putExtra("coursename", course.courseName)
                        context.startActivity(i_Chat)
                    } else {
                        showAlertFailure("Alert", sessionManager.getAppConfig()?.features!!.discussion_forum!!.message.toString())
                    }
                } else {
                    showAlertFailure("Alert", course.gtuMessage!!)
                }
            }

            // "Upskill" batches measure progress in days, and every other batch type in weeks.
            // Missing counts become 0.
            if (course.batchType.toString() == "Upskill") {
                val current_days_count = (course.current_days_count?.toInt()) ?: 0
                val actual_total_days = (course.actual_total_days?.toInt()) ?: 0
                try {
                    // When the total is 0 the integer division throws ArithmeticException. The
                    // catch then shows 0 on the donut and still writes the "Days" text.
                    val percentage = ((current_days_count * 100) / actual_total_days)
                    // Integer division rounds down. For example, 5 of 12 days gives 500 / 12 = 41,
                    // shown on the donut as the string "41".
                    holder.donutProgress.donut_progress = "" + percentage
                    holder.tvWeektxt.text = "Days\n$current_days_count/$actual_total_days"
                } catch (e: Exception) {
                    holder.donutProgress.donut_progress = "0"
                    holder.tvWeektxt.text = "Days\n$current_days_count/$actual_total_days"
                    Commons.printException(e)
                }
            } else {
                val current_week_count = (course.current_week_count?.toInt()) ?: 0
                val actual_total_weeks = (course.actual_total_week?.toInt()) ?: 0
                try {
                    // A total of 0 throws here, and the catch then shows 0 on the donut and still
                    // writes the "Week" text.
                    val percentage = ((current_week_count * 100) / actual_total_weeks)
                    holder.donutProgress.donut_progress = "" + percentage
                    holder.tvWeektxt.text = "Week\n$current_week_count/$actual_total_weeks"
                } catch (e: Exception) {
                    holder.donutProgress.donut_progress = "0"
                    holder.tvWeektxt.text = "Week\n$current_week_count/$actual_total_weeks"
                    Commons.printException(e)
                }
            }


            // Opens learner progression with the course ID, name and description, after the
            // allowUser and progression flag checks.
            holder.learnerProgressionBtn.setOnClickListener {
                if (course.allowUser == true) {
                    if (progressionLayoutBoolean) {
                        val mIntent = Intent(context, LPActivity::class.java)
                        mIntent.putExtra("courseid", course.courseId)
                        mIntent.putExtra("coursename", course.courseName)
                        mIntent.putExtra("coursedescription", course.courseDescription)
                        context.startActivity(mIntent)
                    } else {
                        showAlertFailure("Alert", sessionManager.getAppConfig()?.features!!.progression!!.message.toString())
                    }
                } else {
                    showAlertFailure("Alert", course.gtuMessage!!)
                }

            }
        } else {
            // Only the trailing row reaches here. The course card is hidden so that the nested
            // lists take the row.
            holder.courseCardlayout.visibility = View.GONE
            holder.inprogressLayout.visibility = View.VISIBLE

            if (inProgressData != null) {
                // A fresh view model and fresh layout managers are created every time this row is
                // bound.
                activityViewModel = viewModelFactory.create(HomeViewModel::class.java)
                linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.rvInprogress.layoutManager = linearLayoutManager
                holder.rvInprogress.isNestedScrollingEnabled = true
                linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.rvRecentlyCompleted.layoutManager = linearLayoutManager
                holder.rvRecentlyCompleted.isNestedScrollingEnabled = true



                // A non-empty module list shows the section first. A configuration status of 0 or
                // 1 then overrides that, and any other status keeps it shown.
                if (inProgressData!!.recentInProgressModules!!.isNotEmpty()) {
                    holder.tvInprogress.visibility = View.VISIBLE
                    holder.rvInprogress.visibility = View.VISIBLE

                    when (sessionManager.getAppConfig()?.features?.inprogress_modules?.status) {
                        0 -> {
                            holder.rvInprogress.visibility = View.GONE
                            holder.tvInprogress.visibility = View.GONE
                        }
                        1 -> {
                            holder.rvInprogress.visibility = View.VISIBLE
                            holder.tvInprogress.visibility = View.VISIBLE
                        }
                    }
                    // A new adapter is built on each bind and then given the same module list and
                    // courses through setAdapterData before it is attached.
                    val adapter = InProgressAdapter(
                        context,
                        inProgressData!!.recentInProgressModules,
                        interfaceListener,
                        myCourseList,
                        inProgressData!!
                    )
                    adapter.setAdapterData(
                        inProgressData!!.recentInProgressModules,
                        myCourseList
                    )
                    holder.rvInprogress.adapter = adapter
                } else {
                    holder.tvInprogress.visibility = View.GONE
                    holder.rvInprogress.visibility = View.GONE
                }

                // Follows the same pattern as the in-progress section: a non-empty list shows it,
                // and the recently_completed status can then hide it.
                if (inProgressData!!.completedTopics!!.isNotEmpty()) {
                    holder.tvRecentlyCompleted.visibility = View.VISIBLE
                    holder.rvRecentlyCompleted.visibility = View.VISIBLE

                    when (sessionManager.getAppConfig()?.features?.recently_completed?.status) {
                        0 -> {
                            holder.rvRecentlyCompleted.visibility = View.GONE
                            holder.tvRecentlyCompleted.visibility = View.GONE
                        }
                        1 -> {
                            holder.rvRecentlyCompleted.visibility = View.VISIBLE
                            holder.tvRecentlyCompleted.visibility = View.VISIBLE
                        }
                    }
                    val adapter = RecentCompletedAdapter(
                        context,
                        inProgressData!!.completedTopics,
                        interfaceListener,
                        myCourseList,
                        inProgressData!!
                    )
                    // Only the topics are passed again here. The course list goes in through the
                    // constructor.
                    adapter.setAdapterData(inProgressData!!.completedTopics)
                    holder.rvRecentlyCompleted.adapter = adapter
                } else {
                    holder.tvRecentlyCompleted.visibility = View.GONE
                    holder.rvRecentlyCompleted.visibility = View.GONE
                }
            }
        }

    }

    /*
       Holds the views of a course row.
    */
    inner class CourseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener,
        View.OnTouchListener {
        /**
         * Views are looked up once when the holder is created and then reused for every course the
         * holder later shows.
         */
        val qzreportimgbtn = itemView.findViewById<AppCompatImageButton>(R.id.qz_report_imgbtn)!!
        var courseImgView = itemView.findViewById<ShapeableImageView>(R.id.iv_course)!!
        var iv_playicon = itemView.findViewById<AppCompatButton>(R.id.iv_playicon)!!
        var iv_playicon1 = itemView.findViewById<AppCompatButton>(R.id.iv_playicon1)!!

        var courseNameTv = itemView.findViewById<AppCompatTextView>(R.id.tv_course_name)!!
        var duration = itemView.findViewById<AppCompatTextView>(R.id.tv_duration)!!
        var progressBar = itemView.findViewById<ProgressBar>(R.id.clp_progressbar)!!
        var progressTv = itemView.findViewById<AppCompatTextView>(R.id.tv_progression)!!
        var playerStatus = itemView.findViewById<AppCompatTextView>(R.id.tv_player_status)!!
        /**
         * Captured from the layout before any bind changes the text, so later binds can put the
         * original label back.
         */
        val playerStatusDefault: CharSequence = playerStatus.text
        var performImgBtn =
            itemView.findViewById<LinearLayoutCompat>(R.id.dash_item_perform_ly)!!
        val creditNumber = itemView.findViewById<TextView>(R.id.tv_credit_number)

        val cl_credit_score = itemView.findViewById<ConstraintLayout>(R.id.cl_credit_score)

        var qnaLayout = itemView.findViewById<LinearLayoutCompat>(R.id.qnaLayout)!!
        var qzReportLayout = itemView.findViewById<LinearLayoutCompat>(R.id.qz_report_layout)!!
        var discussionForumImgBtn =
            itemView.findViewById<AppCompatImageButton>(R.id.discussion_forum_imgbtn)!!
        var discussionLayout = itemView.findViewById<LinearLayoutCompat>(R.id.discussionLayout)!!
        var assessmentLayout = itemView.findViewById<LinearLayoutCompat>(R.id.assessmentLayout)!!
        var donutProgress = itemView.findViewById<DonutProgress>(R.id.donutProgress)!!
        var tvWeektxt = itemView.findViewById<AppCompatTextView>(R.id.tv_weektxt)!!
        var dash_item_instructlead_ly = itemView.findViewById<LinearLayoutCompat>(R.id.dash_item_instructlead_ly)!!

        var inprogressLayout = itemView.findViewById<ConstraintLayout>(R.id.inprogress_layout)!!
        var rvInprogress = itemView.findViewById<RecyclerView>(R.id.rv_inprogress)!!
        var rvRecentlyCompleted = itemView.findViewById<RecyclerView>(R.id.rv_recently_completed)!!
        var tvRecentlyCompleted = itemView.findViewById<AppCompatTextView>(R.id.tv_recently_completed)!!
        var tvInprogress = itemView.findViewById<AppCompatTextView>(R.id.tv_inprogress)!!

        var courseCardlayout = itemView.findViewById<CardView>(R.id.course_item_layout)!!
        var learnerProgressionBtn = itemView.findViewById<LinearLayoutCompat>(R.id.dash_item_courseprogression_ly)!!
        var tvLearnerProgression =
            itemView.findViewById<AppCompatTextView>(R.id.tv_learner_progression)!!
        val donutProgressCL =
            itemView.findViewById<ConstraintLayout>(R.id.cl_donut_progress)!!
        val industryTalkTv = itemView.findViewById<AppCompatTextView>(R.id.tv_industry_talk)!!

        var instructlead_imgbtn =
            itemView.findViewById<AppCompatImageButton>(R.id.instructlead_imgbtn)!!

        val perform_imgbtn = itemView.findViewById<AppCompatImageButton>(R.id.perform_imgbtn)!!
        val perform_imgbtn_bg_layout = itemView.findViewById<RippleEffectBackground>(R.id.perform_imgbtn_bg_layout)!!
        val instructlead_imgbtn_bg_layout = itemView.findViewById<RippleEffectBackground>(R.id.instructlead_imgbtn_bg_layout)!!
        val playButtonLayout = itemView.findViewById<LinearLayout>(R.id.linearLayout2)!!
        val progression = itemView.findViewById<AppCompatImageButton>(R.id.courseprogression_imgbtn)!!
        val courseButtonsLayout = itemView.findViewById<HorizontalScrollView>(R.id.Course)!!

        /**
         * Only the play area is registered with this holder's click handler. Every other button
         * gets its listener in onBindViewHolder.
         */
        init {
            playButtonLayout.setOnClickListener(this)
        }

        /**
         * Returns the position it is given, unchanged.
         */
        fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Returns the position unchanged, so each position would count as its own type.
         */
        fun getItemViewType(position: Int): Int {
            return position
        }

        /**
         * Makes perform_imgbtn visible and then scales it from 0 past 1.2 back to 1 on both axes
         * together, over 400 ms with easing.
         */
        private fun foundDevice() {
            val animationDuration = 400
            val animatorSet = AnimatorSet()
            animatorSet.duration = animationDuration.toLong()
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            val bounceAnim: ArrayList<Animator> = ArrayList()
            val animatorScaleX: ObjectAnimator
            val animatorScaleY: ObjectAnimator
            animatorScaleX = ObjectAnimator.ofFloat(perform_imgbtn, "ScaleX", 0f, 1.2f, 1f)
            bounceAnim.add(animatorScaleX)
            animatorScaleY = ObjectAnimator.ofFloat(perform_imgbtn, "ScaleY", 0f, 1.2f, 1f)
            bounceAnim.add(animatorScaleY)
            animatorSet.playTogether(bounceAnim)
            perform_imgbtn.visibility = View.VISIBLE
            animatorSet.start()
        }

        /**
         * Only clicks on the play area are handled. Any other view ID falls through and does
         * nothing.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.linearLayout2 -> {

                    // The clock is elapsedRealtime, which does not jump when the wall-clock time
                    // changes. For example, clicks at 5000 and 5600 ms are 600 apart, which is
                    // under 1000, so the second is ignored. Only accepted clicks update the stamp.
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                        return
                    }
                    // Clicked.
                    lastTimeClicked = SystemClock.elapsedRealtime()
                    val course = myCourseList[adapterPosition]
                    // && binds tighter than ||. The click passes when allowUser is true, or when
                    // it is false and the course has no batch. A null allowUser always shows the
                    // alert.
                    if (course.allowUser == true || course.batchId
                            .isNullOrEmpty() && course.allowUser == false
                    ) {
                        if (!playerStatusBoolean) {
                            // The adapter position is passed on, and the listener is left to find
                            // the course.
                            interfaceListener.onCourseItemClick(adapterPosition)
                        } else {
                            showAlertFailure("Alert", sessionManager.getAppConfig()?.features!!.player_status!!.message.toString())
                        }
                    } else {
                        // toString() turns a null message into the text "null" instead of
                        // throwing.
                        showAlertFailure("Alert", course.gtuMessage.toString())
                    }
                }
            }
        }

        /**
         * Returning true consumes the touch, so the play area takes the touch whenever the
         * listener reports the drawer as visible.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return when (v?.id) {
                R.id.linearLayout2 -> {
                    interfaceListener.isDrawerLayoutVisible()
                }
                else -> {
                    false
                }
            }
        }
    }
    /**
     * Implemented by the screen that owns the list. It answers the drawer question and receives
     * play clicks on cards.
     */
    interface MyCourseAdapterInterface {
        fun isDrawerLayoutVisible(): Boolean
        fun onCourseItemClick(position: Int)
    }
    /**
     * A value of exactly 1 starts that button's ripple, and any other value, null included, stops
     * it. Calling it on every bind keeps a recycled row from keeping an old ripple.
     */
    fun notificationRing(holder:CourseViewHolder,course: CourseDetailsItem?){
        Log.i("msg","notification")
        val live = course!!.liveClassNotification
        if(live!=1){
            holder.instructlead_imgbtn_bg_layout.StopAnimation()
        }
        else{
            holder.instructlead_imgbtn_bg_layout.startRippleAnimation()
        }
        val activity =  course.activityNotification
        if(activity!=1){
            holder.perform_imgbtn_bg_layout.StopAnimation()
        }
        else{
            holder.perform_imgbtn_bg_layout.startRippleAnimation()
        }
    }
    /**
     * Same bounce as the holder's version, but it takes any view and runs in 200 ms.
     */
    fun foundDevice(view: View) {
        val animationDuration = 200
        val animatorSet = AnimatorSet()
        animatorSet.duration = animationDuration.toLong()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        val bounceAnim: ArrayList<Animator> = ArrayList()
        val animatorScaleX: ObjectAnimator
        val animatorScaleY: ObjectAnimator
        animatorScaleX = ObjectAnimator.ofFloat(view, "ScaleX", 0f, 1.2f, 1f)
        bounceAnim.add(animatorScaleX)
        animatorScaleY = ObjectAnimator.ofFloat(view, "ScaleY", 0f, 1.2f, 1f)
        bounceAnim.add(animatorScaleY)
        animatorSet.playTogether(bounceAnim)
        view.visibility = View.VISIBLE
        animatorSet.start()
    }

    /**
     * Builds the dialog on the adapter's context with a single "Ok" button that dismisses it, and
     * shows it at once.
     */
    private fun showAlertFailure(title: String, message: String) {
        val customAlertDialog =
            CustomAlertDialog(
                context,
                CustomAlertDialog.NORMAL_TYPE
            )
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener {

                    it.dismiss()
                }
        customAlertDialog.show()
    }

    @Throws(ParseException::class)
    fun convertDateInString(date: String?, formatFrom: String, formatTo: String): String {
        // Locale.US keeps the parsing and the month abbreviations in English whatever the device
        // language.
        val sdf = SimpleDateFormat(formatFrom, Locale.US)
        // The quoted 'Z' is matched as a plain letter, and parse and format both use the default
        // time zone, so the day shown is the day written in the string.
        val d = sdf.parse(date)
        // The same formatter is reused: only its pattern changes before the parsed date is written
        // out.
        sdf.applyPattern(formatTo)
        return sdf.format(d)
    }
}
