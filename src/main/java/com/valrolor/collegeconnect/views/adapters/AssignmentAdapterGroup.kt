/*
 * Binds a list of assignment records to expandable cards, one row per AssignmentData. For each row
 * it turns the submit status, the grade status and the current UTC time into labels, colours,
 * icons and enabled states. The fragment hands over the list through setAssignmentData, and
 * onBindViewHolder then reads the record's files block, fills the texts, picks one of four status
 * branches and sets up the nested material and content lists. Upload and submit taps build JSON
 * from the record and pass it to the AssignmentOnClick callback, and an upload first needs a
 * media-read permission. Only one card is expanded at a time; bottomLayoutPosition tracks it and
 * every bind restores it.
 */
package com.valrolor.collegeconnect.views.adapters

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.AssignmentData
import com.valrolor.collegeconnect.remote.model.AssignmentMaterials
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.views.fragments.AssignmentFragment
import com.valrolor.collegeconnect.views.interfaces.AssignmentOnClick

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * The context supplies resources, toasts and permission calls. The callback receives upload and
 * submit requests. The fragment's loadingProgressBar controls whether the upload frame is enabled
 * while it has focus.
 */
class AssignmentAdapterGroup(
    private val context: Context,
    private val assignmentInterface: AssignmentOnClick,
    private val parentfragment: AssignmentFragment,
) :
    RecyclerView.Adapter<AssignmentAdapterGroup.AssignmentViewHolder>() {

    private var AssignmentData: AssignmentData? = null
    private var view: View? = null
    /**
     * Rows to show. This is null until setAssignmentData runs, and getItemCount dereferences it
     * with !!, so the list must be set before the RecyclerView asks for a count.
     */
    private var assignmentData: List<AssignmentData?>? = null
    /**
     * Position of the single expanded card, or -1 when every card is collapsed. Each bind compares
     * it with the bound position to restore the open state.
     */
    private var bottomLayoutPosition = -1
    /**
     * Media permissions used for uploads. checkPermission tests only the first entry, while
     * requestPermission asks for the whole array.
     */
    private val readImagePermission: Array<String>
    /**
     * This field and sessionManager are filled by the inject call in init, so both are set before
     * any click handler builds a request.
     */
    @Inject
    lateinit var cryptoJs: CryptoJs
    @Inject
    lateinit var  sessionManager: SessionManager


    init {
        // Injection runs first. The permission set then depends on the API level: from API 33,
        // images and video are separate runtime read permissions; below it, a single
        // external-storage read permission covers both.
        AppController.Factory.getAppComponent().inject(this)
        readImagePermission = if (Build.VERSION.SDK_INT >= 33)
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Looks up every view of one card once per holder. The !! calls make a missing id fail when
     * the holder is created. uploadbBtn3 is nullable but is later cast to Button, so the layout
     * must still contain btn_fileUpload. tv_filesize and fileSizeTv are the same view, and so are
     * uploadBtn and uploadFrameLayoutContent.
     */
    inner class AssignmentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val titleTv: AppCompatTextView = itemView.findViewById(R.id.tv_tittle)!!
        val contentTv: AppCompatTextView = itemView.findViewById(R.id.tv_content)!!
        val classificationTv: AppCompatTextView = itemView.findViewById(R.id.tv_classfication)!!
        val assignoutcomeTv: AppCompatTextView = itemView.findViewById(R.id.tv_outcome)!!
        val tv_filesize: AppCompatTextView = itemView.findViewById(R.id.tv_filesize)!!
        val materialsRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_files)!!
        val uploadBtn: FrameLayout = itemView.findViewById(R.id.uploadFrameLayout)!!
        val uploadbBtn3: AppCompatButton? = itemView.findViewById(R.id.btn_fileUpload)
        val uploadFrameLayoutContent: FrameLayout? = itemView.findViewById(R.id.uploadFrameLayout)
        val materialsTv: AppCompatTextView = itemView.findViewById(R.id.tv_materials)!!
        val contentRecyclerView: RecyclerView = itemView.findViewById(R.id.rv_assignmentcontent)!!
        val activityStartDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_activitystartdate)!!
        val activityEndDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_activityenddate)!!
        val statusTv: AppCompatTextView = itemView.findViewById(R.id.tv_graded)!!
        val colorStatusTv: AppCompatTextView = itemView.findViewById(R.id.tv_colorstatus)!!
        val totalScoreTv: AppCompatTextView = itemView.findViewById(R.id.tv_totalScore)!!
        val fileSizeTv: AppCompatTextView = itemView.findViewById(R.id.tv_filesize)!!
        val scoreFrameLayout: FrameLayout = itemView.findViewById(R.id.scoreFrameLayout)!!
        val scoreTv: AppCompatButton = itemView.findViewById(R.id.tv_score)!!
        val feedbackLayout: ConstraintLayout = itemView.findViewById(R.id.constraint3)!!
        val feedbackTv: AppCompatTextView = itemView.findViewById(R.id.tv_feedbackContent)!!
        val contentLayoutCv: CardView = itemView.findViewById(R.id.cv_contentlayout)!!
        val bottomLayoutCv: ConstraintLayout = itemView.findViewById(R.id.cv_bottomlayout)!!
        val downArrowIv: AppCompatImageButton = itemView.findViewById(R.id.iv_down_arrow)!!
        val submitBtn: AppCompatButton = itemView.findViewById(R.id.btn_submit)!!
        val submitTv: AppCompatTextView = itemView.findViewById(R.id.tv_submitdate)!!

    }

    /**
     * Inflates the same card layout for every view type. It is not attached to the parent because
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentViewHolder {
        view =
            LayoutInflater.from(parent.context).inflate(R.layout.assignment_adapter, parent, false)
        return AssignmentViewHolder(view!!)
    }


    /**
     * Fills one card from the record at this position. A null record only gets the file-size hint,
     * and a record with a null files block is skipped beyond that. Each optional field writes its
     * text only when non-null, so a missing field keeps the layout's default text.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AssignmentViewHolder, position: Int) {
        val data = assignmentData?.get(position)

        // Set on every bind, before the null checks, so even an empty row shows the size hint.
        holder.tv_filesize.text = context.getString(R.string.assignment_max_file_size_format)

        if (data != null) {

            data.files?.let { file ->

                file.moduleId?.let { title ->
                    holder.titleTv.text = title
                }

                file.topicId?.let { content ->
                    holder.contentTv.text = content
                }

                file.activityname?.let { classification ->
                    holder.classificationTv.text = "Activity Description: $classification"
                }

                // An empty outcome hides the line, while a null outcome leaves the view as it was.
                file.activityOutCome?.let { outcome ->
                    if (outcome.isNotEmpty()) {
                        holder.assignoutcomeTv.text = "Activity Outcome:  $outcome"
                    } else {
                        holder.assignoutcomeTv.visibility = GONE
                    }

                }

                // Server dates are shown as month, day, year and 12-hour time with AM/PM; the
                // comma follows the day directly, as in the pattern.
                file.activitystartdate?.let { startdate ->
                    val startdateTime = DateTimeUtils.convertFromServerDateToRequestedFormat(
                        startdate,
                        "MMM dd,yyyy hh:mm aa"
                    )
                    holder.activityStartDateTv.text = "Start date : $startdateTime"
                }

                file.activityenddate?.let { endDate ->
                    val endDateTime = DateTimeUtils.convertFromServerDateToRequestedFormat(
                        endDate,
                        "MMM dd,yyyy hh:mm aa"
                    )
                    holder.activityEndDateTv.text = "End date : $endDateTime"
                }


                // The material count is appended only on tablets, so 3 materials show as Materials
                // for Activity (3). setMaterialAdapter later hides this label when the list is
                // null or empty, so the zero-count text stays hidden.
                if(isTablet()) {
                    file.materialDetails?.let {
                        val count = it.size
                        if(count==0) {
                            holder.materialsTv.text = "Materials for Activity"
                        }else {
                            holder.materialsTv.text = "Materials for Activity ($count)"
                        }
                    }
                }


                // Uses a date-only pattern. Whether this line is visible is decided by the status
                // branch below, which sets submitTv's visibility.
                file.submittedOn?.let {submitOn ->
                    val submitdateTime = DateTimeUtils.convertFromServerDateToRequestedFormat(
                        submitOn,
                        "MMM dd, yyyy"
                    )
                    holder.submitTv.text = "Submitted On  : $submitdateTime"
                }


                // Inputs for the status decision: the submit and grade status strings, plus the
                // end and grace dates in the server's UTC ISO pattern.
                val assignmentsubmitStatus: String? = file.submitStatus
                val assignmentgradeStatus: String? = file.gradeStatus
                val assignmentenddate: String? = file.activityenddate
                val endGraceDate: String? = file.activitygracedate

                var formattedEndDate: String? = null
                var formattedGraceDate: String? = null
                val deadlinePassed: Boolean

                // The current time is written in the same pattern and UTC zone as the parsed
                // deadlines. All three are then fixed-width strings whose character order matches
                // time order: on the same day, T10:05:00.000Z sorts after T09:59:00.000Z because 1
                // > 0 at the first differing digit.
                val getCurrentDateTime: Date = Calendar.getInstance().time
                val df = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US
                )
                df.setTimeZone(TimeZone.getTimeZone("UTC"))
                val getMyTime = df.format(getCurrentDateTime)
                try {
                    val dateA: Date? = assignmentenddate?.let { df.parse(it) }
                    // The parsed end date is formatted again with the same formatter, so both
                    // sides of the comparison use the identical pattern and zone. If parsing
                    // throws, formattedEndDate stays null.
                    val endDateText = dateA?.let { df.format(it) }
                    // The grace date is parsed only when present. A parse failure in either date
                    // jumps to the catch; if the end date fails first, formattedGraceDate also
                    // stays null.
                    if (!endGraceDate.isNullOrEmpty()) {
                        val dateAA: Date = df.parse(endGraceDate)
                        formattedGraceDate = df.format(dateAA)
                    }
                    println("getFormData$dateA")
                    formattedEndDate = endDateText
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // The deadline has passed once the current time reaches the grace date, or the end date if there is none
                if (!endGraceDate.isNullOrEmpty()) {
                    // When a grace date exists, the end date is ignored. If the grace date failed
                    // to parse, its formatted value is null and the deadline counts as not passed,
                    // so Submit stays enabled.
                    deadlinePassed = formattedGraceDate != null && getMyTime.compareTo(formattedGraceDate) >= 0
                    if (deadlinePassed) {
                        Log.d("Return", "getMyTime older than getCurrentDateTime ")
                    } else {
                        Log.d("Return", "getMyTime older than getCurrentDateTime Coming")
                    }

                } else {
                    // Without a grace date, only the end date decides. A missing or unparseable
                    // end date also gives false.
                    deadlinePassed = formattedEndDate != null && getMyTime.compareTo(formattedEndDate) >= 0
                    if (deadlinePassed) {
                        Log.d("Return", "getMyTime older than getCurrentDateTime ")
                    } else {
                        Log.d("Return", "getMyTime older than getCurrentDateTime Coming")
                    }

                }


                // Four mutually exclusive cases, tested in order. String?.equals with ignoreCase
                // is false for a null receiver unless the argument is also null. A null submit
                // status therefore fails this test but passes the not-notsubmitted part of the
                // next two, so with grade Not Evaluated it shows as Submitted. This first case
                // also needs uploadStatus 1 and no evaluation.
                if (assignmentsubmitStatus.equals("notsubmitted", ignoreCase = true)
                    && !assignmentgradeStatus.equals("Evaluated", ignoreCase = true)
                    && file.uploadStatus == 1
                ) {
                    // After the deadline, the Submit button stays visible but is disabled and half
                    // transparent. Before it, the button is enabled at full opacity.
                    if (deadlinePassed) {
                        holder.statusTv.text = " Yet to submit"
                        holder.submitBtn.text = "Submit"
                        holder.submitBtn.isEnabled = false
                        holder.submitBtn.isClickable = false
                        holder.submitBtn.alpha = 0.5F

                    } else {
                        holder.statusTv.text = " Yet to submit"
                        holder.submitBtn.text = "Submit"
                        holder.submitBtn.isEnabled = true
                        holder.submitBtn.alpha = 1.0F
                    }

                    holder.colorStatusTv.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorRed
                        )
                    )
                    holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_gray_select,
                        0,
                        0,
                        0
                    )
                    holder.scoreFrameLayout.visibility = GONE
                    holder.feedbackLayout.visibility = GONE
                    // Submit is shown only once a file path exists. The submitted-on date stays
                    // hidden because nothing has been submitted yet.
                    if(file.filepath!=null && file.filepath!!.isNotEmpty()) {
                        holder.submitBtn.visibility = View.VISIBLE
                        holder.submitTv.visibility = GONE
                    }else {
                        holder.submitBtn.visibility = GONE
                        holder.submitTv.visibility = GONE
                    }
                } else if (!assignmentsubmitStatus.equals(
                        "notsubmitted",
                        ignoreCase = true
                    ) && assignmentgradeStatus.equals("Not Evaluated", ignoreCase = true)
                ) {
                    // Submitted but not yet graded: the button reads Submitted and is disabled,
                    // and the status icon differs between tablet and phone.
                    holder.statusTv.text = " Submitted"
                    holder.submitBtn.text = "Submitted"
                    holder.submitBtn.isEnabled = false
                    holder.submitBtn.alpha = 0.5F
                    holder.colorStatusTv.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.orange3
                        )
                    )
                    
                    if (isTablet()){
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_topic_ongoing_hour_glass_tab,
                            0,
                            0,
                            0
                        )
                    }else {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_orange_select,
                            0,
                            0,
                            0
                        )
                    }

                    holder.scoreFrameLayout.visibility = GONE
                    holder.feedbackLayout.visibility = GONE
                    // In this case the submitted-on date is shown next to the button whenever a
                    // file path exists.
                    if(file.filepath!=null && file.filepath!!.isNotEmpty()) {
                        holder.submitBtn.visibility = View.VISIBLE
                        holder.submitTv.visibility = View.VISIBLE
                    }else {
                        holder.submitBtn.visibility = GONE
                        holder.submitTv.visibility = GONE
                    }
                } else if (!assignmentsubmitStatus.equals(
                        "notsubmitted",
                        ignoreCase = true
                    ) && assignmentgradeStatus.equals("Evaluated", ignoreCase = true)
                ) {
                    // Graded: the upload frame and size hint are hidden, feedback shows only when
                    // comments are non-null, and the score frame appears on phones only.
                    holder.statusTv.text = " Graded"
                    holder.scoreTv.visibility =GONE
                    holder.submitBtn.text = "Submitted"
                    holder.submitBtn.isEnabled = false
                    holder.submitBtn.alpha = 0.5F
                    holder.submitTv.visibility = View.VISIBLE
                    holder.colorStatusTv.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green
                        )
                    )
                    if(isTablet()) {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_graded_icon,
                            0,
                            0,
                            0
                        )
                    }else {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_green_select,
                            0,
                            0,
                            0
                        )
                    }
                    holder.uploadBtn.visibility = GONE
                    holder.fileSizeTv.visibility = GONE
                    // Null comments hide the feedback block, but an empty string still shows it.
                    file.comments?.let {
                        holder.feedbackLayout.visibility = View.VISIBLE
                    } ?: run {
                        holder.feedbackLayout.visibility = GONE
                    }
                    holder.submitBtn.visibility = View.VISIBLE

                    if(isTablet()) {
                        holder.submitTv.visibility = View.VISIBLE
                        holder.scoreFrameLayout.visibility = GONE
                    }else {
                        holder.submitTv.visibility = View.VISIBLE
                        holder.scoreFrameLayout.visibility = View.VISIBLE
                    }

                    // Keeps at most two decimals and drops trailing zeros: 7.5 gives 7.5, 8.0
                    // gives 8, and 7.456 gives 7.46.
                    val df2 = DecimalFormat("0.##")
                    val score = df2.format(file.score)

                    holder.scoreTv.text = "Score : $score/${file.totalMark}"

                    val feedComments = file.comments
                    feedComments?.let {
                        holder.feedbackTv.text = feedComments
                    }
                } else {
                    // Covers every other combination, such as a not-submitted row whose
                    // uploadStatus is not 1, or a non-null submit status with a null grade status.
                    // Submit is enabled by the same deadline rule as the first case, and the icon
                    // depends on tablet or phone.
                    if (deadlinePassed) {
                        holder.statusTv.text = " Yet to submit"
                        holder.submitBtn.text = "Submit"
                        holder.submitBtn.isEnabled = false
                        holder.submitBtn.isClickable = false
                        holder.submitBtn.alpha = 0.5F

                    } else {
                        holder.statusTv.text = " Yet to submit"
                        holder.submitBtn.text = "Submit"
                        holder.submitBtn.isEnabled = true
                        holder.submitBtn.alpha = 1.0F
                    }
                    holder.colorStatusTv.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorRed
                        )
                    )
                    if(isTablet()){
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_yet_to_start,
                            0,
                            0,
                            0
                        )
                    }else {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_gray_select,
                            0,
                            0,
                            0
                        )
                    }
                    holder.scoreFrameLayout.visibility = GONE
                    holder.feedbackLayout.visibility = GONE
                    if(file.filepath!=null && file.filepath!!.isNotEmpty()) {
                        holder.submitBtn.visibility = View.VISIBLE
                        holder.submitTv.visibility = GONE
                    }else {
                        holder.submitBtn.visibility = GONE
                        holder.submitTv.visibility = GONE
                    }
                }


                // Each bind gives both nested lists a fresh vertical layout manager and then an
                // adapter. Materials come from the files block; content comes from the whole
                // record.
                initRecyclerView(holder.materialsRecyclerView)
                setMaterialAdapter(holder, file.materialDetails)
                initRecyclerView(holder.contentRecyclerView)
                setAssignmentContentAdapter(holder, data)

                // uploadStatus 1 is the only value that enables uploading. Any other value
                // disables the frame and greys its icon and text.
                val iconColor = if (file.uploadStatus == 1) {
                    ContextCompat.getColor(context, R.color.black)
                } else {
                    ContextCompat.getColor(context, R.color.upload)
                }

                holder.uploadBtn.isEnabled = file.uploadStatus == 1

                if (file.uploadStatus == 1) {
                    holder.uploadBtn.foregroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
                    (holder.uploadbBtn3 as Button).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                } else {
                    holder.uploadBtn.foregroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.upload))

                    (holder.uploadbBtn3 as Button).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey35
                        )
                    )
                }


                // The drawable is wrapped and mutated before tinting, so the tint stays on this
                // copy and does not reach other users of the same drawable resource.
                ContextCompat.getDrawable(context, R.drawable.icon_material_add)?.let { drawable ->
                    val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
                    DrawableCompat.setTint(wrappedDrawable, iconColor)
                    (holder.uploadbBtn3 as Button).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        wrappedDrawable, null, null, null
                    )
                }

                // Uploading needs the first media permission. Without it, this tap only requests
                // the permission and sends nothing, so the user must tap again after granting.
                holder.uploadBtn.setOnClickListener {

                    if (checkPermission()) {
                        try {
                            // While the fragment's progress bar has focus, the upload frame is
                            // disabled, and it is re-enabled when focus leaves. Any exception
                            // while reaching the bar is printed, and the upload still goes ahead.
                            parentfragment.loadingProgressBar.onFocusChangeListener =
                                View.OnFocusChangeListener { _, hasFocus ->
                                    holder.uploadBtn.isEnabled = !hasFocus
                                }
                        } catch (ec: Exception) {
                            ec.printStackTrace()
                        }
                        assignmentInterface.azureblobUpload(getAssignmentAzureUploadJson(data))
                    } else {
                        requestPermission()
                    }
                }

                // Submitting needs a non-empty file path and a submit status exactly equal to
                // notsubmitted, case included, unlike the case-insensitive checks above. Otherwise
                // a toast is shown.
                holder.submitBtn.setOnClickListener {
                    if (file.filepath != null
                        && file.filepath?.length!! > 0
                        && file.submitStatus.equals("notsubmitted")
                    ) {
                        assignmentInterface.submitFile(getAssignmentSubmitJson(data))
                    } else {
                        context.toast("No file is available to submit")
                    }
                }

                // Toggles this card's bottom section. Opening records the position and rebinds
                // every row, so the check below collapses whichever card was open before. Closing
                // only hides this card and clears the position. The position used is the one
                // captured at this bind.
                holder.contentLayoutCv.setOnClickListener {
                    if (holder.bottomLayoutCv.visibility == View.VISIBLE) {
                        bottomLayoutPosition = -1
                        holder.downArrowIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_down_arrow
                            )
                        )
                        holder.bottomLayoutCv.visibility = GONE
                    } else {
                        bottomLayoutPosition = position
                        holder.downArrowIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_up_arrow
                            )
                        )
                        holder.bottomLayoutCv.visibility = View.VISIBLE
                        notifyDataSetChanged()
                    }
                }

                // Restores the expanded or collapsed state on every bind, because the click
                // handler above changes only the views it touches.
                if (bottomLayoutPosition == position) {
                    holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow))
                    holder.bottomLayoutCv.visibility = View.VISIBLE
                } else {
                    holder.downArrowIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_down_arrow
                        )
                    )
                    holder.bottomLayoutCv.visibility = GONE
                }

                // Total score
                val score = if((file.score == 0.0) && !assignmentgradeStatus.equals("Evaluated")){
                    "-"
                }else{
                    // A zero score before evaluation shows as a dash, and this Evaluated check is
                    // case-sensitive. Otherwise the score is truncated toward zero, so 7.9 becomes
                    // 7, and a null score also gives a dash.
                    file.score?.toInt()?.toString() ?: "-"
                }
                // A null total mark becomes 0, and a total that prints as 0 drops the fraction,
                // giving Total score: 0. Any other total prints as score/total.
                val totalMark: String = if (file.totalMark != null)
                    "" + file.totalMark
                else
                    "0"

                if (totalMark != "0")
                    holder.totalScoreTv.text = "Total score: $score/$totalMark"
                else
                    holder.totalScoreTv.text = "Total score: 0"
            }
        }

    }

    /**
     * Requires setAssignmentData to have been called with a non-null list; a null list throws
     * here.
     */
    override fun getItemCount(): Int {
        return assignmentData!!.size
    }

    /**
     * Item ids are the positions themselves, so an id follows a slot rather than a record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type. RecyclerView therefore reuses a holder only for the
     * position it was created for, and creates a new holder for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Replaces the list reference without notifying the adapter. The caller has to trigger a
     * refresh for visible rows to change.
     */
    fun setAssignmentData(data: List<AssignmentData?>?) {
        assignmentData = data
    }


    private fun initRecyclerView(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(context)
        view.isNestedScrollingEnabled = true
    }

    /**
     * Shows the label and a new AssignmentMaterialAdapter only for a non-empty list. For a null or
     * empty list the label is hidden, and the list keeps any adapter already set on it.
     */
    private fun setMaterialAdapter(
        holder: AssignmentViewHolder,
        materialList: List<AssignmentMaterials>?
    ) {

        if (materialList != null && materialList.isNotEmpty()) {
            holder.materialsTv.visibility = View.VISIBLE
            val adapter = AssignmentMaterialAdapter(context, materialList)
            holder.materialsRecyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            holder.materialsTv.visibility = GONE
        }
    }
    /**
     * Builds the content list only when the record's files block and its file path are both
     * non-null. The adapter receives the whole record and the click callback.
     */
    fun setAssignmentContentAdapter(
        holder: AssignmentViewHolder,
        assignmentData: AssignmentData){

        val data = assignmentData.files
        if(data!=null && data.filepath!=null) {
            val adapter =
                AssignmentContentAdapter(context, assignmentData, assignmentInterface)
            holder.contentRecyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * check permission of read media
     */
    private fun checkPermission(): Boolean {
        // Checks only the first permission of the array: images on API 33 and up, external storage
        // below. Any exception is logged and reported as not granted.
        return try {
            if (readImagePermission.isNotEmpty()) {
                val permission = readImagePermission[0]
                ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                false
            }
        } catch (e: java.lang.Exception) {
            Commons.printException(e)
            false
        }
    }

    /**
     * request permission from app to access media
     */
    private fun requestPermission() {
        try {
            // The context must be an Activity; otherwise the cast fails, the exception is logged
            // and no dialog appears. The grant result goes to that activity's permission callback
            // with request code 1.
            ActivityCompat.requestPermissions(context as Activity, readImagePermission, 1)
        } catch (e: java.lang.Exception) {
            Commons.printException(e)
        }
    }

    /**
     * Builds the upload request, or returns an empty object when files is null. courseId and the
     * session userId are read with !!, so both must be non-null; a NullPointerException is not
     * caught by the JSONException handler and reaches the click listener. Both ids go through
     * cryptoJs.encrypt, while module, topic and file ids are sent unchanged.
     */
    private fun getAssignmentAzureUploadJson(assignmentData: AssignmentData): JSONObject {
        val jsonObject: JSONObject = JSONObject()
        assignmentData.files?.let { file ->

            try {

            jsonObject.put("course_id", cryptoJs.encrypt(file.courseId!!))
            jsonObject.put("module_id", file.moduleId)
            jsonObject.put("topic_id", file.topicId)
            jsonObject.put("user_id", cryptoJs.encrypt(sessionManager.userId!!))
            jsonObject.put("submit_status", "notsubmitted")
            jsonObject.put("submitAction", "upload")
            jsonObject.put("file_id", file.fileId)

            // type_name and total_mark are added only when present. total_mark is truncated to an
            // integer, so 12.9 becomes 12.
            file.activityname?.let {
                jsonObject.put("type_name", file.activityname)
            }
            file.totalMark?.let{
                jsonObject.put("total_mark", file.totalMark!!.toInt())
            }
            jsonObject.put("is_active", true)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        return jsonObject
    }

    /**
     * Builds the submit body. Unlike the upload JSON, file_id is also passed through
     * cryptoJs.encrypt, and the object is serialized with the Constants.JSON media type. A null
     * files block gives an empty JSON object as the body.
     */
    private fun getAssignmentSubmitJson(assignmentData: AssignmentData): RequestBody {
        val jsonObject: JSONObject = JSONObject()

        assignmentData.files?.let { file ->
            try {
                // "ontime" or "late" is decided when Submit is tapped, from the start and end
                // dates. A missing end date counts as on time, as the row shows no deadline
                // passed; the start date must be non-null here.
                val submitStatus: String = if (file.activityenddate == null || DateTimeUtils.checkIsOnTime(
                        file.activitystartdate!!,
                        file.activityenddate!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                ) {
                    "ontime"
                } else {
                    "late"
                }

                // courseId, userId and fileId must all be non-null, because their !! would throw
                // outside the JSONException handler.
                jsonObject.put("course_id", cryptoJs.encrypt(file.courseId!!))
                jsonObject.put("user_id", cryptoJs.encrypt(sessionManager.userId!!))
                jsonObject.put("file_id", cryptoJs.encrypt(file.fileId!!))
                jsonObject.put("submit_status", submitStatus)
                jsonObject.put("submitAction", "submit")

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        Log.e("RegisterParams : ", jsonObject.toString())
        val body: RequestBody = jsonObject.toString().toRequestBody(Constants.JSON)
        return body
    }

    /**
     * Reads the bool resource landscape_only, which Android resolves against the resource
     * qualifiers of the current configuration. It decides the tablet icons, the material count
     * text and whether the phone score frame is hidden.
     */
    private fun isTablet(): Boolean {
        return context.resources.getBoolean(R.bool.landscape_only)
    }
}
