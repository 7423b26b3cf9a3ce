/*
 * Drives a RecyclerView of iteration rows for one perform activity. setIterationAdapterData must
 * run before the list is counted or bound, because both the list and the PerformActivity are read
 * with !! or as a lateinit. Each bind compares the current UTC time with the activity's grace or
 * end date, picks one of four row states from the item's submit and grade fields, and wires
 * listeners that expand the row, open its assessment report, upload or submit. Expansion is held
 * in one selectedPosition shared by all rows, and each toggle rebinds the whole list. Upload and
 * submit build a JSON payload from the activity and the item, record the row position in
 * SessionManager and pass the payload to PerformIteratorOnClick.
 */
package com.valrolor.collegeconnect.views.adapters

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.IterationDetailsItem
import com.valrolor.collegeconnect.remote.model.PerformActivity
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.views.fragments.PerformFragment
import com.valrolor.collegeconnect.views.interfaces.PerformIteratorOnClick

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * context supplies resources, colors and permission checks, and is cast to Activity when
 * permission is requested. parentfragment is cast to PerformFragment only inside a try during
 * upload. performIteratorInterface receives upload and submit payloads and is also handed to every
 * nested PerformIteratorVideoAdapter.
 */
class PerformIteratorAdapter(
    private val context: Context,
    private val parentfragment: Fragment,
    private val performIteratorInterface: PerformIteratorOnClick
) : RecyclerView.Adapter<PerformIteratorAdapter.PerformIteratorViewHolder>() {

    /**
     * Holds the most recently inflated row, and is read only in onCreateViewHolder.
     */
    private var view : View?=null
    /**
     * Filled by the appComponent injection in init. Both JSON builders use it to encrypt the user
     * id and the perform id.
     */
    @Inject
    lateinit var cryptoJs: CryptoJs

    @Inject
    lateinit var performRepository: PerformRepository

    /**
     * Shared by all rows. Each bind overwrites it with the row being bound, so every click
     * listener reloads it from iteratorList at its own position before use instead of trusting the
     * value left by the last bind.
     */
    lateinit var dataItem: IterationDetailsItem

    /**
     * Null until setIterationAdapterData runs. getItemCount and every bind force it with !!, and
     * null elements are forced too, so the list must be set and hold no nulls before the adapter
     * is used.
     */
    private var iteratorList: List<IterationDetailsItem?>? = null
    private lateinit var performActivity: PerformActivity
    /**
     * Flipped only when the header of an evaluated-and-submitted row is tapped. It is one flag for
     * the whole adapter, not one per row.
     */
    var downArrow = false
    /**
     * Debounce state for the assessment report button. For example, a tap at elapsedRealtime 5400
     * after an accepted tap at 5000 is dropped, because 400 < 1000.
     */
    private var lastTimeClicked: Long =0;
    private var defaultInterval = 1000;
    /**
     * Both are overwritten on every bind with the values of the row just bound, so outside a bind
     * they reflect the last bound row.
     */
    var gradedStatus: String? = null
    var submitAction: String?=null
    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * -1 means no row is expanded. Any other value is the single expanded row.
     */
    private var selectedPosition = -1
    init {
        AppController.appComponent.inject(this)
        selectedPosition = -1
        AppController.appComponent.inject(this)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Every row uses the same layout, so viewType is ignored. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformIteratorViewHolder {
         view =  LayoutInflater.from(parent.context).inflate(
            R.layout.perform_iterator_row,
            parent, false
        )

        return PerformIteratorViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return iteratorList!!.size
    }
    /**
     * On API 33 (TIRAMISU) and above this gives the image and video media permissions, and below
     * it the single external storage read permission. checkPermission tests only element 0, while
     * requestPermission asks for the whole array.
     */
    private val readImagePermission: Array<String>
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            else
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    /**
     * Binds one row in a fixed order: header and score, deadline check, state branch, instructor
     * label, upload tint, expansion, feedback and report sections, then listeners. Each state
     * branch sets the visibility of the upload, file-size, submit and submit-date views, because
     * rows are recycled between items.
     */
    override fun onBindViewHolder(holder: PerformIteratorViewHolder, position: Int) {
        holder.tv_filesize.setText(context.getString(R.string.perform_max_file_size_format))
        dataItem = iteratorList!![position]!!
        // Titles are 1-based, so position 0 shows "Iteration 1".
        holder.titleTv.text = "Iteration ${position + 1}"

        // With scoreMark "7" and totalMark 10 the score reads "7/10". A null scoreMark prints "-".
        // A null totalMark becomes "0", which prints only "0" whatever the score is.
        val scoreMark: String = if(dataItem?.scoreMark!=null) dataItem?.scoreMark!! else "-"
        val totalMark: String = if(dataItem?.totalMark!=null) ""+dataItem?.totalMark else "0"
        if(totalMark!="0") {
            holder.scoreTv.text = "Score:\n$scoreMark/$totalMark"
        }
        else{
            holder.scoreTv.text = "Score:\n0"
        }

        val submitStatus: String? = dataItem?.submitStatus
        gradedStatus = dataItem?.gradeStatus
        submitAction = dataItem?.submitAction
        // This item-level value drives the upload tint and enablement further down. The first
        // state branch reads the activity-level uploadStatus instead.
        var uploadStatus: Int? = dataItem?.uploadStatus

        val activityenddate: String? = performActivity!!.activityenddate
        val activitygracedate: String? = performActivity!!.activitygracedate
        val currentDateTime: Date = Calendar.getInstance().time

        var formattedGraceDate:String?=null
        var formattedCompleteDate: String? = null
        var formattedCurrentDate: String? = null
        // true once the grace date (or the end date when there is no grace date) has passed
        var deadlinePassed: Boolean = true
        // Pinned to UTC so the current time and the parsed server strings share one zone. The 'Z'
        // is a literal, not a zone pattern. The fields run at fixed width from year down to
        // millisecond, so comparing the formatted strings orders them the same way as the instants
        // they encode.
        @SuppressLint("SimpleDateFormat") val formatter =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",java.util.Locale.US)
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"))
       // Re-formatting both sides with the same formatter keeps the string comparison below exact.
       formattedCurrentDate = formatter.format(currentDateTime)


        try {
             val endDate:Date?=if(activityenddate!=null) formatter.parse(activityenddate) else null
             // A null activityenddate gives a null endDate, and the !! throws a
             // NullPointerException that the ParseException catch does not handle. An end date is
             // therefore required for every bind.
             formattedCompleteDate = formatter.format(endDate!!)

              // An empty or null grace string leaves graceDate and formattedGraceDate null, which
              // sends the comparison below to the end date.
              val graceDate:Date? = if(activitygracedate!=null && activitygracedate.isNotEmpty())formatter.parse(activitygracedate) else null
            formattedGraceDate = if(graceDate!=null) formatter.format(graceDate) else null

            println("getFormData$endDate"+"graceDate$formattedGraceDate")

        }catch (e:ParseException){
            e.printStackTrace()
        }

        // The grace date wins whenever it is present; otherwise the end date is used. The
        // comparison is >= 0, so a current time equal to the deadline, down to the millisecond,
        // already counts as passed.
        if (activitygracedate!=null && activitygracedate.isNotEmpty()) {
            if (formattedCurrentDate.compareTo(formattedGraceDate!!) >= 0) {
                Log.d("Return", "getMyTime older than getCurrentDateTime ")
                deadlinePassed = true
            } else {
                Log.d("Return", "getMyTime older than getCurrentDateTime Coming")
                deadlinePassed = false
            }
        } else {
            if (formattedCurrentDate.compareTo(formattedCompleteDate!!) >= 0) {
                Log.d("Return", "getMyTime older than getCurrentDateTime ")
                deadlinePassed = true
            } else {
                Log.d("Return", "getMyTime older than getCurrentDateTime Coming")
                deadlinePassed = false
            }
        }

        // First state: not submitted, not yet evaluated, and uploads allowed on the activity
        // itself. The row shows the upload control, and the submit controls depend on the
        // deadline.
        if ((submitStatus=="notsubmitted" && !gradedStatus.equals("Evaluated", ignoreCase = true) && performActivity.uploadStatus != null && performActivity.uploadStatus == 1)){
            holder.uploadBtn.visibility = View.VISIBLE
            holder.tv_filesize.visibility = View.VISIBLE
            // After the deadline the submit button and date are hidden and the upload frame is
            // disabled. Before it, submit is shown and enabled.
            if (deadlinePassed)
            {
                holder.statusTv.text = " Yet to submit"
                holder.submitBtn.text = "Submit"
                holder.submitBtn.isEnabled = false
                holder.submitBtn.isClickable = false
                holder.submitBtn.visibility = View.GONE
                holder.submitDateTv.visibility = View.GONE
                holder.submitBtn.alpha =0.5f
                holder.uploadBtn.isEnabled = false
            }else {
                holder.submitDateTv.text = "Submitted files cannot be edited"
                holder.statusTv.text = " Yet to submit"
                holder.submitBtn.text = "Submit"
                holder.submitBtn.isEnabled = true
                holder.submitBtn.visibility = View.VISIBLE
                holder.submitDateTv.visibility = View.VISIBLE
                holder.submitBtn.alpha =1f
                holder.uploadBtn.isEnabled = true
            }
            if(isTablet()) {
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_yet_to_start, 0, 0, 0
                )
            }else{
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_gray_select, 0, 0, 0
                )

            }
           // This check runs after the deadline branch and overrides it: with no uploaded videos
           // the submit button is disabled and hidden even before the deadline. With videos it
           // gets the pressed-red background.
           if (dataItem?.videodetails != null && !dataItem?.videodetails!!.isEmpty()){
               holder.submitBtn.isEnabled = true
               holder.submitBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.red_btn_bg_pressed_color))
           }else{
               holder.submitBtn.isEnabled = false
               holder.submitBtn.visibility = View.GONE
               holder.submitBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
           }
        }
        else if (((submitAction.equals("submit", ignoreCase = true) || submitStatus=="ontime") || submitStatus=="late") && gradedStatus.equals("Not Evaluated", ignoreCase = true)){
                // Second state: submitAction "submit" (any case) or submitStatus "ontime" or
                // "late", together with grade "Not Evaluated". The row reads Submitted, upload is
                // hidden, and the submit button stays visible but disabled at half opacity.
                holder.statusTv.text = " Submitted"
                holder.submitBtn.text = "Submitted"
                holder.uploadBtn.visibility = View.GONE
                holder.tv_filesize.visibility = View.GONE
                holder.submitBtn.visibility = View.VISIBLE
                holder.submitDateTv.visibility = View.VISIBLE
                holder.submitBtn.isEnabled = false
                holder.submitBtn.alpha= 0.5f
            holder.submitBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
            if(isTablet()) {
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_topic_ongoing_hour_glass_tab, 0, 0, 0
                )
            }else{
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_orange_select, 0, 0, 0
                )
            }
            }

        else if ((submitAction == "submit" && gradedStatus.equals("Evaluated", ignoreCase = true))){
            // Third state: submitAction exactly "submit" and grade "Evaluated" (any case). The
            // feedback text comes from comments, and every action control is hidden.
            holder.feedbackTv.text = dataItem?.comments
                holder.statusTv.text = " Graded"
                holder.submitBtn.text = "Submitted"
                holder.uploadBtn.visibility = View.GONE
                holder.tv_filesize.visibility = View.GONE
                holder.submitBtn.visibility = View.GONE
                holder.submitDateTv.visibility = View.GONE
                holder.submitBtn.isEnabled = false
            holder.submitBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
            if(isTablet()) {
               holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_graded_icon, 0, 0, 0
                )
            }else{
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_green_select, 0, 0, 0
                )
            }
        }
        else {
                // Fallback for any other combination. For example, submitStatus "notsubmitted"
                // with a submitAction other than "submit" and an activity uploadStatus of 0 lands
                // here with upload shown and submit enabled.
                holder.statusTv.text = " Yet to submit"
                holder.submitBtn.text = "Submit"
                holder.uploadBtn.visibility = View.VISIBLE
                holder.tv_filesize.visibility = View.VISIBLE
                holder.submitBtn.isEnabled = true
                holder.submitBtn.visibility = View.VISIBLE
                holder.submitDateTv.visibility = View.VISIBLE
                holder.submitBtn.alpha= 1f
            holder.submitBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
            if(isTablet()) {
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_yet_to_start, 0, 0, 0
                )
            }else if (isTablet()) {
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_yet_to_start, 0, 0, 0
                )
            }else{
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_gray_select, 0, 0, 0
                )
            }
        }

        if(dataItem!=null) {
            val status = dataItem.instructorStatus
            // Only "Pass" (green) and "Retry" (red) produce a visible label, and any other
            // non-empty value hides it. A null status hides it too.
            if (status != null) {
                if (status.isNotEmpty() && status.length > 0) {
                    holder.gradedStatusTv.text = "(" + status + ")"
                    holder.gradedStatusTv.visibility = View.VISIBLE
                    if (status.equals("Pass", ignoreCase = true)) {
                        holder.gradedStatusTv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                    } else if (status.equals("Retry", ignoreCase = true)) {
                        holder.gradedStatusTv.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorRed
                            )
                        )
                    } else {
                        holder.gradedStatusTv.visibility = View.GONE
                    }
                } else {
                    holder.gradedStatusTv.visibility = View.GONE
                }
            } else {
                holder.gradedStatusTv.visibility = View.GONE
            }
        }

        // Item uploadStatus 1 means uploads are allowed: black tint, and enabled unless an
        // unsubmitted row is past its deadline. Any other value,
        // including null, gives a disabled, grey upload control.
        val color =  if(uploadStatus!=null && uploadStatus == 1) ContextCompat.getColor(context, R.color.black)
                     else  ContextCompat.getColor(context, R.color.upload)

        holder.uploadBtn.isEnabled = uploadStatus!=null && uploadStatus == 1 && !(submitStatus=="notsubmitted" && deadlinePassed)

        // The icon is wrapped and mutated before tinting so the tint changes only this copy, not
        // the drawable state shared by other users of the same resource.
        val drawable = ContextCompat.getDrawable(context, R.drawable.icon_material_add)
        // Tints the frame's foreground and the inner button's text to match: black when the item's
        // uploadStatus is 1, otherwise the upload color for the frame and grey35 for the text.
        if(uploadStatus!=null && uploadStatus == 1) {
            holder.uploadBtn.foregroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
            (holder.uploadBtn2 as Button).setTextColor(ContextCompat.getColor(context,R.color.black))
        }
        else{
            holder.uploadBtn.foregroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.upload))
            (holder.uploadBtn2 as Button).setTextColor(ContextCompat.getColor(context,R.color.grey35))
        }
        if (drawable != null) {
            val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
            DrawableCompat.setTint(wrappedDrawable,color)
            (holder.uploadBtn2 as Button).setCompoundDrawablesRelativeWithIntrinsicBounds(
                wrappedDrawable,
                null,
                null,
                null
            )
        }

        // Only the row at selectedPosition shows its child layout and the up arrow. Because every
        // selection change calls notifyDataSetChanged, the other rows collapse on their next bind.
        if (selectedPosition == position){
            holder.childLayout.visibility = View.VISIBLE
            holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow))
        }else{
            holder.childLayout.visibility = View.GONE
            holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow))
        }

        // The feedback section appears only in the expanded row and only when comments is
        // non-empty. comments and assessmentreport are forced with !!, so both must be non-null
        // for every item.
        if (holder.childLayout.visibility == View.VISIBLE  && dataItem.comments!!.isNotEmpty() ) {
            if(position == selectedPosition) {
                holder.feedbackLayout.visibility = View.VISIBLE
            }else{
                holder.feedbackLayout.visibility = View.GONE
            }
        }else{
            holder.feedbackLayout.visibility = View.GONE
        }

        if (holder.childLayout.visibility == View.VISIBLE  && dataItem.assessmentreport!!.isNotEmpty() ) {
            if(position == selectedPosition) {
                holder.assessmentBtnLayout.visibility = View.VISIBLE
            }else{
                holder.assessmentBtnLayout.visibility = View.GONE
            }
        }else{
            holder.assessmentBtnLayout.visibility = View.GONE
        }


        // Header tap: rebuilds the nested video list for this row, then toggles the selection.
        // Tapping the open row sets -1 and collapses everything, and tapping another row moves the
        // selection there. The rebind that follows sets the arrow and child layout from
        // selectedPosition.
        holder.iterationConstraintLayout.setOnClickListener {
            val currentPosition = position
            dataItem = iteratorList!![currentPosition]!!
            initRecyclerView(holder.uploadVideoRv)
            setVideoAdapter(holder, dataItem)

            // For evaluated-and-submitted rows the upload controls are hidden, and the shared
            // downArrow flag decides the arrow image instead of the child layout's visibility.
            if ((dataItem.submitAction.equals("submit",ignoreCase = true) && dataItem.gradeStatus.equals("Evaluated", ignoreCase = true))) {
                holder.uploadBtn.visibility = View.GONE
                holder.tv_filesize.visibility = View.GONE
                if(downArrow){
                    downArrow = false
                    holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow))
                }else{
                    downArrow = true
                    holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow))
                }
            }
            else {
                if (holder.childLayout.visibility == View.VISIBLE) {
                    holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow))
                } else {
                    holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow))
                }
            }
            if (position != selectedPosition) {
                selectedPosition = position
                notifyDataSetChanged()
            }
            else {
                selectedPosition = -1
                notifyDataSetChanged()
            }
        }

        // While any row is expanded, every row bound gets a fresh layout manager and video
        // adapter, not just the selected one. Each uses the dataItem of its own bind.
        if (selectedPosition != -1){
            initRecyclerView(holder.uploadVideoRv)
            setVideoAdapter(holder, dataItem)
        }

        // SessionManager stores this position on upload and submit. When the stored position comes
        // back into view, the bind clicks the row's arrow button from code.
        if (sessionManager.iterationPosition == position) {
                holder.downArrowIv.performClick()
        }

        if (dataItem!=null){
            val submittedOn = dataItem.submittedOn
            if (submittedOn!=null){
                // The server timestamp is reformatted as "MMM dd, yyyy". When submittedOn is null
                // the text is left as set earlier in this bind, or as the view already held it.
                val deviceDate = DateTimeUtils.convertFromServerDateToRequestedFormat(submittedOn,"MMM dd, yyyy")
                holder.submitDateTv.text = "Submitted On :$deviceDate"
            }
        }

        // The icon comes from the first report's docType by substring match, in this order: pdf,
        // jpg or image, xls or xlsx, then csv (the only case-insensitive test). For example
        // "application/pdf" gives the pdf icon and "image/png" the image icon. If nothing matches,
        // the icon is left unchanged. docType must be non-null.
        if (dataItem.assessmentreport!!.isNotEmpty()) {
                val contentType = dataItem.assessmentreport!![0]?.docType!!
                if (contentType.contains("pdf")) {
                    holder.assessmentBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_pdf_format, 0, 0, 0
                    )
                } else if (contentType.contains("jpg") ||
                    contentType.contains("image")
                ) {
                    holder.assessmentBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_image_format, 0, 0, 0
                    )
                }else if (contentType.contains("xls") ||
                    contentType.contains("xlsx")
                ) {
                    holder.assessmentBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.xls_icon, 0, 0, 0
                    )
                }else if (contentType.lowercase().contains("csv")) {
                    holder.assessmentBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.csv_icon, 0, 0, 0
                    )
                }
        }

        // Without permission the tap only requests it, and the user has to tap again afterwards.
        // With permission, an item that already has 3 or more videos gets the warning dialog. At 2
        // or fewer, the upload payload is sent.
        holder.uploadBtn.setOnClickListener {
            if (checkPermission()) {
                val currentPosition = position
                dataItem = iteratorList!![currentPosition]!!
                if (dataItem.videodetails != null && dataItem.videodetails!!.size > 2) {
                    showDialog()
                } else {
                    // While the fragment's loading ProgressBar has focus, the upload frame is
                    // disabled. A failed cast to PerformFragment or FrameLayout is caught and only
                    // logged, and the upload still proceeds.
                    try {
                        (parentfragment as PerformFragment).view?.findViewById<ProgressBar>(R.id.loadingProgressBar)?.setOnFocusChangeListener { view, hasFocus ->
                            (holder.uploadBtn as FrameLayout).isEnabled = ! hasFocus
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    // Both positions are read back later: iterationPosition by the bind's
                    // auto-click, and fileUploadPosition by setVideoAdapter to re-open this row.
                    sessionManager.iterationPosition = position
                    sessionManager.fileUploadPosition = position
                    performIteratorInterface.azureblobUpload(getPerformAzureUploadJson(dataItem))
                }
            }else{
                requestPermission()
            }

        }

        holder.assessmentBtn.setOnClickListener {
            // Ignores taps that come less than defaultInterval ms after the last accepted one, so
            // a double tap opens the report once.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) return@setOnClickListener
            lastTimeClicked = SystemClock.elapsedRealtime()
            val currentPosition = position
            dataItem = iteratorList!![currentPosition]!!
            if (dataItem.assessmentreport!!.isNotEmpty()) {
                val contentType = dataItem.assessmentreport!![0]?.docType
                val url = dataItem.assessmentreport!![0]?.imageUrl
                // Opens only the first report entry. Its docType and imageUrl are forced non-null.
                performRepository.showDigitalContent(context.resources.getString(R.string.assessment_report),contentType!!,url!!,context,true,false)
            }
            else {
                toast(context, context.resources.getString(R.string.assessment_report_not_available))
            }
        }

        // deadlinePassed is the value captured when this row was last bound, not re-checked at tap
        // time. Past that deadline the tap does nothing.
        holder.submitBtn.setOnClickListener {
            val currentPosition = position
            dataItem = iteratorList!![currentPosition]!!
            if (!deadlinePassed) {
                if (dataItem.videodetails != null && !dataItem.videodetails!!.isEmpty()) {
                    // Submit records only iterationPosition. fileUploadPosition is left as the
                    // last upload set it.
                    sessionManager.iterationPosition = currentPosition
                    performIteratorInterface.submitVideo(getPerformSubmitJson(dataItem))
                } else {
                    toast(context, context.resources.getString(R.string.no_video_is_availbale_to_submit))
                }
            }
        }

    }

    /**
     * Both orientations use reverseLayout true, so the first video sits at the bottom on a
     * vertical list or the right end on a horizontal one. isTablet decides which orientation
     * applies.
     */
    private fun initRecyclerView(view: RecyclerView) {
        if(isTablet()){
            view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            view.isNestedScrollingEnabled = true
        } else{
            view.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
            view.isNestedScrollingEnabled = true
        }
    }

    /**
     * Builds a new nested adapter on every call. When the stored fileUploadPosition equals this
     * row's absolute position, it notifies that single index and forces the row open; otherwise it
     * refreshes the whole nested list.
     */
    private fun setVideoAdapter(holder: PerformIteratorViewHolder, iterationDetailsItem: IterationDetailsItem?) {
        val performIteratorVideoAdapter = PerformIteratorVideoAdapter(context, performActivity, iterationDetailsItem, performIteratorInterface)
        holder.uploadVideoRv.adapter = performIteratorVideoAdapter
        Log.i("absoluteAdapterPosition", "fff->" + holder.absoluteAdapterPosition)
        if (sessionManager.fileUploadPosition == holder.absoluteAdapterPosition){
            performIteratorVideoAdapter.notifyItemChanged(sessionManager.fileUploadPosition)
            layoutOpenClose(holder)
            Log.i("getPosOfAdapter", "fff->"+sessionManager.fileUploadPosition)
        }else{
            performIteratorVideoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only ever opens the row. A collapsed child layout is shown with the up arrow, and an already
     * visible one just gets the down arrow and stays visible.
     */
    fun layoutOpenClose(holder: PerformIteratorViewHolder){
        if (holder.childLayout.visibility == View.VISIBLE) {
                holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow))
            } else {
                holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow))
                holder.childLayout.visibility=View.VISIBLE
            }
    }


    /**
     * submit_status comes from DateTimeUtils.checkIsOnTime over the activity's start and end
     * dates, giving "ontime" or "late". This builder and getPerformAzureUploadJson differ only in
     * submitAction ("submit" here) and in returning a RequestBody typed with Constants.JSON. A
     * JSONException is only logged, so keys put before it are still sent.
     */
    private fun getPerformSubmitJson(iterationDetailsItem: IterationDetailsItem): RequestBody {
        val json = JSONObject()
        var submitStatus: String? = null
        val isOnTime: Boolean =  DateTimeUtils.checkIsOnTime(performActivity!!.activitystartdate!!,
            performActivity!!.activityenddate!!,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        submitStatus = if (isOnTime) {
            "ontime"
        } else {
            "late"
        }

        try {
            json.put("course_id", performActivity!!.courseId)
            json.put("module_id", performActivity!!.moduleId)
            json.put("topic_id", performActivity!!.topicId)
            json.put("user_id", cryptoJs.encrypt(sessionManager.userId!!))
            json.put("submit_status", submitStatus)
            json.put("total_mark",iterationDetailsItem.totalMark)
            json.put("submitType","perform")
            json.put("submitAction","submit")
            json.put("iterationid",iterationDetailsItem.iterationid)
            json.put("object_id", cryptoJs.encrypt(performActivity!!.performId!!))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Log.e("RegisterParams : ", json.toString())

        val content = json.toString()
        return content.toRequestBody(Constants.JSON)

    }

    /**
     * Reports granted only when the first permission in readImagePermission is granted. Any
     * exception during the check yields false.
     */
    private fun checkPermission(): Boolean {
        return try
        {

            if (readImagePermission.size > 0
                && ContextCompat.checkSelfPermission(context, readImagePermission[0]) == PackageManager.PERMISSION_GRANTED)
            {
                true
            }
            else
            {
                false
            }
        }
        catch (e: Exception)
        {
            Commons.printException(e)
            false
        }
    }

    /**
     * Request code 1 covers the whole permission array. If context is not an Activity, the cast
     * fails, and the exception is caught and only logged, so no prompt appears.
     */
    private fun requestPermission()
    {
        try
        {
            ActivityCompat.requestPermissions(context as Activity, readImagePermission, 1)
        }
        catch (e: Exception)
        {
            Commons.printException(e)
        }
    }

    /**
     * Returns the raw JSONObject with submitAction "upload". The same start/end-date rule as the
     * submit payload sets submit_status.
     */
    private fun getPerformAzureUploadJson(iterationDetailsItem: IterationDetailsItem): JSONObject {
        val json = JSONObject()
        var submitStatus: String? = null
        val isOnTime: Boolean = DateTimeUtils.checkIsOnTime(performActivity.activitystartdate!!,
            performActivity.activityenddate!!,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        submitStatus = if (isOnTime) {
            "ontime"
        } else {
            "late"
        }

        try {
            json.put("course_id", performActivity!!.courseId)
            json.put("module_id", performActivity!!.moduleId)
            json.put("topic_id", performActivity!!.topicId)
            json.put("user_id", cryptoJs.encrypt(sessionManager.userId!!))
            json.put("submit_status", submitStatus)
            json.put("total_mark",iterationDetailsItem.totalMark)
            json.put("submitType","perform")
            json.put("submitAction","upload")
            json.put("iterationid",iterationDetailsItem.iterationid)
            json.put("object_id", cryptoJs.encrypt(performActivity!!.performId!!))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    /**
     * Shows a warning-type dialog with an empty title and the maximum-files message. It is reached
     * from the upload tap once an item already has more than 2 videos.
     */
    private fun showDialog(){
        val pDialog = CustomAlertDialog(context, CustomAlertDialog.WARNING_TYPE)
        pDialog.setTitleText("")
            .setContentText(context.resources.getString(R.string.you_are_allowed_only_to_upload_a_maximum7_of_files))
            .show()
    }

    /**
     * Each child view is looked up once when the holder is created, so binds never repeat
     * findViewById. uploadBtn is the frame around the inner uploadBtn2 button.
     */
    class PerformIteratorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val scoreTv: AppCompatTextView = itemView.findViewById(R.id.tv_score)
        val statusTv: AppCompatTextView = itemView.findViewById(R.id.tv_status)
        val gradedStatusTv: AppCompatTextView = itemView.findViewById(R.id.tv_gradestatus)
        val downArrowIv: AppCompatImageButton = itemView.findViewById(R.id.iv_down_arrow)
        val childLayout: ConstraintLayout = itemView.findViewById(R.id.constraint2)
        val uploadBtn: View = itemView.findViewById(R.id.uploadFrameLayout)
        val uploadBtn2: View = itemView.findViewById(R.id.btn_file_upload)
        val submitBtn: AppCompatButton = itemView.findViewById(R.id.btn_submit)
        val submitDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_submitdate)
        val uploadVideoRv: RecyclerView = itemView.findViewById(R.id.rv_uploadvideo)
        val iterationConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint1)
        val feedbackTv: AppCompatTextView = itemView.findViewById(R.id.tv_feedback_content)
        val assessmentBtn: AppCompatButton = itemView.findViewById(R.id.btn_assesmentreport)
        val assessmentBtnLayout: FrameLayout = itemView.findViewById(R.id.btn_assesmentreport_layout)
        val feedbackLayout: ConstraintLayout = itemView.findViewById(R.id.constraint3)
        val tv_filesize: AppCompatTextView = itemView.findViewById(R.id.tv_filesize)
    }

    /**
     * Reads the boolean resource landscape_only. The result sets the nested list's orientation and
     * the choice of status icons.
     */
    private fun isTablet(): Boolean {
        val isTablet = context!!.resources.getBoolean(R.bool.landscape_only)
        return isTablet
    }

    /**
     * Stores the references only and calls no notify method. The caller must refresh or attach the
     * adapter afterwards for rows to show the new data.
     */
    fun setIterationAdapterData(
        iteratorList: List<IterationDetailsItem?>?,
        performActivity: PerformActivity)
    {
        this.iteratorList = iteratorList
        this.performActivity = performActivity
    }
}
